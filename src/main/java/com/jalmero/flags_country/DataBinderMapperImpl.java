/*
 * Resolves an inflated layout to its generated data binding object. A layout resource id is looked
 * up in layoutIds to get an index from 1 to 30. getDataBinder switches on that index, checks the
 * root view's tag against the expected "layout/<name>_0" string and constructs the matching
 * binding class. getLayoutId works the other way, from a tag string through layoutTags back to a
 * resource id, which relies on layoutTags holding each layout's tag at its index minus one. Both
 * tables are filled during static initialisation and only read afterwards, so they, and the
 * switch, must be edited together whenever a layout is added or removed.
 */
package com.jalmero.flags_country;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import java.util.ArrayList;
import java.util.List;

import app.binding.ActionBarBinding;
import app.binding.ButtonCardBinding;
import app.binding.ButtonCardLayoutBinding;
import app.binding.ButtonLabelsBindingImpl;
import app.binding.ButtonRowBinding;
import app.binding.ButtonTextCardBinding;
import app.binding.CardActionsBinding;
import app.binding.CardButtonBinding;
import app.binding.CardImageBindingImpl;
import app.binding.CardListBinding;
import app.binding.CardTextBinding;
import app.binding.GuidedListBindingImpl;
import app.binding.IconButtonsBindingImpl;
import app.binding.ImageCardBinding;
import app.binding.ImageCardSimpleBinding;
import app.binding.ImagePairBindingImpl;
import app.binding.ImageTextGuideBinding;
import app.binding.LinearButtonBinding;
import app.binding.ListBinding;
import app.binding.NestedListBinding;
import app.binding.PosterCardBinding;
import app.binding.ProgressBindingImpl;
import app.binding.QuizBindingImpl;
import app.binding.RatingPosterBinding;
import app.binding.RecyclerBindingImpl;
import app.binding.ScrollRecyclerBinding;
import app.binding.StubsBindingImpl;
import app.binding.SwitchCardBinding;
import app.binding.TextCardBinding;
import app.binding.TwoButtonsBindingImpl;

