/*
 * Title layouts for a rail. They carry no number or @SerializedName, so Gson uses the constant
 * names.
 */
package pt.nos.libraries.data_repository.enums;

public enum RailSizeType {

    NO_TITLE,
    BIG_TITLE_AND_UNDERTEXT,
    BIG_TITLE_ONLY,
    NORMAL_TITLE_AND_UNDERTEXT,
    NORMAL_TITLE_ONLY
}
