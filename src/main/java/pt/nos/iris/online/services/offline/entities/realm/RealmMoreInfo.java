/*
 * Keeps the two strings of a MoreInfo, developerMessage and refDocUrl, as a Realm object. build
 * copies them in through the realmSet$ accessors, and convertTo copies them back out into a new
 * MoreInfo.
 */
package pt.nos.iris.online.services.offline.entities.realm;

import io.realm.RealmObject;
import io.realm.RealmMoreInfoRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import pt.nos.iris.online.services.entities.MoreInfo;

public class RealmMoreInfo extends RealmObject implements IConvertible<MoreInfo>, IRealmCascade, RealmMoreInfoRealmProxyInterface {

    private String developerMessage;
    private String refDocUrl;


    /**
     * Required by Realm. Only on its proxy subclass does the instanceof test pass and the object
     * context get injected.
     */
    public RealmMoreInfo() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public RealmMoreInfo(MoreInfo moreInfo) {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        this.build(moreInfo);
    }

    @Override
    public void build(MoreInfo moreInfo){
        this.realmSet$developerMessage(moreInfo.getDeveloperMessage());
        this.realmSet$refDocUrl(moreInfo.getRefDocUrl());
    }

    @Override
    public MoreInfo convertTo() {
        MoreInfo moreInfo = new MoreInfo();
        moreInfo.setDeveloperMessage(this.realmGet$developerMessage());
        moreInfo.setRefDocUrl(this.realmGet$refDocUrl());
        return moreInfo;
    }

    @Override
    public String realmGet$developerMessage() {
        return developerMessage;
    }

    @Override
    public void realmSet$developerMessage(String developerMessage) {
        this.developerMessage = developerMessage;
    }

    @Override
    public String realmGet$refDocUrl() {
        return refDocUrl;
    }

    @Override
    public void realmSet$refDocUrl(String refDocUrl) {
        this.refDocUrl = refDocUrl;
    }
}
