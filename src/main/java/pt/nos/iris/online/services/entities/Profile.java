/*
 * Describes one profile as a bean with plain accessors and no checks: its id, nickname, type,
 * avatar, PIN text and a list of favourite channel strings.
 */
package pt.nos.iris.online.services.entities;

import java.io.Serializable;
import java.util.List;

@SuppressWarnings("all")
public class Profile implements Serializable {

    /**
     * The avatar type comes from the profile.entities package and is written fully qualified here.
     */
    private pt.nos.iris.online.services.profile.entities.Avatar Avatar;
    private List<String> FavouriteChannels;
    private String Nickname;
    /**
     * Pin is held as plain text and returned as is; nothing here compares or masks it.
     */
    private String Pin;
    private String ProfileId;
    private ProfileType Type;

    public pt.nos.iris.online.services.profile.entities.Avatar getAvatar() {
        return Avatar;
    }

    /**
     * Returns the stored list itself, so changes through it alter this profile, and it is null
     * until set.
     */
    public List<String> getFavouriteChannels() {
        return FavouriteChannels;
    }

    public String getNickname() {
        return Nickname;
    }

    public String getPin() {
        return Pin;
    }

    public String getProfileId() {
        return ProfileId;
    }

    public ProfileType getType() {
        return Type;
    }

    public void setAvatar(pt.nos.iris.online.services.profile.entities.Avatar avatar) {
        Avatar = avatar;
    }

    public void setFavouriteChannels(List<String> favouriteChannels) {
        FavouriteChannels = favouriteChannels;
    }

    public void setNickname(String nickname) {
        Nickname = nickname;
    }

    public void setPin(String pin) {
        Pin = pin;
    }

    public void setProfileId(String profileId) {
        ProfileId = profileId;
    }

    public void setType(ProfileType type) {
        Type = type;
    }
}
