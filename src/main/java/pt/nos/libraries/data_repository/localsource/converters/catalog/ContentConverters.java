/*
 * Serializes content, its disclaimers, metadata, personal settings, provider offerings and content
 * lists to JSON with Gson, and parses them back. Each from method has a to method for the same
 * type. Each to method passes a TypeToken for its exact target, so Gson knows which class to
 * build. A new Gson is made on every call, so the methods share no state.
 */
package pt.nos.libraries.data_repository.localsource.converters.catalog;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.List;


import pt.nos.libraries.data_repository.localsource.entities.catalog.content.Content;
import pt.nos.libraries.data_repository.localsource.entities.catalog.content.ContentDisclaimers;
import pt.nos.libraries.data_repository.localsource.entities.catalog.content.ContentMetadata;
import pt.nos.libraries.data_repository.localsource.entities.catalog.content.ContentPersonalSettings;
import pt.nos.libraries.data_repository.localsource.entities.catalog.provider.ProviderOffering;

/**
 * Converts content entities to and from JSON text. Every method here has a null branch, and
 * nothing is checked for null. Null in gives null out in both directions, so a nullable value comes
 * back as null rather than as the text "null".
 */
public final class ContentConverters {

    /**
     * The only instance. Every method is static, so it is not needed to call them.
     */
    public static final ContentConverters INSTANCE = new ContentConverters();

    private ContentConverters() {}

    public static final String fromContentJson(Content content) {
        return content != null ? new Gson().toJson(content) : null;
}

/**
 * For example, fromContentDisclaimersJson(null) returns null and toContentDisclaimers(null)
 * returns null, so an absent value survives the round trip.
 */
public static final String fromContentDisclaimersJson(ContentDisclaimers contentDisclaimers) {
        return contentDisclaimers != null ? new Gson().toJson(contentDisclaimers) : null;
}

public static final String fromContentMetadataJson(ContentMetadata contentMetadata) {
        return contentMetadata != null ? new Gson().toJson(contentMetadata) : null;
}

public static final String fromContentPersonalSettingsJson(ContentPersonalSettings contentPersonalSettings) {
        return contentPersonalSettings != null ? new Gson().toJson(contentPersonalSettings) : null;
}

public static final String fromProviderOfferingJson(ProviderOffering providerOffering) {
        return providerOffering != null ? new Gson().toJson(providerOffering) : null;
}

/**
 * Only a null list maps to null. An empty list becomes "[]", and toContentList("[]") gives an
 * empty list back.
 */
public static final String fromContentListJson(List<Content> contentList) {
        return contentList != null ? new Gson().toJson(contentList) : null;
}

public static final Content toContent(String jsonContent) {
    Type type = new TypeToken<Content>(){}.getType();
        // Only null is skipped here. An empty or malformed string still reaches
        // Gson.fromJson.
        return jsonContent != null ? (Content) new Gson().fromJson(jsonContent, type) : null;
}

public static final ContentDisclaimers toContentDisclaimers(String jsonContentDisclaimers) {
    Type type = new TypeToken<ContentDisclaimers>(){}.getType();
        // This has the same shape as toContent. Gson returns null for an empty string, so "" also
        // ends as null here.
        return jsonContentDisclaimers != null ? (ContentDisclaimers) new Gson().fromJson(jsonContentDisclaimers, type) : null;
}

public static final ContentMetadata toContentMetadata(String jsonContentMetadata) {
    Type type = new TypeToken<ContentMetadata>(){}.getType();
        return jsonContentMetadata != null ? (ContentMetadata) new Gson().fromJson(jsonContentMetadata, type) : null;
}

public static final ContentPersonalSettings toContentPersonalSettings(String jsonContentPersonalSettings) {
    Type type = new TypeToken<ContentPersonalSettings>(){}.getType();
        return jsonContentPersonalSettings != null ? (ContentPersonalSettings) new Gson().fromJson(jsonContentPersonalSettings, type) : null;
}

public static final ProviderOffering toProviderOffering(String jsonProviderOffering) {
    Type type = new TypeToken<ProviderOffering>(){}.getType();
        return jsonProviderOffering != null ? (ProviderOffering) new Gson().fromJson(jsonProviderOffering, type) : null;
}

public static final List<Content> toContentList(String jsonContentList) {
    // Gson resolves the wildcard to Content and builds each element as Content. The cast to
    // List<Content> is unchecked.
    Type type = new TypeToken<List<? extends Content>>(){}.getType();
        return jsonContentList != null ? (List<Content>) new Gson().fromJson(jsonContentList, type) : null;
}
}
