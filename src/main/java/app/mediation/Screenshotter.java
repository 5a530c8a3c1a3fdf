/*
 * The two take methods are the same capture() under different names. The caller blocks for at most
 * delayMillis plus 2000 ms. That caller must not be the handler's thread, or the posted drawing
 * cannot run until the wait has timed out.
 */
package app.mediation;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Handler;
import android.view.View;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Takes a full-screen ad's screenshot: the activity's window is drawn into a bitmap on the
 * handler's thread (the main thread), delayMillis after the call, while the calling thread waits
 * for it. Null when the window has no size yet, the drawing fails or it takes too long.
 */
public class Screenshotter {
    public static final long TIMEOUT_MILLIS = 2000L;
    public final Handler handler;
    public final long delayMillis;

    public Screenshotter(Handler handler, long delayMillis) {
        this.handler = handler;
        this.delayMillis = delayMillis;
    }

    public Bitmap takeInterstitialScreenshot(Activity activity) {
        return capture(activity);
    }

    public Bitmap takeRewardedScreenshot(Activity activity) {
        return capture(activity);
    }

    public final Bitmap capture(Activity activity) {
        AtomicReference<Bitmap> result = new AtomicReference<>();
        CountDownLatch done = new CountDownLatch(1);
        this.handler.postDelayed(() -> {
            try {
                View root = activity.getWindow().getDecorView().getRootView();
                // A window not yet laid out has zero size, and createBitmap rejects that, so the
                // result stays null.
                if (root.getWidth() > 0 && root.getHeight() > 0) {
                    Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
                    root.draw(new Canvas(bitmap));
                    result.set(bitmap);
                }
            } catch (RuntimeException e) {
                e.printStackTrace();
            } finally {
                done.countDown();
            }
        }, this.delayMillis);
        try {
            // The await result is ignored, so after a timeout whatever result holds is returned,
            // normally null, and a late drawing is never read. An interrupt restores the thread's
            // flag and returns at once.
            done.await(this.delayMillis + TIMEOUT_MILLIS, TimeUnit.MILLISECONDS);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        return result.get();
    }
}
