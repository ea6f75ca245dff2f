/*
 * Room type converters that turn the repository's enums into column values and back. Most pairs go
 * through Gson. Each call builds its own Gson, and nothing is shared between calls. Gson writes an
 * enum constant as a quoted JSON string of its serialized name, so a constant X is stored as the
 * text "X", quotes included. Reading uses the same name mapping. Three pairs use the enum's own id
 * or value instead: ImageAssetType, RemoteDeviceProductType and MenuItemType. Those columns hold a
 * different format and must not be mixed with the JSON ones.
 */
package pt.nos.libraries.data_repository.localsource.converters;

import androidx.room.TypeConverter;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.Objects;

import pt.nos.libraries.data_repository.enums.ActionType;
import pt.nos.libraries.data_repository.enums.AppDictionaryActionType;
import pt.nos.libraries.data_repository.enums.AppDictionaryFontType;
import pt.nos.libraries.data_repository.enums.BootstrapSettingItemIdType;
import pt.nos.libraries.data_repository.enums.ChannelCategoryType;
import pt.nos.libraries.data_repository.enums.ContentType;
import pt.nos.libraries.data_repository.enums.DisplayContext;
import pt.nos.libraries.data_repository.enums.ImageAssetType;
import pt.nos.libraries.data_repository.enums.LanguageVersion;
import pt.nos.libraries.data_repository.enums.LicenseProviderType;
import pt.nos.libraries.data_repository.enums.MenuContentType;
import pt.nos.libraries.data_repository.enums.MenuItemType;
import pt.nos.libraries.data_repository.enums.NodeItemBookmarkFootballEventType;
import pt.nos.libraries.data_repository.enums.NodeItemBookmarkType;
import pt.nos.libraries.data_repository.enums.NodeItemType;
import pt.nos.libraries.data_repository.enums.PackageType;
import pt.nos.libraries.data_repository.enums.ProfileType;
import pt.nos.libraries.data_repository.enums.ProviderAvailabilityType;
import pt.nos.libraries.data_repository.enums.PurchaseType;
import pt.nos.libraries.data_repository.enums.QualityVersion;
import pt.nos.libraries.data_repository.enums.RailType;
import pt.nos.libraries.data_repository.enums.RemoteDeviceProductType;
import pt.nos.libraries.data_repository.enums.TopicType;

public final class EnumConverters {
    public static final EnumConverters INSTANCE = new EnumConverters();

    private EnumConverters() {}

    @TypeConverter
    public static final String fromPackageTypeJson(PackageType type) {
        return new Gson().toJson(type);
    }

    /**
     * Gson's enum adapter looks names up by exact, case-sensitive match and returns null for a
     * name it does not know. A removed or renamed constant therefore reads back as null rather
     * than failing the query.
     */
    @TypeConverter
    public static final PackageType toPackageType(String typeString) {
        return new Gson().fromJson(typeString, new TypeToken<PackageType>() {}.getType());
    }

    @TypeConverter
    public static final String fromProfileTypeJson(ProfileType type) {
        // A null argument is not checked here. Gson's toJson(null) returns the text null, so the
        // column gets that word rather than SQL NULL.
        return new Gson().toJson(type);
    }

    @TypeConverter
    public static final ProfileType toProfileType(String typeString) {
        // Both the text null and a SQL NULL column come back as null, so a null ProfileType
        // survives a round trip.
        return new Gson().fromJson(typeString, new TypeToken<ProfileType>() {}.getType());
    }

    @TypeConverter
    public static final String fromNodeItemTypeJson(NodeItemType type) {
        // A new Gson is constructed on every call, and no instance is cached.
        return new Gson().toJson(type);
    }

    @TypeConverter
    public static final NodeItemType toNodeItemType(String typeString) {
        // The token names a non-generic type, so it is equivalent to passing NodeItemType.class.
        return new Gson().fromJson(typeString, new TypeToken<NodeItemType>() {}.getType());
    }

    @TypeConverter
    public static final String fromContentTypeJson(ContentType type) {
        return new Gson().toJson(type);
    }

