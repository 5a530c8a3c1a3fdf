// Stand-in for FairBid SDK's com.fyber.fairbid.common.lifecycle.AdDisplay: the streams and futures one shown ad reports through.
package com.fyber.fairbid.common.lifecycle;

import com.fyber.fairbid.common.concurrency.SettableFuture;

@SuppressWarnings({"rawtypes", "unchecked"})
public class AdDisplay {
    public final EventStream<DisplayResult> displayEventStream;
    public final EventStream<Boolean> clickEventStream;
    public final SettableFuture<Boolean> adDisplayedListener;
    public final SettableFuture<String> activityStarted;
    public final SettableFuture<Boolean> billableImpressionListener;
    public final SettableFuture<Boolean> closeListener;
    public final SettableFuture<Boolean> rewardListener;
    public final SettableFuture reportAdMetadataListener;

    protected AdDisplay(Builder builder) {
        this.displayEventStream = builder.displayEventStream;
        this.clickEventStream = builder.clickEventStream;
        this.adDisplayedListener = builder.adDisplayedListener;
        this.activityStarted = builder.activityStarted;
        this.billableImpressionListener = builder.billableImpressionListener;
        this.closeListener = builder.closeListener;
        this.rewardListener = builder.rewardListener;
        this.reportAdMetadataListener = builder.reportAdMetadataListener;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public boolean supportsBillableImpressionCallback() {
        return false;
    }

    public static class Builder {
        EventStream<DisplayResult> displayEventStream = EventStream.create();
        EventStream<Boolean> clickEventStream = EventStream.create();
        SettableFuture<Boolean> adDisplayedListener = SettableFuture.create();
        SettableFuture<String> activityStarted = SettableFuture.create();
        SettableFuture<Boolean> billableImpressionListener = SettableFuture.create();
        SettableFuture<Boolean> closeListener = SettableFuture.create();
        SettableFuture<Boolean> rewardListener = SettableFuture.create();
        SettableFuture reportAdMetadataListener = SettableFuture.create();

        public AdDisplay build() {
            return new AdDisplay(this);
        }
    }
}
