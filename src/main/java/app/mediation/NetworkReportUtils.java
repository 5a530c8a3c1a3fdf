/*
 * Turns nested maps and collections into org.json values and builds per-network report items.
 * toJsonValue and toJsonObject recurse into each other: maps become JSONObjects, collections
 * become JSONArrays, null becomes JSONObject.NULL, and other values pass through unchanged.
 * adTypeCode maps the banner, rewarded and interstitial formats to short codes, and adTypeCodes
 * applies it to a whole set. buildNetworkInfos walks the adapters and looks each one up in the
 * registry. For each adapter it collects the formats that the transparency config enables for
 * metadata and for screenshots, then emits one report item per adapter the registry knows.
 */
package app.mediation;

import com.fyber.fairbid.http.FairBidHttpUtils;
import com.fyber.fairbid.internal.Constants;
import com.fyber.fairbid.mediation.abstr.NetworkAdapter;
import com.fyber.fairbid.mediation.pmn.ProgrammaticNetworkAdapter;

import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;

import java.util.ArrayList;
import java.util.Collection;
import java.util.EnumSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONObject;
import org.json.JSONException;

public abstract class NetworkReportUtils {
    /**
     * Scalars and any other objects, including Java arrays, are returned unchanged for
     * JSONObject.put or JSONArray.put to handle.
     */
    public static final Object toJsonValue(Object obj) throws JSONException {
        if (obj == null) {
            obj = JSONObject.NULL;
            Intrinsics.checkNotNullExpressionValue(obj, "NULL");
        } else if (obj instanceof Map) {
            obj = toJsonObject((Map) obj);
        } else if (obj instanceof Collection) {
            JSONArray jSONArray = new JSONArray();
            Iterator it = ((Iterable) obj).iterator();
            while (it.hasNext()) {
                jSONArray.put(toJsonValue(it.next()));
            }
            obj = jSONArray;
        }
        return obj;
    }

