// Stand-in for androidx ConstraintLayout: a small ViewGroup that places each child by its connections to
// the parent (a child connected on both sides of an axis fills it; one side pins it there; none: at 0).
package androidx.constraintlayout.widget;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import java.util.HashMap;
import java.util.Map;

import static androidx.constraintlayout.widget.ConstraintSet.BOTTOM;
import static androidx.constraintlayout.widget.ConstraintSet.LEFT;
import static androidx.constraintlayout.widget.ConstraintSet.RIGHT;
import static androidx.constraintlayout.widget.ConstraintSet.TOP;

public class ConstraintLayout extends ViewGroup {
    /** Per child id: the margin to the parent on each side (indexed by LEFT..BOTTOM), -1 when not connected. */
    final Map<Integer, int[]> constraints = new HashMap<>();

    public ConstraintLayout(Context context) {
        super(context);
    }

    static int[] unconnected() {
        return new int[] {-1, -1, -1, -1, -1};
    }

    static void copy(Map<Integer, int[]> from, Map<Integer, int[]> to) {
        from.forEach((id, sides) -> to.put(id, sides.clone()));
    }

    private int[] sides(View child) {
        return constraints.getOrDefault(child.getId(), unconnected());
    }

    private static int spec(int size, int start, int end) {
        return start >= 0 && end >= 0 ? MeasureSpec.makeMeasureSpec(Math.max(0, size - start - end), MeasureSpec.EXACTLY)
                : MeasureSpec.makeMeasureSpec(size, MeasureSpec.AT_MOST);
    }

    private static int place(int size, int childSize, int start, int end) {
        return start >= 0 ? start : end >= 0 ? size - end - childSize : 0;
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        int width = MeasureSpec.getSize(widthSpec), height = MeasureSpec.getSize(heightSpec);
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            int[] s = sides(child);
            child.measure(spec(width, s[LEFT], s[RIGHT]), spec(height, s[TOP], s[BOTTOM]));
        }
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            int[] s = sides(child);
            int w = child.getMeasuredWidth(), h = child.getMeasuredHeight();
            int left = place(r - l, w, s[LEFT], s[RIGHT]), top = place(b - t, h, s[TOP], s[BOTTOM]);
            child.layout(left, top, left + w, top + h);
        }
    }
}
