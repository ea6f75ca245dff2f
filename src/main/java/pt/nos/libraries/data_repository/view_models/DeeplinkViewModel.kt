/*
 * Holds the current deeplink as observable state and turns an incoming Uri into a typed Deeplink.
 * getDeeplinkInfo routes watch-together links first. Any other link is cut after a known marker,
 * its first segment is mapped to a MenuItemType, and then a channel (numeric second segment) is
 * resolved through ChannelsRepository or content details through ContentRepository, with a plain
 * MenuDeeplink as the fallback. getDeeplinkInfo only returns its result; storing it in deeplink is
 * up to the caller.
 */
package pt.nos.libraries.data_repository.view_models

import android.net.Uri

import androidx.lifecycle.ViewModel

import java.util.UUID

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flowOn

import pt.nos.libraries.data_repository.domain.models.deeplink.ChannelDeeplink
import pt.nos.libraries.data_repository.domain.models.deeplink.Deeplink
import pt.nos.libraries.data_repository.domain.models.deeplink.MenuDeeplink
import pt.nos.libraries.data_repository.domain.models.deeplink.ZalveLixDeeplink
import pt.nos.libraries.data_repository.domain.models.deeplink.WatchTogetherDeeplink
import pt.nos.libraries.data_repository.enums.MenuItemType
import pt.nos.libraries.data_repository.repositories.ChannelsRepository
import pt.nos.libraries.data_repository.repositories.ContentRepository

