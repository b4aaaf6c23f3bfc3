// Stand-in for libGDX's FileHandle (com.badlogic.gdx.files.FileHandle): an internal file, read from the class path.
package v1;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

public class a_2 {
    final String path;

    public a_2(String path) {
        this.path = path;
    }

    public String path() {
        return path;
    }

    public boolean exists() {
        return a_2.class.getClassLoader().getResource(path) != null;
    }

    public byte[] readBytes() {
        try (InputStream in = a_2.class.getClassLoader().getResourceAsStream(path)) {
            if (in == null) throw new RuntimeException("File not found: " + path);
            return in.readAllBytes();
        } catch (IOException e) {
            throw new RuntimeException("Error reading file: " + path, e);
        }
    }

    /** readString (UTF-8) */
    public String q() {
        return new String(readBytes(), StandardCharsets.UTF_8);
    }
}
