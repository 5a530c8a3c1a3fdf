/*
 * Thread named AdvertisingIdRetriever whose run calls fetcher.fetch with the stored context; after
 * start() the fetch runs off the caller's thread.
 */
package app.mediation;

import android.content.Context;

public final class AdvertisingIdRetriever extends Thread {
    public final AppConfig fetcher;
    public final Context context;

    public AdvertisingIdRetriever(AppConfig fetcher, Context context) {
        super("AdvertisingIdRetriever");
        this.fetcher = fetcher;
        this.context = context;
    }

    @Override
    public final void run() {
        this.fetcher.fetch(this.context);
    }
}
