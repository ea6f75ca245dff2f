/*
 * Keeps an Image as a Realm object and converts it back. build stores the ImageType as its int
 * value, and convertTo maps that int back with ImageType.fromId.
 */
package pt.nos.iris.online.services.offline.entities.realm;

import io.realm.RealmObject;
import io.realm.RealmImageRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import pt.nos.iris.online.services.entities.Image;
import pt.nos.iris.online.services.entities.ImageType;

public class RealmImage extends RealmObject implements IConvertible<Image>, RealmImageRealmProxyInterface {

    private String ImageId;

    private String Url;

    private int Type;

    public RealmImage() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * build runs after the context check, so its setters act on an object that is ready to use.
     */
    public RealmImage(Image image) {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        this.build(image);
    }

    @Override
    public void build(Image image){
        this.realmSet$ImageId(image.getImageId());
        this.realmSet$Type(image.getType().getValue());
        this.realmSet$Url(image.getUrl());
    }

    @Override
    public Image convertTo(){
        Image image = new Image();
        image.setImageId(this.realmGet$ImageId());
        image.setType(ImageType.fromId(this.realmGet$Type()));
        image.setUrl(this.realmGet$Url());
        return image;
    }

    @Override
    public String realmGet$ImageId() {
        return ImageId;
    }

    @Override
    public void realmSet$ImageId(String ImageId) {
        this.ImageId = ImageId;
    }

    @Override
    public String realmGet$Url() {
        return Url;
    }

    @Override
    public void realmSet$Url(String Url) {
        this.Url = Url;
    }

    @Override
    public int realmGet$Type() {
        return Type;
    }

    @Override
    public void realmSet$Type(int Type) {
        this.Type = Type;
    }
}
