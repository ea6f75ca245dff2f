/*
 * One shared state meaning the profile list came back empty.
 */
package app.profiles.select;

public final class ProfilesEmpty implements ChannelsUriEvent {

    public static final ProfilesEmpty INSTANCE = new ProfilesEmpty();
}
