package com.jalmero.flags_country;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import org.robolectric.RuntimeEnvironment;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class SmokeTest {
    @Test
    public void appNameComesFromResources() {
        Context context = RuntimeEnvironment.getApplication();
        assertEquals("Flags Quiz", context.getString(R.string.app_name));
    }
}
