/*
 * Converts a parsed bootstrap DTO into the local entity objects, with one static function per
 * entity or entity list. Each public function first rejects a null argument. It then walks the
 * DTO's optional sections through getter chains that are null-checked at every level, so a missing
 * section yields null fields, an empty list or a fixed fallback instead of an exception. The
 * functions keep no shared state and can be called in any order. A few reuse others: the
 * auth-with-client-id mapper calls the auth mapper, the mage mapper calls the profile mapper and
 * the private slash helper, and the settings list hands each item to another mapper. Sections
 * differ in how they treat absence: search, thumbnails and smart bookmarks keep nulls, while
 * analytics, multi-camera, NBA and streaming fill in defaults.
 */
package pt.nos.libraries.data_repository.api.dto.bootstrap;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;


import org.threeten.bp.Duration;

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


/**
 * Holds only static mapping functions and no fields, so every call works solely from its argument
 * and nothing is cached between calls.
 */
public final class BootstrapDtoKt {
    /**
     * Builds the analytics entity from the optional analytics section and its nested tracking
     * block. The enabled flag and account code stay null when either level is missing, while the
     * delay always ends up as a non-null Duration.
     */
    public static final BootstrapAnalytics toBootstrapAnalyticsEntity(BootstrapDto bootstrapDto) {
        // Throws at once when the DTO is null, before any getter is touched; the same guard opens
        // every public mapper here.
        Intrinsics.checkNotNullParameter(bootstrapDto, "<this>");
        NpawYouboraDto npawYoubora;
        Long playerFeaturesDelay = null;
        AnalyticsDto analytics = bootstrapDto.getAnalytics();
        // The getter chain is re-run from the root for each field instead of being held in one
        // local, and each run checks every level, so a missing section or block gives null, not an
        // exception.
        Boolean enabled = (analytics == null || (npawYoubora = analytics.getNpawYoubora()) == null) ? null : npawYoubora.getEnabled();
        NpawYouboraDto npawYoubora2;
        AnalyticsDto analytics2 = bootstrapDto.getAnalytics();
        String accountCode = (analytics2 == null || (npawYoubora2 = analytics2.getNpawYoubora()) == null) ? null : npawYoubora2.getAccountCode();
        AnalyticsDto analytics3 = bootstrapDto.getAnalytics();
        if (analytics3 != null) {
            playerFeaturesDelay = analytics3.getPlayerFeaturesDelay();
        }
        // Missing or too small delays fall back to 7; an explicit 0 is kept.
        long delay = 7L;
        // Worked values: null becomes 7, 0 stays 0, 3 and -5 become 7 because they are nonzero and
        // below 7, and 10 stays 10.
        if (playerFeaturesDelay != null) {
            if (playerFeaturesDelay.longValue() == 0L) {
                delay = 0L;
            } else if (playerFeaturesDelay >= 7L) {
                delay = playerFeaturesDelay;
            }
        }
        // The chosen number is read as milliseconds, so the fallback is a 7 ms Duration.
        return new BootstrapAnalytics(0L, enabled, accountCode, Duration.ofMillis(delay));
    }

