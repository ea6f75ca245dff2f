/*
 * Narrows channel lists either by a category filter label or by free-text search. The category
 * path keeps channels whose serviceId appears in the matched category's id list, in input order.
 * The search path matches a channel number prefix, the name and optionally a live content title,
 * then sorts by position.
 */
package pt.nos.libraries.data_repository.domain

import logging.Logger
import textsearch.matchesSearch

import java.util.Locale

import pt.nos.libraries.data_repository.enums.ChannelCategoryType
import pt.nos.libraries.data_repository.localsource.entities.channels.Channel
import pt.nos.libraries.data_repository.localsource.entities.channels.ChannelLiveContent
import pt.nos.libraries.data_repository.localsource.entities.channels.ChannelsCategory
import pt.nos.libraries.data_repository.localsource.entities.channels.filterFavouriteChannels

class FilterChannelsUseCase {
    /**
     * Fixed labels pick all channels, favourites or nothing, and any other label is looked up as a
     * category name.
     */
    fun getChannelsByFilter(
        channels: List<Channel>,
        channelCategories: List<ChannelsCategory>,
        filter: String
    ): List<Channel> {
        // If either input is empty the result is empty, even for the label that would otherwise
        // return every channel.
        if (channels.isEmpty() || channelCategories.isEmpty()) return ArrayList()
        return when (filter) {
            "Todos" -> {
                channels
            }
            "Favoritos" -> {
                channels.filterFavouriteChannels()
            }
            "Mais vistos" -> {
                ArrayList()
            }
            else -> {
                // Gives an empty list if no category name equals the filter, or if the matched
                // category has null channels.
                val subList = channelCategories.firstOrNull {
                    it.name == filter
                } ?: return ArrayList()
                val subListChannels = subList.channels ?: return ArrayList()
                val filteredChannels = ArrayList<Channel>()
                for (channel in channels) {
                    for (categoryServiceId in subListChannels) {
                        // Each channel must have a non-null serviceId or this throws, and a
                        // serviceId listed twice in the category adds the channel twice.
                        if (channel.serviceId!! == categoryServiceId) {
                            filteredChannels.add(channel)
                        }
                    }
                }
                return filteredChannels
            }
        }
    }

    /**
     * This overload has no favourites label, so that text is looked up as a category name like any
     * other.
     */
    fun getChannelsByFilter(
        channels: List<Channel>,
        channelCategories: List<ChannelsCategory>,
        filter: String,
        draftOption: Boolean = true
    ): List<Channel> {
        if (channels.isEmpty() || channelCategories.isEmpty()) return ArrayList()
        return when (filter) {
            "Todos" -> {
                channels
            }
            "Mais vistos" -> {
                ArrayList()
            }
            else -> {
                Logger.d("jdoe", "aaaa $filter")
                Logger.d("jdoe", "aaaa $channelCategories")
                val subList = channelCategories.firstOrNull {
                    it.name == filter
                }
                // This is null when no category has this name, which leaves the result empty; a
                // matched category with null channels also gives an empty result.
                val filteredRightTopChannels = if (subList != null) {
                    when (subList.type) {
                        ChannelCategoryType.FAVOURITES -> subList.channels ?: ArrayList()
                        else -> subList.channels ?: ArrayList()
                    }
                } else {
                    null
                }

                val filteredChannels = ArrayList<Channel>()
                if (filteredRightTopChannels != null) {
                    for (channel in channels) {
                        for (categoryServiceId in filteredRightTopChannels) {
                            if (channel.serviceId!! == categoryServiceId) {
                                filteredChannels.add(channel)
                            }
                        }
                    }
                }
                return filteredChannels
            }
        }
    }

    /**
     * An empty constraint returns the input list as it is, unsorted.
     */
    fun filterChannels(
        channels: List<Channel>,
        list: List<ChannelLiveContent>? = null,
        constraint: String,
        ignoreAccents: Boolean
    ): List<Channel> {
        if (constraint.isEmpty()) {
            return channels
        }
        val itemsToFilter = ArrayList<Channel>()

        // For example, " Canal 1 " becomes "canal1", so spaces never block a name match.
        val filterPattern = constraint.lowercase(Locale.ROOT).trim().replace(" ", "")

        for (item in channels) {
            var filtered = false

            // A numeric constraint is checked as a prefix of the position, so "1" matches
            // positions 1, 10 and 112, while "12" cannot match position 5.
            if (constraint.toIntOrNull() != null && item.position.toString().length >= constraint.length) {
                if (item.position.toString().substring(0, constraint.length) == constraint) {
                    itemsToFilter.add(item)
                    filtered = true
                }
            }

            // The flag keeps a channel that was already found by position from being added a
            // second time by name.
            if (item.name!!.matchesSearch(filterPattern) && !filtered) {
                itemsToFilter.add(item)
            }
        }

        // Also match channels not yet found whose current live content title matches
        if (ignoreAccents && list != null) {
            list.forEach { liveContent ->
                val hasChannel =
                    itemsToFilter.find { it.name!! == liveContent.channel.name!! }
                if (hasChannel == null) {
                    val contentTitle = liveContent.content?.metadata?.title
                    if (contentTitle?.matchesSearch(filterPattern) == true) itemsToFilter.add(liveContent.channel)
                }
            }
        }
        // Sorting by position places channels added through live content among the others rather
        // than at the end.
        return itemsToFilter.sortedBy { it.position }
    }
}
