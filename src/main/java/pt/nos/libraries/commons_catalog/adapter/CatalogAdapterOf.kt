package pt.nos.libraries.commons_catalog.adapter

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * The card adapter of one rail (written from RailViewHolder): built from the rail adapter's
 * screen, with titles and subtitles shown, the base class's title and bookmark defaults, bookmark
 * progress shown and the holder's card colour; set on the rail's horizontal list, which shows its cards.
 */
fun catalogAdapterOf(railAdapter: RailAdapter, holder: RailViewHolder): CatalogAdapter =
    CatalogAdapter(
        railAdapter.context, railAdapter.listener, railAdapter.navigator, railAdapter.mage,
        true, true, null, null, true, holder.railIndex
    ).also {
        (holder.binding.listView as RecyclerView).layoutManager = LinearLayoutManager(railAdapter.context, LinearLayoutManager.HORIZONTAL, false)
        (holder.binding.listView as RecyclerView).adapter = it
    }
