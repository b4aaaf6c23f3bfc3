package com.cyvaren.pool;

import com.badlogic.gdx.Gdx;

import p6.d_2;
import p6.h_2;

/**
 * Completion handler for the review flow started in onReviewInfoReady; it only logs.
 */
class ReviewCompleteListener implements d_2<Void> {
    final AndroidLauncher launcher;

    ReviewCompleteListener(final AndroidLauncher launcher) {
        this.launcher = launcher;
    }

    @Override
    public void a(h_2<Void> task) {
        Gdx.app.log("ANDROID RATE", "Oylama başarılı!!!");
    }
}
