/*
 * Wraps one MiscellaneousDao and exposes its single-record settings to callers: profile flags,
 * guide and onboarding checkers, the current filter and a recent-channel history. Most methods
 * forward straight to the DAO after a Kotlin null check on object parameters. The channel history
 * is the exception: setPreviousChannelAssetIdV2 keeps it as a single string of ids joined by ", ".
 * getPreviousChannelAssetId splits that same string and chooses an entry other than the current
 * channel. getCurrentFilter and userChoseProfile replace a failure or a null with a fixed default.
 */
package pt.nos.libraries.data_repository.repositories;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

import pt.nos.libraries.data_repository.localsource.dao.MiscellaneousDao;
import pt.nos.libraries.data_repository.localsource.entities.ChannelsOnboardingChecker;
import pt.nos.libraries.data_repository.localsource.entities.GuideMenuChecker;
import pt.nos.libraries.data_repository.localsource.entities.Miscellaneous;

import kotlin.Unit;

public final class MiscellaneousRepository {
    private final MiscellaneousDao miscellaneousDao;

    public MiscellaneousRepository(MiscellaneousDao miscellaneousDao) {
        // Throws at construction if the DAO is null, so later methods can call it without
        // checking.
        Intrinsics.checkNotNullParameter(miscellaneousDao, "miscellaneousDao");
        this.miscellaneousDao = miscellaneousDao;
    }

    public final void createMiscellaneous(Miscellaneous miscellaneous) {
        Intrinsics.checkNotNullParameter(miscellaneous, "miscellaneous");
        this.miscellaneousDao.insertMiscellaneous(miscellaneous);
    }

    public final GuideMenuChecker getGuideMenuChecker(String profileId) {
        Intrinsics.checkNotNullParameter(profileId, "profileId");
        return this.miscellaneousDao.getGuideMenuChecker(profileId);
    }

    public final ChannelsOnboardingChecker getOnboardingChannelsChecker(String profileId) {
        Intrinsics.checkNotNullParameter(profileId, "profileId");
        return this.miscellaneousDao.getOnboardingChannelsChecker(profileId);
    }

    // Picks a stored id from the list that differs from the current channel; "" on failure.
    public final String getPreviousChannelAssetId(String currentChannelAssetId) {
        String previousChannelAssetId;
        try {
            // Kotlin's split on a non-null string always gives at least one piece. For example,
            // "A, B" becomes [A, B], so lastOrNull returns the newest entry.
            String previousChannelAssetIdList = this.miscellaneousDao.getPreviousChannelAssetIdList();
            if (previousChannelAssetIdList != null) {
                previousChannelAssetId = CollectionsKt.lastOrNull(StringsKt.split(previousChannelAssetIdList, new String[]{", "}, false, 0));
                if (previousChannelAssetId != null) {
                    // areEqual accepts nulls. With a null current id, any stored entry counts as
                    // different and is returned.
                    if (!Intrinsics.areEqual(previousChannelAssetId, currentChannelAssetId)) {
                        return previousChannelAssetId;
                    }
                    // The list is read again from the DAO rather than reused. Example: with "A, B"
                    // stored and current id "B", the last entry B matches, so the first entry A is
                    // returned.
                    String previousChannelAssetIdList2 = this.miscellaneousDao.getPreviousChannelAssetIdList();
                    if (previousChannelAssetIdList2 != null) {
                        previousChannelAssetId = CollectionsKt.firstOrNull(StringsKt.split(previousChannelAssetIdList2, new String[]{", "}, false, 0));
                        if (previousChannelAssetId != null && !Intrinsics.areEqual(previousChannelAssetId, currentChannelAssetId)) {
                            return previousChannelAssetId;
                        }
                    }
                }
            }
            // Reached when the list is null or when both the first and last entries equal the
            // current id. For example, "A" stored with current id "A" gives null. A caller
            // therefore gets null here and "" only when an exception is thrown.
            previousChannelAssetId = null;
        } catch (Exception e) {
            // Any exception raised during the reads or the split becomes "" instead of
            // propagating.
            previousChannelAssetId = "";
        }
        return previousChannelAssetId;
    }

    public final void insertChannelsOnboardingChecker(ChannelsOnboardingChecker channelsOnboardingChecker) {
        Intrinsics.checkNotNullParameter(channelsOnboardingChecker, "channelsOnboardingChecker");
        this.miscellaneousDao.insertChannelsOnboardingChecker(channelsOnboardingChecker);
    }

    public final void insertGuideMenuChecker(GuideMenuChecker guideMenuChecker) {
        Intrinsics.checkNotNullParameter(guideMenuChecker, "guideMenuChecker");
        this.miscellaneousDao.insertGuideMenuChecker(guideMenuChecker);
    }

    public final void setCurrentFilter(String filter) {
        Intrinsics.checkNotNullParameter(filter, "filter");
        this.miscellaneousDao.setCurrentFilter(filter);
    }

    public final void setPreviousChannelAssetId(String previousChannelAssetId) {
        Intrinsics.checkNotNullParameter(previousChannelAssetId, "previousChannelAssetId");
        this.miscellaneousDao.setPreviousChannelAssetId(previousChannelAssetId);
    }

