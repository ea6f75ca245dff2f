/*
 * A ProfileUiEvent with no fields, offered as one shared INSTANCE.
 */
package app.profiles;

public final class HideLoading extends ProfileUiEvent {
    public static final HideLoading INSTANCE = new HideLoading();
}
