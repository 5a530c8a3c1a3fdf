/*
 * Shows the last page ad as a full-screen activity built in code. It takes its agent from
 * LastPageAgent.current, puts a close button above the headline and text, and opens the ad's
 * destination when the page is tapped. It reports shown once the layout is set. The close button
 * and back key work only when secondsLeft is at most 0, and closeAd passes completed and closed to
 * the agent once.
 */
package com.velvovik.internal.lastpagead;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.velvovik.internal.impl.BannerJob;
import com.velvovik.sdk.base.AdTaskRunner;

import java.lang.ref.WeakReference;

/**
 * Shows the last page ad full screen. It can be closed once secondsLeft has counted down.
 */
public class LastPageActivity extends Activity {

    public int secondsLeft = 5;
    public Button closeButton;
    public LastPageAgent agent;

    /**
     * Shows the remaining seconds on a disabled button: 3 gives "3", while 0 or less gives an
     * enabled "×". Nothing happens before onCreate has made the button.
     */
    public static void updateProgress(LastPageActivity activity) {
        Button button = activity.closeButton;
        if (button != null) {
            button.setText(activity.secondsLeft > 0 ? String.valueOf(activity.secondsLeft) : "×");
            button.setEnabled(activity.secondsLeft <= 0);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        agent = LastPageAgent.current;
        // Started without an agent set by LastPageAgent.showAd, the activity finishes at once and
        // reports nothing.
        if (agent == null) {
            finish();
            return;
        }
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setGravity(Gravity.CENTER);
        root.setBackgroundColor(Color.WHITE);
        closeButton = new Button(this);
        closeButton.setOnClickListener(v -> {
            if (secondsLeft <= 0) {
                closeAd();
                finish();
            }
        });
        TextView headline = new TextView(this);
        headline.setText(agent.content.getHeadline());
        headline.setTextSize(24f);
        TextView text = new TextView(this);
        text.setText(agent.content.getAdText());
        root.addView(closeButton);
        root.addView(headline);
        root.addView(text);
        root.setOnClickListener(v -> {
            agent.onAdClicked();
            // The click is reported before opening, and a destination that cannot be opened is
            // only logged as a warning, so the page stays up.
            try {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(agent.content.destinationUrl())));
            } catch (Throwable e) {
                agent.warning("Open destination: " + e);
            }
        });
        setContentView(root);
        updateProgress(this);
        agent.onAdShown();
        // The job holds the activity weakly, so a pending run does not keep a finished activity
        // alive.
        AdTaskRunner.schedule(1000L, new BannerJob(new WeakReference<Object>(this), 1));
    }

    public void closeAd() {
        LastPageAgent agent = this.agent;
        // The field is cleared before reporting, so a second call, say from the button and then
        // the back key, reports nothing again.
        this.agent = null;
        if (agent != null) {
            agent.onAdCompleted();
            agent.onAdClosed();
        }
    }

    @Override
    public void onBackPressed() {
        // While the countdown runs, the back key is swallowed.
        if (secondsLeft <= 0) {
            closeAd();
            super.onBackPressed();
        }
    }
}
