/*
 * A Runnable that acts by a kind number fixed at construction. Kind 8 calls the consumer's
 * onImpression with the stored placement id and impression data. The call happens only when the
 * runnable runs, so it can be posted to another thread.
 */
package tasks;

import com.fyber.fairbid.ads.ImpressionData;

import app.mediation.BaseLifecycleEventConsumer;

/**
 * A runnable chosen by kind, holding the consumer, the placement id and the impression data.
 * Kind 8: a show that did not reach a stored impression; the consumer's listeners hear the
 * show failure with the impression data (BaseLifecycleEventConsumer, ImpressionStoreListener).
 */
public final class ImpressionRunnable implements Runnable {
    public final BaseLifecycleEventConsumer consumer;
    public final int placementId;
    public final ImpressionData impressionData;
    public final int kind;

    public ImpressionRunnable(BaseLifecycleEventConsumer consumer, int placementId, ImpressionData impressionData, int kind) {
        this.consumer = consumer;
        this.placementId = placementId;
        this.impressionData = impressionData;
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 8:
                this.consumer.onImpression(this.placementId, this.impressionData);
                return;
            default:
                // Any other kind throws only when run, so the error surfaces on whichever thread
                // executes the task.
                throw new IllegalStateException("Unknown kind " + this.kind);
        }
    }
}
