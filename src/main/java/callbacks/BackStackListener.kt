/*
 * Adds no navigation behaviour; each destination change becomes one debug log line prefixed by the
 * activity's class name.
 */
package callbacks

import android.os.Bundle
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import com.jalmero.flags_country.ui.activities.MainActivity
import timber.log.Timber

/**
 * MainActivity's destination listener (registered while resumed): it logs each screen the
 * navigation host moves to.
 */
class BackStackListener(private val activity: MainActivity) : NavController.OnDestinationChangedListener {
    override fun onDestinationChanged(controller: NavController, destination: NavDestination, arguments: Bundle?) {
        // A destination without a label is logged by its numeric id instead.
        Timber.d("%s: destination %s", activity.javaClass.simpleName, destination.label ?: destination.id)
    }
}
