/*
 * Looks up the auction summary's child views once, in the constructor, and keeps them in final
 * fields so screen code can fill them without searching again. A null view is rejected by the
 * Kotlin null check before any lookup.
 */
package app.mediation;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.fyber.fairbid.sdk.R;

import kotlin.jvm.internal.Intrinsics;

/**
 * Views of the auction summary of a placement details screen: the winning network's icon, the
 * winner, its instance id and the net payout. view is the screen's root, for its context.
 */
public final class AuctionSummaryViews {
    public final View view;
    public final View root;
    public final ImageView networkIcon;
    public final TextView winnerText;
    public final TextView instanceIdText;
    public final TextView netPayoutText;

    public AuctionSummaryViews(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        this.view = view;
        // findViewById searches the subtree of view. An id absent from it leaves the field null,
        // and an id bound to a different view class makes the cast throw ClassCastException.
        this.root = view.findViewById(R.id.auction_summary_container);
        this.networkIcon = (ImageView) view.findViewById(R.id.auction_summary_network_icon);
        this.winnerText = (TextView) view.findViewById(R.id.auction_summary_winner);
        this.instanceIdText = (TextView) view.findViewById(R.id.auction_summary_instance_id);
        this.netPayoutText = (TextView) view.findViewById(R.id.auction_summary_net_payout);
    }
}
