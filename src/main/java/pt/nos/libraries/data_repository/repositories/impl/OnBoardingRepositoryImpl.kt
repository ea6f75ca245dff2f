/*
 * Keeps per-profile onboarding read marks in a DataStore of OnBoardingPreference, changing it
 * through updateData transforms and answering reads from the first emitted snapshot. Marking read
 * adds an item, the check filters items by menu type and profile, and cleaning drops either all
 * items or one profile's.
 */
package pt.nos.libraries.data_repository.repositories.impl

import androidx.datastore.core.DataStore

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map

import pt.nos.libraries.data_repository.datastore.model.onboarding.OnBoardingItemPreference
import pt.nos.libraries.data_repository.datastore.model.onboarding.OnBoardingPreference
import pt.nos.libraries.data_repository.enums.MenuItemType
import pt.nos.libraries.data_repository.localsource.entities.whatsnew.WhatsNew
import pt.nos.libraries.data_repository.repositories.interfaces.OnBoardingRepository

class OnBoardingRepositoryImpl(
    private val source: DataStore<OnBoardingPreference>,
) : OnBoardingRepository {
    override suspend fun get(type: MenuItemType, profileId: String): WhatsNew? {
        return null
    }

    override suspend fun clean() {
        source.updateData {
            // Keeps only the stored version; every other field takes the constructor's defaults.
            OnBoardingPreference(version = it.version)
        }
    }

    override suspend fun setAsRead(type: MenuItemType, profileId: String) {
        source.updateData { preference: OnBoardingPreference ->
            val set = preference.items.toMutableSet()
            // Collected into a set, so an item equal to one already stored is not added twice.
            set.add(OnBoardingItemPreference(profileId, type, true))
            preference.copy(items = set)
        }
    }

    // Bypassed devices count as read; otherwise every matching item must be marked read.
    override suspend fun wasRead(type: MenuItemType, profileId: String): Boolean =
        withContext(Dispatchers.Default) {
            // Reads just the current value through first(), so the call returns once instead of
            // following later updates.
            source.data
                .map { preference ->
                    if (preference.byPassForThisDevice) {
                        return@map true
                    } else {
                        val list =
                            preference.items.filter { it.source == type && it.profileId == profileId }
                        // No matching item counts as unread; with items read, read, unread the
                        // result is false.
                        if (list.isEmpty()) false else list.all { it.wasRead }
                    }

                }
                .flowOn(Dispatchers.IO)
                .first()
        }


    override suspend fun clean(profileId: String) {
        source.updateData { preference: OnBoardingPreference ->
            val set = preference.items.toMutableSet()
            // Drops that profile's items of any type or read state, leaving other profiles
            // untouched.
            set.removeAll { it.profileId == profileId }
            preference.copy(items = set)
        }
    }
}
