/*
 * Carries one VOD offering as Gson reads it. It holds the ids of its package, movie and preview
 * assets, and its quality, language, package and purchase kinds as enums. It also holds a viewing
 * limit, a price and a nested personal settings object.
 */
package pt.nos.libraries.data_repository.api.dto.catalog

import com.google.gson.annotations.SerializedName
import pt.nos.libraries.data_repository.enums.LanguageVersion
import pt.nos.libraries.data_repository.enums.PackageType
import pt.nos.libraries.data_repository.enums.PurchaseType
import pt.nos.libraries.data_repository.enums.QualityVersion

/**
 * Gson sets an enum field to null when the JSON name matches no constant. The viewing length stays
 * a string next to its description, and the key PersonalOfferingSettings fills personalSettings.
 */
data class VodOfferingDto(
    @SerializedName("OfferingId")
    val offeringId: String?,

    @SerializedName("OfferingPackageName")
    val offeringPackageName: String?,

    @SerializedName("PackageAssetId")
    val packageAssetId: String?,

    @SerializedName("MovieAssetId")
    val movieAssetId: String?,

    @SerializedName("PreviewAssetId")
    val previewAssetId: String?,

    @SerializedName("QualityVersion")
    val qualityVersion: QualityVersion?,

    @SerializedName("LanguageVersion")
    val languageVersion: LanguageVersion?,

    @SerializedName("PackageType")
    val packageType: PackageType?,

    @SerializedName("PurchaseType")
    val purchaseType: PurchaseType?,

    @SerializedName("MaximumViewingLength")
    val maximumViewingLength: String?,

    @SerializedName("MaximumViewingLengthDesc")
    val maximumViewingLengthDesc: String?,

    @SerializedName("Price")
    val price: Double?,

    @SerializedName("PersonalOfferingSettings")
    val personalSettings: VodOfferingPersonalSettingsDto?
)
