// Stand-in for libGDX's FreeTypeFontGenerator (com.badlogic.gdx.graphics.g2d.freetype): reads the font file; fonts only keep their size.
package com.badlogic.gdx.graphics.g2d.freetype;

public class FreeTypeFontGenerator {
    public enum Hinting { None }

    /** Obfuscated fields in libGDX's declaration order. */
    public static class FreeTypeFontParameter {
        /** size */
        public int a = 16;
        /** hinting */
        public Hinting c;
        /** shadowOffsetX, shadowOffsetY */
        public int k, l;
        /** shadowColor */
        public w1.b_2 m;
        /** minFilter, magFilter */
        public w1.m_2.b_2 y, z;
        /** incremental */
        public boolean A;
    }

    /** Reads the font file; a missing file throws. */
    public FreeTypeFontGenerator(v1.a_2 fontFile) {
        fontFile.readBytes();
    }

    /** The font's line height is the parameter's size. */
    public x1.b_2 generateFont(FreeTypeFontParameter parameter) {
        return new x1.b_2(parameter.a);
    }
}
