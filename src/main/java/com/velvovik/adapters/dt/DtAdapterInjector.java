/*
 * Builds one instance of each class returned by AdapterScanner.a() and reads its Network. Unless
 * that network's mapped mediation name is in injectedNetworks, it puts a DTExchangeNetworkAdapter
 * for that network into NetworkAdapter.i, keyed by the scanned class. networkNames is the shared
 * lookup from Network to mediation name. One DTExchangeActivityProvider is shared by every
 * instance built during a call.
 */
package com.velvovik.adapters.dt;

import android.content.Context;
import android.util.Log;

import com.fyber.fairbid.internal.ActivityProvider;
import com.fyber.fairbid.mediation.Network;
import com.fyber.fairbid.mediation.abstr.NetworkAdapter;
import com.fyber.fairbid.mediation.adapter.AdapterScanner;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

import kotlin.collections.CollectionsKt;

public abstract class DtAdapterInjector {

    public static final HashSet injectedNetworks = new HashSet();

    /**
     * Several networks can share one name: ADMOB and GAM both map to "AdMob", so a single "AdMob"
     * entry in injectedNetworks skips both. A network missing from this map looks up as null.
     */
    public static final HashMap<Network, String> networkNames;

    static {
        HashMap<Network, String> map = new HashMap<>();
        map.put(Network.META, "Facebook");
        map.put(Network.FYBERMARKETPLACE, "DTExchange");
        map.put(Network.ADCOLONY, "AdColony");
        map.put(Network.PANGLE, "Pangle");
        map.put(Network.MINTEGRAL, "Mintegral");
        map.put(Network.VUNGLE, "Vungle");
        map.put(Network.INMOBI, "InMobi");
        map.put(Network.MYTARGET, "myTarget");
        map.put(Network.ADMOB, "AdMob");
        map.put(Network.GAM, "AdMob");
        map.put(Network.UNITYADS, "Unity");
        networkNames = map;
    }

    // Registers a wrapper adapter for every scanned FairBid adapter whose network is not in injectedNetworks.
    public static final void injectAdapters(Context context) {
        List adapters = AdapterScanner.a();

        DTExchangeActivityProvider activityProvider = new DTExchangeActivityProvider();

        for (Class clazz : (List<Class>) adapters) {
            try {
                // Each class must expose a (Context, ActivityProvider) constructor. A class
                // without one, or any other throw in this body, is logged and the loop moves on to
                // the next class.
                NetworkAdapter adapter = (NetworkAdapter) clazz.getConstructor(Context.class, ActivityProvider.class)
                        .newInstance(context, activityProvider);
                Network dtNetName = adapter.getNetwork();
                String mediationNetName = (String) networkNames.get(dtNetName);

                if (!CollectionsKt.contains(injectedNetworks, mediationNetName)) {
                    Map hashMap = NetworkAdapter.i;
                    hashMap.put(clazz, new DTExchangeNetworkAdapter(dtNetName, context, activityProvider));
                }
            } catch (Throwable th) {
                Log.e("CAS.AI", "DT Inject failed: " + clazz, th);
            }
        }
    }

}
