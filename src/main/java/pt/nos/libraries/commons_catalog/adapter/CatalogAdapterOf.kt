package pt.nos.libraries.commons_catalog.adapter

/**
 * The card adapter of one rail (written from RailViewHolder): built from the rail adapter's
 * screen, with titles and subtitles shown, the base class's title and bookmark defaults, bookmark
 * progress shown and the holder's card colour.
 */
fun catalogAdapterOf(railAdapter: RailAdapter, holder: RailViewHolder): CatalogAdapter =
    CatalogAdapter(
        railAdapter.context, railAdapter.listener, railAdapter.navigator, railAdapter.mage,
        true, true, null, null, true, holder.railIndex
    )
