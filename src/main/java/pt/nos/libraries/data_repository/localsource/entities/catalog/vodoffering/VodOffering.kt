/*
 * Describes one VOD offering as a Room row in table vod_offering, holding its offering, package,
 * movie and preview asset ids, quality, language, package and purchase types, viewing length,
 * price and the linked personal settings.
 */
package pt.nos.libraries.data_repository.localsource.entities.catalog.vodoffering

import androidx.room.Entity
import androidx.room.PrimaryKey
import java.io.Serializable
import pt.nos.libraries.data_repository.enums.LanguageVersion
import pt.nos.libraries.data_repository.enums.PackageType
import pt.nos.libraries.data_repository.enums.PurchaseType
import pt.nos.libraries.data_repository.enums.QualityVersion

/**
 * Every field but _id is nullable; _id defaults to 0, which Room treats as unset and replaces with
 * a generated key on insert.
 */
@Entity(tableName = "vod_offering")
data class VodOffering(
    @PrimaryKey(autoGenerate = true) val _id: Long = 0,
    val offeringId: String?,
    val offeringPackageName: String?,
    val packageAssetId: String?,
    val movieAssetId: String?,
    val previewAssetId: String?,
    val qualityVersion: QualityVersion?,
    val languageVersion: LanguageVersion?,
    val packageType: PackageType?,
    val purchaseType: PurchaseType?,
    val maximumViewingLength: String?,
    val maximumViewingLengthDesc: String?,
    val price: Double?,
    val personalSettings: VodOfferingPersonalSettings?
): Serializable
