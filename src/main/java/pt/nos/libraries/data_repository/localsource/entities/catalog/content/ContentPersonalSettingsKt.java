package pt.nos.libraries.data_repository.localsource.entities.catalog.content;

import com.google.gson.internal.g_2;

public final class ContentPersonalSettingsKt {


    /**
     * Only a null disclaimers value counts as invalid; its contents are not checked.
     */
    public static final boolean hasValidDisclaimers(ContentPersonalSettings contentPersonalSettings) {
        g_2.k(contentPersonalSettings, "<this>");
        return contentPersonalSettings.getDisclaimers() != null;
    }

}
