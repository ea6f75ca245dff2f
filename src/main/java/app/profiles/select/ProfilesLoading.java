/*
 * One shared state meaning profiles are still being loaded.
 */
package app.profiles.select;

public final class ProfilesLoading implements ChannelsUriEvent {

    public static final ProfilesLoading INSTANCE = new ProfilesLoading();
}
