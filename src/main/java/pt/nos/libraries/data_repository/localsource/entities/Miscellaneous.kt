package pt.nos.libraries.data_repository.localsource.entities

import androidx.room.Entity
import androidx.room.PrimaryKey
import java.io.Serializable

/*------------------ MISCELLANEOUS DATA ENTITY -----------------*/
// Entity that stores miscellaneous state of the app

@Entity(tableName = "miscellaneous")
data class Miscellaneous(
    @PrimaryKey(autoGenerate = true) val _id: Long = 0,
    var firstTimeOpeningApp: Boolean? = null,
    var firstTimeOpenStoreMenu: Boolean,
    var lastTimeProfileSelection: Long,
    var wentPastDeviceManagmentScreen: Boolean? = null,
    var lastTimeGuideScheduleCheck: Long = 0L,
    var currentFilter: String = "Todos",
    var previousChannelAssetId: String = "",
    var previousChannelAssetIdList: String? = null,
    var shouldHideGuideSelector: Boolean? = null,
    var isDroppingVideoFrames: Boolean? = false,
    var userChoseProfile: Boolean? = false,
    var wasLastLoginPasswordless: Boolean? = false,
    var isDecodingFailed: Boolean? = false,
) : Serializable
