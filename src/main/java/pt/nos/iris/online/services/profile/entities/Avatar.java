/*
 * Holds a profile avatar: its id, its image and its kind, and reports whether the image has a
 * usable URL.
 */
package pt.nos.iris.online.services.profile.entities;

import java.io.Serializable;

import pt.nos.iris.online.services.entities.Image;

public class Avatar implements Serializable {

    private String AvatarId;
    private Image Image;
    private AvatarType Type;

    public String getAvatarId() {
        return AvatarId;
    }

    public Image getImage() {
        return Image;
    }

    public AvatarType getType() {
        return Type;
    }

    /**
     * Returns true only when an image is set and its URL is neither null nor empty; a null image,
     * a null URL or a URL of "" all give false.
     */
    public boolean hasValidImage() {
        return getImage() != null && getImage().getUrl() != null && !getImage().getUrl().isEmpty();
    }

    public void setAvatarId(String avatarId) {
        AvatarId = avatarId;
    }

    public void setImage(Image image) {
        Image = image;
    }

    public void setType(AvatarType type) {
        Type = type;
    }

}
