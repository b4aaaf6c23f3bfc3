package game.core;

import com.cyvaren.pool.PoolGame;

import java.util.HashMap;
import java.util.Map;

/**
 * Caches textures by key and owns them. c() disposes every cached texture and the overlay.
 */
public class TextureCache implements v2.h_2 {

    PoolGame pool;

    HashMap<String, w1.m_2> textures = new HashMap<>();

    l2.n_2 overlay;

    public TextureCache(PoolGame pool) {
        this.pool = pool;
    }

    @Override
    public void c() {
        for (Map.Entry<String, w1.m_2> entry : textures.entrySet()) {
            String key = entry.getKey();
            w1.m_2 t = textures.get(key);
            t.c();
        }
        if (overlay != null) overlay.c();
    }

    public w1.m_2 loadTexture(String imagePath) {
        w1.m_2 result = null;
        result = textures.get(imagePath);
        if (result == null) {
            // The file is read from under "encrypted/", but the cache key stays the bare
            // imagePath. The pixmap is disposed once uploaded.
            String path = o1.i_2.e.a("encrypted/" + imagePath).q();
            w1.k_2 pixmap = pool.storageService.decodeData(path);
            result = new w1.m_2(pixmap);
            pixmap.c();
            textures.put(imagePath, result);
            return result;
        }
        else {
            return result;
        }
    }

    /**
     * This shares the map with loadTexture, so a key already cached by either method returns that
     * texture unchanged.
     */
    public w1.m_2 getTexture(String path) {
        w1.m_2 result = textures.get(path);
        if (result == null) {
            result = new w1.m_2(path);
            textures.put(path, result);
            return result;
        }
        else {
            return result;
        }
    }

}
