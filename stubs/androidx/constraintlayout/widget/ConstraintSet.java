// Stand-in for androidx ConstraintSet: records connections of views to the parent and applies them to a
// ConstraintLayout stand-in.
package androidx.constraintlayout.widget;

import java.util.HashMap;
import java.util.Map;

public class ConstraintSet {
    public static final int PARENT_ID = 0, LEFT = 1, RIGHT = 2, TOP = 3, BOTTOM = 4;
    private final Map<Integer, int[]> constraints = new HashMap<>();

    /** Clone: starts from the layout's current constraints. */
    public void clone(ConstraintLayout layout) {
        constraints.clear();
        ConstraintLayout.copy(layout.constraints, constraints);
    }

    /** Only connections to the parent are laid out; the margin is kept for the connected side. */
    public void connect(int startID, int startSide, int endID, int endSide, int margin) {
        if (endID == PARENT_ID) {
            constraints.computeIfAbsent(startID, id -> ConstraintLayout.unconnected())[startSide] = margin;
        }
    }

    /** Apply: the layout takes these constraints and lays out again. */
    public void applyTo(ConstraintLayout layout) {
        layout.constraints.clear();
        ConstraintLayout.copy(constraints, layout.constraints);
        layout.requestLayout();
    }
}
