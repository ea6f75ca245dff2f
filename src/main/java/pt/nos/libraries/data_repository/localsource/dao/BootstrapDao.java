/*
 * Declares storage for bootstrap configuration. Each section (setting items, menu items, services,
 * custom settings, auth info, smart bookmarks, search, Nba, video thumbnails, multi-camera,
 * streaming, Mage and its profiles, root, analytics) has an insert and at least one read, and most
 * have a delete. Many reads return a single field, such as a service URL by name or a search
 * limit, rather than the whole record. Clearing and saving are separate calls, and
 * runInTransaction lets a caller group them.
 */
package pt.nos.libraries.data_repository.localsource.dao;

import java.util.List;

import pt.nos.libraries.data_repository.domain.models.BootstrapAuthInfoWithClientId;
import pt.nos.libraries.data_repository.localsource.entities.bootstrap.BootstrapAnalytics;
import pt.nos.libraries.data_repository.localsource.entities.bootstrap.BootstrapAuthInfo;
import pt.nos.libraries.data_repository.localsource.entities.bootstrap.BootstrapCustomSetting;
import pt.nos.libraries.data_repository.localsource.entities.bootstrap.BootstrapMage;
import pt.nos.libraries.data_repository.localsource.entities.bootstrap.BootstrapMageProfile;
import pt.nos.libraries.data_repository.localsource.entities.bootstrap.BootstrapMenuItem;
import pt.nos.libraries.data_repository.localsource.entities.bootstrap.BootstrapMultiCamera;
import pt.nos.libraries.data_repository.localsource.entities.bootstrap.BootstrapNba;
import pt.nos.libraries.data_repository.localsource.entities.bootstrap.BootstrapRoot;
import pt.nos.libraries.data_repository.localsource.entities.bootstrap.BootstrapSearch;
import pt.nos.libraries.data_repository.localsource.entities.bootstrap.BootstrapService;
import pt.nos.libraries.data_repository.localsource.entities.bootstrap.BootstrapSettingItem;
import pt.nos.libraries.data_repository.localsource.entities.bootstrap.BootstrapSmartBookmarks;
import pt.nos.libraries.data_repository.localsource.entities.bootstrap.BootstrapStreaming;
import pt.nos.libraries.data_repository.localsource.entities.bootstrap.BootstrapVideoThumbnails;

import kotlin.coroutines.Continuation;

/**
 * Data Access Object for Bootstrap-related data.
 * <p>
 * This interface defines methods for inserting, deleting, and querying Bootstrap data, which
 * includes settings, menu items, authentication info, and other related configurations.
 */
public interface BootstrapDao {

    /**
     * Reads like this one return one field of a section instead of loading the whole record.
     */
    String getMageUrl();

    List<BootstrapMageProfile> getMageProfiles();

    String getStreamingAesPathTransformationFind();

    String getStreamingAesPathTransformationReplace();

    BootstrapAuthInfoWithClientId getBootstrapAuthInfoWithClientId(long accountId);

    /**
     * Takes the same account id as the method above, and its name marks that the result may be
     * null.
     */
    BootstrapAuthInfoWithClientId getBootstrapAuthInfoWithClientIdNullable(long accountId);

    /**
     * This one is keyed by profile id, while the two lookups above take an account id.
     */
    String getAppClientId(long profileId);

    /**
     * A suspending read. The Continuation receives the expire time boxed as a Long, and the Object
     * return is either that value or the coroutine suspension marker.
     */
    Object getBootstrapExpireTime(Continuation<? super Long> continuation);

    void insertBootstrapSettingItems(List<BootstrapSettingItem> bootstrapSettingItems);

    List<BootstrapSettingItem> getBootstrapSettingItems();

    void deleteAllBootstrapSettingItems();

    void insertBootstrapMenuItems(List<BootstrapMenuItem> bootstrapMenuItems);

    List<BootstrapMenuItem> getBootstrapMenuItems();

    /**
     * Finds one menu item by its menu id among those saved by insertBootstrapMenuItems.
     */
    BootstrapMenuItem getBootstrapMenuItemByMenuId(String menuId);

    void deleteAllBootstrapMenuItems();

    void insertBootstrapServices(List<BootstrapService> bootstrapServiceItems);

    String getServiceUrlByName(String serviceName);

    void deleteAllBootstrapServices();

    void insertBootstrapCustomSettings(List<BootstrapCustomSetting> bootstrapCustomSetting);

    /**
     * Returns one custom setting's value as text by name, the way getServiceUrlByName reads one
     * service from its saved list.
     */
    String getCustomSettingByName(String name);

    void deleteAllBootstrapCustomSettings();

    void insertBootstrapAuthInfo(BootstrapAuthInfo bootstrapAuthInfo);

    BootstrapAuthInfo getBootstrapAuthInfo();

    void deleteAllBootstrapAuthInfo();

    void insertBootstrapSmartBookmarks(BootstrapSmartBookmarks bootstrapSmartBookmarks);

    BootstrapSmartBookmarks getBootstrapSmartBookmarks();

    boolean getShouldShowBookmarkSearch();

    /**
     * The per-type flags take a content type string, while the Search variants take no argument.
     */
    boolean getShouldShowBookmark(String contentType);

    boolean getShouldShowPriceTagSearch();

    boolean getShouldShowPriceTag(String contentType);

    boolean getShouldShowTitle();

    void deleteBootstrapSmartBookmarks();

    void insertBootstrapSearch(BootstrapSearch bootstrapSearch);

    BootstrapSearch getBootstrapSearch();

    String getSearchUrl();

    String getSearchNoResultsTitle();

    String getSearchNoResultsMessage();

    int getMinimumChars();

    int getRecentSearchLimit();

    long getSearchDelay();

    void deleteBootstrapSearch();

    /**
     * insert is overloaded: this one takes BootstrapNba and the other takes BootstrapMultiCamera,
     * and the argument type picks which one runs.
     */
    void insert(BootstrapNba bootstrapNba);

    BootstrapNba getBootstrapNba();

    void deleteBootstrapNba();

    void insertBootstrapVideoThumbnails(BootstrapVideoThumbnails videoThumbnails);

    BootstrapVideoThumbnails getBootstrapVideoThumbnails();

    void deleteBootstrapVideoThumbnails();

    void insert(BootstrapMultiCamera bootstrapMultiCamera);

    BootstrapMultiCamera getBootstrapMultiCamera();

    void insertBootstrapStreaming(BootstrapStreaming bootstrapStreaming);

    BootstrapStreaming getBootstrapStreaming();

    void deleteAllBootstrapStreaming();

    void insertBootstrapMage(BootstrapMage bootstrapMage);

    void deleteBootstrapMage();

    void insertBootstrapMageProfiles(List<BootstrapMageProfile> bootstrapMageProfiles);

    void deleteBootstrapMageProfiles();

    void insertBootstrapRoot(BootstrapRoot bootstrapRoot);

    int getXCoreAppVersion();

    void deleteAllBootstrapRoot();

    /**
     * Runs body in one database transaction, so a concurrent read never sees the tables between a
     * clear and the save that follows it.
     */
    void runInTransaction(Runnable body);

    /**
     * Returns a boxed Boolean rather than boolean, so unlike the other flags here the result can
     * be null.
     */
    Boolean isDisplayTitle(String menuId);

    void insertBootstrapAnalytics(BootstrapAnalytics bootstrapAnalytics);

    void deleteBootstrapAnalytics();

    BootstrapAnalytics getBootstrapAnalytics();
}
