package billing;

import com.jalmero.flags_country.ui.activities.MainActivity$initializeBilling$2$1;

import java.util.ArrayList;

import app.divutil.DivUtilsKt;

/**
 * Posts one billing status to every pending entry of the owner listener.
 */
public final class BillingStatusNotifier implements Runnable {
    public final PurchaseListener owner;
    public final boolean success;
    public final int responseCode;

    @Override
    public final void run() {
        PurchaseListener listener = this.owner;
        DivUtilsKt.requireParam(listener, "this$0");
        // Entries are only read, not removed, so every later run notifies them again; an empty
        // list does nothing.
        for (MainActivity$initializeBilling$2$1 item : (ArrayList<MainActivity$initializeBilling$2$1>) listener.pendingPurchases) {
            item.getClass();
            boolean z = this.success;
            String str = "This is the status: " + z + " and response code is: " + this.responseCode;
            logging.AppLog.tree.debug(str);
            // The activity's status receives only the success flag; the response code is only
            // logged.
            item.activity.billingStatus.update(z);
        }
    }

    public BillingStatusNotifier(PurchaseListener owner, boolean z, int i) {
        this.owner = owner;
        this.success = z;
        this.responseCode = i;
    }
}
