// Stand-in for libGDX's Label (com.badlogic.gdx.scenes.scene2d.ui.Label): keeps its text; its preferred size
// comes from the text, the font's line height and the font scale; draws nothing.
package t2;

public class g_2 extends v_2 {
    /** LabelStyle: a font, b font colour, c background. */
    public static class a_2 {
        public x1.b_2 a;
        public w1.b_2 b;
        public u2.f_2 c;

        public a_2(x1.b_2 font, w1.b_2 color) {
            a = font;
            b = color;
        }
    }

    private final a_2 style;
    private String text;
    private float fontScaleX = 1, fontScaleY = 1;

    public g_2(CharSequence text, a_2 style) {
        this.style = style;
        I0(text);
        n0(f(), c());
    }

    /** setText */
    public void I0(CharSequence text) {
        this.text = text == null ? "" : text.toString();
    }

    public String getText() {
        return text;
    }

    /** setAlignment: text placement only, which nothing here shows. */
    public void E0(int align) {
    }

    public void F0(int labelAlign, int lineAlign) {
    }

    /** setWrap: the preferred size here does not depend on it. */
    public void J0(boolean wrap) {
    }

    /** layout: the size stays as set. */
    public void s() {
    }

    /** setFontScale */
    public void G0(float x, float y) {
        fontScaleX = x;
        fontScaleY = y;
    }

    public float A0() { return fontScaleX; }
    public float B0() { return fontScaleY; }

    /** getStyle (the live object) */
    public a_2 C0() {
        return style;
    }

    private float lineHeight() {
        return style == null || style.a == null ? 0 : style.a.getLineHeight();
    }

    /** getPrefWidth: the longest line without colour markup, half a line height a character. */
    public float f() {
        int longest = 0;
        for (String line : text.replaceAll("\\[[^\\]]*\\]", "").split("\n", -1)) longest = Math.max(longest, line.length());
        return longest * lineHeight() * 0.5f * fontScaleX;
    }

    /** getPrefHeight: a line height a line. */
    public float c() {
        return (text.split("\n", -1).length) * lineHeight() * fontScaleY;
    }
}
