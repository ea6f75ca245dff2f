/*
 * Converts three subscription objects to JSON text for Room columns and back: SubscriptionInfo,
 * SubscriptionPersonalSettings and SubscriptionMoreInfo. Every method checks for null first, so a
 * missing object is stored as SQL NULL and read back as null. Each call uses its own Gson, and
 * each reader uses the token for the type its own writer produced.
 */
package pt.nos.libraries.data_repository.localsource.converters;

import androidx.room.TypeConverter;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import pt.nos.libraries.data_repository.localsource.entities.subscription.SubscriptionInfo;
import pt.nos.libraries.data_repository.localsource.entities.subscription.SubscriptionMoreInfo;
import pt.nos.libraries.data_repository.localsource.entities.subscription.SubscriptionPersonalSettings;

public final class SubscriptionConverters {
    public static final SubscriptionConverters INSTANCE = new SubscriptionConverters();

    private SubscriptionConverters() {}

    @TypeConverter
    public static final String fromSubscriptionInfoJson(SubscriptionInfo subscriptionInfo) {
        // Gson serializes the object's fields by reflection into one JSON object.
        return subscriptionInfo != null ? new Gson().toJson(subscriptionInfo) : null;
    }

    @TypeConverter
    public static final SubscriptionInfo toSubscriptionInfo(String subscription) {
        // The null check keeps SQL NULL as null. Gson alone would also return null for a null
        // string.
        return subscription != null
                ? new Gson().fromJson(subscription, new TypeToken<SubscriptionInfo>() {}.getType())
                : null;
    }

    @TypeConverter
    public static final String fromSubscriptionPersonalSettingsJson(SubscriptionPersonalSettings subscriptionInfo) {
        // The parameter is named subscriptionInfo but holds personal settings, and it is written
        // with the same reflection-based scheme.
        return subscriptionInfo != null ? new Gson().toJson(subscriptionInfo) : null;
    }

    @TypeConverter
    public static final SubscriptionPersonalSettings toSubscriptionPersonalSettings(String subscription) {
        // JSON that does not parse makes Gson throw a JsonSyntaxException, which fails the read.
        return subscription != null
                ? new Gson().fromJson(subscription, new TypeToken<SubscriptionPersonalSettings>() {}.getType())
                : null;
    }

    @TypeConverter
    public static final String fromSubscriptionMoreInfoJson(SubscriptionMoreInfo subscriptionMoreInfo) {
        return subscriptionMoreInfo != null ? new Gson().toJson(subscriptionMoreInfo) : null;
    }

    @TypeConverter
    public static final SubscriptionMoreInfo toSubscriptionMoreInfo(String moreInfo) {
        // Keys missing from the stored JSON leave the matching fields at Gson's defaults.
        return moreInfo != null
                ? new Gson().fromJson(moreInfo, new TypeToken<SubscriptionMoreInfo>() {}.getType())
                : null;
    }
}
