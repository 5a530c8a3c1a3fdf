/*
 * Runnable that delivers one connection result, a success flag and a response code, to every
 * listener in the owner's pendingPurchases list, logging each delivery first.
 */
package billing;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;
import timber.log.Timber;

public final class BillingStatusNotifier implements Runnable {
    public final PurchaseListener owner;
    public final boolean success;
    public final int responseCode;

    @Override
    public final void run() {
        PurchaseListener listener = this.owner;
        Intrinsics.checkNotNullParameter(listener, "this$0");
        // The list is walked with its iterator, so a listener that adds or removes entries inside
        // onConnected causes ConcurrentModificationException. A null element throws
        // NullPointerException at getClass.
        for (BillingConnector.BillingClientConnectionListener item : (ArrayList<BillingConnector.BillingClientConnectionListener>) listener.pendingPurchases) {
            item.getClass();
            boolean z = this.success;
            String str = "This is the status: " + z + " and response code is: " + this.responseCode;
            Timber.d(str);
            item.onConnected(z, this.responseCode);
        }
    }

    public BillingStatusNotifier(PurchaseListener owner, boolean z, int i) {
        this.owner = owner;
        this.success = z;
        this.responseCode = i;
    }
}
