// Stand-in for libGDX's Texture (com.badlogic.gdx.graphics.Texture): keeps its size; draws nothing.
package w1;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.util.Iterator;

import javax.imageio.ImageIO;
import javax.imageio.ImageReader;
import javax.imageio.stream.ImageInputStream;

public class m_2 {
    /** TextureFilter */
    public enum b_2 { Nearest, Linear, MipMap }

    /** TextureWrap */
    public enum c_2 { ClampToEdge, Repeat }

    final int width, height;

    public m_2(k_2 pixmap) {
        width = pixmap.T();
        height = pixmap.Q();
    }

    public m_2(k_2 pixmap, boolean useMipMaps) {
        this(pixmap);
    }

    public m_2(String internalPath) {
        this(new v1.a_2(internalPath));
    }

    /** The size comes from the image file's header. */
    public m_2(v1.a_2 file) {
        try (ImageInputStream in = ImageIO.createImageInputStream(new ByteArrayInputStream(file.readBytes()))) {
            Iterator<ImageReader> readers = ImageIO.getImageReaders(in);
            if (!readers.hasNext()) throw new IOException("unknown image format");
            ImageReader reader = readers.next();
            reader.setInput(in);
            width = reader.getWidth(0);
            height = reader.getHeight(0);
            reader.dispose();
        } catch (IOException e) {
            throw new RuntimeException("Couldn't load texture " + file.path(), e);
        }
    }

    /** getWidth */
    public int d0() {
        return width;
    }

    /** getHeight */
    public int a0() {
        return height;
    }

    /** setFilter (keeps nothing) */
    public void E(b_2 min, b_2 mag) {
    }

    /** setWrap (keeps nothing) */
    public void Q(c_2 u, c_2 v) {
    }

    /** dispose */
    public void c() {
    }
}