    @TypeConverter
    public static final ContentType toContentType(String typeString) {
        return new Gson().fromJson(typeString, new TypeToken<ContentType>() {}.getType());
    }

    /**
     * Stored as an INTEGER column holding getId, not as JSON text. Changing a constant's id
     * changes which constant existing rows map to.
     */
    @TypeConverter
    public static final int fromImageAssetTypeJson(ImageAssetType type) {
        return type.getId();
    }

    @TypeConverter
    public static final ImageAssetType toImageAssetType(int id) {
        // The mapping from a stored id back to a constant lives in the companion's valueOf. Its
        // result is handed to Room without any further check here.
        return ImageAssetType.Companion.valueOf(id);
    }

    @TypeConverter
    public static final String fromProviderAvailabilityTypeJson(ProviderAvailabilityType type) {
        return new Gson().toJson(type);
    }

    @TypeConverter
    public static final ProviderAvailabilityType toProviderAvailabilityType(String typeString) {
        // Same name-based scheme as the other Gson pairs. A string that is not valid JSON makes
        // Gson throw a JsonSyntaxException instead of returning null.
        return new Gson().fromJson(typeString,
                new TypeToken<ProviderAvailabilityType>() {}.getType());
    }

    @TypeConverter
    public static final String fromAppDictionaryActionTypeJson(AppDictionaryActionType type) {
        return new Gson().toJson(type);
    }

    @TypeConverter
    public static final AppDictionaryActionType toAppDictionaryActionType(String typeString) {
        return new Gson().fromJson(typeString,
                new TypeToken<AppDictionaryActionType>() {}.getType());
    }

    @TypeConverter
    public static final String fromAppDictionaryFontTypeJson(AppDictionaryFontType type) {
        return new Gson().toJson(type);
    }

    @TypeConverter
    public static final AppDictionaryFontType toAppDictionaryFontType(String typeString) {
        // The serialized name must match exactly on read, so a stored value that differs only in
        // case yields null.
        return new Gson().fromJson(typeString,
                new TypeToken<AppDictionaryFontType>() {}.getType());
    }

    @TypeConverter
    public static final String fromTopicTypeJson(TopicType type) {
        return new Gson().toJson(type);
    }

    @TypeConverter
    public static final TopicType toTopicType(String typeString) {
        return new Gson().fromJson(typeString, new TypeToken<TopicType>() {}.getType());
    }

    @TypeConverter
    public static final String fromRailTypeJson(RailType type) {
        return new Gson().toJson(type);
    }

    @TypeConverter
    public static final RailType toRailType(String typeString) {
        return new Gson().fromJson(typeString, new TypeToken<RailType>() {}.getType());
    }

    @TypeConverter
    public static final String fromQualityVersionJson(QualityVersion type) {
        return new Gson().toJson(type);
    }

    @TypeConverter
    public static final QualityVersion toQualityVersion(String typeString) {
        // A row written as "X" reads back as the constant whose serialized name is X. The token
        // only tells Gson which enum to search.
        return new Gson().fromJson(typeString, new TypeToken<QualityVersion>() {}.getType());
    }

    @TypeConverter
    public static final String fromBootstrapSettingItemIdTypeJson(BootstrapSettingItemIdType type) {
        return new Gson().toJson(type);
    }

    @TypeConverter
    public static final BootstrapSettingItemIdType toBootstrapSettingItemIdType(String typeString) {
        // Uses the same JSON-name scheme as the other Gson pairs, so its column holds quoted
        // names.
        return new Gson().fromJson(typeString,
                new TypeToken<BootstrapSettingItemIdType>() {}.getType());
    }

    @TypeConverter
    public static final String fromLicenseProviderTypeJson(LicenseProviderType type) {
        return new Gson().toJson(type);
    }

    @TypeConverter
    public static final LicenseProviderType toLicenseProviderType(String typeString) {
        return new Gson().fromJson(typeString,
                new TypeToken<LicenseProviderType>() {}.getType());
    }

    @TypeConverter
    public static final String fromNodeItemBookmarkTypeJson(NodeItemBookmarkType type) {
        return new Gson().toJson(type);
    }

