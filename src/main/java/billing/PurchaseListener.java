package billing;

import android.os.Handler;
import android.os.Looper;

import com.jalmero.flags_country.ui.activities.MainActivity;

import java.util.ArrayList;

/**
 * Holds the registered observers, a queue and the pending purchases. clear empties all three.
 */
public abstract class PurchaseListener {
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


    public abstract void onPurchaseResult(MainActivity mainActivity, String str);
    public abstract void onError(String str);

    /**
     * Posts to the main looper, so the notifier runs on the UI thread whatever the calling thread.
     */
    public final void postResult(int index, boolean z) {
        new Handler(Looper.getMainLooper()).post(new BillingStatusNotifier(this, z, index));
    }
}
