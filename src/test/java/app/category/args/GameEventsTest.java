/*
 * Drives the app through the splash and main activities and opens an Asia round in the
 * four-capitals mode. It then answers wrongly until the round ends and checks the analytics events
 * logged after the round opened. Events from earlier startup are excluded by a count taken before
 * navigation.
 */
package app.category.args;

import static org.junit.Assert.assertEquals;

import android.os.Bundle;
import android.util.Pair;
import androidx.navigation.fragment.NavHostFragment;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.jalmero.flags_country.R;
import com.jalmero.flags_country.ui.activities.MainActivity;
import com.jalmero.flags_country.ui.activities.SplashActivity;
import com.jalmero.flags_country.ui.fragments.category.CategoryMode;
import com.jalmero.flags_country.ui.fragments.home.CategoryId;
import com.jalmero.flags_country.ui.fragments.quiz.QuizGameFragment;
import com.jalmero.flags_country.ui.views.AnswerView;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

/**
 * A round's events as the quiz reports them to the trackers (job 28): start_game when it opens,
 * lose_game when the lives run out, each with the category as it is named and the mode in lowercase.
 * Read from the analytics record the Firebase stand-in keeps.
 */
@RunWith(RobolectricTestRunner.class)
public class GameEventsTest {
    @Test
    public void aLostRoundReportsItsStartAndItsLoss() {
        // The Facebook init provider is created first so its SDK is initialised before the splash
        // activity starts.
        Robolectric.setupContentProvider(com.facebook.internal.FacebookInitProvider.class);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        splash.findViewById(R.id.btn_accept).performClick();
        // Advances the main looper six seconds so the splash's pending work runs and starts
        // MainActivity, whose intent is read next.
        ShadowLooper.idleMainLooper(6, TimeUnit.SECONDS);
        MainActivity main = Robolectric.buildActivity(MainActivity.class,
                Shadows.shadowOf(splash).getNextStartedActivity()).setup().get();
        ShadowLooper.idleMainLooper();
        // Baseline size of the event list; only events logged from here on are checked.
        int logged = FirebaseAnalytics.getInstance().getLoggedEvents().size();

        NavHostFragment host = (NavHostFragment) main.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        Bundle args = new Bundle();
        args.putSerializable("category_id", CategoryId.Asia);
        args.putSerializable("game_mode", CategoryMode.FourCapitals);
        host.getNavController().navigate(R.id.quizGameFragment, args);
        ShadowLooper.idleMainLooper();
        QuizGameFragment quiz = (QuizGameFragment) host.getChildFragmentManager().getPrimaryNavigationFragment();
        // At most ten answers are given. The loop stops as soon as the quiz hosts any child
        // fragment, which the test takes as the end of the round.
        for (int question = 0; question < 10 && quiz.getChildFragmentManager().getFragments().isEmpty(); question++) {
            String country = quiz.getBinding().hintText.getText().toString();
            for (AnswerView answer : new AnswerView[]{quiz.getBinding().answerView1, quiz.getBinding().answerView2,
                    quiz.getBinding().answerView3, quiz.getBinding().answerView4}) {
                // Picks the first answer whose title differs from the hint text, so every click is
                // a wrong answer and costs a life.
                if (!answer.model.getLocalizedTitle().equals(country)) {
                    answer.getBinding().cardView.performClick();
                    break;
                }
            }
            // One second of looper time lets the answer's delayed handling run before the next
            // question is read.
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        }

        List<Pair<String, Bundle>> all = FirebaseAnalytics.getInstance().getLoggedEvents();
        List<String> names = new ArrayList<>();
        for (Pair<String, Bundle> event : all.subList(logged, all.size())) {
            names.add(event.first);
            // event.first is the failure message, so a mismatch names the event that carried it.
            assertEquals(event.first, "Asia", event.second.getString("category_id"));
            assertEquals(event.first, "fourcapitals", event.second.getString("game_mode_id"));
        }
        // Exactly these two names, in this order; any extra event after the baseline fails the
        // test.
        assertEquals(List.of("start_game", "lose_game"), names);
    }
}
