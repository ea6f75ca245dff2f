/*
 * Font weights with lowercase names; there are no Gson annotations, so Gson maps them by constant
 * name.
 */
package pt.nos.libraries.data_repository.enums;

public enum AppDictionaryFontType {
    REGULAR("regular"),
    BOLD("bold");
    private final String value;

    AppDictionaryFontType(String value) {
        this.value = value;
    }

    public final String getValue() {
        return value;
    }
}