    /**
     * Example: a map {"a": [1, null]} becomes a JSONObject whose "a" is a JSONArray holding 1 and
     * JSONObject.NULL.
     */
    public static final JSONObject toJsonObject(Map map) throws JSONException {
        try {
            Intrinsics.checkNotNullParameter(map, "map");
            JSONObject jSONObject = new JSONObject();
            // Each key is cast to String, so a map with keys of another type fails with
            // ClassCastException.
            for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                jSONObject.put((String) entry.getKey(), toJsonValue(entry.getValue()));
            }
            return jSONObject;
        } catch (Throwable th) {
            // rethrow throws the caught Throwable itself, so callers see the original exception
            // type rather than a wrapper.
            throw rethrow(th);
        }
    }

    /**
     * Only three formats have codes; any other AdType throws IllegalArgumentException with the
     * value named in the message.
     */
    public static final String adTypeCode(Constants.AdType adType) {
        String code;
        switch (adType) {
            case BANNER:
                code = "BAN";
                break;
            case REWARDED:
                code = "RW";
                break;
            case INTERSTITIAL:
                code = "INT";
                break;
            default:
                throw new IllegalArgumentException("Unsupported ad format to report: " + adType);
        }
        return code;
    }

    /**
     * Codes come out in EnumSet iteration order, which is the enum's declaration order. Any
     * unsupported format in the set throws via adTypeCode.
     */
    public static final ArrayList adTypeCodes(EnumSet enumSet) {
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(enumSet, 10));
        for (Constants.AdType adType : (Iterable<Constants.AdType>) enumSet) {
            Intrinsics.checkNotNullExpressionValue(adType, "it");
            arrayList.add(adTypeCode(adType));
        }
        return arrayList;
    }

    /**
     * A null list yields the shared empty list. Otherwise the result has one item per adapter
     * whose marketing name the registry resolves, in input order. Adapters the registry does not
     * resolve are dropped.
     */
    public static final List buildNetworkInfos(List list, AdapterRegistry adaptersRegistry, boolean withStartStatus) {
        if (list == null) {
            return EmptyList.INSTANCE;
        }
        // The cleartext check for the loopback host is made once and the same value is copied into
        // every item.
        boolean cleartextPermitted = FairBidHttpUtils.INSTANCE.isCleartextPermitted("127.0.0.1");
        ArrayList arrayList = new ArrayList();
        for (NetworkAdapter networkAdapter : (List<NetworkAdapter>) list) {
            String marketingName = networkAdapter.getMarketingName();
            Intrinsics.checkNotNullExpressionValue(marketingName, "adapter.marketingName");
            NetworkItem forName = adaptersRegistry.forName(marketingName);
            // The candidate formats are fixed as interstitial, banner and rewarded, and both
            // filtered lists keep that order. For example, if metadata is enabled only for
            // rewarded and interstitial, the codes come out as INT then RW.
            List metadata = ArraysKt.asList(new Constants.AdType[]{Constants.AdType.INTERSTITIAL, Constants.AdType.BANNER, Constants.AdType.REWARDED});
            ArrayList arrayList2 = new ArrayList();
            for (Object obj : metadata) {
                Constants.AdType adType = (Constants.AdType) obj;
                if (AdTransparencyConfigHolder.adTransparencyConfig.getMetadata().forNetworkAndFormat(networkAdapter.getNetwork(), adType)) {
                    arrayList2.add(obj);
                }
            }
            ArrayList arrayList3 = new ArrayList(CollectionsKt.collectionSizeOrDefault(arrayList2, 10));
            Iterator it = arrayList2.iterator();
            while (it.hasNext()) {
                arrayList3.add(adTypeCode((Constants.AdType) it.next()));
            }
            ArrayList arrayList4 = new ArrayList();
            for (Object obj2 : metadata) {
                Constants.AdType adType2 = (Constants.AdType) obj2;
                // Screenshot support is read from the per-format config's enabled flag, whereas
                // metadata uses the boolean that forNetworkAndFormat returns directly.
                if (AdTransparencyConfigHolder.adTransparencyConfig.getScreenshots().forNetworkAndFormat(networkAdapter.getNetwork(), adType2).enabled) {
                    arrayList4.add(obj2);
                }
            }
            ArrayList arrayList5 = new ArrayList(CollectionsKt.collectionSizeOrDefault(arrayList4, 10));
            Iterator it2 = arrayList4.iterator();
            while (it2.hasNext()) {
                arrayList5.add(adTypeCode((Constants.AdType) it2.next()));
            }
            if (forName != null) {
                boolean isProgrammatic = networkAdapter instanceof ProgrammaticNetworkAdapter;
                // withStartStatus selects ProgrammaticNetworkReportItem, which takes one extra
                // argument, the adapter's started flag.
                if (withStartStatus) {
                    // Programmatic capability codes are null for adapters that are not
                    // ProgrammaticNetworkAdapter. The blocked flag is true when blockedNetworks is
                    // empty, and the disabled flag is the negation of isEnabled(). Each "?" in the
                    // version becomes "n/a". An uninitialized adapter reports started as FALSE
                    // without consulting getAdapterStarted.
                    arrayList.add(new ProgrammaticNetworkReportItem(adTypeCodes(networkAdapter.getAllAdTypeCapabilities()), isProgrammatic ? adTypeCodes(((ProgrammaticNetworkAdapter) networkAdapter).getAllProgrammaticAdTypeCapabilities()) : null, forName.blockedNetworks.isEmpty(), forName.enabled, forName.supportsBidding, forName.requiresKey, networkAdapter.getCanonicalName(), !forName.isEnabled(), cleartextPermitted, networkAdapter.getMarketingVersionSafely().replace("?", "n/a"), networkAdapter.isInitialized() ? (Boolean) com.fyber.fairbid.common.concurrency.a_2.a(networkAdapter.getAdapterStarted(), Boolean.FALSE) : Boolean.FALSE, arrayList3, arrayList5, forName.reportName, ((BooleanResult) forName.actionCallback.invoke()).value));
                } else {
                    // This item is built from the same values minus the started flag;
                    // actionCallback is invoked once per item, and its BooleanResult value is
                    // stored.
                    arrayList.add(new NetworkReportItem(adTypeCodes(networkAdapter.getAllAdTypeCapabilities()), isProgrammatic ? adTypeCodes(((ProgrammaticNetworkAdapter) networkAdapter).getAllProgrammaticAdTypeCapabilities()) : null, forName.blockedNetworks.isEmpty(), forName.enabled, forName.supportsBidding, forName.requiresKey, networkAdapter.getCanonicalName(), !forName.isEnabled(), cleartextPermitted, networkAdapter.getMarketingVersionSafely().replace("?", "n/a"), arrayList3, arrayList5, forName.reportName, ((BooleanResult) forName.actionCallback.invoke()).value));
                }
            }
        }
        return arrayList;
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        // The cast to T is erased, so any Throwable, checked or not, is thrown as is. The
        // RuntimeException return type only lets callers write throw rethrow(th).
        throw (T) th;
    }
}
