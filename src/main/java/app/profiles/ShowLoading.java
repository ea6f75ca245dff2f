/*
 * A ProfileUiEvent without fields, used through the shared INSTANCE.
 */
package app.profiles;

public final class ShowLoading extends ProfileUiEvent {
    public static final ShowLoading INSTANCE = new ShowLoading();
}