    public final void setPreviousChannelAssetIdV2(String previousChannelAssetId) {
        Intrinsics.checkNotNullParameter(previousChannelAssetId, "previousChannelAssetId");
        // A null list means no history yet, and that case is handled after the branch.
        String previousChannelAssetIdList = this.miscellaneousDao.getPreviousChannelAssetIdList();
        Unit listHandled = null;
        if (previousChannelAssetIdList != null) {
            List ids = StringsKt.split(previousChannelAssetIdList, new String[]{", "}, false, 0);
            // With two or more entries, nothing is written if the entry at index 1 already equals
            // the new id. Otherwise the oldest entry is dropped and the new id appended, so "A, B"
            // plus C gives "B, C". Three entries stay three.
            if (ids.size() > 1) {
                if (!Intrinsics.areEqual((String) ids.get(1), previousChannelAssetId)) {
                    ArrayList mutableIds = new ArrayList(ids);
                    mutableIds.remove(0);
                    mutableIds.add(previousChannelAssetId);
                    this.miscellaneousDao.setPreviousChannelAssetIdList(String.join(", ", mutableIds));
                }
            } else {
                // A single entry gets the new id appended with no equality check. "A" plus B gives
                // "A, B", and "A" plus A gives "A, A".
                ArrayList mutableIds = new ArrayList(ids);
                mutableIds.add(previousChannelAssetId);
                this.miscellaneousDao.setPreviousChannelAssetIdList(String.join(", ", mutableIds));
            }
            listHandled = Unit.INSTANCE;
        }
        // Unit.INSTANCE marks that a stored list was found. Only when the stored value was null is
        // the new id written as the whole list.
        if (listHandled == null) {
            this.miscellaneousDao.setPreviousChannelAssetIdList(previousChannelAssetId);
        }
    }

    public final void updateMiscellaneous(Miscellaneous miscellaneous) {
        Intrinsics.checkNotNullParameter(miscellaneous, "miscellaneous");
        this.miscellaneousDao.updateMiscellaneous(miscellaneous);
    }

    public final String getCurrentFilter() {
        try {
            return this.miscellaneousDao.getCurrentFilter();
        } catch (Exception unused) {
            return "Todos";
        }
    }

    public final Long getLastTimeProfileSelection() {
        return this.miscellaneousDao.getLastTimeProfileSelection();
    }

    public final Miscellaneous getMiscellaneous() {
        return this.miscellaneousDao.getMiscellaneous();
    }

    /**
     * Returns the DAO's Boolean unchanged, so a null reaches the caller. The other Boolean getters
     * here behave the same way, and userChoseProfile is the one that maps null to false.
     */
    public final Boolean isDecodingFailed() {
        return this.miscellaneousDao.isDecodingFailed();
    }

    public final Boolean isDroppingVideoFrames() {
        return this.miscellaneousDao.isDroppingVideoFrames();
    }

    public final boolean isFirstTimeOpenStore() {
        // Unlike the nullable getters around it, this one returns a primitive boolean taken from
        // the DAO's store-menu flag.
        return this.miscellaneousDao.isOpenStoreMenuFirstTime();
    }

    public final Boolean isFirstTimeOpeningApp() {
        return this.miscellaneousDao.isFirstTimeOpeningApp();
    }

    public final void setFirstTimeOpenStore(boolean isFirstTimeOpenStore) {
        this.miscellaneousDao.setOpenStoreMenuFirstTime(isFirstTimeOpenStore);
    }

    public final void setIsDecodingFailed(boolean isDecodingFailed) {
        this.miscellaneousDao.setIsDecodingFailed(isDecodingFailed);
    }

    public final void setIsDroppingVideoFrames(boolean isDroppingVideoFrames) {
        this.miscellaneousDao.setIsDroppingVideoFrames(isDroppingVideoFrames);
    }

    public final void setIsFirstTimeOpeningApp(boolean isFirstTimeOpeningApp) {
        this.miscellaneousDao.setIsFirstTimeOpeningApp(isFirstTimeOpeningApp);
    }

    public final void setLastTimeProfileSelection(long last) {
        this.miscellaneousDao.setLastTimeProfileSelection(last);
    }

    public final void setShouldHideGuideSelector(boolean shouldHide) {
        this.miscellaneousDao.setShouldHideGuideSelector(shouldHide);
    }

    public final void setUserChoseProfile(boolean isChoose) {
        this.miscellaneousDao.setUserChoseProfile(isChoose);
    }

    public final void setWasLastLoginPasswordless(boolean wasPasswordless) {
        this.miscellaneousDao.setWasLastLoginPasswordless(wasPasswordless);
    }

    public final void setWentPastDeviceManagementScreen(boolean isWentPast) {
        this.miscellaneousDao.setWentPastDeviceManagementScreen(isWentPast);
    }

    public final Boolean shouldHideGuideSelector() {
        return this.miscellaneousDao.shouldHideGuideSelector();
    }

    public final void updateLastTimeGuideScheduleCheck(long lastTimeGuideScheduleCheckTime) {
        this.miscellaneousDao.updateLastTimeGuideScheduleCheck(lastTimeGuideScheduleCheckTime);
    }

    public final boolean userChoseProfile() {
        Boolean userChoseProfile = this.miscellaneousDao.userChoseProfile();
        // A missing value (null from the DAO) is reported as false, so callers always get a
        // primitive result.
        if (userChoseProfile != null) {
            return userChoseProfile.booleanValue();
        }
        return false;
    }

    public final Boolean wasLastLoginPasswordless() {
        return this.miscellaneousDao.wasLastLoginPasswordless();
    }

    public final Boolean wentPastDeviceManagementScreen() {
        return this.miscellaneousDao.wentPastDeviceManagementScreen();
    }
}
