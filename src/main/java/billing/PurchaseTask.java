/*
 * Runnable that applies a finished purchase to the listener's registered activities; the type
 * given to the constructor picks the branch. Type 0 credits the purchased sku on each activity
 * from its shop config and preferences, and any other type walks the listener's queue.
 */
package billing;

import com.jalmero.flags_country.data.models.ProductCoinsModel;
import com.jalmero.flags_country.data.models.PurchasesConfigModel;
import com.jalmero.flags_country.ui.activities.MainActivity;
import app.preferences.IntPreference;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Iterator;

public final class PurchaseTask implements Runnable {
    public final PurchaseListener listener;
    public final PurchaseInfo purchaseInfo;
    public final boolean flag;
    public final int type;


    public PurchaseTask(PurchaseListener listener, PurchaseInfo purchaseInfo, boolean flag,int type) {
        this.type=type;
        this.listener = listener;
        this.purchaseInfo = purchaseInfo;
        this.flag = flag;
    }

    @Override
    public void run() {
        // Fields are copied to locals once; type 0 credits the purchase and every other value
        // takes the queue branch.
        int type=this.type;
        boolean flag=this.flag;
        PurchaseInfo purchaseInfo=this.purchaseInfo;
        PurchaseListener listener=this.listener;
       switch (type){
           case 0:
               Intrinsics.checkNotNullParameter( listener, "this$0");
               Intrinsics.checkNotNullParameter( purchaseInfo, "$purchaseInfo");
               // The list is raw, so every entry must be a MainActivity or the cast below fails.
               for (BillingListener observer : (ArrayList<BillingListener>) listener.activities) {
                   // When flag is true every activity is skipped, so nothing is credited.
                   if (flag) {
                       continue;
                   }
                   MainActivity mainActivity = (MainActivity) observer;
                   PurchasesConfigModel config = mainActivity.getAppRemoteConfigManager().loadShopConfig();
                   String proProductId = config.getProProductId();
                   String productId = purchaseInfo.sku;
                   // A pro purchase adds the pro reward to the coins, turns ads off and closes the
                   // dialog, then goes to the next activity without checking coin products.
                   if (Intrinsics.areEqual(productId, proProductId)) {
                       IntPreference coins = mainActivity.getAppPreferenceManager().coins;
                       // Example: 50 coins and a pro reward of 200 give 250; the reward is cast to
                       // int before adding.
                       coins.setValue(((Number) coins.getValue()).intValue() + (int) config.getProRewardValue());
                       mainActivity.getAppPreferenceManager().isAdsEnabled.setValue(Boolean.FALSE);
                       mainActivity.getPurchasesDialog().dismiss();
                       continue;
                   }
                   // Otherwise the first product whose id equals the sku adds its reward and
                   // closes the dialog; an unmatched sku changes nothing.
                   for (ProductCoinsModel product : config.getProducts()) {
                       if (Intrinsics.areEqual(productId, product.getProductId())) {
                           IntPreference coins = mainActivity.getAppPreferenceManager().coins;
                           int current = ((Number) coins.getValue()).intValue();
                           coins.setValue(product.getRewardValue() + current);
                           mainActivity.getPurchasesDialog().dismiss();
                           break;
                       }
                   }
               }
               return;
           default:
               Intrinsics.checkNotNullParameter( listener, "this$0");
               Intrinsics.checkNotNullParameter( purchaseInfo, "$purchaseInfo");
               // Any queued entry aborts with an exception.
               Iterator iterator = listener.queue.iterator();
               if (iterator.hasNext()) {
                   iterator.next();
                   if (flag) {
                       throw null;
                   }
                   throw null;
               }
               return;
       }

    }
}