/**
 * Subclass of the data binding library's DataBinderMapper; every overridden method is final and
 * the class holds no instance fields, so any two instances behave identically.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    // Maps layout resource ids to the internal binding index used in the switch below.
    public static final SparseIntArray layoutIds;

    static {
        // The capacity of 30 matches the 30 entries put below, so the array does not have to grow
        // while the block runs.
        layoutIds = new SparseIntArray(30);
        // Indexes start at 1 because SparseIntArray.get returns 0 for a missing key, and
        // getDataBinder's "> 0" test treats that 0 as "layout not in this table". Each index must
        // also agree with its case label in getDataBinder and with its position plus one in
        // layoutTags.
        layoutIds.put(R.layout.activity_main, 1);
        layoutIds.put(R.layout.activity_splash, 2);
        layoutIds.put(R.layout.dialog_free_coins, 3);
        layoutIds.put(R.layout.dialog_hint, 4);
        layoutIds.put(R.layout.dialog_locked, 5);
        layoutIds.put(R.layout.dialog_lose, 6);
        layoutIds.put(R.layout.dialog_menu, 7);
        layoutIds.put(R.layout.dialog_network_error, 8);
        layoutIds.put(R.layout.dialog_purchases, 9);
        layoutIds.put(R.layout.dialog_watch_ad_to_unlock, 10);
        layoutIds.put(R.layout.dialog_welcome_gift, 11);
        layoutIds.put(R.layout.dialog_win, 12);
        layoutIds.put(R.layout.fragment_category, 13);
        layoutIds.put(R.layout.fragment_common_knowledge, 14);
        layoutIds.put(R.layout.fragment_home, 15);
        layoutIds.put(R.layout.fragment_quiz_game, 16);
        layoutIds.put(R.layout.view_answer, 17);
        layoutIds.put(R.layout.view_category_item, 18);
        layoutIds.put(R.layout.view_common_knowledge_item, 19);
        layoutIds.put(R.layout.view_hint_item, 20);
        layoutIds.put(R.layout.view_lifes, 21);
        layoutIds.put(R.layout.view_menu_item, 22);
        layoutIds.put(R.layout.view_mode_item, 23);
        layoutIds.put(R.layout.view_product_coins_item, 24);
        layoutIds.put(R.layout.view_purchase_pro_card, 25);
        layoutIds.put(R.layout.view_recommendation_item, 26);
        layoutIds.put(R.layout.view_stub_gdpr, 27);
        layoutIds.put(R.layout.view_stub_more_options, 28);
        layoutIds.put(R.layout.view_stub_normal_loading, 29);
        layoutIds.put(R.layout.view_stub_rate_us, 30);
    }

    /**
     * Returns a one-element list holding the library's base adapters mapper, so the data binding
     * runtime has that mapper available as a dependency of this one.
     */
    @Override
    public final List collectDependencies() {
        // Capacity 1 because exactly one dependency is added.
        ArrayList result = new ArrayList(1);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }

    /**
     * Builds the binding for a single root view. A layout id outside the table yields null. A
     * known id with an untagged root throws RuntimeException. A known id whose tag differs from
     * the expected string throws IllegalArgumentException naming the layout and the received tag.
     * Otherwise a new binding object wrapping the view is returned. The component argument is not
     * read; each constructor receives null in its place.
     */
    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // For example, R.layout.dialog_hint maps to 4, while any unregistered id maps to the
        // default 0 and drops straight to the final return null.
        int localizedLayoutId = layoutIds.get(layoutId);
        if (localizedLayoutId > 0) {
            Object tag = view.getTag();
            // The null check comes before the switch, so a missing tag is reported the same way
            // for every layout instead of surfacing as a mismatch inside one case.
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // Each case compares the whole tag with equals, so the tag must match the layout's
            // "_0" string exactly; a tag such as "layout/dialog_hint_1" would reach the throw.
            switch (localizedLayoutId) {
                case 1: {
                    // The literal is the receiver of equals, so a tag that is not a String simply
                    // fails to match and leads to the IllegalArgumentException below rather than
                    // to a cast error.
                    if ("layout/activity_main_0".equals(tag)) {
                        return new ImagePairBindingImpl(null, view);
                    }
                    // Throwing here instead of returning null keeps a known layout with a wrong
                    // tag distinguishable from a layout this mapper does not know.
                    throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
                }
                case 2: {
                    if ("layout/activity_splash_0".equals(tag)) {
                        return new StubsBindingImpl(null, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
                }
                case 3: {
                    if ("layout/dialog_free_coins_0".equals(tag)) {
                        return new IconButtonsBindingImpl(null, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_free_coins is invalid. Received: " + tag);
                }
                case 4: {
                    if ("layout/dialog_hint_0".equals(tag)) {
                        return new CardActionsBinding(null, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_hint is invalid. Received: " + tag);
                }
                case 5: {
                    if ("layout/dialog_locked_0".equals(tag)) {
                        return new CardTextBinding(null, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_locked is invalid. Received: " + tag);
                }
                case 6: {
                    if ("layout/dialog_lose_0".equals(tag)) {
                        return new CardListBinding(null, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_lose is invalid. Received: " + tag);
                }
                case 7: {
                    if ("layout/dialog_menu_0".equals(tag)) {
                        return new ScrollRecyclerBinding(null, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_menu is invalid. Received: " + tag);
                }
                case 8: {
                    if ("layout/dialog_network_error_0".equals(tag)) {
                        return new CardButtonBinding(null, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_network_error is invalid. Received: " + tag);
                }
                case 9: {
                    if ("layout/dialog_purchases_0".equals(tag)) {
                        return new NestedListBinding(null, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_purchases is invalid. Received: " + tag);
                }
                case 10: {
                    if ("layout/dialog_watch_ad_to_unlock_0".equals(tag)) {
                        return new ButtonCardBinding(null, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_watch_ad_to_unlock is invalid. Received: " + tag);
                }
                // Worked trace: getDataBinder(component, view, R.layout.dialog_welcome_gift) finds
                // index 11 in layoutIds and lands here. With the tag
                // "layout/dialog_welcome_gift_0" it returns a new ButtonCardLayoutBinding over
                // that view.
                case 11: {
                    if ("layout/dialog_welcome_gift_0".equals(tag)) {
                        return new ButtonCardLayoutBinding(null, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_welcome_gift is invalid. Received: " + tag);
                }
                case 12: {
                    if ("layout/dialog_win_0".equals(tag)) {
                        return new ActionBarBinding(null, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_win is invalid. Received: " + tag);
                }
                case 13: {
                    if ("layout/fragment_category_0".equals(tag)) {
                        return new ListBinding(null, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_category is invalid. Received: " + tag);
                }
                case 14: {
                    if ("layout/fragment_common_knowledge_0".equals(tag)) {
                        return new GuidedListBindingImpl(null, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_common_knowledge is invalid. Received: " + tag);
                }
                case 15: {
                    if ("layout/fragment_home_0".equals(tag)) {
                        return new RecyclerBindingImpl(null, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
                }
                case 16: {
                    if ("layout/fragment_quiz_game_0".equals(tag)) {
                        return new QuizBindingImpl(null, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_quiz_game is invalid. Received: " + tag);
                }
                case 17: {
                    if ("layout/view_answer_0".equals(tag)) {
                        return new CardImageBindingImpl(null, view);
                    }
                    throw new IllegalArgumentException("The tag for view_answer is invalid. Received: " + tag);
                }
                case 18: {
                    if ("layout/view_category_item_0".equals(tag)) {
                        return new ImageCardBinding(null, view);
                    }
                    throw new IllegalArgumentException("The tag for view_category_item is invalid. Received: " + tag);
                }
                case 19: {
                    if ("layout/view_common_knowledge_item_0".equals(tag)) {
                        return new ImageTextGuideBinding(null, view);
                    }
                    throw new IllegalArgumentException("The tag for view_common_knowledge_item is invalid. Received: " + tag);
                }
                case 20: {
                    if ("layout/view_hint_item_0".equals(tag)) {
                        return new ImageCardSimpleBinding(null, view);
                    }
                    throw new IllegalArgumentException("The tag for view_hint_item is invalid. Received: " + tag);
                }
                case 21: {
                    if ("layout/view_lifes_0".equals(tag)) {
                        return new LinearButtonBinding(null, view);
                    }
                    throw new IllegalArgumentException("The tag for view_lifes is invalid. Received: " + tag);
                }
                case 22: {
                    if ("layout/view_menu_item_0".equals(tag)) {
                        return new SwitchCardBinding(null, view);
                    }
                    throw new IllegalArgumentException("The tag for view_menu_item is invalid. Received: " + tag);
                }
                case 23: {
                    if ("layout/view_mode_item_0".equals(tag)) {
                        return new PosterCardBinding(null, view);
                    }
                    throw new IllegalArgumentException("The tag for view_mode_item is invalid. Received: " + tag);
                }
                case 24: {
                    if ("layout/view_product_coins_item_0".equals(tag)) {
                        return new TextCardBinding(null, view);
                    }
                    throw new IllegalArgumentException("The tag for view_product_coins_item is invalid. Received: " + tag);
                }
                case 25: {
                    if ("layout/view_purchase_pro_card_0".equals(tag)) {
                        return new ButtonTextCardBinding(null, view);
                    }
                    throw new IllegalArgumentException("The tag for view_purchase_pro_card is invalid. Received: " + tag);
                }
                case 26: {
                    if ("layout/view_recommendation_item_0".equals(tag)) {
                        return new RatingPosterBinding(null, view);
                    }
                    throw new IllegalArgumentException("The tag for view_recommendation_item is invalid. Received: " + tag);
                }
                // The binding class chosen for each case is fixed by this switch and need not
                // share a name with its layout; here view_stub_gdpr is bound by
                // ButtonLabelsBindingImpl.
                case 27: {
                    if ("layout/view_stub_gdpr_0".equals(tag)) {
                        return new ButtonLabelsBindingImpl(null, view);
                    }
                    throw new IllegalArgumentException("The tag for view_stub_gdpr is invalid. Received: " + tag);
                }
                case 28: {
                    if ("layout/view_stub_more_options_0".equals(tag)) {
                        return new TwoButtonsBindingImpl(null, view);
                    }
                    throw new IllegalArgumentException("The tag for view_stub_more_options is invalid. Received: " + tag);
                }
                case 29: {
                    if ("layout/view_stub_normal_loading_0".equals(tag)) {
                        return new ProgressBindingImpl(null, view);
                    }
                    throw new IllegalArgumentException("The tag for view_stub_normal_loading is invalid. Received: " + tag);
                }
                // Index 30 is the last one registered. A new layout needs a new case here, an
                // entry in the static block with the next index, and its tag appended at the end
                // of layoutTags.
                case 30: {
                    if ("layout/view_stub_rate_us_0".equals(tag)) {
                        return new ButtonRowBinding(null, view);
                    }
                    throw new IllegalArgumentException("The tag for view_stub_rate_us is invalid. Received: " + tag);
                }
            }
        }
        // Reached only when the id had no entry in layoutIds, because the stored indexes are
        // exactly 1 to 30 and every case inside the switch either returns or throws.
        return null;
    }

    /**
     * Variant for a layout whose root is given as several views, keyed on the first view's tag. An
     * empty array returns null before any lookup. A known id with an untagged first view throws.
     * Every other path ends in null, since no binding is constructed here.
     */
    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // Checked before views[0] is read, which would otherwise throw
        // ArrayIndexOutOfBoundsException on an empty array.
        if (views.length == 0) {
            return null;
        }
        // Same lookup as the single-view overload; an unknown id skips the tag check and returns
        // null.
        int localizedLayoutId = layoutIds.get(layoutId);
        if (localizedLayoutId > 0) {
            // Only views[0] is inspected; the remaining elements are never read.
            Object tag = views[0].getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    /**
     * The layout id for a root view's tag ("layout/<name>_0"), or 0 when the tag names no layout of
     * this table.
     */
    @Override
    public final int getLayoutId(String tag) {
        // A null tag returns 0, the same value as a tag with no match, so a caller cannot tell the
        // two cases apart.
        if (tag == null) {
            return 0;
        }
        // Linear scan over all 30 tags; the first equal entry wins.
        for (int i = 0; i < layoutTags.length; i++) {
            if (layoutTags[i].equals(tag)) {
                // layoutIds is ordered by resource id, not by index, so position i in layoutTags
                // does not line up with position i in the sparse array. indexOfValue(i + 1) finds
                // the entry holding that index, and keyAt returns its key. Example:
                // "layout/dialog_hint_0" matches at i = 3, indexOfValue(4) locates the dialog_hint
                // entry, and keyAt yields R.layout.dialog_hint.
                return layoutIds.keyAt(layoutIds.indexOfValue(i + 1));
            }
        }
        // 0 is returned for any tag not in layoutTags, including tags of layouts handled by the
        // dependency mapper.
        return 0;
    }

    // The app's layouts bind no variables, so the only BR id is _all (0).
    @Override
    public final String convertBrIdToString(int localId) {
        // Any localId other than 0 returns null, marking it as unknown to this mapper.
        return localId == 0 ? "_all" : null;
    }

    // The tag of each table layout, at its index minus one.
    private static final String[] layoutTags = {
        "layout/activity_main_0",
        "layout/activity_splash_0",
        "layout/dialog_free_coins_0",
        "layout/dialog_hint_0",
        "layout/dialog_locked_0",
        "layout/dialog_lose_0",
        "layout/dialog_menu_0",
        "layout/dialog_network_error_0",
        "layout/dialog_purchases_0",
        "layout/dialog_watch_ad_to_unlock_0",
        "layout/dialog_welcome_gift_0",
        "layout/dialog_win_0",
        "layout/fragment_category_0",
        "layout/fragment_common_knowledge_0",
        "layout/fragment_home_0",
        "layout/fragment_quiz_game_0",
        "layout/view_answer_0",
        "layout/view_category_item_0",
        "layout/view_common_knowledge_item_0",
        "layout/view_hint_item_0",
        "layout/view_lifes_0",
        "layout/view_menu_item_0",
        "layout/view_mode_item_0",
        "layout/view_product_coins_item_0",
        "layout/view_purchase_pro_card_0",
        "layout/view_recommendation_item_0",
        "layout/view_stub_gdpr_0",
        "layout/view_stub_more_options_0",
        "layout/view_stub_normal_loading_0",
        "layout/view_stub_rate_us_0",
    };
}
