package billing;

import app.divutil.DivUtilsKt;
import com.jalmero.flags_country.data.models.ProductCoinsModel;
import com.jalmero.flags_country.data.models.PurchasesConfigModel;
import com.jalmero.flags_country.ui.activities.MainActivity;
import common.Casts;
import prefs.IntPreference;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * Applies a purchase result. Type 0 credits rewards to every registered activity, and any other
 * type takes the queue branch.
 */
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
        int type=this.type;
        boolean flag=this.flag;
        PurchaseInfo purchaseInfo=this.purchaseInfo;
        PurchaseListener listener=this.listener;
       switch (type){
           case 0:
               DivUtilsKt.checkNotNullParameter( listener, "this$0");
               DivUtilsKt.checkNotNullParameter( purchaseInfo, "$purchaseInfo");
               for (PurchaseObserver observer : (ArrayList<PurchaseObserver>) listener.activities) {
                   // While flag is set, no observer receives a reward.
                   if (flag) {
                       continue;
                   }
                   // Every observer in activities is cast to MainActivity, so registering any
                   // other observer type fails here with ClassCastException.
                   MainActivity mainActivity = (MainActivity) observer;
                   PurchasesConfigModel config = mainActivity.getRemoteConfig().getPurchasesConfig();
                   String proProductId = config.getProProductId();
                   String productId = purchaseInfo.productId;
                   // The pro product adds the configured pro reward, turns ads off and closes the
                   // shop, then skips the per-product lookup.
                   if (DivUtilsKt.isEqual(productId, proProductId)) {
                       IntPreference coins = mainActivity.getGameState().coins;
                       coins.setValue(((Number) coins.getValue()).intValue() + (int) config.getProRewardValue());
                       mainActivity.getGameState().adsEnabled.setValue(Boolean.FALSE);
                       mainActivity.getShopDialog().dismiss();
                       continue;
                   }
                   // Only the first product with a matching id is credited. For example, 50 coins
                   // plus a reward of 100 stores 150.
                   for (ProductCoinsModel product : config.getProducts()) {
                       if (DivUtilsKt.isEqual(productId, product.getProductId())) {
                           IntPreference coins = mainActivity.getGameState().coins;
                           int current = ((Number) coins.getValue()).intValue();
                           coins.setValue(product.getRewardValue() + current);
                           mainActivity.getShopDialog().dismiss();
                           break;
                       }
                   }
               }
               return;
           default:
               DivUtilsKt.checkNotNullParameter( listener, "this$0");
               DivUtilsKt.checkNotNullParameter( purchaseInfo, "$purchaseInfo");
               // Any queued entry aborts with an exception.
               Iterator iterator = listener.queue.iterator();
               if (iterator.hasNext()) {
                   Casts.checkCast(iterator.next());
                   if (flag) {
                       throw null;
                   }
                   throw null;
               }
               return;
       }

    }
}
