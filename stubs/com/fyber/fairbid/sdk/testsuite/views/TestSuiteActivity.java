// Stand-in for FairBid SDK's com.fyber.fairbid.sdk.testsuite.views.TestSuiteActivity: the test suite's host activity, one frame for its screens, opening on the splash screen.
package com.fyber.fairbid.sdk.testsuite.views;

import android.app.Activity;
import android.os.Bundle;
import android.widget.FrameLayout;

import com.fyber.fairbid.sdk.R;

import app.mediation.SplashScreenFragment;

public class TestSuiteActivity extends Activity {
    /** Set once the splash content has slid into place. */
    public boolean b;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        com.fyber.fairbid.internal.e_2.b.c().setForegroundActivity(this);
        // The test-suite screens replace the content of fragment_frame.
        FrameLayout frame = new FrameLayout(this);
        frame.setId(R.id.fragment_frame);
        setContentView(frame);
        // The test suite opens on its splash screen, which moves on to the main screen itself.
        if (savedInstanceState == null) {
            getFragmentManager().beginTransaction().add(R.id.fragment_frame, new SplashScreenFragment()).commit();
        }
    }
}
