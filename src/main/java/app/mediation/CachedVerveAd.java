/*
 * Abstract marker base that makes Verve ads CachedAd implementations without adding members.
 */
package app.mediation;

import com.fyber.fairbid.mediation.abstr.CachedAd;

public abstract class CachedVerveAd implements CachedAd {
}
