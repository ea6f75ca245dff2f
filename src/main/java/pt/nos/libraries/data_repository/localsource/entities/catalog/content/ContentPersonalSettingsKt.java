/*
 * Reports whether content personal settings carry disclaimers, treating only null as absent, so an
 * empty value still counts as valid.
 */
package pt.nos.libraries.data_repository.localsource.entities.catalog.content;

import kotlin.jvm.internal.Intrinsics;

public final class ContentPersonalSettingsKt {


    public static final boolean hasValidDisclaimers(ContentPersonalSettings contentPersonalSettings) {
        Intrinsics.checkNotNullParameter(contentPersonalSettings, "<this>");
        return contentPersonalSettings.getDisclaimers() != null;
    }

}
