/*
 * Turns profile-related objects into JSON text for Room and back, using a new Gson on each call.
 * Covered are a single ImageAsset, an Avatar, and lists of ImageAsset and Provider. Every method
 * checks for null first, so a null value maps to SQL NULL and back to null. Gson never sees null.
 */
package pt.nos.libraries.data_repository.localsource.converters;

import androidx.room.TypeConverter;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.List;

import pt.nos.libraries.data_repository.localsource.entities.catalog.provider.Provider;
import pt.nos.libraries.data_repository.localsource.entities.profile.Avatar;
import pt.nos.libraries.data_repository.localsource.entities.profile.ImageAsset;

public final class ProfileConverters {
    public static final ProfileConverters INSTANCE = new ProfileConverters();

    private ProfileConverters() {}

    @TypeConverter
    public static final String fromImageAssetJson(ImageAsset imageAsset) {
        // The null check keeps a null asset as SQL NULL instead of the text null.
        return imageAsset != null ? new Gson().toJson(imageAsset) : null;
    }

    @TypeConverter
    public static final ImageAsset toImageAsset(String image) {
        // Gson fills the ImageAsset's fields from the matching JSON keys. Keys it does not
        // recognise are ignored.
        return image != null ? new Gson().fromJson(image, new TypeToken<ImageAsset>() {}.getType()) : null;
    }

    @TypeConverter
    public static final String fromAvatarJson(Avatar avatar) {
        return avatar != null ? new Gson().toJson(avatar) : null;
    }

    @TypeConverter
    public static final Avatar toAvatar(String avatar) {
        return avatar != null ? new Gson().fromJson(avatar, new TypeToken<Avatar>() {}.getType()) : null;
    }

    @TypeConverter
    public static final String fromImageAssetListJson(List<ImageAsset> images) {
        // The list is written as a JSON array of objects, and an empty list gives [].
        return images != null ? new Gson().toJson(images) : null;
    }

    @TypeConverter
    public static final List<ImageAsset> toImageAssetList(String images) {
        // The wildcard token resolves to the ImageAsset bound, so Gson builds a List of
        // ImageAsset.
        return images != null
                ? new Gson().fromJson(images, new TypeToken<List<? extends ImageAsset>>() {}.getType())
                : null;
    }

    @TypeConverter
    public static final String fromProviderListJson(List<Provider> providerList) {
        return providerList != null ? new Gson().toJson(providerList) : null;
    }

    @TypeConverter
    public static final List<Provider> toProviderList(String providerList) {
        // Same pattern for providers: SQL NULL stays null, and [] becomes an empty list.
        return providerList != null
                ? new Gson().fromJson(providerList, new TypeToken<List<? extends Provider>>() {}.getType())
                : null;
    }
}
