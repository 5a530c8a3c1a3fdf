/*
 * Renders mediation state for debug output as TreeNode trees for a network result, a mediation
 * request or a timing window, and as box-drawn text frames. frameText measures the longest line,
 * draws the top rule, the optional header divider and the bottom rule, and calls boxLine to add
 * side borders padded to that width. formatDuration turns millisecond values into clock-style text
 * for the timing tree. All methods are static and keep no state.
 */
package app.mediation;

import android.view.Gravity;

import com.fyber.fairbid.ads.RequestFailure;
import com.fyber.fairbid.ads.banner.BannerSize;
import com.fyber.fairbid.ads.banner.internal.InternalBannerOptions;
import com.fyber.fairbid.common.lifecycle.FetchFailure;
import com.fyber.fairbid.internal.Constants;
import com.fyber.fairbid.internal.Framework;
import com.fyber.fairbid.mediation.NetworkResult;
import com.fyber.fairbid.mediation.request.MediationRequest;
import kotlin.jvm.internal.Intrinsics;
import kotlin.time.DurationUnit;
import duration.DurationText;
import kotlin.text.StringsKt;
import kotlin.collections.EmptyList;
import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

/**
 * Static helpers that render mediation state as TreeNode trees and as box-drawn text for debug
 * output.
 */
public abstract class DebugFormatter {
    /**
     * Draws a left and a right border around every line of the given text,
     * padding each line with spaces to the given width
     * <p>
     * ┃ text   ┃
     *
     * @param minimumWidth the width every line is padded to
     * @param text         the text to box
     * @return boxed text
     */
    public static String boxLine(int minimumWidth, String text) {
        // The caller's width includes the space after the left border, so one is taken off for the
        // padded content. Example: boxLine(6, "ab") pads to 5 and gives "┃ ab   ┃", whose inner 6
        // characters match a frame rule of 6.
        minimumWidth -= 1; // Leave some room for the border

        StringBuilder builder = new StringBuilder();

        int index = 0;
        for (String textLine : StringsKt.lines(text)) {
            if (index++ > 0) builder.append("\n");

            builder.append("┃ ");
            // A width of zero becomes -1 here and is rejected. The check runs for each line,
            // before padding.
            if (minimumWidth < 0) {
                throw new IllegalArgumentException("Desired length " + minimumWidth + " is less than zero.");
            }
            StringBuilder padded = new StringBuilder(minimumWidth).append(textLine);
            // Lines longer than the width get no padding and are not cut, so their right border
            // shifts outward.
            for (int i = 1; i <= minimumWidth - textLine.length(); i++) {
                padded.append(' ');
            }
            builder.append(padded.toString());
            builder.append("┃");
        }

        return builder.toString();
    }

    public static TreeNode buildNetworkNode(NetworkResult result) {
        Intrinsics.checkNotNullParameter(result, "<this>");
        // The children start with instance id and pricing value, and a fetch result line comes
        // third when present.
        ArrayList<TreeNode> nodes = new ArrayList<>(3);

        nodes.add(new TreeNode("instance id: " + result.getNetworkModel().getInstanceId(), EmptyList.INSTANCE));
        nodes.add(new TreeNode("pricing value: " + result.getPricingValue(), EmptyList.INSTANCE));
        boolean notYetRequested = false;
        if (!result.getFetchResult().isSuccess()) {
            FetchFailure fetchFailure = result.getFetchResult().getFetchFailure();
            // A missing fetch failure leaves errorType null, which does not count as
            // not-yet-requested, so the line is still printed with the failure shown as null.
            RequestFailure errorType = fetchFailure == null
                    ? null
                    : fetchFailure.getErrorType();
            notYetRequested = errorType == RequestFailure.NOT_YET_REQUESTED;
        }
        // Networks that were never asked for an ad get no fetch result line
        if (!notYetRequested) {
            String fetchMessage = result.getFetchResult().isSuccess()
                    ? "Fill"
                    : String.valueOf(result.getFetchResult().getFetchFailure());
            nodes.add(new TreeNode("fetch result: " + fetchMessage, EmptyList.INSTANCE));
        }

        return new TreeNode("Network name: " + result.getNetworkModel().getName(), nodes);
    }