class DeeplinkViewModel internal constructor(
    private val channelsRepository: ChannelsRepository,
    private val contentRepository: ContentRepository
) : ViewModel() {

    /**
     * The single state behind both public flows. It starts null, so deeplinkOrNullFlow emits null
     * first.
     */
    private val mDeeplink = MutableStateFlow<Deeplink?>(null)

    /**
     * Get and set the current [Deeplink]. Every time it is changed, it updates [deeplinkFlow] and
     * [deeplinkOrNullFlow].
     */
    var deeplink: Deeplink?
        get() = mDeeplink.value
        set(value) {
            // StateFlow ignores an assignment equal to the current value, so repeating an equal
            // Deeplink produces no new emission.
            mDeeplink.value = value
        }

    /**
     * Not null [Flow] whose new values are sent every time its value is updated (with a [Deeplink] not
     * null value).
     */
    val deeplinkFlow get() = deeplinkOrNullFlow.filterNotNull().flowOn(Dispatchers.Default)

    /**
     * Nullable [StateFlow] whose new values are sent every time its value is updated.
     */
    val deeplinkOrNullFlow = mDeeplink.asStateFlow()

    /**
     * Only a code that parses as Int triggers a lookup: "101" is looked up, while "abc" or null
     * returns null without any repository call. The original string is passed on, so "007" stays
     * "007". A null dataOrNull result also yields null.
     */
    private suspend fun mGetChannelDeeplink(
        uri: Uri,
        type: MenuItemType,
        code: String?
    ): ChannelDeeplink? {
        return if (code?.toIntOrNull() != null) {
            channelsRepository.getChannel(code)
                .dataOrNull()
                ?.let { channel ->
                    ChannelDeeplink(
                        uri = uri,
                        menuItem = type,
                        channel = channel
                    )
                }
        } else {
            null
        }
    }

    /**
     * For the nostv scheme the host must equal expectedPath exactly. For https, any path segment
     * equal to it matches, wherever it appears. Every other scheme, including http and a null
     * scheme, gives false.
     */
    private fun mIsDeeplink(uri: Uri, expectedPath: String): Boolean {
        when (uri.scheme) {
            "nostv" -> return uri.host == expectedPath
            "https" -> return uri.pathSegments.contains(expectedPath)
        }

        return false
    }

    /**
     * Any exception other than cancellation, such as a malformed room UUID, too few segments or a
     * repository failure, makes the result null instead of propagating.
     */
    suspend fun getDeeplinkInfo(uri: Uri): Deeplink? {
        return try {
            // This check runs before any marker parsing, so watch-together links never need a
            // marker. The room id is always the final path segment.
            if (isWatchTogether(uri)) {
                WatchTogetherDeeplink(
                    uri = uri,
                    roomId = UUID.fromString(uri.pathSegments.last())
                )
            } else {
                val mUri = uri.toString()

                // _PROD/ takes precedence over /pilotos/, which takes precedence over .pt/. Index
                // 1 is the text between the first and second occurrence of the marker, and it is
                // then split on slashes; a tail of canais/101 gives [canais, 101]. In the last
                // pattern the dot is a regex wildcard.
                val deeplinkData = (if (mUri.contains("_PROD/")) {
                    mUri.split(Regex("_PROD/"))
                } else if (mUri.contains("/pilotos/")) {
                    mUri.split(Regex("/pilotos/"))
                } else {
                    mUri.split(Regex(".pt/"))
                })[1].split(Regex("/"))

                // guiatv and guia both map to GUIDE. Any segment not listed is handed to
                // MenuItemType.enumFromValue.
                val type = when (deeplinkData[0]) {
                    "aminhatv" -> MenuItemType.MY_TV
                    "canais" -> MenuItemType.CHANNELS
                    "guiatv" -> MenuItemType.GUIDE
                    "guia" -> MenuItemType.GUIDE
                    "inicio" -> MenuItemType.HOME
                    "nosplay" -> MenuItemType.N_PLAY
                    "videoclube" -> MenuItemType.STORE
                    else -> MenuItemType.enumFromValue(deeplinkData[0])
                }

                // A numeric second segment is treated as a channel. A failed lookup leaves the
                // result null here, with no MenuDeeplink fallback.
                if (deeplinkData[1].toIntOrNull() != null) {
                    mGetChannelDeeplink(
                        uri = uri,
                        type = type,
                        code = deeplinkData[1]
                    )
                } else {
                    // entityId is the last segment without its query, and contentId is the text
                    // after its last '='. For example, x?id=content.epg.5 gives entityId x and
                    // contentId epg.5. With no '=', contentId is the whole segment.
                    val entityId = deeplinkData.last().split("?")[0]
                    val contentId = deeplinkData.last().split("=").last().replace(
                        oldValue = "content.epg",
                        newValue = "epg"
                    )

                    // contentId is blank only when the last segment is empty, as after a trailing
                    // slash, or when it ends with '='.
                    if (contentId.isNotBlank()) {
                        val contentDetail = contentRepository.getContentDetail(
                            contentId = contentId,
                        ).dataOrNull()

                        // Found content gives a ZalveLixDeeplink with entityId as subNavLink.
                        // Missing content gives a MenuDeeplink that carries only the menu type.
                        if (contentDetail != null) {
                            ZalveLixDeeplink(
                                uri = uri,
                                menuItem = type,
                                content = contentDetail,
                                subNavLink = entityId
                            )
                        } else {
                            MenuDeeplink(
                                uri = uri,
                                menuItem = type
                            )
                        }
                    } else {
                        mGetChannelDeeplink(
                            uri = uri,
                            type = type,
                            code = deeplinkData[1]
                        ) ?: MenuDeeplink(
                            uri = uri,
                            menuItem = type
                        )
                    }
                }
            }
        } catch (e: CancellationException) {
            // Rethrown so that coroutine cancellation still reaches the caller's scope instead of
            // turning into a null result.
            throw e
        } catch (e: Exception) {
            null
        }
    }

    /**
     * Matches only the exact text guia, so a nostv host or https segment of guiatv does not count.
     */
    fun isGuide(
        deeplink: Uri
    ): Boolean {
        return mIsDeeplink(
            uri = deeplink,
            expectedPath = "guia"
        )
    }

    /**
     * getDeeplinkInfo calls this before any other parsing, so a match here skips the marker-based
     * branch entirely.
     */
    fun isWatchTogether(
        deeplink: Uri
    ): Boolean {
        return mIsDeeplink(
            uri = deeplink,
            expectedPath = "watchtogether"
        )
    }
}
