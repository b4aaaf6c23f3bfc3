package platform;

import com.badlogic.gdx.graphics.Pixmap;

/** Turns an encrypted asset's text into a pixmap. */
public interface StorageService {
    Pixmap decodeData(String data);
}
