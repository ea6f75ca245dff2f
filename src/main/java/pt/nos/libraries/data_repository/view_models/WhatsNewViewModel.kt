/*
 * Decides which popup content the current profile should see: a per-menu onboarding item, the
 * release notes, or nothing. It also loads that content and records it as read. getContentType
 * picks a WhatsNewType, getContent turns that type into a WhatsNew, and setAsRead stores that it
 * was seen. Release notes come from the stored copy while it is unread, and otherwise from the
 * repository's getWhatsNew. clean and setAsRead launch in viewModelScope and return before their
 * work finishes.
 */
package pt.nos.libraries.data_repository.view_models

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import pt.nos.libraries.data_repository.enums.MenuItemType
import pt.nos.libraries.data_repository.enums.WhatsNewType
import pt.nos.libraries.data_repository.localsource.entities.whatsnew.WhatsNew
import pt.nos.libraries.data_repository.repositories.ProfileRepository
import pt.nos.libraries.data_repository.repositories.RepoResult
import pt.nos.libraries.data_repository.repositories.WhatsNewRepository
import pt.nos.libraries.data_repository.repositories.interfaces.OnBoardingRepository

class WhatsNewViewModel(
    private val onBoardingRepository: OnBoardingRepository,
    private val profileRepository: ProfileRepository,
    private val whatsNewRepository: WhatsNewRepository,
) : ViewModel() {

    /**
     * Uses the stored record only while it is unread. If it is missing or read, getWhatsNew is
     * called, with Saved and Success handled alike and Error giving null. The final check also
     * drops a fetched record whose releaseNotesRead is already true.
     */
    private suspend fun getWhatsNewContent(): WhatsNew? {
        val whatsNewDb = whatsNewRepository.getWhatsNewDb()
            ?.takeIf { !it.releaseNotesRead }
            ?: when (val result = whatsNewRepository.getWhatsNew()) {
                is RepoResult.Saved -> result.data
                is RepoResult.Success -> result.data
                is RepoResult.Error -> null
            }

        return if (whatsNewDb != null && !whatsNewDb.releaseNotesRead) {
            return whatsNewDb
        } else {
            null
        }
    }

    /**
     * Runs the same lookup as getWhatsNewContent, so deciding the type can also call getWhatsNew.
     */
    private suspend fun getWhatsNewContentType(): WhatsNewType {
        val whatsNewDb = whatsNewRepository.getWhatsNewDb()
            ?.takeIf { !it.releaseNotesRead }
            ?: when (val result = whatsNewRepository.getWhatsNew()) {
                is RepoResult.Saved -> result.data
                is RepoResult.Success -> result.data
                is RepoResult.Error -> null
            }

        return if (whatsNewDb != null && !whatsNewDb.releaseNotesRead) {
            return WhatsNewType.WhatsNew
        } else {
            WhatsNewType.None
        }
    }

    /**
     * Both repositories are cleared concurrently on IO, and the caller cannot wait for this to
     * finish.
     */
    fun clean() {
        viewModelScope.launch(Dispatchers.IO) {
            awaitAll(
                async { whatsNewRepository.clean() },
                async { onBoardingRepository.clean() },
            )
        }
    }

    suspend fun getContent(type: WhatsNewType): WhatsNew? {
        return when (type) {
            is WhatsNewType.OnBoarding -> {
                // With no current profile, onboarding content is null rather than an error.
                profileRepository.getCurrentProfileOrNull()?.profileId?.let { profileId ->
                    onBoardingRepository.get(type.source, profileId)
                }
            }

            is WhatsNewType.WhatsNew -> {
                getWhatsNewContent()
            }

            is WhatsNewType.None -> null
        }
    }

    suspend fun getContentType(type: MenuItemType): WhatsNewType = withContext(Dispatchers.IO) {
        val profileId = profileRepository.getCurrentProfileOrNull()?.profileId
        // Without a profile, onboarding is skipped and only release notes are checked, for every
        // menu type.
        if (profileId == null) {
            return@withContext getWhatsNewContentType()
        }
        if (!onBoardingRepository.wasRead(type, profileId)) {
            return@withContext WhatsNewType.OnBoarding(type)
        } else {
            // A type whose onboarding is read gets release notes only if it is HOME. HOME with
            // unread notes yields WhatsNew, and any other type yields None.
            if (type != MenuItemType.HOME) {
                return@withContext WhatsNewType.None
            }
            getWhatsNewContentType()
        }
    }

    fun setAsRead(contentType: WhatsNewType, wn: WhatsNew? = null) {
        viewModelScope.launch(Dispatchers.Default) {
            when (contentType) {
                is WhatsNewType.OnBoarding -> {
                    // Dismissing onboarding also marks any unread release notes as read, in
                    // parallel.
                    awaitAll(
                        async(Dispatchers.IO) {
                            profileRepository.getCurrentProfileOrNull()?.profileId?.let { profileId ->
                                onBoardingRepository.setAsRead(contentType.source, profileId)
                            }
                        },
                        async(Dispatchers.IO) {
                            getWhatsNewContent()?.let { whatsNew ->
                                whatsNewRepository.setAsRead(whatsNew)
                            }
                        },
                    )
                }

                is WhatsNewType.WhatsNew -> {
                    // Release notes are marked read only through the passed wn, so a null wn
                    // stores nothing.
                    wn?.let { whatsNew ->
                        whatsNewRepository.setAsRead(whatsNew)
                    }
                }

                is WhatsNewType.None -> {
                }
            }
        }
    }

    suspend fun wasOnBoardingShown(type: MenuItemType): Boolean {
        // A missing profile returns false, the same result as unread onboarding.
        val profileId = profileRepository.getCurrentProfileOrNull()?.profileId ?: return false
        return onBoardingRepository.wasRead(type, profileId)
    }
}
