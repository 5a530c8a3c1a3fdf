/*
 * Styles the test suite's mediation status header and placements panel. countFailedNetworks turns
 * the network list into a failure count. bindStatusView combines that count with whether an
 * application id is set to pick a happy or sad look: background, icon, title and summary, plus
 * recolored labels and icons on the sad path. With mainScreen true, both bind methods first hide
 * the close and back controls, give the header a 20dp start margin and apply the main-screen
 * minimum height. In bindStatusView this happens even when the mediation analysis is null and
 * nothing else is set.
 */
package app.mediation

import android.util.TypedValue
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import com.fyber.fairbid.internal.Logger
import com.fyber.fairbid.mediation.Network
import com.fyber.fairbid.sdk.R

object TestSuiteStatusViews {

    @JvmStatic
    fun countFailedNetworks(networks: NetworkList): Int {
        // Each entry whose isValid is false counts once; for example, 5 entries with 2 invalid
        // gives 2.
        val totalFailures = (networks.networks as List<NetworkItem>).count { !it.isValid() }

        val toNetworks =
            listOf(Network.ADMOB, Network.GAM)

        // Collects AdMob or GAM entries that are enabled but not configured.
        val admState = (networks.networks as List<NetworkItem>)
            .filter { it.network in toNetworks }
            .filter { it.isEnabled }
            .filterNot { it.isConfigured }

        // With 3 invalid entries and exactly one such AdMob/GAM entry this returns 2. Two such
        // entries leave it at 3. One such entry with no invalid entries returns -1, which the <= 0
        // check in bindStatusView reads as no failures.
        return when {
            // a single enabled but unverified AdMob/GAM entry is not counted as a failure
            admState.size == 1 -> totalFailures - 1
            else -> totalFailures
        }
    }

    @JvmStatic
    fun bindStatusView(view: View, mainScreen: Boolean) {

        val context = view.context
        val statusFrame = view.findViewById<View>(R.id.TestSuite_StatusFrame)

        if (mainScreen) {
            statusFrame.findViewById<View>(R.id.TestSuite_CloseImageButton).visibility = View.GONE
            statusFrame.findViewById<View>(R.id.back).visibility = View.GONE

            val header: TextView = statusFrame.findViewById(R.id.TestSuite_StatusMediationHeader)
            with(header.layoutParams as RelativeLayout.LayoutParams) {
                // Converts 20dp to pixels using the display density, truncated by toInt; at
                // density 2.625 that is 52.5, so 52.
                val margin = TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP, 20f, context.resources.displayMetrics
                ).toInt()
                // Both start and left margins get the value, so it applies whether the layout
                // resolves direction-aware or plain left margins.
                marginStart = margin
                leftMargin = margin
            }

            statusFrame.minimumHeight = statusFrame.resources
                .getDimension(R.dimen.fb_ts_main_screen_entries_height).toInt()
        }

        val statusIcon = view.findViewById<ImageView>(R.id.TestSuite_StatusIcon)
        val mediationSummaryLabel = view.findViewById<TextView>(R.id.TestSuite_MediationSummaryLabel)
        val titleLabel = view.findViewById<TextView>(R.id.TestSuite_TitleLabel)
        val backButton = view.findViewById<TextView>(R.id.TestSuite_StatusMediationHeader)
        val backImage = view.findViewById<ImageView>(R.id.back)
        val cancel = view.findViewById<ImageView>(R.id.TestSuite_CloseImageButton)

        val networks = com.fyber.fairbid.internal.e_2.a.b().mediationAnalysis

        if (networks == null) {
            Logger.warn("MediationOverviewStatusView - unable to set up the view correctly: mediation analysis is null")

        } else {
            val numberOfFailures = countFailedNetworks(networks)
            // The id counts as present only when the string from that call is neither null nor
            // empty.
            val isThereApplicationId = !com.fyber.a_2.e()
                .isNullOrEmpty()

            // Happy styling needs both no counted failures and an application id; if either is
            // missing, the sad branch is taken.
            if (numberOfFailures <= 0 && isThereApplicationId) {
                val bgResource = if (mainScreen) R.drawable.fb_ts_happy else R.color.fb_ts_happy
                statusFrame.setBackgroundResource(bgResource)
                statusIcon.setImageResource(R.drawable.fb_ic_smiley_happy)
                titleLabel.setText(R.string.fb_ts_mediation_status_happy)
                mediationSummaryLabel.setText(R.string.fb_ts_mediation_summary_happy)
            } else {
                val bgResource = if (mainScreen) R.drawable.fb_ts_sad else R.color.fb_ts_sad_background
                statusFrame.setBackgroundResource(bgResource)
                statusIcon.setImageResource(R.drawable.fb_ic_smiley_sad)
                titleLabel.setText(R.string.fb_ts_mediation_status_sad)

                val hintResource =
                    if (mainScreen) R.string.fb_ts_mediation_summary_sad_main_screen_hint else R.string.fb_ts_mediation_summary_sad

                // Without an app id the plugin issues warning is put in front of the summary
                val networkIssue =
                    if (isThereApplicationId) "" else context.getString(R.string.fb_ts_plugin_issues_found) + "\n\n"

                // For example, 2 failures among 7 entries formats the hint with 2 and 7; with no
                // failures but no application id, only the plugin warning is shown.
                mediationSummaryLabel.text =
                    if (numberOfFailures > 0)
                        networkIssue + context.getString(hintResource, numberOfFailures, networks.networks.size)
                    else
                        networkIssue

                val labelColor = ResourcesCompat.getColor(view.resources, R.color.fb_ts_sad_stroke, null)

                listOf(titleLabel, mediationSummaryLabel, backButton)
                .forEach { it.setTextColor(labelColor) }
                listOf(backImage, cancel)
                .forEach { it.setColorFilter(labelColor) }
            }
        }
    }

    /**
     * Changes the placements panel only on the main screen, using the same hidden controls, 20dp
     * header margin and minimum height as the status frame.
     */
    @JvmStatic
    fun applyPlacementsStyle(view: View, mainScreen: Boolean) {

        if (mainScreen) {
            val placements = view.findViewById<View>(R.id.TestSuite_Placements)
            placements.setBackgroundResource(R.drawable.fb_ts_placements)
            placements.findViewById<View>(R.id.TestSuite_CloseImageButton).visibility = View.GONE
            placements.findViewById<View>(R.id.back).visibility = View.GONE

            val header: TextView = placements.findViewById(R.id.placements_header)
            with(header.layoutParams as RelativeLayout.LayoutParams) {
                val margin = TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP, 20f, header.context.resources.displayMetrics
                ).toInt()
                marginStart = margin
                leftMargin = margin
            }

            placements.minimumHeight = placements.resources
                .getDimension(R.dimen.fb_ts_main_screen_entries_height).toInt()
        }
    }

}
