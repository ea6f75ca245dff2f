/*
 * Stores a TransitionError as a Realm object and maps it both ways: build copies code, title,
 * message, uiType and an optional nested RealmMoreInfo in from the plain entity, and convertTo
 * creates a fresh TransitionError from the stored values. Every read and write goes through the
 * realmGet$/realmSet$ accessors declared by the Realm proxy interface rather than through the
 * fields directly.
 */
package pt.nos.iris.online.services.offline.entities.realm;

import io.realm.RealmObject;
import io.realm.RealmTransitionErrorRealmProxyInterface;

import pt.nos.iris.online.services.entities.TransitionError;

public class RealmTransitionError extends RealmObject implements IConvertible<TransitionError>, IRealmCascade, RealmTransitionErrorRealmProxyInterface {
    private String code;
    private String message;
    private RealmMoreInfo moreInfo;
    private String title;
    private long uiType;

    /**
     * Public no-argument constructor, which Realm uses when it creates instances itself.
     */
    public RealmTransitionError() {
    }

    public RealmTransitionError(TransitionError error) {
        build(error);
    }

    public void build(TransitionError error) {
        realmSet$code(error.getCode());
        realmSet$title(error.getTitle());
        realmSet$message(error.getMessage());
        realmSet$uiType(error.getUiType());
        // moreInfo is only replaced when the source has one; otherwise it keeps its current value,
        // which is null on a freshly built object.
        if (error.getMoreInfo() != null) {
            realmSet$moreInfo(new RealmMoreInfo(error.getMoreInfo()));
        }
    }

    public TransitionError convertTo() {
        TransitionError transitionError = new TransitionError();
        transitionError.setCode(realmGet$code());
        transitionError.setTitle(realmGet$title());
        transitionError.setMessage(realmGet$message());
        transitionError.setUiType(realmGet$uiType());
        // A stored null moreInfo leaves the converted entity's moreInfo unset instead of calling
        // convertTo on null.
        if (realmGet$moreInfo() != null) {
            transitionError.setMoreInfo(realmGet$moreInfo().convertTo());
        }
        return transitionError;
    }

    public String realmGet$code() {
        return this.code;
    }

    public String realmGet$message() {
        return this.message;
    }

    public RealmMoreInfo realmGet$moreInfo() {
        return this.moreInfo;
    }

    public String realmGet$title() {
        return this.title;
    }

    public long realmGet$uiType() {
        return this.uiType;
    }

    public void realmSet$code(String code) {
        this.code = code;
    }

    public void realmSet$message(String message) {
        this.message = message;
    }

    public void realmSet$moreInfo(RealmMoreInfo moreInfo) {
        this.moreInfo = moreInfo;
    }

    public void realmSet$title(String title) {
        this.title = title;
    }

    public void realmSet$uiType(long uiType) {
        this.uiType = uiType;
    }
}
