/*
 * Adapts a VungleBanner to BannerWrapper. The banner itself serves as the view, attaching it
 * renders the ad and destroying it calls destroyAd. Both dimensions are reported as -2, the value
 * of LayoutParams.WRAP_CONTENT, and size changes are never reported.
 */
package app.mediation;

import android.view.View;

import com.fyber.fairbid.common.banner.BannerWrapper;
import com.vungle.warren.VungleBanner;

import kotlin.jvm.internal.Intrinsics;

public final class VungleBannerWrapper implements BannerWrapper {
   public final VungleBanner banner;

   public VungleBannerWrapper(VungleBanner banner) {
      Intrinsics.checkNotNullParameter(banner, "banner");
      this.banner = banner;
   }

   @Override
   public final boolean canRefresh() {
      return true;
   }

   @Override
   public final boolean destroyBanner(boolean z) {
      // The flag z is ignored, and success is always reported.
      this.banner.destroyAd();
      return true;
   }

   @Override
   public final int getAdHeight() {
      return -2;
   }

   @Override
   public final int getAdWidth() {
      return -2;
   }

   @Override
   public final View getRealBannerView() {
      return this.banner;
   }

   @Override
   public final boolean isUsingFullWidth() {
      return false;
   }

   @Override
   public final boolean isViewAvailable() {
      boolean available;
      // The constructor rejects a null banner, so a constructed wrapper always answers true.
      if (this.banner != null) {
         available = true;
      } else {
         available = false;
      }

      return available;
   }

   @Override
   public final void onBannerAttachedToView() {
      this.banner.renderAd();
   }

   @Override
   public final void setSizeChangeListener(BannerWrapper.OnSizeChangeListener listener) {
   }
}
