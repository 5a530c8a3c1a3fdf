/*
 * Lists coin products as two-text rows, with the price label as the title and the formatted coin
 * reward as the subtitle. A row click is forwarded with its model to the handler given to the base
 * adapter. Both diff checks use equality, so a product whose fields change is treated as a
 * different item, not an updated one.
 */
package com.jalmero.flags_country.ui.dialogs.purchases

import adapters.BaseListAdapter
import android.view.LayoutInflater
import android.view.ViewGroup
import app.binding.TwoTextBaseBinding
import com.jalmero.flags_country.R
import com.jalmero.flags_country.data.models.ProductCoinsModel

class ProductsAdapter(onProductClick: (ProductCoinsModel) -> Unit) :
    BaseListAdapter<ProductCoinsModel, ProductCoinsViewHolder>(
        onProductClick,
        { oldItem, newItem -> oldItem == newItem },
        { oldItem, newItem -> oldItem == newItem }
    ){

    override fun onBindViewHolder(holder: ProductCoinsViewHolder, pos: Int) {
        val model = getItem(pos)
        holder.binding.apply {
            titleText.text = model.priceLabel
            subtitleText.text = subtitleText.run {
                context.getString(
                    R.string.str_coins_reward,
                    model.rewardValue
                )
            }
        }
        // The listener is reset on every bind, so a recycled holder reports the model it now
        // shows.
        holder.setOnItemClick {
            onItemClick(model)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProductCoinsViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = TwoTextBaseBinding.inflate(inflater, parent, false)
        return ProductCoinsViewHolder(binding)
    }
}
