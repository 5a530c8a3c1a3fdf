/*
 * Binds countries into list rows whose layout depends on a CommonKnowledgeType fixed when the
 * adapter is built. onCreateViewHolder inflates an ImageTextGuideBaseBinding row and gives the
 * holder that type. onBindViewHolder reads the type back from the holder and fills the row in one
 * of two ways. A flag row shows both title and capital. An emblem row is taller, hides the capital
 * and moves its guidelines. Both then load the matching image with Picasso.
 */
package com.jalmero.flags_country.ui.fragments.common_knowledge

import adapters.BaseListAdapter
import android.content.res.Resources
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import app.binding.ImageTextGuideBaseBinding
import com.jalmero.flags_country.data.models.CountryModel
import com.squareup.picasso.Picasso

/**
 * Both comparison lambdas use equals, so the two checks handed to BaseListAdapter always agree for
 * any pair of CountryModel items.
 */
class CommonKnowledgeAdapter(
    private val type: CommonKnowledgeType
) : BaseListAdapter<CountryModel, RecyclerView.ViewHolder>(
    null,
    { oldItem, newItem -> oldItem == newItem },
    { oldItem, newItem -> oldItem == newItem }
) {
    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only returns CommonKnowledgeItemViewHolder,
        // and the holder's type is always the adapter's own type.
        val vh = viewHolder as CommonKnowledgeItemViewHolder
        val item = getItem(position)
        with(vh.binding as ImageTextGuideBaseBinding) {
            when (vh.type) {
                CommonKnowledgeType.FlagsAndCapitals -> {
                    titleText.text = item.localizedTitle
                    titleText.isVisible = true
                    subtitleText.text = item.localizedCapital
                    subtitleText.isVisible = true

                    // Picasso shows a gray placeholder while loading and a red fill if the image
                    // fails to load; this branch leaves the row height and guidelines as inflated.
                    Picasso.get().load(item.flagFullPath)
                        .error(ColorDrawable(Color.RED))
                        .placeholder(ColorDrawable(Color.GRAY))
                        .into(imageView)
                }
                CommonKnowledgeType.Emblems -> {
                    // Fixed row height of 100dp for the emblem rows
                    root.layoutParams = root.layoutParams.apply {
                        // Uses the system display density, not the parent context's; at a density
                        // of 2.75 this gives (100 * 2.75).toInt() = 275 pixels.
                        height = (100 * Resources.getSystem().displayMetrics.density).toInt()
                    }
                    titleText.text = item.localizedTitle
                    titleText.isVisible = true
                    subtitleText.text = item.localizedCapital
                    // isInvisible hides the capital but keeps its space in the layout, unlike
                    // GONE.
                    subtitleText.isInvisible = true
                    // A guideline moves only when its edited params are assigned back to
                    // layoutParams; here the start guideline goes to the middle of the row and the
                    // end guideline to its far edge.
                    startGuideline.apply {
                        val topParams = layoutParams as ConstraintLayout.LayoutParams
                        topParams.guidePercent = 0.5F
                        layoutParams = topParams
                    }
                    endGuideline.apply {
                        val topParams = layoutParams as ConstraintLayout.LayoutParams
                        topParams.guidePercent = 1F
                        layoutParams = topParams
                    }

                    Picasso.get().load(item.emblemFullPath)
                        .error(ColorDrawable(Color.RED))
                        .placeholder(ColorDrawable(Color.GRAY))
                        .into(imageView)
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // attachToRoot is false because RecyclerView attaches the row itself; viewType is ignored
        // since every row comes from the same layout.
        val binding = ImageTextGuideBaseBinding.inflate(
            LayoutInflater.from(parent.context),
            parent, false
        )
        return CommonKnowledgeItemViewHolder(binding, type)
    }
}
