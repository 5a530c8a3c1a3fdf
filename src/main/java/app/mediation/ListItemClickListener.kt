/*
 * Handles taps in three test-suite lists, chosen by kind, by replacing the fragment_frame content
 * with the next screen and adding it to the back stack so Back returns to the list. The host must
 * be the fragment type that matches kind and the tapped item must be the matching model type, or
 * the casts throw.
 */
package app.mediation

import android.app.Fragment
import android.os.Bundle
import android.view.View
import android.widget.AdapterView
import com.fyber.fairbid.sdk.R

class ListItemClickListener(
    val host: Fragment,
    val kind: Int
) : AdapterView.OnItemClickListener {
    override fun onItemClick(parent: AdapterView<*>, view: View, position: Int, id: Long) {
        val fragment: Fragment
        when (kind) {
            // Network list: opens the status screen for the tapped network, passed by name under
            // NETWORK_NAME.
            0 -> {
                val fragment1 = host as NetworkListFragment
                val networkItem = parent.getItemAtPosition(position) as NetworkItem
                val transaction = fragment1.fragmentManager.beginTransaction()
                fragment = NetworkStatusFragment().apply {
                    arguments = Bundle().apply {
                        putString(
                            "NETWORK_NAME",
                            networkItem.networkName
                        )
                    }
                }
                transaction.replace(R.id.fragment_frame, fragment)
                    .addToBackStack(null)
                    .commit()
            }
            // Ad-unit list: opens the ad screen for the host's placement with the tapped ad unit.
            1 -> {
                val testSuitePlacementsFragment = host as TestSuitePlacementsFragment
                val item = TestSuitePlacementsFragment.DUMMY_PLACEMENT
                val adUnit = parent.getItemAtPosition(position) as TestSuiteAdUnit
                fragment = AdFragmentFactory.createAdFragment(testSuitePlacementsFragment.testSuitePlacement, adUnit)
                testSuitePlacementsFragment.fragmentManager.beginTransaction().replace(
                    R.id.fragment_frame,
                    fragment
                ).addToBackStack(null).commit()
            }
            else -> {
                // Any other kind is treated as the placement list.
                val placementsListFragment = host as PlacementsListFragment
                val item = PlacementsListFragment.FLAG_NONE
                val mappedItem = parent.getItemAtPosition(position) as TestSuitePlacement
                // A placement with exactly one ad unit skips the unit list and opens its ad screen
                // directly with a null unit, while zero or several units open the unit list named
                // by PLACEMENT_NAME.
                fragment = if (mappedItem.adUnits.size == 1) {
                    PlacementDetailsFragment.DUMMY_PLACEMENT
                    AdFragmentFactory.createAdFragment(mappedItem, null)
                } else {
                    TestSuitePlacementsFragment().apply {
                        arguments = Bundle().apply {
                            putString("PLACEMENT_NAME", mappedItem.name)
                        }
                    }
                }
                placementsListFragment.fragmentManager.beginTransaction()
                    .replace(R.id.fragment_frame, fragment, "PlacementDetailsFragment")
                    .addToBackStack(null).commit()
            }
        }
    }
}
