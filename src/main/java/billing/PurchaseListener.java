/*
 * Base for a billing client: subclasses implement buying and error reporting, while the three
 * shared lists hold registered activities, queued entries and pending purchases.
 */
package billing;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;

public abstract class PurchaseListener {
    /**
     * PurchaseTask reads this raw list and casts each entry to MainActivity.
     */
    public final ArrayList activities = new ArrayList<>();
    public final ArrayList queue = new ArrayList<>();
    public final ArrayList pendingPurchases = new ArrayList<>();

    public PurchaseListener() {
    }

    public void clear() {
        queue.clear();
        activities.clear();
        pendingPurchases.clear();
    }


    public abstract void buy(Activity activity, String productId);
    public abstract void onError(String str);

    /**
     * Posts a BillingStatusNotifier to the main looper, so it runs later on the UI thread from
     * whatever thread calls this.
     */
    public final void notifyStatus(int index, boolean z) {
        new Handler(Looper.getMainLooper()).post(new BillingStatusNotifier(this, z, index));
    }
}
