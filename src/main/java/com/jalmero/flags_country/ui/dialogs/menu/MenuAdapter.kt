/*
 * Binds menu rows into a RecyclerView. onCreateViewHolder inflates each row with data binding into
 * a MenuItemViewHolder. onBindViewHolder fills the icon, label and switch from the MenuItem at
 * that position. Only the notifications row shows its switch and gets a root click listener. Every
 * other row gets an item click through a BindLambda that holds this adapter and the item.
 */
package com.jalmero.flags_country.ui.dialogs.menu

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import adapters.BaseListAdapter
import app.binding.SwitchBaseBinding
import clicks.BindLambda
import com.velvovik.adapters.mytarget.MultiCaseClickListener
import app.data.QuizStateStore
import lambdas.DiffLambdas
import app.mediation.CheckedChangeListener
import com.jalmero.flags_country.R

/**
 * onMenuClick is passed to BaseListAdapter together with the DiffLambdas item and content
 * comparisons used when a new list is submitted.
 */
internal class MenuAdapter(
    private val appPreferenceManager: QuizStateStore,
    onMenuClick: (MenuItem) -> Unit
) : BaseListAdapter<MenuItem, RecyclerView.ViewHolder>(onMenuClick, DiffLambdas.ITEMS_SAME, DiffLambdas.CONTENTS_SAME) {
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder returns only MenuItemViewHolder.
        val menuHolder: MenuItemViewHolder = holder as MenuItemViewHolder
        val item: MenuItem = getItem(position)

        menuHolder.binding.apply {
            icon.setImageResource(item.icon)
            label.setText(item.title)

            switchView.apply {
                if (item.id == MenuItemId.TurnOnNotifications) {
                    visibility = View.VISIBLE
                } else {
                    visibility = View.GONE
                }
                if (item.id == MenuItemId.TurnOnNotifications) {
                    root.setOnClickListener(
                        MultiCaseClickListener(menuHolder, 20)
                    )
                }
                // The checked state and the change listener are set on every row, including rows
                // whose switch is hidden.
                isChecked = item.isChecked
                setOnCheckedChangeListener(
                    CheckedChangeListener(
                        menuHolder, 2
                    )
                )
            }

        }

        // The notifications row keeps its own root click (MultiCaseClickListener kind 20 flips the switch).
        if (item.id != MenuItemId.TurnOnNotifications) menuHolder.setOnItemClick(BindLambda(1, this, item))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater: LayoutInflater = LayoutInflater.from(parent.context)
        // attachToParent is false because RecyclerView adds the row view itself. viewType is
        // ignored because all rows share one layout.
        val binding: SwitchBaseBinding = DataBindingUtil.inflate(
            inflater,
            R.layout.view_menu_item,
            parent,
            false
        )
        return MenuItemViewHolder(appPreferenceManager, binding)
    }
}
