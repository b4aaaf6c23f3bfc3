package com.cyvaren.pool;

import com.badlogic.gdx.graphics.Pixmap;

class ImageCacheTask implements Runnable {
    final byte[] bytes;
    final int length;
    final ImageDownloader downloader;

    /**
     * {@link Runnable} used to convert {@code byte[]} data into a circular texture
     * and hand it to the downloader's callback.
     *
     * @param downloader the task that fetched the image
     * @param bytes      the {@code byte[]} image data
     * @param length     the number of bytes used to represent the loaded image
     */
    ImageCacheTask(ImageDownloader downloader, byte[] bytes, int length) {
        this.downloader = downloader;
        this.bytes = bytes;
        this.length = length;
    }

    @Override
    public void run() {
        // Get the pixmap
        final Pixmap pixmap = new Pixmap(bytes, 0, length);

        downloader.game.imageCache.put( downloader.url, downloader.game.createCircularTexture(pixmap) );
        try {
            if ( downloader.callback != null ) {
                downloader.callback.onImageLoaded(downloader.game.imageCache.get(downloader.url));
            }
        } finally {
            if ( ! pixmap.isDisposed() ) pixmap.dispose();
        }
    }
}
