/*
 * One shared event asking the profile screen to add a profile.
 */
package app.profiles.select;

public final class AddProfileRequested extends ProfileUiEvent {
    public static final AddProfileRequested INSTANCE = new AddProfileRequested();
}
