/*
 * Singleton helper that strips a leading byte order mark from text. INSTANCE and BOM_CHARS are
 * both set in the static block.
 */
package pt.nos.libraries.data_repository.parsers.webvtt.util;

public final class StringUtils  {
    public static final StringUtils INSTANCE;

    private static final String[] BOM_CHARS;

    public final String removeBOM( String text) {
        for (String bomChar : BOM_CHARS) {
            // The method returns on the first match, so at most one mark is removed and a doubled
            // mark keeps its second copy. A null text throws NullPointerException here.
            if (text.startsWith(bomChar)) {
                // BOM is a single char, drop it
                return text.substring(1);
            }
        }

        return text;
    }

    private StringUtils() {
    }

    static {
        INSTANCE = new StringUtils();
        BOM_CHARS = new String[]{"\ufeff"};
    }
}
