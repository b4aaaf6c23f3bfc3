// Stand-in for libGDX's Pixmap (com.badlogic.gdx.graphics.Pixmap): real pixels in a BufferedImage; files decoded by ImageIO.
package w1;

import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.IOException;

import javax.imageio.ImageIO;

public class k_2 {
    /** Format */
    public enum c_2 { RGBA8888 }

    final BufferedImage image;
    boolean disposed;

    public k_2(int width, int height, c_2 format) {
        image = new BufferedImage(width, height, BufferedImage.TYPE_INT_ARGB);
    }

    public k_2(v1.a_2 file) {
        this(file.readBytes(), 0, -1, file.path());
    }

    public k_2(byte[] data, int offset, int len) {
        this(data, offset, len, "image data");
    }

    private k_2(byte[] data, int offset, int len, String name) {
        BufferedImage read;
        try {
            read = ImageIO.read(new ByteArrayInputStream(data, offset, len < 0 ? data.length : len));
        } catch (IOException e) {
            read = null;
        }
        if (read == null) throw new RuntimeException("Couldn't decode " + name);
        image = new BufferedImage(read.getWidth(), read.getHeight(), BufferedImage.TYPE_INT_ARGB);
        Graphics2D g = image.createGraphics();
        g.drawImage(read, 0, 0, null);
        g.dispose();
    }

    /** getFormat */
    public c_2 o() {
        return c_2.RGBA8888;
    }

    /** drawPixmap: the source rectangle scaled into the destination rectangle */
    public void l(k_2 src, int srcX, int srcY, int srcW, int srcH, int dstX, int dstY, int dstW, int dstH) {
        Graphics2D g = image.createGraphics();
        g.drawImage(src.image, dstX, dstY, dstX + dstW, dstY + dstH, srcX, srcY, srcX + srcW, srcY + srcH, null);
        g.dispose();
    }

    /** getWidth */
    public int T() {
        return image.getWidth();
    }

    /** getHeight */
    public int Q() {
        return image.getHeight();
    }

    /** drawPixel with an RGBA8888 colour */
    public void f(int x, int y, int rgba) {
        image.setRGB(x, y, (rgba >>> 8) | (rgba << 24));
    }

    /** getPixel as RGBA8888 */
    public int R(int x, int y) {
        int argb = image.getRGB(x, y);
        return (argb << 8) | (argb >>> 24);
    }

    /** dispose */
    public void c() {
        disposed = true;
    }

    /** isDisposed */
    public boolean U() {
        return disposed;
    }
}
