/*
 * start follows the app's screens with runCourse, prints the visible texts of the screen it ends
 * on, and draws that screen's decor view into a PNG using native graphics. runCourse is the only
 * place that follows one activity to the next. It never stops early, so each call spends its full
 * span of looper time. The optional second start shares the stored preferences written during the
 * first one.
 */
package com.jalmero.flags_country;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import com.jalmero.flags_country.ui.activities.SplashActivity;
import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * The program's launcher under Robolectric (not a test): the Application is created from the manifest,
 * SplashActivity is started as the launcher, each screen runs its course (up to 10 s of app time) and
 * hands over to the next one it starts. Prints the resumed screen's visible texts and saves it as
 * target/start.png. With -Dstart.later=true the consent prompt is accepted first and the program is
 * started a second time, as a later start with the consent stored.
 * Run: mvn -q test -Dtest=StartApp [-Dstart.later=true]
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {
    @Test
    public void start() throws Exception {
        Activity screen = runCourse(Robolectric.buildActivity(SplashActivity.class).setup().get());
        // Boolean.getBoolean reads a system property, so any value other than true, or none at
        // all, means a single start.
        if (Boolean.getBoolean("start.later")) {
            // The consent button is looked up on whichever screen the first course ended on, so
            // the prompt must still be showing there.
            screen.findViewById(R.id.btn_accept).performClick();
            // Finishing the screen the consent leads to ends the first start before a new splash
            // is built.
            runCourse(screen).finish();
            screen = runCourse(Robolectric.buildActivity(SplashActivity.class).setup().get());
        }
        View root = screen.getWindow().getDecorView();
        System.out.println("Screen: " + screen.getClass().getSimpleName());
        printTexts(root);
        // The bitmap takes the decor view's size, so the view must already be laid out.
        // createBitmap throws on a zero width or height.
        Bitmap picture = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(picture));
        File out = new File("target/start.png");
        try (FileOutputStream stream = new FileOutputStream(out)) {
            // PNG is lossless, so the quality argument of 100 has no effect.
            picture.compress(Bitmap.CompressFormat.PNG, 100, stream);
        }
        System.out.println("Saved " + out.getAbsolutePath());
    }

    private static Activity runCourse(Activity screen) throws Exception {
        // Each step advances the main looper clock 100 ms, and the loop always runs all 100 steps.
        for (int step = 0; step < 100; step++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Intent next = shadowOf(screen).getNextStartedActivity();
            // Only explicit intents are followed; implicit ones have no component and are skipped.
            // getNextStartedActivity consumes each intent, so each is seen once.
            if (next != null && next.getComponent() != null) {
                Class<? extends Activity> type =
                    Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
                // The new activity becomes the screen whose starts are watched from here on; the
                // one before it is left running.
                screen = Robolectric.buildActivity(type, next).setup().get();
            }
        }
        return screen;
    }

    private static void printTexts(View view) {
        // isShown is false when this view or any ancestor is hidden, so the whole subtree is
        // skipped.
        if (!view.isShown()) {
            return;
        }
        // Empty texts are skipped, so only views with text print a line.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                printTexts(group.getChildAt(i));
            }
        }
    }
}
