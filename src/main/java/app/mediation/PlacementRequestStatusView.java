/*
 * Holds view references for the request-status panel, looked up once from the given view so later
 * updates need no repeated findViewById. The class changes no view itself. Code that updates the
 * panel reads these fields and applies activeTextColor or inactiveTextColor to the step labels.
 */
package app.mediation;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.fyber.fairbid.sdk.R;

import kotlin.jvm.internal.Intrinsics;

/**
 * Views of the request-status panel of a placement details screen: the panel itself and its three
 * steps (waterfall, auction, programmatic load), each a label, a result icon and a details row.
 * The active step's label is drawn in activeTextColor, the others in inactiveTextColor.
 */
public final class PlacementRequestStatusView {
    public final View root;
    public final TextView firstStepLabel;
    public final ImageView firstStepIcon;
    public final View firstStepDetails;
    public final TextView secondStepLabel;
    public final ImageView secondStepIcon;
    public final View secondStepDetails;
    public final TextView thirdStepLabel;
    public final ImageView thirdStepIcon;
    public final View thirdStepDetails;
    public final int activeTextColor = Color.BLACK;
    public final int inactiveTextColor = Color.GRAY;

    /**
     * Every lookup searches the passed view and its descendants, so it must contain all ten ids.
     * findViewById returns null for a missing id, which leaves that field null. A view of the
     * wrong type fails its cast with ClassCastException here, at construction.
     */
    public PlacementRequestStatusView(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        this.root = view.findViewById(R.id.request_status_container);
        this.firstStepLabel = (TextView) view.findViewById(R.id.request_step_one_label);
        this.firstStepIcon = (ImageView) view.findViewById(R.id.request_step_one_icon);
        this.firstStepDetails = view.findViewById(R.id.request_step_one_details);
        this.secondStepLabel = (TextView) view.findViewById(R.id.request_step_two_label);
        this.secondStepIcon = (ImageView) view.findViewById(R.id.request_step_two_icon);
        this.secondStepDetails = view.findViewById(R.id.request_step_two_details);
        this.thirdStepLabel = (TextView) view.findViewById(R.id.request_step_three_label);
        this.thirdStepIcon = (ImageView) view.findViewById(R.id.request_step_three_icon);
        this.thirdStepDetails = view.findViewById(R.id.request_step_three_details);
    }
}
