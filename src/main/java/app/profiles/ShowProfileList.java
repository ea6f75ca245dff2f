/*
 * A stateless ProfileUiEvent with a single static INSTANCE.
 */
package app.profiles;

public final class ShowProfileList extends ProfileUiEvent {
    public static final ShowProfileList INSTANCE = new ShowProfileList();
}
