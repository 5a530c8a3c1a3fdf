/*
 * Reads two Firebase Remote Config values: the "shop" string, parsed by Gson into a
 * PurchasesConfigModel, and the "watch_ad_reward" number.
 */
package app.data;

import com.google.firebase.ktx.Firebase;
import com.google.firebase.remoteconfig.ktx.RemoteConfigKt;
import com.google.gson.Gson;
import com.jalmero.flags_country.data.models.PurchasesConfigModel;

public final class RemoteConfigStore {

    public final Gson gson;

    public RemoteConfigStore(Gson gson) {
        this.gson = gson;
    }

    public final PurchasesConfigModel loadShopConfig() {
        String string = RemoteConfigKt.getRemoteConfig(Firebase.INSTANCE).getString("shop");
        Object fromJson = gson.fromJson(string, PurchasesConfigModel.class);
        return (PurchasesConfigModel) fromJson;
    }

    public static int getWatchAdReward() {
        // The long is cast to int, keeping only its low 32 bits.
        return (int) RemoteConfigKt.getRemoteConfig(Firebase.INSTANCE).getLong("watch_ad_reward");
    }
}
