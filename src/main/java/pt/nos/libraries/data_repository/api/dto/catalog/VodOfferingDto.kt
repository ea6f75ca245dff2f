package pt.nos.libraries.data_repository.api.dto.catalog

import mc.b_2
import pt.nos.libraries.data_repository.enums.LanguageVersion
import pt.nos.libraries.data_repository.enums.PackageType
import pt.nos.libraries.data_repository.enums.PurchaseType
import pt.nos.libraries.data_repository.enums.QualityVersion

/**
 * personalSettings is tagged with the PersonalOfferingSettings key, unlike its property name.
 * Every field may be null; price is a Double, so summed amounts can pick up binary rounding error.
 */
data class VodOfferingDto(
    @b_2("OfferingId")
    val offeringId: String?,

    @b_2("OfferingPackageName")
    val offeringPackageName: String?,

    @b_2("PackageAssetId")
    val packageAssetId: String?,

    @b_2("MovieAssetId")
    val movieAssetId: String?,

    @b_2("PreviewAssetId")
    val previewAssetId: String?,

    @b_2("QualityVersion")
    val qualityVersion: QualityVersion?,

    @b_2("LanguageVersion")
    val languageVersion: LanguageVersion?,

    @b_2("PackageType")
    val packageType: PackageType?,

    @b_2("PurchaseType")
    val purchaseType: PurchaseType?,

    @b_2("MaximumViewingLength")
    val maximumViewingLength: String?,

    @b_2("MaximumViewingLengthDesc")
    val maximumViewingLengthDesc: String?,

    @b_2("Price")
    val price: Double?,

    @b_2("PersonalOfferingSettings")
    val personalSettings: VodOfferingPersonalSettingsDto?
)