    public static TreeNode buildRequestNode(MediationRequest mediationRequest) {
        List<TreeNode> requestNodes = new ArrayList<>();

        // A null request gives a Request node with one placeholder child instead of failing.
        if (mediationRequest != null) {
            requestNodes.add(new TreeNode("Mediation session id: " + mediationRequest.getMediationSessionId(), EmptyList.INSTANCE));
            requestNodes.add(new TreeNode("Is auto-request: " + mediationRequest.isAutoRequest(), EmptyList.INSTANCE));
            requestNodes.add(new TreeNode("Is testsuite request: " + mediationRequest.isTestSuiteRequest(), EmptyList.INSTANCE));

            if (mediationRequest.getAdType() == Constants.AdType.BANNER) {
                List<TreeNode> bannerNodes = new ArrayList<>();
                bannerNodes.add(new TreeNode("Is refresh: " + mediationRequest.isRefresh(), EmptyList.INSTANCE));

                InternalBannerOptions bannerOptions = mediationRequest.getInternalBannerOptions();
                TreeNode optionsNodes;
                if (bannerOptions == null) {
                    optionsNodes = new TreeNode("Options: No banner options", EmptyList.INSTANCE);
                } else {
                    List<TreeNode> optionNodes = new ArrayList<>();
                    // A user-supplied container wins over position, and a position other than TOP
                    // or BOTTOM shows No idea.
                    optionNodes.add(new TreeNode(bannerOptions.getContainer() != null
                            ? "User managed view"
                            : bannerOptions.getPosition() == Gravity.TOP
                                    ? "Shown at the top"
                                    : bannerOptions.getPosition() == Gravity.BOTTOM
                                            ? "Shown at the bottom"
                                            : "No idea", EmptyList.INSTANCE));
                    // Any size other than SMART is labelled MREC.
                    optionNodes.add(new TreeNode(bannerOptions.getBannerSize() == BannerSize.SMART ? "SMART" : "MREC", EmptyList.INSTANCE));
                    optionNodes.add(new TreeNode(bannerOptions.isAdaptive() ? "Adaptive" : "Non adaptive", EmptyList.INSTANCE));
                    optionNodes.add(new TreeNode("Refresh mode - " + bannerOptions.getRefreshMode(), EmptyList.INSTANCE));
                    optionsNodes = new TreeNode("Options:", optionNodes);
                }
                bannerNodes.add(optionsNodes);

                // True when Framework.framework equals "unity3d", the string UNITY's toString
                // returns.
                bannerNodes.add(new TreeNode("Is this using a popup window: " + Intrinsics.areEqual(Framework.framework, FrameworkType.UNITY.toString()), EmptyList.INSTANCE));

                requestNodes.add(new TreeNode("Banner", bannerNodes));
            }
        } else {
            requestNodes.add(new TreeNode("No mediation request", EmptyList.INSTANCE));
        }

        return new TreeNode("Request", requestNodes);
    }

    /**
     * Start and end go through formatDuration. The duration is their difference in milliseconds,
     * formatted by DurationText, so an end before the start gives a negative duration.
     */
    public static TreeNode buildTimingNode(long startTime, long endTime, String header) {
        return new TreeNode(header, CollectionsKt.listOf(new TreeNode[] {
                new TreeNode("Start time: - " + formatDuration(startTime), EmptyList.INSTANCE),
                new TreeNode("End time: - " + formatDuration(endTime), EmptyList.INSTANCE),
                new TreeNode("Duration - " + DurationText.format(endTime - startTime, DurationUnit.MILLISECONDS), EmptyList.INSTANCE)
        }));
    }

    public static String formatDuration(long value) {
        // The %t conversions read the long as epoch milliseconds in the default time zone, and
        // below one hour the hour field is fixed to 00. Example: 83456 gives 00:01:23.456 when
        // that zone is UTC.
        String format = "00:%1$tM:%1$tS.%1$tL";

        // From 3600000 ms on, the real hour field is printed. It wraps after 24 hours, since only
        // the hour of day appears.
        if (value >= TimeUnit.HOURS.toMillis(1)) {
            format = "%1$tH:%1$tM:%1$tS.%1$tL";
        }

        return String.format(Locale.ENGLISH, format, value);
    }

    /**
     * Creates a frame around the given texts
     * <p>
     * ┏━━━━┓
     * ┃text┃
     * ┠────┨
     * ┃text┃
     * ┗━━━━┛
     *
     * @param header The upper part of the box, may be null
     * @param text   The lower part of the box
     * @return the boxed text
     */
    public static String frameText(String header, String text) {
        // Tabs become two spaces before measuring, so the computed width matches what is drawn. A
        // null header is treated as blank.
        header = header != null ? StringsKt.replace(header, "\t", "  ", false) : "";
        text = StringsKt.replace(text, "\t", "  ", false);

        int headerWidth = 0;
        for (String line : StringsKt.lines(header)) {
            headerWidth = Math.max(headerWidth, line.length());
        }
        int textWidth = 0;
        for (String line : StringsKt.lines(text)) {
            textWidth = Math.max(textWidth, line.length());
        }
        // The two extra columns hold the space after the left border and at least one space before
        // the right one. Example: header "Hi" and text "abc" give width 5, top rule ┏━━━━━┓ and
        // body row ┃ abc ┃.
        int width = Math.max(headerWidth, textWidth) + 2;

        StringBuilder builder = new StringBuilder("┏");
        builder.append(StringsKt.repeat("━", width)).append("┓\n");

        // A blank header leaves out both the header rows and the thin divider, and a blank text
        // leaves out the body rows. If both are blank, only the top and bottom rules remain.
        if (!StringsKt.isBlank(header)) {
            builder.append(DebugFormatter.boxLine(width, header)).append("\n");
            builder.append("┠").append(StringsKt.repeat("─", width)).append("┨\n");
        }
        if (!StringsKt.isBlank(text)) {
            builder.append(DebugFormatter.boxLine(width, text)).append("\n");
        }

        builder.append("┗").append(StringsKt.repeat("━", width)).append("┛");

        return builder.toString();
    }
}
