/*
 * A list adapter for a network troubleshooting screen, with one two-line row per NetworkItem.
 * bindView writes the row's name, its icons and a status line built from the item's flags and its
 * start future. Whenever a Handler delivers a new list, handleMessage swaps in that list and
 * refreshes the view. Until the first message arrives the list is empty, so getCount returns 0.
 */
package app.mediation;

import android.content.res.Resources;
import android.os.Handler;
import android.os.Message;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.fyber.fairbid.common.concurrency.SettableFuture;
import com.fyber.fairbid.internal.Logger;
import com.fyber.fairbid.sdk.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class NetworkStatusAdapter extends InflatingBaseAdapter implements Handler.Callback {
    public static final int ITEM_VIEW_TYPE = 0;
    /**
     * This list is replaced as a whole in handleMessage and never edited in place.
     */
    public List<NetworkItem> items;

    public NetworkStatusAdapter(LayoutInflater layoutInflater) {
        super(layoutInflater);
        this.items = Collections.emptyList();
    }

    @Override
    public final void bindView(View view, Object item) {
        String str = "\n";
        NetworkItem networkItem = (NetworkItem) item;
        TextView textView = (TextView) view.findViewById(R.id.text_first_line);
        TextView textView2 = (TextView) view.findViewById(R.id.text_second_line);
        ImageView imageView = (ImageView) view.findViewById(R.id.primary_icon);
        ImageView imageView2 = (ImageView) view.findViewById(R.id.secondary_icon);
        textView.setText(networkItem.name);
        textView.setContentDescription(networkItem.name);
        // Every row gets the warning drawable, and only its visibility decides whether the warning
        // shows.
        imageView2.setImageResource(R.drawable.fb_ic_warning);
        imageView.setImageResource(networkItem.left_icon);
        SettableFuture settableFuture = networkItem.startFuture;
        // true only when the adapter start has completed with a false result
        boolean failedToStart;
        // The row counts as failed only when the start future is done with FALSE. A future that is
        // not done yet is not a failure. If get() throws, the error is logged, result stays FALSE
        // and the row is shown as failed.
        if (settableFuture.isDone()) {
            Object result = Boolean.FALSE;
            if (settableFuture.isDone()) {
                try {
                    result = settableFuture.get();
                } catch (Exception e) {
                    Logger.debug("Error getting the result - " + e);
                }
            }
            failedToStart = !(Boolean) result;
        } else {
            failedToStart = false;
        }
        // A valid item that has not failed takes one of three neutral rows: not started yet,
        // missing permissions, or success. Anything else falls through to the error list below.
        if (networkItem.isValid() && !failedToStart) {
            // A future that is still running and has not started shows "not started yet" and hides
            // the warning icon; 8 is View.GONE.
            if (!settableFuture.isDone() && !networkItem.started) {
                imageView2.setVisibility(8);
                if (networkItem.hasMissingPermissions()) {
                    Resources resources = view.getResources();
                    String string = resources.getString(R.string.fb_ts_network_adapter_not_started_yet);
                    String string2 = resources.getString(R.string.fb_ts_mediation_network_status_missing_permissions);
                    String format = String.format("⦿ %s\n⦿ %s", string, string2);
                    SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(format);
                    // The span starts one character after the newline, so only the second bullet
                    // is coloured. For example, with "A" and "B" the text is "⦿ A\n⦿ B", the
                    // newline is at index 3 and the span covers 4 to 7. Flag 18 is
                    // SPAN_INCLUSIVE_INCLUSIVE.
                    spannableStringBuilder.setSpan(new ForegroundColorSpan(resources.getColor(R.color.fb_ts_troubled)), format.indexOf(str) + 1, format.length(), 18);
                    textView2.setTextAppearance(view.getContext(), R.style.FB_ListView_TextAppearance);
                    textView2.setText(spannableStringBuilder);
                } else {
                    textView2.setText(R.string.fb_ts_network_adapter_not_started_yet);
                    textView2.setTextAppearance(view.getContext(), R.style.FB_ListView_TextAppearance);
                }
                // A listener holding this adapter is attached to the start future. Each rebind of
                // a row that is still pending adds one more listener.
                settableFuture.addListener(new com.facebook.login.MediationOwnerRunnable(this, 6), com.fyber.fairbid.internal.e_2.a.k());
            } else if (networkItem.hasMissingPermissions()) {
                imageView2.setVisibility(8);
                textView2.setText(R.string.fb_ts_mediation_network_status_missing_permissions);
                textView2.setTextAppearance(view.getContext(), R.style.FB_ListView_TextAppearance_Warning);
            } else {
                imageView2.setVisibility(8);
                textView2.setText(R.string.fb_ts_mediation_network_status_success);
                textView2.setTextAppearance(view.getContext(), R.style.FB_ListView_TextAppearance);
            }
            return;
        }
        // 0 is View.VISIBLE. From here every reason that applies is collected, in a fixed order,
        // into one message.
        imageView2.setVisibility(0);
        Resources resources2 = view.getResources();
        ArrayList arrayList = new ArrayList();
        if (!networkItem.sdkPresent) {
            arrayList.add(resources2.getString(R.string.fb_ts_mediation_network_status_missing_sdk));
        }
        if (!networkItem.dashboardConfigured) {
            arrayList.add(resources2.getString(R.string.fb_ts_mediation_network_status_no_dashboard_config));
        }
        if (!networkItem.credentialsPresent) {
            arrayList.add(resources2.getString(R.string.fb_ts_mediation_network_status_missing_credentials));
        }
        if (!networkItem.missingActivities.isEmpty()) {
            arrayList.add(resources2.getString(R.string.fb_ts_mediation_network_status_missing_activities));
        }
        String str3 = "⦿ ";
        if (networkItem.hasMissingPermissions()) {
            arrayList.add(resources2.getString(R.string.fb_ts_mediation_network_status_missing_permissions));
        }
        // Only TRUE adds the version message, so FALSE and UNDEFINED add nothing. The message is
        // formatted with the current SDK version and the minimum version.
        if (networkItem.belowMinimumVersion.invoke() == TriState.TRUE) {
            arrayList.add(resources2.getString(R.string.fb_ts_mediation_network_status_below_minimum_version, networkItem.sdkVersion.invoke(), networkItem.minimumVersion));
        }
        if (failedToStart) {
            arrayList.add(resources2.getString(R.string.fb_ts_network_adapter_failed_to_start));
        }
        // With two or more reasons, each line gets a "⦿ " bullet, as in ["X","Y"] giving "⦿ X\n⦿
        // Y". A single reason is shown bare as "X", and no reasons gives an empty string.
        String join = TextUtils.join(arrayList.size() > 1 ? "\n⦿ " : str, arrayList);
        if (arrayList.size() > 1) {
            StringBuilder sb2 = new StringBuilder();
            sb2.append(str3);
            sb2.append(join);
            join = sb2.toString();
        }
        textView2.setText(join);
        textView2.setTextAppearance(view.getContext(), R.style.FB_ListView_TextAppearance_Error);
    }

    @Override
    public final View createView(int i, LayoutInflater layoutInflater, ViewGroup viewGroup) {
        // attachToRoot is false so that the list view itself attaches the row.
        return layoutInflater.inflate(R.layout.fb_row_info_two_lines, viewGroup, false);
    }

    @Override
    public final Object getItemData(int position) {
        return this.items.get(position);
    }

    @Override
    public final int getCount() {
        return this.items.size();
    }

    @Override
    public final long getItemId(int position) {
        // The position serves as the id, so ids change whenever the list is replaced.
        return position;
    }

    @Override
    public final boolean handleMessage(Message message) {
        // message.obj must hold a List of NetworkItem. The cast is unchecked, so a wrong element
        // type only fails later, in bindView.
        this.items = (List) message.obj;
        // notifyDataSetChanged must run on the thread that owns the list view, so the Handler must
        // use that thread's looper. Returning true marks the message as handled.
        notifyDataSetChanged();
        return true;
    }
}
