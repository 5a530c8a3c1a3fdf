/*
 * Adds the system window insets to a view's relative padding, applies that padding to the view,
 * and returns the insets unchanged. The bottom inset goes to bottom, and the left and right insets
 * go to start and end by layout direction.
 */
package insets;

import android.view.View;

import androidx.core.view.ViewCompat;

import com.google.android.material.internal.ViewUtils;

import androidx.core.view.WindowInsetsCompat;

public final class PaddingInsetsListener implements ViewUtils.OnApplyWindowInsetsListener {
    @Override
    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat cachedInterstitialAd, ViewUtils.RelativePadding relativePadding) {
        ViewUtils.RelativePadding padding = relativePadding;
        padding.bottom += cachedInterstitialAd.getSystemWindowInsetBottom();
        boolean isRtl = ViewCompat.getLayoutDirection(view) == 1;
        int left = cachedInterstitialAd.getSystemWindowInsetLeft();
        int right = cachedInterstitialAd.getSystemWindowInsetRight();
        // Left-to-right gives start the left inset; right-to-left gives it the right inset.
        padding.start += isRtl ? right : left;
        int end = padding.end;
        // left is reused as the inset for end. Example: left 10, right 30, RTL adds 30 to start
        // and 10 to end.
        if (!isRtl) {
            left = right;
        }
        padding.end = end + left;
        relativePadding.applyToView(view);
        return cachedInterstitialAd;
    }
}
