/*
 * Stores app-wide flags and small values in a Miscellaneous record. Each field has its own getter
 * and setter, so callers can change one value without rewriting the whole record. It also keeps
 * GuideMenuChecker and ChannelsOnboardingChecker entries, each looked up by profile id. Most
 * getters return a boxed Boolean, Long or String, which allows null, so callers that unbox the
 * result need a null check.
 */
package pt.nos.libraries.data_repository.localsource.dao;

import pt.nos.libraries.data_repository.localsource.entities.ChannelsOnboardingChecker;
import pt.nos.libraries.data_repository.localsource.entities.GuideMenuChecker;
import pt.nos.libraries.data_repository.localsource.entities.Miscellaneous;

public interface MiscellaneousDao {

    ///////////////////////////////////////////Miscellaneous fields///////////////////////////////////////////
    Miscellaneous getMiscellaneous();

    Boolean isFirstTimeOpeningApp();

    Boolean userChoseProfile();

    void setUserChoseProfile(boolean userChoseProfile);


    void insertMiscellaneous(Miscellaneous miscellaneous);

    void deleteMiscellaneous();

    void updateMiscellaneous(Miscellaneous miscellaneous);

    void updateLastTimeGuideScheduleCheck(long lastGuideScheduleCheck);

    void setIsFirstTimeOpeningApp(boolean isFirstTimeOpeningApp);

    void setIsDecodingFailed(boolean isDecodingFailed);

    Boolean isDecodingFailed();

    void setIsDroppingVideoFrames(boolean isFrameDropping);

    Boolean isDroppingVideoFrames();

    String getPreviousChannelAssetId();

    void setPreviousChannelAssetId(String assetId);

    /**
     * The list of previous asset ids is held as one String, not as a List, so any splitting or
     * joining happens outside this interface.
     */
    String getPreviousChannelAssetIdList();

    void setPreviousChannelAssetIdList(String assetIdList);

    void setCurrentFilter(String filter);

    void setWentPastDeviceManagementScreen(boolean wentPastDeviceManagementScreen);

    Boolean wentPastDeviceManagementScreen();

    void setLastTimeProfileSelection(long lastTimeProfileSelection);

    void setShouldHideGuideSelector(boolean shouldHideGuideSelector);

    void setOpenStoreMenuFirstTime(boolean isMenuOpenStoreFirstTime);

    Boolean shouldHideGuideSelector();

    GuideMenuChecker getGuideMenuChecker(String profileId);

    Long getLastTimeProfileSelection();

    /**
     * Unlike the other flag getters, this one returns a primitive boolean, so it cannot report a
     * missing value as null.
     */
    boolean isOpenStoreMenuFirstTime();

    void insertGuideMenuChecker(GuideMenuChecker guideMenuChecker);

    ChannelsOnboardingChecker getOnboardingChannelsChecker(String profileId);

    void insertChannelsOnboardingChecker(ChannelsOnboardingChecker wentThroughOnboarding);

    String getCurrentFilter();

    void setWasLastLoginPasswordless(boolean wasLastLoginPasswordless);

    Boolean wasLastLoginPasswordless();
}