    /**
     * Flattens the sign-in and authorization parts of the OAuth2 section into one entity of
     * nullable strings; no field gets a default.
     */
    public static final BootstrapAuthInfo toBootstrapAuthInfo(BootstrapDto bootstrapDto) {
        AuthNDto authN;
        AuthNDto authN2;
        AuthNDto authN3;
        AuthNDto authN4;
        AuthNDto authN5;
        AuthNDto authN6;
        AuthNDto authN7;
        AuthNDto authN8;
        AuthZDto authZ;
        AuthZDto authZ2;
        AuthZDto authZ3;
        List<String> scopes;
        List<String> scopes2;
        Intrinsics.checkNotNullParameter(bootstrapDto, "<this>");
        Oauth2Dto oauth2 = bootstrapDto.getOauth2();
        String authNClientId = (oauth2 == null || (authN = oauth2.getAuthN()) == null) ? null : authN.getClientId();
        Oauth2Dto oauth22 = bootstrapDto.getOauth2();
        String authNAuthorizeUrl = (oauth22 == null || (authN2 = oauth22.getAuthN()) == null) ? null : authN2.getAuthorizeUrl();
        Oauth2Dto oauth23 = bootstrapDto.getOauth2();
        String authNTokenUrl = (oauth23 == null || (authN3 = oauth23.getAuthN()) == null) ? null : authN3.getTokenUrl();
        Oauth2Dto oauth24 = bootstrapDto.getOauth2();
        String authNPasswordlessSendUrl = (oauth24 == null || (authN4 = oauth24.getAuthN()) == null) ? null : authN4.getPasswordlessSendUrl();
        Oauth2Dto oauth25 = bootstrapDto.getOauth2();
        String authNPasswordlessLoginUrl = (oauth25 == null || (authN5 = oauth25.getAuthN()) == null) ? null : authN5.getPasswordlessLoginUrl();
        Oauth2Dto oauth26 = bootstrapDto.getOauth2();
        String authNLogoutUrl = (oauth26 == null || (authN6 = oauth26.getAuthN()) == null) ? null : authN6.getLogoutUrl();
        Oauth2Dto oauth27 = bootstrapDto.getOauth2();
        // Scope lists are joined with single spaces and no prefix, suffix or limit, so ["openid",
        // "profile"] becomes "openid profile" and an empty list becomes an empty string; only a
        // missing list gives null.
        String authNScopes = (oauth27 == null || (authN7 = oauth27.getAuthN()) == null || (scopes = authN7.getScopes()) == null) ? null : CollectionsKt.joinToString(scopes, " ", "", "", -1, "...", null);
        Oauth2Dto oauth28 = bootstrapDto.getOauth2();
        String authNGenerateCodeUrl = (oauth28 == null || (authN8 = oauth28.getAuthN()) == null) ? null : authN8.getGenerateCodeUrl();
        Oauth2Dto oauth29 = bootstrapDto.getOauth2();
        String authZTokenUrl = (oauth29 == null || (authZ = oauth29.getAuthZ()) == null) ? null : authZ.getTokenUrl();
        Oauth2Dto oauth210 = bootstrapDto.getOauth2();
        String authZLogoutUrl = (oauth210 == null || (authZ2 = oauth210.getAuthZ()) == null) ? null : authZ2.getLogoutUrl();
        Oauth2Dto oauth211 = bootstrapDto.getOauth2();
        String authZScopes = (oauth211 == null || (authZ3 = oauth211.getAuthZ()) == null || (scopes2 = authZ3.getScopes()) == null) ? null : CollectionsKt.joinToString(scopes2, " ", "", "", -1, "...", null);
        // The argument order must match the entity constructor exactly, since nearly all arguments
        // are Strings and a swap would still compile.
        return new BootstrapAuthInfo(0L, authNClientId, authNAuthorizeUrl, authNTokenUrl, authNPasswordlessSendUrl, authNPasswordlessLoginUrl, authNLogoutUrl, authNScopes, authNGenerateCodeUrl, authZTokenUrl, authZLogoutUrl, authZScopes);
    }

    /**
     * Pairs the root application client id with the auth entity from toBootstrapAuthInfo, so both
     * parts come from the same DTO.
     */
    public static final BootstrapAuthInfoWithClientId toBootstrapAuthInfoWithClientId(BootstrapDto bootstrapDto) {
        Intrinsics.checkNotNullParameter(bootstrapDto, "<this>");
        return new BootstrapAuthInfoWithClientId(bootstrapDto.getAppClientId(), toBootstrapAuthInfo(bootstrapDto));
    }

