/*
 * Watches activity resumes and reacts only when the resumed activity's canonical class name is in
 * the allowed list and the predicate returns true for it. On such a match it runs onMatch with the
 * activity and then passes itself to the activity provider's a method.
 */
package app.mediation;

import android.app.Activity;
import android.app.Application;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import com.fyber.fairbid.internal.ActivityProvider;

import java.util.List;

public final class ActivityResumeWatcher extends ActivityLifecycleAdapter {
    public final List allowedActivities;
    public final Function1 onMatch;
    public final ActivityProvider activityProvider;
    public final Function1 predicate;

    public ActivityResumeWatcher(List<String> allowedActivities, ActivityProvider activityProvider, Function1 onMatch, Function1 predicate) {
        this.allowedActivities = allowedActivities;
        this.activityProvider = activityProvider;
        this.onMatch = onMatch;
        this.predicate = predicate;
    }

    @Override
    public final void onActivityResumed(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        String canonicalName = activity.getClass().getCanonicalName();
        // Anonymous and local classes have a null canonical name, so they never match, even with
        // an empty or permissive allowed list.
        if (canonicalName != null && this.allowedActivities.contains(canonicalName)) {
            if (((Boolean) this.predicate.invoke(activity)).booleanValue()) {
                this.onMatch.invoke(activity);
                this.activityProvider.a((Application.ActivityLifecycleCallbacks) this);
            }
        }
    }
}
