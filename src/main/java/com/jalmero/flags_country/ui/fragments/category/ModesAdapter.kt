/*
 * Shows mode cards and recommendation cards in one RecyclerView. getItemViewType returns 0 for
 * ModeItem entries and 1 for anything else, and onCreateViewHolder inflates the matching layout.
 * onBindViewHolder casts the holder and entry back to fill the bindings. Mode cards get a click
 * handler built from this adapter and the entry. Recommendation cards open their URL from the
 * action button.
 */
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
import android.content.Intent
import category.navigation.ConditionalInvoker
import com.google.android.material.button.MaterialButton
import com.jalmero.flags_country.data.models.RecommendationModel
import com.squareup.picasso.Picasso
import diff.DiffCallbacks
import app.closures.DispatchLambda
import com.jalmero.flags_country.R

/**
 * The base adapter works with Any items, so the typed callback is cast unchecked to fit
 * ConditionalInvoker.
 */
class ModesAdapter(
    onModeClick: (ModeItem) -> Unit
) : BaseListAdapter<Any, RecyclerView.ViewHolder>(
    @Suppress("UNCHECKED_CAST")
    ConditionalInvoker(0, onModeClick as (Any?) -> Any?),
    DiffCallbacks.itemCallback,
    DiffCallbacks.contentCallback
) {
    /**
     * Every entry that is not a ModeItem gets type 1. onBindViewHolder then casts it to
     * RecommendationModel, so any other entry type would fail that cast.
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
                // This cast holds because CategoryModeItemViewHolder is only created for view type
                // 0, which only ModeItem entries receive.
                val item = entry as ModeItem
                val binding = holder.binding as ItemPosterBinding
                binding.iconImage.setImageResource(item.icon)
                binding.subtitleText.setText(item.title)
                // The thumbnail image is visible only for locked modes.
                binding.thumbnailImage.visibility = if (!item.isUnlocked) View.VISIBLE else View.GONE
                // Ordinals 3 and 5 show only the record, the others progress and record
                val progressText = when (item.id.ordinal) {
                    // Example: for ordinal 3 with record 12, str_record is formatted with 12. For
                    // ordinal 0 with progress 3 and record 7, str_progress is formatted with 3 and
                    // 7. Ordinals outside 0 to 6 get empty text.
                    3, 5 -> binding.root.context.getString(R.string.str_record, item.record)
                    4, 1, 0, 2, 6 -> binding.root.context.getString(R.string.str_progress, item.progress, item.record)
                    else -> ""
                }
                binding.titleText.text = progressText
                val mode = item.id
                // Cheat and reset entries have no star
                binding.badgeImage.visibility = if (mode != CategoryMode.CheatFlagsAndCapitals
                    && mode != CategoryMode.CheatEmblems
                    && mode != CategoryMode.ResetProgress
                ) View.VISIBLE else View.GONE
                // The star image is set even when the badge is hidden: filled when completed,
                // outline otherwise.
                binding.badgeImage.setImageResource(if (item.isCompleted) R.drawable.ic_star_filled else R.drawable.ic_star_outline)
                // The last three entries show no progress line
                binding.titleText.visibility =
                    if (holder.adapterPosition < itemCount - 3) View.VISIBLE else View.GONE
                // The handler is set on every bind so that a recycled holder refers to its current
                // entry.
                holder.setOnItemClick(DispatchLambda(3, this, entry))
            }

            is RecommendationViewHolder -> {
                val model = entry as RecommendationModel
                val binding = holder.binding as RatingPosterBaseBinding
                // Picasso loads the icon into the image view asynchronously.
                Picasso.get().load(Uri.parse(model.iconUrl)).into(binding.imageView)
                binding.subtitleText.text = model.title
                binding.titleText.text = model.body
                binding.ratingBar.rating = model.rating
                val buttonText = model.buttonText
                val button: MaterialButton = binding.actionButton
                button.text = buttonText
                // The card's button opens the recommended app's page.
                button.setOnClickListener {
                    // If no activity can handle the URL, the exception is logged with Timber
                    // instead of crashing the app.
                    try {
                        it.context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(model.url)))
                    } catch (e: Exception) {
                        timber.log.Timber.e(e)
                    }
                }
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        // View type 0 inflates the mode layout. Any other type inflates the recommendation layout.
        return if (viewType == 0) {
            val itemBinding = DataBindingUtil.inflate<ItemPosterBinding>(
                LayoutInflater.from(parent.context),
                R.layout.view_mode_item,
                parent,
                false
            )
            CategoryModeItemViewHolder(itemBinding)
        } else {
            val itemBinding = DataBindingUtil.inflate<RatingPosterBaseBinding>(
                LayoutInflater.from(parent.context),
                R.layout.view_recommendation_item,
                parent,
                false
            )
            RecommendationViewHolder(itemBinding)
        }
    }
}
