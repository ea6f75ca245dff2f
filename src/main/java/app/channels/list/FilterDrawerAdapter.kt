/*
 * Lists the drawer's filter names and highlights the entry equal to listener.currentFilter. That
 * row shows binding.image and a bold font, while the other rows hide it and use a regular font.
 * Only the row named "Favoritos" shows binding.icon. Each bind attaches a TypedClickListener
 * carrying the filter name to the text and a FilterClickListener to the icon.
 */
package app.channels.list

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import databinding.FavouriteItemBinding
import pt.nos.channels.ui.filters.FiltersDrawerViewModel
import androidx.recyclerview.widget.RecyclerView.Adapter as Host
import app.resources4.FontRes
import app.resources4.isTabletDevice
import utils.DimensionUtils
import androidx.core.content.res.ResourcesCompat as FontLoader
import pt.nos.iris.online.R

class FilterDrawerAdapter(val context: Context, val filters: List<String>, val listener: FiltersDrawerViewModel) :
    Host<RecyclerView.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.filter_drawer_item, parent, false)
        // Resolve each child view in turn; the last id tried is reported if one is missing
        var missingId = R.id.container_item
        val containerItem = ViewBindings.findChildViewById(view, missingId) as RelativeLayout?
        if (containerItem != null) {
            missingId = R.id.current_filter_check
            val currentFilterCheck = ViewBindings.findChildViewById(view, missingId) as ImageView?
            if (currentFilterCheck != null) {
                missingId = R.id.edit_favourites_btn
                val editFavouritesButton = ViewBindings.findChildViewById(view, missingId) as ImageView?
                if (editFavouritesButton != null) {
                    missingId = R.id.filter_text
                    val filterText = ViewBindings.findChildViewById(view, missingId) as TextView?
                    if (filterText != null) {
                        // The layout's root must be a RelativeLayout, or this cast throws
                        // ClassCastException.
                        val binding = FavouriteItemBinding(view as RelativeLayout, containerItem, currentFilterCheck, editFavouritesButton, filterText)
                        return FilterViewHolder(this, binding)
                    }
                }
            }
        }
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

    override fun getItemCount(): Int = filters.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val filterViewHolder = holder as FilterViewHolder
        filterViewHolder.run {
            val filter = filters[position]
            // Matching is by plain string equality, so duplicate names in filters would all be
            // highlighted.
            val isCurrentFilter = filter == adapter.listener.currentFilter
            // Both branches set the image's visibility, since a recycled holder may still show
            // another row's highlight.
            val typeface = if (isCurrentFilter) {
                binding.image.visibility = View.VISIBLE
                // The !! turns a null font into a NullPointerException during binding.
                FontLoader.getFont(adapter.context, FontRes.azosans_bold)!!
            } else {
                binding.image.visibility = View.GONE
                FontLoader.getFont(adapter.context, FontRes.azosans_regular)!!
            }

            binding.text.text = filter
            binding.text.typeface = typeface

            // Only an exact, case-sensitive match of "Favoritos" reveals the icon; on tablets it
            // also gets an 8 dp end margin.
            val isFavourite = filter == "Favoritos"
            binding.icon.run {
                if (isFavourite) {
                    if (adapter.context.isTabletDevice()) {
                        (layoutParams as ViewGroup.MarginLayoutParams).marginEnd = DimensionUtils.dpToPx(8)
                    }
                    visibility = View.VISIBLE
                } else {
                    visibility = View.GONE
                }
            }

            // Listeners are rebuilt on every bind, so a recycled row reports its current filter
            // name rather than an old one.
            binding.text.setOnClickListener(TypedClickListener(adapter, 1, filter))
            binding.icon.setOnClickListener(FilterClickListener(adapter, 0))
        }
    }
}
