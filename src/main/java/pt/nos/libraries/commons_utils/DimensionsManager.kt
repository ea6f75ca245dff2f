/*
 * Converts between dp, sp and pixels using the system display density, and sizes grid and rail
 * card items as fractions of the screen width. calculateWidthV2 turns the screen width into dp and
 * multiplies it by a fraction read from a dimen resource. calculateHeightV2 multiplies that width
 * by a second fraction, so an item's height is a share of its width, not of the screen height.
 * Each lookup picks a resource id from the rail type, the square or tall grid shape and the card
 * and VOD flags. getFloatValue then reads that id and yields 0 when the read fails.
 */
package pt.nos.libraries.commons_utils

import pt.nos.iris.online.R

import android.content.Context
import android.content.res.Resources
import android.util.DisplayMetrics
import android.util.TypedValue

/**
 * Multiplies by the system density and truncates toward zero: with density 2.625, 10.toPx() gives
 * 26.
 */
fun Int.toPx() = (this * Resources.getSystem().displayMetrics.density).toInt()
/**
 * Divides by the density and truncates, so small values can drop to 0: 2.toDp() with density 2.625
 * gives 0.
 */
fun Int.toDp() = (this / Resources.getSystem().displayMetrics.density).toInt()

/**
 * Divides rather than multiplies, so this turns a pixel count into dp, like toDp; calculateWidthV2
 * relies on it for the screen width.
 */
val Int.dp get() = (this / Resources.getSystem().displayMetrics.density).toInt()
val Float.dp get() = (this / Resources.getSystem().displayMetrics.density).toInt()


/**
 * Use this extension function to get the correct pixel dimension resolution for all devices.
 *
 */

val Float.px get() = (this * Resources.getSystem().displayMetrics.density).toInt()
/**
 * Same result as toPx: the value times the density, truncated.
 */
val Int.px get() = (this * Resources.getSystem().displayMetrics.density).toInt()

/**
 * Converts sp (scale point) value to pixels.
 * If context is null uses system resource.
 */
fun Number.spToPx(context: Context? = null): Float {
    val res = context?.resources ?: Resources.getSystem()
    // For SP the value is scaled by the metrics' scaled density, which follows the user's font
    // size, and stays a Float: 14 at scaled density 3.0 gives 42.0.
    return TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_SP,
        this.toFloat(),
        res.displayMetrics
    )
}


fun DisplayMetrics.screenResolution(): String = "${this.widthPixels} * ${this.heightPixels}"

/**
 * It gets the actual context, calculates the percentage for the given parameters and returns a float value.
 *
 * @param context
 * Get actual context to be able to get resources (widthPixels)
 *
 * @param railType
 * If it is != null it will use the rail item percentage width for that rail type,
 * else it will use normal grid item percentage width
 *
 * @param isSquareCardItem
 * The square card items need different percentage width and height from other cards we use for the grid icons
 *
 * @param isVodItem
 * The vod items need different percentage width and height from other cards we use for the grid icons */
fun calculateWidthV2(context: Context, railType: Int?, isSquareCardItem: Boolean, isVodItem: Boolean): Float {
    // The result is in dp: 1080 px at density 2.625 gives 411 dp, and a width fraction of 0.4
    // gives 164.4.
    return context.resources.displayMetrics.widthPixels.dp * getPercentageWidth(context, railType, isSquareCardItem, isVodItem)
}

/**
 * Because isVodItem follows the defaulted isCardHeight, callers that skip isCardHeight must pass
 * isVodItem by name.
 */
fun calculateHeightV2(
        context: Context,
        railType: Int?,
        isSquareCardItem: Boolean,
        isCardHeight: Boolean = false,
        isVodItem: Boolean
): Float {
    val percentageHeight = getPercentageHeight(context, railType, isSquareCardItem, isCardHeight, isVodItem)
    // A width of 164.4 and a height fraction of 1.5 give 246.6.
    return calculateWidthV2(context, railType, isSquareCardItem, isVodItem) * percentageHeight
}

