/*
 * Abstract CachedAd whose subclasses must implement loadAd, which takes a SettableFuture, a JSON
 * object and a map.
 */
package app.mediation;

import com.fyber.fairbid.common.concurrency.SettableFuture;
import com.fyber.fairbid.mediation.abstr.CachedAd;

import java.util.Map;

import org.json.JSONObject;

public abstract class CachedAdBase implements CachedAd {
    public abstract void loadAd(SettableFuture future, JSONObject json, Map map);
}
