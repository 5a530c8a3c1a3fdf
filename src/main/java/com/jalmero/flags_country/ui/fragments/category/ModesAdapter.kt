package com.jalmero.flags_country.ui.fragments.category

import adapters.BaseListAdapter
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.binding.ItemPosterBinding
import app.binding.RatingPosterBaseBinding
import callbacks.OnModeClick
import clicks.ItemClickHandler
import com.google.android.material.button.MaterialButton
import com.google.android.material.snackbar.p_2
import com.jalmero.flags_country.data.models.RecommendationModel
import com.squareup.picasso.Picasso
import diff.DiffCallbacks
import app.closures.DispatchLambda

class ModesAdapter(
    onModeClick: OnModeClick
) : BaseListAdapter<Any, RecyclerView.ViewHolder>(
    ItemClickHandler(0, onModeClick),
    DiffCallbacks.itemCallback,
    DiffCallbacks.contentCallback
) {
    /**
     * ModeItem maps to 0 and anything else to 1. onCreateViewHolder relies on this same mapping.
     */
    override fun getItemViewType(position: Int): Int {
        return when (getItem(position)) {
            is ModeItem -> 0
            else -> 1
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val entry = getItem(position)
        when (holder) {
            is CategoryModeItemViewHolder -> {
                // The cast holds only while getItemViewType and onCreateViewHolder agree.
                // Otherwise it throws ClassCastException.
                val item = entry as ModeItem
                val binding = holder.binding as ItemPosterBinding
                binding.icon.setImageResource(item.icon)
                binding.title.setText(item.title)
                // The ad badge appears only on locked entries.
                binding.ad.visibility = if (!item.isUnlocked) View.VISIBLE else View.GONE
                // Ordinals 3 and 5 show only the record, the others progress and record
                val progressText = when (item.id.ordinal) {
                    3, 5 -> binding.root.context.getString(2132017785, item.record)
                    4, 1, 0, 2, 6 -> binding.root.context.getString(2132017781, item.progress, item.record)
                    else -> ""
                }
                binding.progress.text = progressText
                val mode = item.id
                // Cheat and reset entries have no star
                binding.star.visibility = if (mode != CategoryMode.CheatFlagsAndCapitals
                    && mode != CategoryMode.CheatEmblems
                    && mode != CategoryMode.ResetProgress
                ) View.VISIBLE else View.GONE
                binding.star.setImageResource(if (item.isCompleted) 2131231246 else 2131231247)
                // The last three entries show no progress line
                binding.progress.visibility =
                    if (holder.adapterPosition < itemCount - 3) View.VISIBLE else View.GONE
                // A new listener on every bind makes a recycled holder dispatch its current entry,
                // not an old one.
                holder.setClickListener(DispatchLambda(3, this, entry))
            }

            is RecommendationViewHolder -> {
                val model = entry as RecommendationModel
                val binding = holder.binding as RatingPosterBaseBinding
                // Picasso loads asynchronously. A new request on the same ImageView replaces any
                // pending one.
                Picasso.get().load(Uri.parse(model.iconUrl)).into(binding.icon)
                binding.title.text = model.title
                binding.body.text = model.body
                binding.rating.rating = model.rating
                val buttonText = model.buttonText
                val button: MaterialButton = binding.button
                button.text = buttonText
                button.setOnClickListener(p_2(5, binding, model))
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        // Only 0 selects the mode holder. Every other view type inflates a recommendation row.
        return if (viewType == 0) {
            val itemBinding = DataBindingUtil.inflate<ItemPosterBinding>(
                LayoutInflater.from(parent.context),
                2131558702,
                parent,
                false
            )
            CategoryModeItemViewHolder(itemBinding)
        } else {
            val itemBinding = DataBindingUtil.inflate<RatingPosterBaseBinding>(
                LayoutInflater.from(parent.context),
                2131558705,
                parent,
                false
            )
            RecommendationViewHolder(itemBinding)
        }
    }
}
