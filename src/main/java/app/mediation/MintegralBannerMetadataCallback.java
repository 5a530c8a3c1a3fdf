/*
 * Completes a Mintegral banner ad's metadata future with an AdMetadataResult built from the
 * metadata lookup. The future is set on the failure path as well as on success.
 */
package app.mediation;

import com.fyber.fairbid.adtransparency.common.MissingMetadataException;
import com.fyber.fairbid.adtransparency.interceptors.MetadataReport;
import com.fyber.fairbid.adtransparency.interceptors.MetadataStore;
import com.fyber.fairbid.internal.Logger;

public final class MintegralBannerMetadataCallback implements MetadataStore.MetadataCallback
{
  /**
   * Both callbacks write into this ad's adDisplay.
   */
  public MintegralBannerMetadataCallback(MintegralCachedBannerAd ad)
  {
    this.ad = ad;
  }

  public final MintegralCachedBannerAd ad;

  @Override
  public final void onError(MissingMetadataException error)
  {
    // A null error is rejected before anything is logged or the future is set.
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(error, "error");
    // The exception's string form is logged under the banner ad's tag before it is reported.
    Logger.debug("MintegralCachedBannerAd - " + error);
    // Reports the failure wrapped as an unsuccessful result.
    ad.adDisplay.reportAdMetadataListener.set(new reports.AdMetadataResult(kotlin.ResultKt.createFailure(error)));
  }

  @Override
  public final void onSuccess(MetadataReport adMetadata)
  {
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(adMetadata, "adMetadata");
    // Success and failure complete the same listener; success passes the report itself.
    ad.adDisplay.reportAdMetadataListener.set(new reports.AdMetadataResult(adMetadata));
  }
}
