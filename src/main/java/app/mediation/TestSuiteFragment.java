/*
 * Main test suite screen. It inflates fb_fragment_main, stores its views in onViewCreated, and
 * fills and wires them in onActivityCreated. The view fields start null and only onViewCreated
 * sets them, so onActivityCreated must run after it. onActivityCreated checks each field just
 * before using it and throws an uninitialized-property exception naming the first one still
 * missing. The version line uses a fixed string and the app id comes from the FB_APPID argument.
 * Listeners of one class, told apart by ids 0, 1 and 2, go on the networks row, the placements row
 * and the close image.
 */
package app.mediation;

import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import kotlin.jvm.internal.Intrinsics;
import com.fyber.fairbid.sdk.R;

public final class TestSuiteFragment extends Fragment {
    public View rootView;
    public TextView sdkVersionText;
    public TextView appIdText;
    public View networksLayout;
    public View placementsLayout;
    public View closeImage;

    /**
     * Fields are checked in this order: sdkVersionText, appIdText, networksLayout,
     * placementsLayout, closeImage, rootView. A missing later field therefore leaves the earlier
     * views already filled before the throw.
     */
    @Override
    public final void onActivityCreated(Bundle bundle) {
        super.onActivityCreated(bundle);
        TextView textView = sdkVersionText;
        // str holds the name passed to the exception on failure. Each deeper failing branch
        // overwrites it, and the outermost branch throws with this first value.
        String str = "sdkVersionTextView";
        if (textView != null) {
            // The version shown is a fixed string literal passed as the single format argument.
            textView.setText(textView.getContext().getString(R.string.fb_ts_sdk_version, new Object[]{"3.43.0"}));
            TextView textView2 = appIdText;
            if (textView2 != null) {
                // getString is called directly on getArguments(), so the fragment needs an
                // arguments bundle. A missing FB_APPID key shows Unknown instead.
                String string = getArguments().getString("FB_APPID");
                if (string == null) {
                    string = "Unknown";
                }
                textView2.setText((CharSequence) textView2.getContext().getString(R.string.fb_ts_main_screen_app_id_text, string));
                View view = networksLayout;
                if (view != null) {
                    // The three listeners share a class and this fragment; only the id tells the
                    // click targets apart.
                    view.setOnClickListener(new FragmentNavigationClickListener(this, 0));
                    View view2 = placementsLayout;
                    if (view2 != null) {
                        view2.setOnClickListener(new FragmentNavigationClickListener(this, 1));
                        View view3 = closeImage;
                        if (view3 != null) {
                            view3.setOnClickListener(new FragmentNavigationClickListener(this, 2));
                            View view4 = rootView;
                            if (view4 != null) {
                                // Both TestSuiteStatusViews calls get the root view and true.
                                TestSuiteStatusViews.bindStatusView(view4, true);
                                View view5 = rootView;
                                if (view5 != null) {
                                    TestSuiteStatusViews.applyPlacementsStyle(view5, true);
                                    return;
                                } else {
                                    // Reached only if rootView is null on this second read.
                                    str = "rootView";
                                }
                                Intrinsics.throwUninitializedPropertyAccessException(str);
                                // The call before always throws; throw null only marks the branch
                                // as ending.
                                throw null;
                            }
                            str = "rootView";
                            Intrinsics.throwUninitializedPropertyAccessException(str);
                            throw null;
                        }
                        str = "closeImage";
                        Intrinsics.throwUninitializedPropertyAccessException(str);
                        throw null;
                    }
                    str = "placementsLayout";
                    Intrinsics.throwUninitializedPropertyAccessException(str);
                    throw null;
                }
                str = "networksLayout";
                Intrinsics.throwUninitializedPropertyAccessException(str);
                throw null;
            }
            str = "appIdTextView";
            Intrinsics.throwUninitializedPropertyAccessException(str);
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException(str);
        throw null;
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        return layoutInflater.inflate(R.layout.fb_fragment_main, viewGroup, false);
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        // The root is stored first so that onActivityCreated can pass it to the status helpers.
        rootView = view;
        // Each lookup is null-checked, so a layout missing any of the five ids throws here rather
        // than later.
        View findViewById = view.findViewById(R.id.sdk_version);
        Intrinsics.checkNotNullExpressionValue(findViewById, "view.findViewById(R.id.sdk_version)");
        sdkVersionText = (TextView) findViewById;
        View findViewById2 = view.findViewById(R.id.app_id);
        Intrinsics.checkNotNullExpressionValue(findViewById2, "view.findViewById(R.id.app_id)");
        appIdText = (TextView) findViewById2;
        View findViewById3 = view.findViewById(R.id.TestSuite_StatusFrame);
        Intrinsics.checkNotNullExpressionValue(findViewById3, "view.findViewById(R.id.TestSuite_StatusFrame)");
        // networksLayout holds the TestSuite_StatusFrame view, which gets click id 0.
        networksLayout = findViewById3;
        View findViewById4 = view.findViewById(R.id.TestSuite_Placements);
        Intrinsics.checkNotNullExpressionValue(findViewById4, "view.findViewById(R.id.TestSuite_Placements)");
        placementsLayout = findViewById4;
        View findViewById5 = view.findViewById(R.id.TestSuite_Close);
        Intrinsics.checkNotNullExpressionValue(findViewById5, "view.findViewById(R.id.TestSuite_Close)");
        closeImage = findViewById5;
    }
}