// Rail type codes: 1 = regular, 2 = large, 4 = live channels, 7 = extra large.
// An unknown rail type yields resource id 0, so getFloatValue returns 0.
fun getPercentageWidth(
    context: Context,
    railType: Int?,
    isSquareCardItem: Boolean,
    isVodItem: Boolean
): Float {
    // A non-null rail type decides alone and isSquareCardItem is ignored; types 7 and 4 also
    // ignore isVodItem. Only a null rail type reaches the grid widths, chosen by the square flag.
    val resourceId = railType?.let {
        when (it) {
            1 -> if (isVodItem) R.dimen.rail_type_regular_with_vod_percentage_width else R.dimen.rail_type_regular_percentage_width
            2 -> if (isVodItem) R.dimen.rail_type_regular_large_with_vod_percentage_width else R.dimen.rail_type_regular_large_percentage_width
            7 -> R.dimen.rail_type_regular_extra_large_percentage_width
            4 -> R.dimen.rail_type_live_channels_percentage_width
            else -> 0
        }
    } ?: if (isSquareCardItem) {
        R.dimen.grid_square_item_percentage_width
    } else {
        R.dimen.grid_tall_item_percentage_width
    }

    return context.resources.getFloatValue(resourceId)
}

fun getPercentageHeight(
    context: Context,
    railType: Int?,
    isSquareCardItem: Boolean,
    isCardHeight: Boolean,
    isVodItem: Boolean
): Float {
    // Same scheme as getPercentageWidth, with isCardHeight choosing between the whole card height
    // and the catalog image height; isVodItem matters only for types 1 and 2.
    val resourceId = railType?.let {
        when (it) {
            1 -> when {
                isCardHeight -> {
                    if (isVodItem) {
                        R.dimen.rail_type_regular_card_with_vod_percentage_height
                    } else {
                        R.dimen.rail_type_regular_card_percentage_height
                    }
                }
                else -> {
                    when {
                        isVodItem -> R.dimen.rail_type_regular_catalog_image_with_vod_percentage_height
                        else -> R.dimen.rail_type_regular_catalog_image_percentage_height
                    }
                }
            }

            2 -> when {
                isCardHeight -> {
                    if (isVodItem) {
                        R.dimen.rail_type_regular_large_card_with_vod_percentage_height
                    } else {
                        R.dimen.rail_type_regular_large_card_percentage_height
                    }
                }
                else -> {
                    if (isVodItem) {
                        R.dimen.rail_type_regular_large_catalog_image_with_vod_percentage_height
                    } else {
                        R.dimen.rail_type_regular_large_catalog_image_percentage_height
                    }
                }
            }

            7 -> when {
                isCardHeight -> R.dimen.rail_type_regular_extra_large_card_percentage_height
                else -> R.dimen.rail_type_regular_extra_large_catalog_image_percentage_height
            }

            4 -> when {
                isCardHeight -> R.dimen.rail_type_live_channels_card_percentage_height
                else -> R.dimen.rail_type_live_channels_catalog_image_percentage_height
            }

            else -> 0
        }
    } ?: when {
        // With no rail type the two flags pick one of four grid heights; the else branch covers
        // tall items without card height.
        isSquareCardItem && isCardHeight -> R.dimen.grid_square_item_card_percentage_height
        isSquareCardItem && !isCardHeight -> R.dimen.grid_square_item_catalog_image_percentage_height
        !isSquareCardItem && isCardHeight -> R.dimen.grid_tall_item_card_percentage_height
        else -> R.dimen.grid_tall_item_catalog_image_percentage_height
    }

    return context.resources.getFloatValue(resourceId)
}

