/*
 * Boots the app through the splash and main activities and opens an Africa round in the
 * four-capitals mode. It answers once right and once wrong, records the score counter and hint,
 * leaves the screen and opens the same mode again. The new fragment must show the same counter and
 * hint, and the store must hold the saved health.
 */
package app.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import androidx.navigation.fragment.NavHostFragment;
import com.jalmero.flags_country.R;
import com.jalmero.flags_country.ui.activities.MainActivity;
import com.jalmero.flags_country.ui.activities.SplashActivity;
import com.jalmero.flags_country.ui.fragments.category.CategoryMode;
import com.jalmero.flags_country.ui.fragments.home.CategoryId;
import com.jalmero.flags_country.ui.fragments.quiz.QuizGameFragment;
import com.jalmero.flags_country.ui.views.AnswerView;
import java.util.concurrent.TimeUnit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

/**
 * Job 15's resume rule through the quiz screen and the store: an untimed round left with lives to
 * spare is saved when the screen goes, and opening the mode again goes on at the same question with
 * the same questions and the lives it had.
 */
@RunWith(RobolectricTestRunner.class)
public class ResumeGameTest {
    @Test
    public void aLeftRoundGoesOnWhereItStopped() {
        // The Facebook init provider is created before the splash so its SDK is ready.
        Robolectric.setupContentProvider(com.facebook.internal.FacebookInitProvider.class);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        splash.findViewById(R.id.btn_accept).performClick();
        // Six seconds of looper time let the splash start MainActivity, whose intent is read next
        // from the shadow.
        ShadowLooper.idleMainLooper(6, TimeUnit.SECONDS);
        MainActivity main = Robolectric.buildActivity(MainActivity.class,
                Shadows.shadowOf(splash).getNextStartedActivity()).setup().get();
        ShadowLooper.idleMainLooper();
        NavHostFragment host = (NavHostFragment) main.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);

        QuizGameFragment quiz = open(host);
        // One right answer, then one wrong (asked again last): question 2 of the round, two lives left.
        answer(quiz, true);
        answer(quiz, false);
        // The counter and the hint are kept to compare with the reopened screen.
        String counter = quiz.getBinding().scoreText.getText().toString();
        assertTrue(counter, counter.startsWith("2/"));
        String question = quiz.getBinding().hintText.getText().toString();
        // Popping the quiz off the back stack is what saves the untimed round.
        host.getNavController().popBackStack();
        ShadowLooper.idleMainLooper();

        QuizGameFragment again = open(host);
        // A new fragment instance, so the matching counter and hint come from stored state, not
        // from the old object.
        assertNotSame(quiz, again);
        assertEquals(counter, again.getBinding().scoreText.getText().toString());
        assertEquals(question, again.getBinding().hintText.getText().toString());
        // A null default is enough here because the round was saved; health 2 is the lives left
        // after the one wrong answer.
        assertEquals(2, main.appPreferenceManager.loadGameState(CategoryId.Africa, CategoryMode.FourCapitals, null).getHealth());
    }

    /**
     * Navigates to the quiz destination with the category and mode arguments. After idling, the
     * primary navigation fragment is the newly shown quiz.
     */
    private static QuizGameFragment open(NavHostFragment host) {
        Bundle args = new Bundle();
        args.putSerializable("category_id", CategoryId.Africa);
        args.putSerializable("game_mode", CategoryMode.FourCapitals);
        host.getNavController().navigate(R.id.quizGameFragment, args);
        ShadowLooper.idleMainLooper();
        return (QuizGameFragment) host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    private static void answer(QuizGameFragment quiz, boolean right) {
        String country = quiz.getBinding().hintText.getText().toString();
        for (AnswerView answer : new AnswerView[]{quiz.getBinding().answerView1, quiz.getBinding().answerView2,
                quiz.getBinding().answerView3, quiz.getBinding().answerView4}) {
            // With right true, this clicks the answer whose title equals the hint text; with right
            // false, it clicks the first one that differs.
            if (answer.model.getLocalizedTitle().equals(country) == right) {
                answer.getBinding().cardView.performClick();
                break;
            }
        }
        // One second of looper time lets the delayed answer handling move on to the next question.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
    }
}
