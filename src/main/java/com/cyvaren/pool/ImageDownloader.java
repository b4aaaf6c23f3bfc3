package com.cyvaren.pool;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import com.badlogic.gdx.Gdx;

import platform.ImageCallback;

import com.badlogic.gdx.utils.StreamUtils;

class ImageDownloader implements Runnable {

    final PoolGame game;
    final String url;
    final ImageCallback callback;

    ImageDownloader(PoolGame game, String url, ImageCallback callback) {
        this.game               = game;
        this.url = url;
        this.callback = callback;
    }

    /**
     * @param bytes on start contains an empty {@code byte[]}
     * @param url the location of the remote asset
     * @return the number of bytes used when fetching the asset, or 0 on failure
     */
    private int downloadBytes(byte[] bytes, String url) {
        int downloaded = 0;
        InputStream in = null;
        try {

            final URL urlObj = new URL(url);

            // open the url stream, via http only
            final HttpURLConnection conn = (HttpURLConnection) urlObj.openConnection();
            conn.setDoInput(true);
            conn.setDoOutput(false);
            conn.setUseCaches(true);
            conn.connect();

            in = conn.getInputStream();

            int offset = 0;
            int read = 0;
            while(offset < bytes.length && (read = in.read(bytes, offset, bytes.length - offset)) != -1) {
                offset += read;
            }

            // an image that does not fit the buffer counts as a failure
            downloaded = offset < bytes.length || in.read() == -1 ? offset : 0;
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            StreamUtils.closeQuietly(in);
        }

        return downloaded;
    }

    @Override
    public void run() {
        final byte[] bytes = new byte[1048576]; // 1048576 bytes in 1 megabyte

        final int downloaded = downloadBytes(bytes, url);

        // prepare a texture from the bytes
        if (downloaded != 0) {
            Gdx.app.postRunnable( new ImageCacheTask(this, bytes, downloaded) );
        }
    }
}
