/*
 * Empty abstract base whose only role is to add the CachedAd interface to subclasses.
 */
package app.mediation;

import com.fyber.fairbid.mediation.abstr.CachedAd;

public abstract class InMobiCachedAdBase implements CachedAd {

}