fun getTitlePercentageWidthSquareItem(
    context: Context,
    subTitleLength: Int,
    railType: Int?
): Float {
    // Thresholds are checked from the largest down, so the first match wins; rail types other than
    // 1 and 2 go straight to the fallback.
    val resourceId = railType?.let {
        when (it) {
            1 -> {
                when {
                    // For rail type 1, a length of 9 skips this check and takes the 8-or-more
                    // resource, exactly 10 takes this one, and anything under 6 takes the
                    // fallback.
                    subTitleLength >= 10 -> R.dimen.square_item_title_max_width_percentage_length_bigger_than_10_regular
                    subTitleLength >= 8 -> R.dimen.square_item_title_max_width_percentage_length_bigger_than_8_regular
                    subTitleLength >= 6 -> R.dimen.square_item_title_max_width_percentage_length_bigger_than_6_regular
                    else -> R.dimen.fall_backup_percentage_width
                }
            }

            2 -> {
                when {
                    subTitleLength >= 10 -> R.dimen.square_item_title_max_width_percentage_length_bigger_than_10_large
                    subTitleLength >= 8 -> R.dimen.square_item_title_max_width_percentage_length_bigger_than_8_large
                    subTitleLength >= 6 -> R.dimen.square_item_title_max_width_percentage_length_bigger_than_6_large
                    else -> R.dimen.fall_backup_percentage_width
                }

            }
            else -> R.dimen.fall_backup_percentage_width
        }
    } ?: when {
        // The grid path has no 10-or-more tier, so a length of 12 uses the 8-or-more grid value.
        subTitleLength >= 8 -> R.dimen.square_item_title_max_width_percentage_length_bigger_than_8_grid
        subTitleLength >= 6 -> R.dimen.square_item_title_max_width_percentage_length_bigger_than_6_grid
        else -> R.dimen.fall_backup_percentage_width
    }
    return context.resources.getFloatValue(resourceId)
}

fun getTitlePercentageWidthTallItem(
    context: Context,
    subTitleLength: Int,
    railType: Int?
): Float {
    // Same first-match scheme as the square version, with 8 and 6 as the only tiers; rail type 7
    // has its own values here, while type 4 and other codes use the fallback.
    val resourceId = railType?.let {
        when (it) {
            1 -> {
                when {
                    subTitleLength >= 8 -> R.dimen.tall_item_title_max_width_percentage_length_bigger_than_8_regular
                    subTitleLength >= 6 -> R.dimen.tall_item_title_max_width_percentage_length_bigger_than_6_regular
                    else -> R.dimen.fall_backup_percentage_width
                }
            }

            2 -> {
                when {
                    subTitleLength >= 8 -> R.dimen.tall_item_title_max_width_percentage_length_bigger_than_8_large
                    subTitleLength >= 6 -> R.dimen.tall_item_title_max_width_percentage_length_bigger_than_6_large
                    else -> R.dimen.fall_backup_percentage_width
                }
            }

            7 -> {
                when {
                    subTitleLength >= 8 -> R.dimen.tall_item_title_max_width_percentage_length_bigger_than_8_extra_large
                    subTitleLength >= 6 -> R.dimen.tall_item_title_max_width_percentage_length_bigger_than_6_extra_large
                    else -> R.dimen.fall_backup_percentage_width
                }
            }
            else -> R.dimen.fall_backup_percentage_width
        }
    } ?: when {
        subTitleLength >= 8 -> R.dimen.tall_item_title_max_width_percentage_length_bigger_than_8_grid
        subTitleLength >= 6 -> R.dimen.tall_item_title_max_width_percentage_length_bigger_than_6_grid
        else -> R.dimen.fall_backup_percentage_width
    }
    return context.resources.getFloatValue(resourceId)
}

/**
 * Returns TypedValue.float of the value, with references followed because resolveRefs is true and
 * no density scaling applied.
 */
fun Resources.getFloatValue(floatRes: Int): Float {
    var result = 0.0f
    // Any exception, such as Resources.NotFoundException for id 0, yields 0.0f instead of
    // propagating.
    return try {
        val outValue = TypedValue()
        this.getValue(floatRes, outValue, true)
        outValue.float
    } catch (e: Exception) {
        result
    }
}
