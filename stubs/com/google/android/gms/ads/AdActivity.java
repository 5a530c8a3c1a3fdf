// Stand-in for Google Mobile Ads SDK (play-services-ads): the activity that shows full-screen ads (the stand-in shows none in it).
package com.google.android.gms.ads;

import android.app.Activity;

/**
 * An empty activity with no body, unlike the real AdActivity, which hosts the full-screen ad.
 */
public class AdActivity extends Activity {
}
