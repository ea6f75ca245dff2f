/*
 * One shared event asking to open profile management.
 */
package app.profiles.select;

public final class ManageProfilesRequested extends ProfileUiEvent {
    public static final ManageProfilesRequested INSTANCE = new ManageProfilesRequested();
}
