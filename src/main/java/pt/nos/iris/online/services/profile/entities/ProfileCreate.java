/*
 * Builds the request body for creating a profile: four strings that Gson writes under the keys
 * Type, Nickname, AvatarId and Pin. It can be filled through setters or copied from an existing
 * Profile.
 */
package pt.nos.iris.online.services.profile.entities;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import pt.nos.iris.online.services.entities.Profile;
import pt.nos.iris.online.services.entities.ProfileType;

public class ProfileCreate implements Serializable {
    @SerializedName("Type")
    @Expose
    private String Type;

    @SerializedName("Nickname")
    @Expose
    private String Nickname;

    @SerializedName("AvatarId")
    @Expose
    private String AvatarId;

    @SerializedName("Pin")
    @Expose
    private String Pin;


    /**
     * Type starts as the text of ProfileType.DEFAULT, so a body built only with setters still has
     * a type. The other three fields stay null until they are set.
     */
    public ProfileCreate() {
        Type = ProfileType.DEFAULT.toString();
    }

    /**
     * Copies the nickname, the type as text, the avatar id and the PIN. The profile, its type and
     * its avatar must all be non-null, or this throws NullPointerException.
     */
    public ProfileCreate(Profile profile) {
        Nickname = profile.getNickname();
        Type = profile.getType().toString();
        AvatarId = profile.getAvatar().getAvatarId();
        Pin = profile.getPin();
    }

    public String getAvatarId() {
        return AvatarId;
    }

    public String getNickname() {
        return Nickname;
    }

    public String getPin() {
        return Pin;
    }

    public String getType() {
        return Type;
    }

    public void setAvatarId(String avatarId) {
        AvatarId = avatarId;
    }

    public void setNickname(String nickname) {
        Nickname = nickname;
    }

    public void setPin(String pin) {
        Pin = pin;
    }

    /**
     * Type is held as plain text rather than as a ProfileType, so any string set here is sent
     * unchecked.
     */
    public void setType(String type) {
        Type = type;
    }

}
