/*
 * Handles bus messages for one screen. It picks its action by kind and casts owner to the matching
 * fragment type, so owner and kind must agree or the cast fails. Any other kind does nothing.
 * Every path returns false. Each action first checks that its fragment can still act (arguments
 * and adapter present, fragment added, activity attached) before touching it.
 */
package app.mediation;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import com.fyber.fairbid.common.lifecycle.FetchFailure;
import com.fyber.fairbid.sdk.R;

import kotlin.Pair;

/**
 * Test-suite bus receiver shared by three screens, told apart by kind: 1 reloads the ad units of
 * TestSuitePlacementsFragment (event 6), 2 moves SplashScreenFragment on to TestSuiteFragment
 * (events 3 and 7), 4 shows the instance messages of NetworkStatusFragment (events 9 to 11).
 */
public final class TestSuiteEventReceiver implements Handler.Callback {
    public final Object owner;
    public final int kind;

    public TestSuiteEventReceiver(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final boolean handleMessage(Message message) {
        switch (this.kind) {
            case 1:
                // For kind 1, message.what is never read, so any message triggers a reload.
                reloadAdUnits((TestSuitePlacementsFragment) this.owner);
                break;
            case 2:
                // Event 3 comes after the minimum splash time and moves on only once the SDK has
                // started; event 7 comes after the extended time and moves on regardless.
                if (message.what == 7 || (message.what == 3 && com.fyber.a_2.f())) {
                    openTestSuite((SplashScreenFragment) this.owner);
                }
                break;
            case 4:
                showInstanceMessage((NetworkStatusFragment) this.owner, message);
                break;
        }
        // Returning false lets the Handler's own handleMessage run afterwards.
        return false;
    }

    private static void reloadAdUnits(TestSuitePlacementsFragment fragment) {
        Bundle args = fragment.getArguments();
        if (args == null || fragment.adUnitsListAdapter == null) {
            return;
        }
        // The placement is looked up again by its PLACEMENT_NAME argument on every event, and the
        // value goes to findPlacement without a null check.
        TestSuitePlacement placement = fragment.placementRepository.findPlacement(args.getString("PLACEMENT_NAME"));
        // A placement that is gone is left to onResume, which closes the screen.
        if (placement != null) {
            // All three assignments point at the same list, so the fragment's fields and its
            // adapter stay in step.
            fragment.testSuitePlacement = placement;
            fragment.testSuiteAdUnits = placement.adUnits;
            fragment.adUnitsListAdapter.items = placement.adUnits;
            fragment.adUnitsListAdapter.notifyDataSetChanged();
        }
    }

    private static void openTestSuite(SplashScreenFragment splash) {
        // A splash that is not added to an activity is skipped, so getFragmentManager is reached
        // only while it is attached.
        if (!splash.isAdded()) {
            return;
        }
        TestSuiteFragment testSuiteFragment = new TestSuiteFragment();
        Bundle args = new Bundle();
        // The new screen receives the value of e() through its arguments under FB_APPID.
        args.putString("FB_APPID", com.fyber.a_2.e());
        testSuiteFragment.setArguments(args);
        // The splash leaves the back stack, so Back from the main screen closes the activity.
        splash.getFragmentManager().beginTransaction().replace(R.id.fragment_frame, testSuiteFragment).commit();
    }

    private static void showInstanceMessage(NetworkStatusFragment fragment, Message message) {
        Activity activity = fragment.getActivity();
        // A fragment detached from its activity drops the message, because the toast needs a
        // Context.
        if (activity == null) {
            return;
        }
        String text;
        switch (message.what) {
            case 9: {
                // A fetch failure comes as the instance id and its FetchFailure.
                Pair pair = (Pair) message.obj;
                FetchFailure failure = (FetchFailure) pair.getSecond();
                // Example: a pair of 12 and a failure gives "Instance 12: " followed by the
                // failure's error type, " - " and its message.
                text = "Instance " + pair.getFirst() + ": " + failure.getErrorType() + " - " + failure.getMessage();
                break;
            }
            case 10:
                // A no-fill comes as the instance id alone.
                text = "Instance " + message.obj + ": no fill";
                break;
            case 11: {
                Pair pair = (Pair) message.obj;
                // The second value is shown through its toString, whatever its type.
                text = "Instance " + pair.getFirst() + ": " + pair.getSecond();
                break;
            }
            default:
                // Any other event id shows nothing.
                return;
        }
        Toast.makeText(activity, text, Toast.LENGTH_LONG).show();
    }
}
