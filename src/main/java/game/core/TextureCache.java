/*
 * Two loaders share one map of textures. loadTexture reads a text file from the internal
 * "encrypted/" folder, has the game's storage service turn it into a Pixmap, and uploads that as a
 * Texture. getTexture loads a plain file path. Keys are the path exactly as given, so asking for
 * the same path through both methods returns whichever texture was cached first.
 */
package game.core;

import com.cyvaren.pool.PoolGame;

import java.util.HashMap;
import java.util.Map;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Pixmap;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.utils.Disposable;

/**
 * Caches textures by key and owns them. dispose() disposes every cached texture and the overlay.
 */
public class TextureCache implements Disposable {

    PoolGame game;

    HashMap<String, Texture> textures = new HashMap<>();

    l2.n_2 overlay;

    public TextureCache(PoolGame game) {
        this.game = game;
    }

    @Override
    public void dispose() {
        for (Map.Entry<String, Texture> entry : textures.entrySet()) {
            entry.getValue().dispose();
        }
        // The overlay is released only when it has been set.
        if (overlay != null) overlay.c();
    }

    public Texture loadTexture(String imagePath) {
        Texture result = textures.get(imagePath);
        if (result == null) {
            Pixmap pixmap = game.storageService.decodeData(Gdx.files.internal("encrypted/" + imagePath).readString());
            result = new Texture(pixmap);
            // The pixmap can be freed right after upload because the Texture keeps its own copy.
            pixmap.dispose();
            textures.put(imagePath, result);
            return result;
        }
        else {
            return result;
        }
    }

    public Texture getTexture(String path) {
        Texture result = textures.get(path);
        if (result == null) {
            result = new Texture(path);
            textures.put(path, result);
            return result;
        }
        else {
            return result;
        }
    }

}