    /**
     * Maps each custom setting to an entity of name and value in source order, with no filtering
     * or merging of repeated names.
     */
    public static final List<BootstrapCustomSetting> toBootstrapCustomSettingList(BootstrapDto bootstrapDto) {
        Intrinsics.checkNotNullParameter(bootstrapDto, "<this>");
        Iterable<CustomSettingsDto> customSettings = bootstrapDto.getCustomSettings();
        List arrayList;
        if (customSettings != null) {
            // collectionSizeOrDefault presizes the list to the source size when it is a Collection
            // and to 10 otherwise.
            arrayList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(customSettings, 10));
            for (CustomSettingsDto customSettingsDto : customSettings) {
                arrayList.add(new BootstrapCustomSetting(0L, customSettingsDto.getName(), customSettingsDto.getValue()));
            }
        } else {
            // With no settings the shared read-only empty list is returned, so callers must not
            // add to the result in that case.
            arrayList = EmptyList.INSTANCE;
        }
        return arrayList;
    }

    /**
     * Combines the normalised base URL with the profile list, which toBootstrapMageProfilesEntity
     * reads again from the same DTO.
     */
    public static final BootstrapMage toBootstrapMageEntity(BootstrapDto bootstrapDto) {
        Intrinsics.checkNotNullParameter(bootstrapDto, "<this>");
        String url;
        MageDto mage = bootstrapDto.getMage();
        // A present, non-empty URL always leaves here ending in a slash; a missing section or URL
        // stays null.
        String validatedUrl = (mage == null || (url = mage.getUrl()) == null) ? null : validateSlash(url);
        List<BootstrapMageProfile> profiles = toBootstrapMageProfilesEntity(bootstrapDto);
        return new BootstrapMage(0L, validatedUrl, profiles);
    }

    /**
     * Copies each profile's type, ids, name, format and size into an entity in source order; a
     * missing section and a missing profile list both give the shared empty list.
     */
    public static final List<BootstrapMageProfile> toBootstrapMageProfilesEntity(BootstrapDto bootstrapDto) {
        Intrinsics.checkNotNullParameter(bootstrapDto, "<this>");
        MageDto mage = bootstrapDto.getMage();
        if (mage != null) {
            Iterable<MageProfileDto> profiles = mage.getProfiles();
            if (profiles != null) {
                List arrayList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(profiles, 10));
                for (MageProfileDto mageProfileDto : profiles) {
                    arrayList.add(new BootstrapMageProfile(0L, mageProfileDto.getType(), mageProfileDto.getProfileId(), mageProfileDto.getProfileIdLarge(), mageProfileDto.getName(), mageProfileDto.getFormat(), mageProfileDto.getWidth(), mageProfileDto.getHeight()));
                }
                return arrayList;
            }
        }
        List emptyList = EmptyList.INSTANCE;
        return emptyList;
    }

    /**
     * Appends one slash only when the last character is not already one: "a/b" becomes "a/b/",
     * "a/b/" is kept and "" stays empty. The empty check also keeps charAt from being called with
     * index -1.
     */
    private static final String validateSlash(String str) {
        return str.isEmpty() || str.charAt(str.length() - 1) == '/' ? str : str.concat("/");
    }

    /**
     * Maps each UI menu item to an entity in source order and marks the ones whose id equals the
     * UI start item id.
     */
    public static final List<BootstrapMenuItem> toBootstrapMenuItemList(BootstrapDto bootstrapDto) {
        Intrinsics.checkNotNullParameter(bootstrapDto, "<this>");
        UiDto ui = bootstrapDto.getUi();
        if (ui != null) {
            Iterable<MenuItemDto> menuItems = ui.getMenuItems();
            if (menuItems != null) {
                List arrayList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(menuItems, 10));
                for (MenuItemDto menuItemDto : menuItems) {
                    String url = menuItemDto.getUrl();
                    // A missing item URL becomes an empty string, so the entity never receives
                    // null for it.
                    if (url == null) {
                        url = "";
                    }
                    // areEqual is null-safe, so when the start id and an item id are both null
                    // that item is flagged too, and repeated ids can flag more than one item. The
                    // UI section is read again here, relying on the getter returning the same
                    // non-null section checked above.
                    boolean isStartItem = Intrinsics.areEqual(bootstrapDto.getUi().getStartMenuItemId(), menuItemDto.getId());
                    // The bookmarks and price tag values come from primitive getters and are
                    // boxed; the other titles, levels and skeleton values pass through unchanged.
                    arrayList.add(new BootstrapMenuItem(0L, menuItemDto.getId(), menuItemDto.getTitle(), menuItemDto.getType(), menuItemDto.getTheme(), url, isStartItem, Boolean.valueOf(menuItemDto.getBookmarks()), Boolean.valueOf(menuItemDto.getPriceTag()), menuItemDto.getDisplayTitle(), menuItemDto.getTopbarLevel(), menuItemDto.getSkeletonChild(), menuItemDto.getSkeletonRoot(), menuItemDto.getHighlightFirstRail()));
                }
                return arrayList;
            }
        }
        List emptyList = EmptyList.INSTANCE;
        return emptyList;
    }

    /**
     * Builds the multi-camera entity with every field non-null: both flags default to false and
     * both timings become Durations.
     */
    public static final BootstrapMultiCamera toBootstrapMultiCamera(BootstrapDto bootstrapDto) {
        Intrinsics.checkNotNullParameter(bootstrapDto, "<this>");
        Boolean linear;
        boolean isLinear;
        MultiCameraDto multiCamera = bootstrapDto.getMultiCamera();
        if (multiCamera != null && (linear = multiCamera.getLinear()) != null) {
            isLinear = linear;
        } else {
            isLinear = false;
        }
        Boolean noLinear;
        boolean isNoLinear;
        MultiCameraDto multiCamera2 = bootstrapDto.getMultiCamera();
        if (multiCamera2 != null && (noLinear = multiCamera2.getNoLinear()) != null) {
            isNoLinear = noLinear;
        } else {
            isNoLinear = false;
        }
        Number delayAfterFirstFrameMs;
        Duration delayAfterFirstFrame;
        MultiCameraDto multiCamera3 = bootstrapDto.getMultiCamera();
        // A missing delay becomes a zero Duration. A given one is taken as milliseconds through
        // longValue, which drops any fractional part, so 1500.9 becomes 1500 ms.
        if (multiCamera3 == null || (delayAfterFirstFrameMs = multiCamera3.getDelayAfterFirstFrameMs()) == null) {
            delayAfterFirstFrame = Duration.ofSeconds(0L);
        } else {
            delayAfterFirstFrame = Duration.ofMillis(delayAfterFirstFrameMs.longValue());
        }
        Number closeExperienceAfterMs;
        Duration closeExperienceAfter;
        MultiCameraDto multiCamera4 = bootstrapDto.getMultiCamera();
        // A close timeout from the DTO is read as milliseconds, while the fallback of 3600 times 2
        // gives 7200 seconds; multiplyExact throws on overflow, which these constants cannot
        // reach.
        if (multiCamera4 == null || (closeExperienceAfterMs = multiCamera4.getCloseExperienceAfter()) == null) {
            // Two hours
            closeExperienceAfter = Duration.ofSeconds(Math.multiplyExact(3600, 2L));
        } else {
            closeExperienceAfter = Duration.ofMillis(closeExperienceAfterMs.longValue());
        }
        return new BootstrapMultiCamera(0L, isLinear, isNoLinear, delayAfterFirstFrame, closeExperienceAfter);
    }

    /**
     * Builds the NBA entity with all three flags defaulting to false and a delay Duration that is
     * always non-null.
     */
    public static final BootstrapNba toBootstrapNba(BootstrapDto bootstrapDto) {
        Intrinsics.checkNotNullParameter(bootstrapDto, "<this>");
        Boolean linear;
        boolean isLinear;
        NbaDto nba = bootstrapDto.getNba();
        if (nba != null && (linear = nba.getLinear()) != null) {
            isLinear = linear;
        } else {
            isLinear = false;
        }
        Boolean noLinear;
        boolean isNoLinear;
        NbaDto nba2 = bootstrapDto.getNba();
        if (nba2 != null && (noLinear = nba2.getNoLinear()) != null) {
            isNoLinear = noLinear;
        } else {
            isNoLinear = false;
        }
        Boolean displayNbaMoment;
        boolean isDisplayNbaMoment;
        NbaDto nba3 = bootstrapDto.getNba();
        if (nba3 != null && (displayNbaMoment = nba3.getDisplayNbaMoment()) != null) {
            isDisplayNbaMoment = displayNbaMoment;
        } else {
            isDisplayNbaMoment = false;
        }
        Number delayAfterFirstFrameMs;
        Duration delayAfterFirstFrame;
        NbaDto nba4 = bootstrapDto.getNba();
        // A supplied delay is read as milliseconds. The fallback is built with Duration.ofSeconds
        // instead.
        if (nba4 == null || (delayAfterFirstFrameMs = nba4.getDelayAfterFirstFrameMs()) == null) {
            // Five seconds equals 5000 ms, so a missing value behaves the same as a supplied 5000.
            delayAfterFirstFrame = Duration.ofSeconds(5L);
        } else {
            delayAfterFirstFrame = Duration.ofMillis(delayAfterFirstFrameMs.longValue());
        }
        return new BootstrapNba(0L, isLinear, isNoLinear, isDisplayNbaMoment, delayAfterFirstFrame);
    }

    /**
     * Copies the identity and version fields directly and the four app-state values only when that
     * section exists; the long constant and the caller's int are forwarded unchanged as the last
     * two arguments.
     */
    public static final BootstrapRoot toBootstrapRoot(BootstrapDto bootstrapDto, int i) {
        AppStateDto appState;
        AppStateDto appState2;
        AppStateDto appState3;
        AppStateDto appState4;
        Intrinsics.checkNotNullParameter(bootstrapDto, "<this>");
        // The build version, update-required and recurrence getters return primitives that are
        // boxed here, so those three are null only when the whole app-state section is absent.
        return new BootstrapRoot(0L, bootstrapDto.getAppClientId(), bootstrapDto.getAppName(), bootstrapDto.getBootstrapVersion(), (appState = bootstrapDto.getAppState()) != null ? Integer.valueOf(appState.getAppBuildVersion()) : null, (appState2 = bootstrapDto.getAppState()) != null ? appState2.getAppStoreId() : null, (appState3 = bootstrapDto.getAppState()) != null ? Boolean.valueOf(appState3.getAppUpdateRequired()) : null, (appState4 = bootstrapDto.getAppState()) != null ? Integer.valueOf(appState4.getAppUpdateNotificationRecurrence()) : null, 6000000000L, i);
    }

    /**
     * Copies nine search settings from the UI section, each left null when the UI or its search
     * part is missing; unlike the streaming mapper, no defaults are filled in.
     */
    public static final BootstrapSearch toBootstrapSearchEntity(BootstrapDto bootstrapDto) {
        String url;
        Integer minimumChars;
        Integer searchDelay;
        Integer recentSearches;
        Boolean bookmarks;
        Boolean priceTag;
        Boolean displayTitle;
        String noResultsTitle;
        String noResultsMessage;
        Intrinsics.checkNotNullParameter(bootstrapDto, "<this>");
        SearchDto search;
        UiDto ui = bootstrapDto.getUi();
        // The search local is reassigned by each block below, so every field re-reads the section
        // from the root rather than reusing an earlier value.
        if (ui == null || (search = ui.getSearch()) == null) {
            url = null;
        } else {
            url = search.getUrl();
        }
        UiDto ui2 = bootstrapDto.getUi();
        if (ui2 == null || (search = ui2.getSearch()) == null) {
            minimumChars = null;
        } else {
            minimumChars = search.getMinimumChars();
        }
        UiDto ui3 = bootstrapDto.getUi();
        if (ui3 == null || (search = ui3.getSearch()) == null) {
            searchDelay = null;
        } else {
            searchDelay = search.getSearchDelay();
        }
        UiDto ui4 = bootstrapDto.getUi();
        if (ui4 == null || (search = ui4.getSearch()) == null) {
            recentSearches = null;
        } else {
            recentSearches = search.getRecentSearches();
        }
        UiDto ui5 = bootstrapDto.getUi();
        if (ui5 == null || (search = ui5.getSearch()) == null) {
            bookmarks = null;
        } else {
            bookmarks = search.getBookmarks();
        }
        UiDto ui6 = bootstrapDto.getUi();
        if (ui6 == null || (search = ui6.getSearch()) == null) {
            priceTag = null;
        } else {
            priceTag = search.getPriceTag();
        }
        UiDto ui7 = bootstrapDto.getUi();
        if (ui7 == null || (search = ui7.getSearch()) == null) {
            displayTitle = null;
        } else {
            displayTitle = search.getDisplayTitle();
        }
        UiDto ui8 = bootstrapDto.getUi();
        if (ui8 == null || (search = ui8.getSearch()) == null) {
            noResultsTitle = null;
        } else {
            noResultsTitle = search.getNoResultsTitle();
        }
        UiDto ui9 = bootstrapDto.getUi();
        if (ui9 == null || (search = ui9.getSearch()) == null) {
            noResultsMessage = null;
        } else {
            noResultsMessage = search.getNoResultsMessage();
        }
        return new BootstrapSearch(0L, url, minimumChars, searchDelay, recentSearches, bookmarks, priceTag, displayTitle, noResultsTitle, noResultsMessage);
    }

    /**
     * Copies each service's name, URL and timeout in source order; a missing list returns the
     * shared empty list.
     */
    public static final List<BootstrapService> toBootstrapServiceList(BootstrapDto bootstrapDto) {
        Intrinsics.checkNotNullParameter(bootstrapDto, "<this>");
        Iterable<ServicesDto> services = bootstrapDto.getServices();
        List arrayList;
        if (services != null) {
            arrayList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(services, 10));
            for (ServicesDto servicesDto : services) {
                arrayList.add(new BootstrapService(0L, servicesDto.getName(), servicesDto.getUrl(), servicesDto.getTimeout()));
            }
        } else {
            arrayList = EmptyList.INSTANCE;
        }
        return arrayList;
    }

    /**
     * Hands each settings item to SettingsItemDtoKt.toBootstrapSettingItem in source order; a
     * missing UI section or item list gives the shared empty list.
     */
    public static final List<BootstrapSettingItem> toBootstrapSettingItemsList(BootstrapDto bootstrapDto) {
        Intrinsics.checkNotNullParameter(bootstrapDto, "<this>");
        UiDto ui = bootstrapDto.getUi();
        if (ui != null) {
            Iterable<SettingsItemDto> settingsItems = ui.getSettingsItems();
            if (settingsItems != null) {
                List arrayList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(settingsItems, 10));
                for (SettingsItemDto settingsItemDto : settingsItems) {
                    arrayList.add(SettingsItemDtoKt.toBootstrapSettingItem(settingsItemDto));
                }
                return arrayList;
            }
        }
        List emptyList = EmptyList.INSTANCE;
        return emptyList;
    }

    /**
     * Passes the three values through as they are, each null when the section is missing; unlike
     * the NBA mapper, the delay is neither defaulted nor turned into a Duration.
     */
    public static final BootstrapSmartBookmarks toBootstrapSmartBookmarksEntity(BootstrapDto bootstrapDto) {
        Intrinsics.checkNotNullParameter(bootstrapDto, "<this>");
        SmartBookmarksDto smartBookmarks;
        SmartBookmarksDto smartBookmarks2;
        SmartBookmarksDto smartBookmarks3;
        return new BootstrapSmartBookmarks(0L,
                (smartBookmarks = bootstrapDto.getSmartBookmarks()) != null ? smartBookmarks.getLinear() : null,
                (smartBookmarks2 = bootstrapDto.getSmartBookmarks()) != null ? smartBookmarks2.getNoLinear() : null,
                (smartBookmarks3 = bootstrapDto.getSmartBookmarks()) != null ? smartBookmarks3.getDelayAfterFirstFrameMs() : null);
    }

    /**
     * Builds the streaming entity from the streaming section and two named custom settings. Key,
     * license and cast values stay null when missing, while the format and the watch-together
     * fields all get fixed fallbacks.
     */
    public static final BootstrapStreaming toBootstrapStreaming(BootstrapDto bootstrapDto) {
        Intrinsics.checkNotNullParameter(bootstrapDto, "<this>");
        WidevineDto widevine;
        DrmTodayDto drmToday;
        StreamingDto streaming = bootstrapDto.getStreaming();
        // The nested-block locals are reassigned by each chain below, so each field is resolved on
        // its own from the root.
        String merchant = (streaming == null || (widevine = streaming.getWidevine()) == null || (drmToday = widevine.getDrmToday()) == null) ? null : drmToday.getMerchant();
        StreamingDto streaming2 = bootstrapDto.getStreaming();
        String licenseServerUrl = (streaming2 == null || (widevine = streaming2.getWidevine()) == null || (drmToday = widevine.getDrmToday()) == null) ? null : drmToday.getLicenseServerUrl();
        DorsafenDto dorsafen;
        StreamingDto streaming3 = bootstrapDto.getStreaming();
        String licenseServerUrl2 = (streaming3 == null || (widevine = streaming3.getWidevine()) == null || (dorsafen = widevine.getDorsafen()) == null) ? null : dorsafen.getLicenseServerUrl();
        StreamingDto streaming4 = bootstrapDto.getStreaming();
        String licenseServerRenewUrl = (streaming4 == null || (widevine = streaming4.getWidevine()) == null || (dorsafen = widevine.getDorsafen()) == null) ? null : dorsafen.getLicenseServerRenewUrl();
        StreamingDto streaming5 = bootstrapDto.getStreaming();
        String sessionManagerUrl = (streaming5 == null || (widevine = streaming5.getWidevine()) == null || (dorsafen = widevine.getDorsafen()) == null) ? null : dorsafen.getSessionManagerUrl();
        AesDto aes;
        StreamingDto streaming6 = bootstrapDto.getStreaming();
        String keyOverrideUrlOverrideUrl = (streaming6 == null || (aes = streaming6.getAes()) == null) ? null : aes.getKeyOverrideUrlOverrideUrl();
        StreamingDto streaming7 = bootstrapDto.getStreaming();
        String pathTransformationFind = (streaming7 == null || (aes = streaming7.getAes()) == null) ? null : aes.getPathTransformationFind();
        StreamingDto streaming8 = bootstrapDto.getStreaming();
        String pathTransformationReplace = (streaming8 == null || (aes = streaming8.getAes()) == null) ? null : aes.getPathTransformationReplace();
        ChromecastDto chromecast;
        StreamingDto streaming9 = bootstrapDto.getStreaming();
        String applicationId = (streaming9 == null || (chromecast = streaming9.getChromecast()) == null) ? null : chromecast.getApplicationId();
        StreamingDto streaming10 = bootstrapDto.getStreaming();
        String chromecastMerchant = (streaming10 == null || (chromecast = streaming10.getChromecast()) == null) ? null : chromecast.getMerchant();
        StreamingDto streaming11 = bootstrapDto.getStreaming();
        String environment = (streaming11 == null || (chromecast = streaming11.getChromecast()) == null) ? null : chromecast.getEnvironment();
        StreamingDto streaming12 = bootstrapDto.getStreaming();
        // The live duration is the only numeric value in this group and, like the strings, stays
        // null when missing.
        Long liveDuration = (streaming12 == null || (chromecast = streaming12.getChromecast()) == null) ? null : chromecast.getLiveDuration();
        Long liveResidualBuffer = null;
        // Scans the custom settings in order for the first entry with this exact name; later
        // entries with the same name are skipped because of the break.
        Iterable<CustomSettingsDto> customSettings = bootstrapDto.getCustomSettings();
        if (customSettings != null) {
            CustomSettingsDto residualBufferSetting = null;
            for (CustomSettingsDto customSettingsDto : customSettings) {
                if (Intrinsics.areEqual(customSettingsDto.getName(), "player_live_residual_buffer")) {
                    residualBufferSetting = customSettingsDto;
                    break;
                }
            }
            if (residualBufferSetting != null) {
                String value = residualBufferSetting.getValue();
                if (value != null) {
                    // The value must be a whole decimal number: "1500" gives 1500L, while "1.5" or
                    // "abc" makes parseLong throw NumberFormatException out of this method. A
                    // missing setting or null value leaves the field null.
                    liveResidualBuffer = Long.valueOf(Long.parseLong(value));
                }
            }
        }
        Long triggerBufferGood = null;
        // Same lookup for a second name; the list is scanned again from its start.
        Iterable<CustomSettingsDto> customSettings2 = bootstrapDto.getCustomSettings();
        if (customSettings2 != null) {
            CustomSettingsDto triggerBufferGoodSetting = null;
            for (CustomSettingsDto customSettingsDto : customSettings2) {
                if (Intrinsics.areEqual(customSettingsDto.getName(), "player_trigger_buffer_good")) {
                    triggerBufferGoodSetting = customSettingsDto;
                    break;
                }
            }
            if (triggerBufferGoodSetting != null) {
                String value2 = triggerBufferGoodSetting.getValue();
                if (value2 != null) {
                    triggerBufferGood = Long.valueOf(Long.parseLong(value2));
                }
            }
        }
        StreamingDto streaming13 = bootstrapDto.getStreaming();
        String format;
        // The format falls back to "dash" when the section or its value is missing.
        if (streaming13 == null || (format = streaming13.getFormat()) == null) {
            format = "dash";
        }
        WtDto wt;
        Boolean linear;
        boolean wtLinear;
        StreamingDto streaming14 = bootstrapDto.getStreaming();
        if (streaming14 != null && (wt = streaming14.getWt()) != null && (linear = wt.getLinear()) != null) {
            wtLinear = linear;
        } else {
            // Unlike every other flag in this method, this one defaults to true.
            wtLinear = true;
        }
        Boolean noLinear;
        boolean wtNoLinear;
        StreamingDto streaming15 = bootstrapDto.getStreaming();
        if (streaming15 != null && (wt = streaming15.getWt()) != null && (noLinear = wt.getNoLinear()) != null) {
            wtNoLinear = noLinear;
        } else {
            wtNoLinear = false;
        }
        String wtUrl;
        StreamingDto streaming16 = bootstrapDto.getStreaming();
        // A missing URL becomes an empty string and a missing deeplink becomes "watchtogether", so
        // neither field is ever null.
        if (streaming16 == null || (wt = streaming16.getWt()) == null || (wtUrl = wt.getUrl()) == null) {
            wtUrl = "";
        }
        String sectionDeeplink;
        StreamingDto streaming17 = bootstrapDto.getStreaming();
        if (streaming17 == null || (wt = streaming17.getWt()) == null || (sectionDeeplink = wt.getSectionDeeplink()) == null) {
            sectionDeeplink = "watchtogether";
        }
        Long dashLiveOffset;
        long wtDashLiveOffset;
        StreamingDto streaming18 = bootstrapDto.getStreaming();
        // This offset is read from the streaming section itself, not from the watch-together
        // block, although it is passed among those fields.
        if (streaming18 != null && (dashLiveOffset = streaming18.getDashLiveOffset()) != null) {
            wtDashLiveOffset = dashLiveOffset;
        } else {
            // 18670 is used when the section or offset is missing; neither value is converted to
            // another unit.
            wtDashLiveOffset = 18670L;
        }
        Long liveOffset;
        long wtLiveOffset;
        StreamingDto streaming19 = bootstrapDto.getStreaming();
        // The numeric fallbacks here and below are 4000 for the live offset, 30000 for the
        // announce interval and 8000 for the sync tolerance, all passed as plain longs.
        if (streaming19 != null && (wt = streaming19.getWt()) != null && (liveOffset = wt.getLiveOffset()) != null) {
            wtLiveOffset = liveOffset;
        } else {
            wtLiveOffset = 4000L;
        }
        Boolean adaptiveStream;
        boolean wtAdaptiveStream;
        StreamingDto streaming20 = bootstrapDto.getStreaming();
        if (streaming20 != null && (wt = streaming20.getWt()) != null && (adaptiveStream = wt.getAdaptiveStream()) != null) {
            wtAdaptiveStream = adaptiveStream;
        } else {
            // The adaptive stream, dynacast and simulcast flags all default to false.
            wtAdaptiveStream = false;
        }
        Boolean dynacast;
        boolean wtDynacast;
        StreamingDto streaming21 = bootstrapDto.getStreaming();
        if (streaming21 != null && (wt = streaming21.getWt()) != null && (dynacast = wt.getDynacast()) != null) {
            wtDynacast = dynacast;
        } else {
            wtDynacast = false;
        }
        Boolean simulcast;
        boolean wtSimulcast;
        StreamingDto streaming22 = bootstrapDto.getStreaming();
        if (streaming22 != null && (wt = streaming22.getWt()) != null && (simulcast = wt.getSimulcast()) != null) {
            wtSimulcast = simulcast;
        } else {
            wtSimulcast = false;
        }
        Long announceInterval;
        long wtAnnounceInterval;
        StreamingDto streaming23 = bootstrapDto.getStreaming();
        if (streaming23 != null && (wt = streaming23.getWt()) != null && (announceInterval = wt.getAnnounceInterval()) != null) {
            wtAnnounceInterval = announceInterval;
        } else {
            wtAnnounceInterval = 30000L;
        }
        Long syncTolerance;
        long wtSyncTolerance;
        StreamingDto streaming24 = bootstrapDto.getStreaming();
        if (streaming24 != null && (wt = streaming24.getWt()) != null && (syncTolerance = wt.getSyncTolerance()) != null) {
            wtSyncTolerance = syncTolerance;
        } else {
            wtSyncTolerance = 8000L;
        }
        // Argument order must match the entity constructor, which takes long runs of Strings,
        // booleans and longs; a swap would compile but store values in the wrong fields.
        return new BootstrapStreaming(0L, merchant, licenseServerUrl, licenseServerUrl2, licenseServerRenewUrl, sessionManagerUrl, keyOverrideUrlOverrideUrl, pathTransformationFind, pathTransformationReplace, applicationId, chromecastMerchant, environment, liveDuration, liveResidualBuffer, triggerBufferGood, format, wtUrl, wtLinear, wtNoLinear, sectionDeeplink, wtDashLiveOffset, wtLiveOffset, wtAdaptiveStream, wtDynacast, wtSimulcast, wtAnnounceInterval, wtSyncTolerance);
    }

    /**
     * Same pass-through as the smart-bookmarks mapper: three nullable values, no defaults, and the
     * delay kept as the raw value.
     */
    public static final BootstrapVideoThumbnails toBootstrapVideoThumbnailsEntity(BootstrapDto bootstrapDto) {
        Intrinsics.checkNotNullParameter(bootstrapDto, "<this>");
        VideoThumbnailsDto videoThumbnails;
        VideoThumbnailsDto videoThumbnails2;
        VideoThumbnailsDto videoThumbnails3;
        return new BootstrapVideoThumbnails(0L,
                (videoThumbnails = bootstrapDto.getVideoThumbnails()) != null ? videoThumbnails.getLinear() : null,
                (videoThumbnails2 = bootstrapDto.getVideoThumbnails()) != null ? videoThumbnails2.getNoLinear() : null,
                (videoThumbnails3 = bootstrapDto.getVideoThumbnails()) != null ? videoThumbnails3.getDelayAfterFirstFrameMs() : null);
    }
}