    /**
     * Room chooses converters by parameter and return type, not by method name. This reader parses
     * the JSON name just like the others.
     */
    @TypeConverter
    public static final NodeItemBookmarkType toNodeItemBookmarkTypeId(String typeString) {
        return new Gson().fromJson(typeString,
                new TypeToken<NodeItemBookmarkType>() {}.getType());
    }

    @TypeConverter
    public static final String fromNodeItemBookmarkFootballEventTypeJson(NodeItemBookmarkFootballEventType type) {
        return new Gson().toJson(type);
    }

    @TypeConverter
    public static final NodeItemBookmarkFootballEventType toNodeItemBookmarkFootballEventType(String typeString) {
        // Gson's enum adapter turns an unmatched name into null rather than an exception.
        return new Gson().fromJson(typeString,
                new TypeToken<NodeItemBookmarkFootballEventType>() {}.getType());
    }

    @TypeConverter
    public static final String fromMenuContentTypeJson(MenuContentType type) {
        return new Gson().toJson(type);
    }

    @TypeConverter
    public static final MenuContentType toMenuContentType(String typeString) {
        return new Gson().fromJson(typeString, new TypeToken<MenuContentType>() {}.getType());
    }

    @TypeConverter
    public static final String fromLanguageVersionJson(LanguageVersion type) {
        return new Gson().toJson(type);
    }

    @TypeConverter
    public static final LanguageVersion toLanguageVersion(String typeString) {
        return new Gson().fromJson(typeString, new TypeToken<LanguageVersion>() {}.getType());
    }

    @TypeConverter
    public static final String fromPurchaseTypeJson(PurchaseType type) {
        return new Gson().toJson(type);
    }

    @TypeConverter
    public static final PurchaseType toPurchaseType(String typeString) {
        return new Gson().fromJson(typeString, new TypeToken<PurchaseType>() {}.getType());
    }

    @TypeConverter
    public static final String fromChannelCategoryTypeJson(ChannelCategoryType type) {
        return new Gson().toJson(type);
    }

    @TypeConverter
    public static final ChannelCategoryType toChannelCategoryType(String typeString) {
        return new Gson().fromJson(typeString,
                new TypeToken<ChannelCategoryType>() {}.getType());
    }

    @TypeConverter
    public static final String fromRemoteDeviceProductTypeToString(RemoteDeviceProductType type) {
        // Stores getType's text directly, with no JSON quotes. The argument must be non-null
        // because getType is called on it.
        return type.getType();
    }

    @TypeConverter
    public static final RemoteDeviceProductType toRemoteDeviceProductType(String type) {
        // requireNonNull throws NullPointerException when enumFromValue finds no match for the
        // stored text. An unmatched value fails the read instead of yielding null, unlike the
        // Gson-based readers.
        return Objects.requireNonNull(RemoteDeviceProductType.Companion.enumFromValue(type));
    }

    @TypeConverter
    public static final String fromActionTypeJson(ActionType type) {
        return new Gson().toJson(type);
    }

    @TypeConverter
    public static final ActionType toActionType(String typeString) {
        // Reads quoted names written by fromActionTypeJson. Text written by any other scheme would
        // not map back.
        return new Gson().fromJson(typeString, new TypeToken<ActionType>() {}.getType());
    }

    @TypeConverter
    public static final String fromDisplayContextJson(DisplayContext type) {
        return new Gson().toJson(type);
    }

    @TypeConverter
    public static final DisplayContext toDisplayContext(String typeString) {
        // Follows the Gson name scheme, so the stored text includes the surrounding quotes.
        return new Gson().fromJson(typeString, new TypeToken<DisplayContext>() {}.getType());
    }

    @TypeConverter
    public static final String fromMenuItemTypeJson(MenuItemType menuItemType) {
        // Stores getValue's raw text without quotes. A null argument cannot be handled because
        // getValue is called on it.
        return menuItemType.getValue();
    }

    @TypeConverter
    public static final MenuItemType toMenuItemType(String string) {
        // Whatever enumFromValue returns is passed to Room as is, with no null check like the one
        // in toRemoteDeviceProductType.
        return MenuItemType.Companion.enumFromValue(string);
    }

}
