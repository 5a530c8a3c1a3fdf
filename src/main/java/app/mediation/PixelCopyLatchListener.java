/*
 * Releases a thread waiting on a CountDownLatch when an Android PixelCopy request finishes, by
 * counting down the latch.
 */
package app.mediation;

import android.view.PixelCopy;

import kotlin.jvm.internal.Intrinsics;

import java.util.concurrent.CountDownLatch;

public final class PixelCopyLatchListener implements PixelCopy.OnPixelCopyFinishedListener {

    public final CountDownLatch latch;

    public PixelCopyLatchListener(CountDownLatch countDownLatch) {
        this.latch = countDownLatch;
    }

    @Override
    public final void onPixelCopyFinished(int copyResult) {
        CountDownLatch countDownLatch = this.latch;
        Intrinsics.checkNotNullParameter(countDownLatch, "$latch");
        countDownLatch.countDown();
    }
}
