/*
 * One shared event asking the profile screen to edit a profile.
 */
package app.profiles.select;

public final class EditProfileRequested extends ProfileUiEvent {
    public static final EditProfileRequested INSTANCE = new EditProfileRequested();
}
