/*
 * Receives completion of the in-app review flow launched from AndroidLauncher and only logs a
 * fixed message, without checking whether the task succeeded.
 */
package com.cyvaren.pool;

import com.badlogic.gdx.Gdx;

import com.google.android.play.core.tasks.OnCompleteListener;
import com.google.android.play.core.tasks.Task;

class ReviewCompleteListener implements OnCompleteListener<Void> {
    final AndroidLauncher launcher;

    ReviewCompleteListener(final AndroidLauncher launcher) {
        this.launcher = launcher;
    }

    @Override
    public void onComplete(Task<Void> task) {
        Gdx.app.log("ANDROID RATE", "Oylama başarılı!!!");
    }
}
