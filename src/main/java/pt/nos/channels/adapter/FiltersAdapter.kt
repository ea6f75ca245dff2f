/*
 * Shows filter names as drawer rows, marking the one equal to FiltersDrawerViewModel.currentFilter
 * with a check and a bold font. The row whose text is exactly "Favoritos" also shows an edit
 * button. Taps on the text send the filter name to onFilterClicked, and taps on the edit button
 * call onEditFavouritesClicked. The current filter is read only when a row binds, so the highlight
 * changes only after rows are rebound.
 */
package pt.nos.channels.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import pt.nos.channels.databinding.FilterDrawerItemBinding
import pt.nos.channels.ui.filters.FiltersDrawerViewModel
import pt.nos.core.R
import pt.nos.libraries.commons_utils.toPx
import app.resources4.isTabletDevice

class FiltersAdapter(
    private val context: Context,
    private val filters: List<String>,
    private val filtersDrawerViewModel: FiltersDrawerViewModel
) : RecyclerView.Adapter<FiltersAdapter.FiltersViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FiltersViewHolder {
        val binding = FilterDrawerItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return FiltersViewHolder(binding)
    }

    override fun onBindViewHolder(holder: FiltersViewHolder, position: Int) {
        // Positions map directly onto the fixed filters list.
        holder.bind(filters[position])
    }

    override fun getItemCount(): Int {
        return filters.size
    }

    inner class FiltersViewHolder(private val binding: FilterDrawerItemBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(filter: String) {
            // Exact string match; both branches set the check visibility and the font so a
            // recycled row drops the previous row's state, and !! throws if the font cannot be
            // resolved.
            val currentFilter = filter == filtersDrawerViewModel.currentFilter
            val fontBold = if (currentFilter) {
                binding.currentFilterCheck.setVisibility(VISIBLE)
                ResourcesCompat.getFont(context, R.font.azosans_bold)!!
            } else {
                binding.currentFilterCheck.setVisibility(GONE)
                ResourcesCompat.getFont(context, R.font.azosans_regular)!!
            }
            binding.filterText.text = filter
            binding.filterText.typeface = fontBold

            val isFirstFavouriteElement = filter == "Favoritos"
            binding.editFavouritesBtn.setVisibility(if (isFirstFavouriteElement) VISIBLE else GONE)

            // The end margin is changed in place on the button's existing params, only on tablets.
            if (isFirstFavouriteElement && isTabletDevice(context)) {
                val layoutParams = binding.editFavouritesBtn.layoutParams as ViewGroup.MarginLayoutParams
                layoutParams.marginEnd = toPx(8)
            }

            binding.filterText.setOnClickListener {
                filtersDrawerViewModel.onFilterClicked(filter)
            }
            // This listener is set on every row, though the button is visible only on the
            // "Favoritos" row.
            binding.editFavouritesBtn.setOnClickListener {
                filtersDrawerViewModel.onEditFavouritesClicked()
            }
        }
    }
}
