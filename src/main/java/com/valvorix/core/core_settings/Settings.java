package com.valvorix.core.core_settings;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;

public final class Settings extends
        GeneratedMessageLite<Settings, Settings.SettingsBuilder> implements
        MessageLiteOrBuilder {
    public static final int APP_COLOR_THEME_CHANGED_FIELD_NUMBER = 12;
    public static final int CUSTOM_HEADERS_FIELD_NUMBER = 31;
    private static final Settings DEFAULT_INSTANCE;
    public static final int DARK_MODE_FIELD_NUMBER = 11;
    public static final int DEVICEID_FIELD_NUMBER = 2;
    public static final int FAKE_PREMIUM_ENABLED_FIELD_NUMBER = 29;
    public static final int FIREBASE_TEST_APP_ENABLED_FIELD_NUMBER = 24;
    public static final int FOLLOWED_TAG_IDS_FIELD_NUMBER = 35;
    public static final int INSTALL_TIME_FIELD_NUMBER = 3;
    public static final int LANGUAGE_FIELD_NUMBER = 1;
    public static final int LANGUAGE_POPUP_SHOWED_FIELD_NUMBER = 4;
    public static final int LAST_SHOW_FB_DEPRECATION_DATE_FIELD_NUMBER = 21;
    public static final int LOG_SERVER_ENABLED_FIELD_NUMBER = 22;
    public static final int MATCH_CENTER_DUEL_WINNER_HINT_COUNT_FIELD_NUMBER = 30;
    public static final int MATCH_CENTER_SESSION_COUNT_FIELD_NUMBER = 17;
    public static final int MATCH_CENTER_SWIPE_HINT_SHOWN_FIELD_NUMBER = 13;
    public static final int MEMORYMONITORENABLED_FIELD_NUMBER = 33;
    public static final int NETWORK_MONITOR_ENABLED_FIELD_NUMBER = 16;
    public static final int NETWORK_SETTINGS_FIELD_NUMBER = 7;
    public static final int NET_INSPECT_ADDRESS_FIELD_NUMBER = 34;
    public static final int NOTIFICATION_PERMISSION_REQUESTED_FIELD_NUMBER = 15;
    public static final int ONBOARDING_ACTIVATION_COUNTER_FIELD_NUMBER = 20;
    public static final int ONBOARDING_SHOWN_FIELD_NUMBER = 14;
    private static volatile Parser<Settings> PARSER = null;
    public static final int PLAYER_MATCH_STATS_HINT_COUNT_FIELD_NUMBER = 18;
    public static final int PLAYER_MATCH_STATS_HINT_DISMISSED_FIELD_NUMBER = 19;
    public static final int PLAYER_SUSPENDED_HINT_DISMISSED_FIELD_NUMBER = 27;
    public static final int PUSH_SETTINGS_FIELD_NUMBER = 6;
    public static final int REAL_TRIAL_SUBSCRIPTION_STATUS_SENT_FIELD_NUMBER = 26;
    public static final int REGULAR_SESSION_FIELD_NUMBER = 23;
    public static final int SELECTED_SPORT_IN_MAIN_FEED_FIELD_NUMBER = 8;
    public static final int SELECTED_SPORT_IN_NEWS_FEED_FIELD_NUMBER = 9;
    public static final int SELECTED_SPORT_IN_POSTS_FEED_FIELD_NUMBER = 10;
    public static final int SPECIALOFFERSHOWNDATEMS_FIELD_NUMBER = 32;
    public static final int SUBSCRIPTION_CANCEL_FEEDBACK_SHOWN_FIELD_NUMBER = 28;
    public static final int TABLE_HINT_COUNTER_FIELD_NUMBER = 25;
    public static final int USER_PROFILE_FIELD_NUMBER = 5;
    private boolean appColorThemeChanged_;
    private int bitField0_;
    private String customHeaders_;
    private boolean darkMode_;
    private String deviceId_;
    private boolean fakePremiumEnabled_;
    private boolean firebaseTestAppEnabled_;
    private Internal.ProtobufList<String> followedTagIds_;
    private long installTime_;
    private boolean languagePopupShowed_;
    private Language language_;
    private String lastShowFbDeprecationDate_;
    private boolean logServerEnabled_;
    private int matchCenterDuelWinnerHintCount_;
    private int matchCenterSessionCount_;
    private boolean matchCenterSwipeHintShown_;
    private boolean memoryMonitorEnabled_;
    private boolean networkMonitorEnabled_;
    private NetworkSettings networkSettings_;
    private String netInspectAddress_;
    private boolean notificationPermissionRequested_;
    private int onboardingActivationCounter_;
    private boolean onboardingShown_;
    private int playerMatchStatsHintCount_;
    private boolean playerMatchStatsHintDismissed_;
    private boolean playerSuspendedHintDismissed_;
    private PushSettings pushSettings_;
    private boolean realTrialSubscriptionStatusSent_;
    private boolean regularSession_;
    private SelectedSport selectedSportInMainFeed_;
    private SelectedSport selectedSportInNewsFeed_;
    private SelectedSport selectedSportInPostsFeed_;
    private long specialOfferShownDateMs_;
    private boolean subscriptionCancelFeedbackShown_;
    private int tableHintCounter_;
    private UserProfile userProfile_;

    private void clearAppColorThemeChanged() {
        this.appColorThemeChanged_ = false;
    }

    private void clearCustomHeaders() {
        this.customHeaders_ = getDefaultInstance().getCustomHeaders();
    }

    private void ensureFollowedTagIdsIsMutable() {
        if (!this.followedTagIds_.isModifiable()) {
            this.followedTagIds_ = GeneratedMessageLite.mutableCopy(this.followedTagIds_);
        }
    }

    private void addAllFollowedTagIds(Iterable<String> values) {
        ensureFollowedTagIdsIsMutable();
        AbstractMessageLite.addAll(values, this.followedTagIds_);
    }

    private void clearFollowedTagIds() {
        this.followedTagIds_ = GeneratedMessageLite.emptyProtobufList();
    }

    private void clearDarkMode() {
        this.darkMode_ = false;
    }

    private void clearDeviceId() {
        this.deviceId_ = getDefaultInstance().getDeviceId();
    }

    private void clearFakePremiumEnabled() {
        this.fakePremiumEnabled_ = false;
    }

    private void clearFirebaseTestAppEnabled() {
        this.firebaseTestAppEnabled_ = false;
    }

    private void clearInstallTime() {
        this.installTime_ = 0;
    }

    private void clearLanguage() {
        this.language_ = null;
        this.bitField0_ &= -2;
    }

    private void clearLanguagePopupShowed() {
        this.languagePopupShowed_ = false;
    }

    private void clearLastShowFbDeprecationDate() {
        this.lastShowFbDeprecationDate_ = getDefaultInstance().getLastShowFbDeprecationDate();
    }

    private void clearLogServerEnabled() {
        this.logServerEnabled_ = false;
    }

    private void clearMatchCenterDuelWinnerHintCount() {
        this.matchCenterDuelWinnerHintCount_ = 0;
    }

    private void clearMatchCenterSessionCount() {
        this.matchCenterSessionCount_ = 0;
    }

    private void clearMatchCenterSwipeHintShown() {
        this.matchCenterSwipeHintShown_ = false;
    }

    private void clearMemoryMonitorEnabled() {
        this.memoryMonitorEnabled_ = false;
    }

    private void clearNetInspectAddress() {
        this.netInspectAddress_ = getDefaultInstance().getNetInspectAddress();
    }

    private void clearNetworkMonitorEnabled() {
        this.networkMonitorEnabled_ = false;
    }

    private void clearNetworkSettings() {
        this.networkSettings_ = null;
        this.bitField0_ &= -9;
    }

    private void clearNotificationPermissionRequested() {
        this.notificationPermissionRequested_ = false;
    }

    private void clearOnboardingActivationCounter() {
        this.onboardingActivationCounter_ = 0;
    }

    private void clearOnboardingShown() {
        this.onboardingShown_ = false;
    }

    private void clearPlayerMatchStatsHintCount() {
        this.playerMatchStatsHintCount_ = 0;
    }

    private void clearPlayerMatchStatsHintDismissed() {
        this.playerMatchStatsHintDismissed_ = false;
    }

    private void clearPlayerSuspendedHintDismissed() {
        this.playerSuspendedHintDismissed_ = false;
    }

    private void clearPushSettings() {
        this.pushSettings_ = null;
        this.bitField0_ &= -5;
    }

    private void clearRealTrialSubscriptionStatusSent() {
        this.realTrialSubscriptionStatusSent_ = false;
    }

    private void clearRegularSession() {
        this.regularSession_ = false;
    }

    private void clearSelectedSportInMainFeed() {
        this.selectedSportInMainFeed_ = null;
        this.bitField0_ &= -17;
    }

    private void clearSelectedSportInNewsFeed() {
        this.selectedSportInNewsFeed_ = null;
        this.bitField0_ &= -33;
    }

    private void clearSelectedSportInPostsFeed() {
        this.selectedSportInPostsFeed_ = null;
        this.bitField0_ &= -65;
    }

    private void clearSpecialOfferShownDateMs() {
        this.specialOfferShownDateMs_ = 0;
    }

    private void clearSubscriptionCancelFeedbackShown() {
        this.subscriptionCancelFeedbackShown_ = false;
    }

    private void clearTableHintCounter() {
        this.tableHintCounter_ = 0;
    }

    private void clearUserProfile() {
        this.userProfile_ = null;
        this.bitField0_ &= -3;
    }

    public static Settings getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private void mergeLanguage(Language language) {
        language.getClass();
        Language language2 = this.language_;
        if (language2 != null && language2 != Language.getDefaultInstance()) {
            this.language_ = (Language) ((Language.LanguageBuilder) Language.newBuilder(this.language_).mergeFrom(language)).buildPartial();
        } else {
            this.language_ = language;
        }
        this.bitField0_ |= 1;
    }

    private void mergeNetworkSettings(NetworkSettings networkSettings) {
        networkSettings.getClass();
        NetworkSettings networkSettings2 = this.networkSettings_;
        if (networkSettings2 != null && networkSettings2 != NetworkSettings.getDefaultInstance()) {
            this.networkSettings_ = (NetworkSettings) ((NetworkSettings.NetworkSettingsBuilder) NetworkSettings.newBuilder(this.networkSettings_).mergeFrom(networkSettings)).buildPartial();
        } else {
            this.networkSettings_ = networkSettings;
        }
        this.bitField0_ |= 8;
    }

    private void mergePushSettings(PushSettings pushSettings) {
        pushSettings.getClass();
        PushSettings pushSettings2 = this.pushSettings_;
        if (pushSettings2 != null && pushSettings2 != PushSettings.getDefaultInstance()) {
            this.pushSettings_ = (PushSettings) ((PushSettings.PushSettingsBuilder) PushSettings.newBuilder(this.pushSettings_).mergeFrom(pushSettings)).buildPartial();
        } else {
            this.pushSettings_ = pushSettings;
        }
        this.bitField0_ |= 4;
    }

    private void mergeSelectedSportInMainFeed(SelectedSport selectedSport) {
        selectedSport.getClass();
        SelectedSport selectedSport2 = this.selectedSportInMainFeed_;
        if (selectedSport2 != null && selectedSport2 != SelectedSport.getDefaultInstance()) {
            this.selectedSportInMainFeed_ = (SelectedSport) ((SelectedSport.SelectedSportBuilder) SelectedSport.newBuilder(this.selectedSportInMainFeed_).mergeFrom(selectedSport)).buildPartial();
        } else {
            this.selectedSportInMainFeed_ = selectedSport;
        }
        this.bitField0_ |= 16;
    }

    private void mergeSelectedSportInNewsFeed(SelectedSport selectedSport) {
        selectedSport.getClass();
        SelectedSport selectedSport2 = this.selectedSportInNewsFeed_;
        if (selectedSport2 != null && selectedSport2 != SelectedSport.getDefaultInstance()) {
            this.selectedSportInNewsFeed_ = (SelectedSport) ((SelectedSport.SelectedSportBuilder) SelectedSport.newBuilder(this.selectedSportInNewsFeed_).mergeFrom(selectedSport)).buildPartial();
        } else {
            this.selectedSportInNewsFeed_ = selectedSport;
        }
        this.bitField0_ |= 32;
    }

    private void mergeSelectedSportInPostsFeed(SelectedSport selectedSport) {
        selectedSport.getClass();
        SelectedSport selectedSport2 = this.selectedSportInPostsFeed_;
        if (selectedSport2 != null && selectedSport2 != SelectedSport.getDefaultInstance()) {
            this.selectedSportInPostsFeed_ = (SelectedSport) ((SelectedSport.SelectedSportBuilder) SelectedSport.newBuilder(this.selectedSportInPostsFeed_).mergeFrom(selectedSport)).buildPartial();
        } else {
            this.selectedSportInPostsFeed_ = selectedSport;
        }
        this.bitField0_ |= 64;
    }

    private void mergeUserProfile(UserProfile userProfile) {
        userProfile.getClass();
        UserProfile userProfile2 = this.userProfile_;
        if (userProfile2 != null && userProfile2 != UserProfile.getDefaultInstance()) {
            this.userProfile_ = (UserProfile) ((UserProfile.UserProfileBuilder) UserProfile.newBuilder(this.userProfile_).mergeFrom(userProfile)).buildPartial();
        } else {
            this.userProfile_ = userProfile;
        }
        this.bitField0_ |= 2;
    }

    public static SettingsBuilder newBuilder() {
        return (SettingsBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Settings parseDelimitedFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static Settings parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Parser<Settings> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void setAppColorThemeChanged(boolean value) {
        this.appColorThemeChanged_ = value;
    }

    private void setCustomHeaders(String value) {
        value.getClass();
        this.customHeaders_ = value;
    }

    private void setCustomHeadersBytes(ByteString value) {
        checkByteStringIsUtf8(value);
        this.customHeaders_ = value.toStringUtf8();
    }

    private void setDarkMode(boolean value) {
        this.darkMode_ = value;
    }

    private void setDeviceId(String value) {
        value.getClass();
        this.deviceId_ = value;
    }

    private void setDeviceIdBytes(ByteString value) {
        checkByteStringIsUtf8(value);
        this.deviceId_ = value.toStringUtf8();
    }

    private void setFakePremiumEnabled(boolean value) {
        this.fakePremiumEnabled_ = value;
    }

    private void setFirebaseTestAppEnabled(boolean value) {
        this.firebaseTestAppEnabled_ = value;
    }

    private void setInstallTime(long value) {
        this.installTime_ = value;
    }

    private void setLanguage(Language value) {
        value.getClass();
        this.language_ = value;
        this.bitField0_ |= 1;
    }

    private void setLanguagePopupShowed(boolean value) {
        this.languagePopupShowed_ = value;
    }

    private void setLastShowFbDeprecationDate(String value) {
        value.getClass();
        this.lastShowFbDeprecationDate_ = value;
    }

    private void setLastShowFbDeprecationDateBytes(ByteString value) {
        checkByteStringIsUtf8(value);
        this.lastShowFbDeprecationDate_ = value.toStringUtf8();
    }

    private void setLogServerEnabled(boolean value) {
        this.logServerEnabled_ = value;
    }

    private void setMatchCenterDuelWinnerHintCount(int value) {
        this.matchCenterDuelWinnerHintCount_ = value;
    }

    private void setMatchCenterSessionCount(int value) {
        this.matchCenterSessionCount_ = value;
    }

    private void setMatchCenterSwipeHintShown(boolean value) {
        this.matchCenterSwipeHintShown_ = value;
    }

    private void setMemoryMonitorEnabled(boolean value) {
        this.memoryMonitorEnabled_ = value;
    }

    private void setNetInspectAddress(String value) {
        value.getClass();
        this.netInspectAddress_ = value;
    }

    private void setNetInspectAddressBytes(ByteString value) {
        checkByteStringIsUtf8(value);
        this.netInspectAddress_ = value.toStringUtf8();
    }

    private void setNetworkMonitorEnabled(boolean value) {
        this.networkMonitorEnabled_ = value;
    }

    private void setNetworkSettings(NetworkSettings value) {
        value.getClass();
        this.networkSettings_ = value;
        this.bitField0_ |= 8;
    }

    private void setNotificationPermissionRequested(boolean value) {
        this.notificationPermissionRequested_ = value;
    }

    private void setOnboardingActivationCounter(int value) {
        this.onboardingActivationCounter_ = value;
    }

    private void setOnboardingShown(boolean value) {
        this.onboardingShown_ = value;
    }

    private void setPlayerMatchStatsHintCount(int value) {
        this.playerMatchStatsHintCount_ = value;
    }

    private void setPlayerMatchStatsHintDismissed(boolean value) {
        this.playerMatchStatsHintDismissed_ = value;
    }

    private void setPlayerSuspendedHintDismissed(boolean value) {
        this.playerSuspendedHintDismissed_ = value;
    }

    private void setPushSettings(PushSettings value) {
        value.getClass();
        this.pushSettings_ = value;
        this.bitField0_ |= 4;
    }

    private void setRealTrialSubscriptionStatusSent(boolean value) {
        this.realTrialSubscriptionStatusSent_ = value;
    }

    private void setRegularSession(boolean value) {
        this.regularSession_ = value;
    }

    private void setSelectedSportInMainFeed(SelectedSport value) {
        value.getClass();
        this.selectedSportInMainFeed_ = value;
        this.bitField0_ |= 16;
    }

    private void setSelectedSportInNewsFeed(SelectedSport value) {
        value.getClass();
        this.selectedSportInNewsFeed_ = value;
        this.bitField0_ |= 32;
    }

    private void setSelectedSportInPostsFeed(SelectedSport value) {
        value.getClass();
        this.selectedSportInPostsFeed_ = value;
        this.bitField0_ |= 64;
    }

    private void setSpecialOfferShownDateMs(long value) {
        this.specialOfferShownDateMs_ = value;
    }

    private void setSubscriptionCancelFeedbackShown(boolean value) {
        this.subscriptionCancelFeedbackShown_ = value;
    }

    private void setTableHintCounter(int value) {
        this.tableHintCounter_ = value;
    }

    private void setUserProfile(UserProfile value) {
        value.getClass();
        this.userProfile_ = value;
        this.bitField0_ |= 2;
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new Settings();
            case NEW_BUILDER:
                return new SettingsBuilder();
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "\0#\0\u0001\u0001##\0\u0001\0\u0001\u1009\0\u0002\u0208\u0003\u0002\u0004\u0007\u0005\u1009\u0001\u0006\u1009\u0002\u0007\u1009\u0003\b\u1009\u0004\t\u1009\u0005\n\u1009\u0006\u000b\u0007\f\u0007\r\u0007\u000e\u0007\u000f\u0007\u0010\u0007\u0011\u0004\u0012\u0004\u0013\u0007\u0014\u0004\u0015\u0208\u0016\u0007\u0017\u0007\u0018\u0007\u0019\u0004\u001a\u0007\u001b\u0007\u001c\u0007\u001d\u0007\u001e\u0004\u001f\u0208 \u0002!\u0007\"\u0208#\u021a", new Object[] {"bitField0_", "language_", "deviceId_", "installTime_", "languagePopupShowed_", "userProfile_", "pushSettings_", "networkSettings_", "selectedSportInMainFeed_", "selectedSportInNewsFeed_", "selectedSportInPostsFeed_", "darkMode_", "appColorThemeChanged_", "matchCenterSwipeHintShown_", "onboardingShown_", "notificationPermissionRequested_", "networkMonitorEnabled_", "matchCenterSessionCount_", "playerMatchStatsHintCount_", "playerMatchStatsHintDismissed_", "onboardingActivationCounter_", "lastShowFbDeprecationDate_", "logServerEnabled_", "regularSession_", "firebaseTestAppEnabled_", "tableHintCounter_", "realTrialSubscriptionStatusSent_", "playerSuspendedHintDismissed_", "subscriptionCancelFeedbackShown_", "fakePremiumEnabled_", "matchCenterDuelWinnerHintCount_", "customHeaders_", "specialOfferShownDateMs_", "memoryMonitorEnabled_", "netInspectAddress_", "followedTagIds_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<Settings> p = PARSER;
                if (p == null) {
                    synchronized (Settings.class) {
                        p = PARSER;
                        if (p == null) {
                            p = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = p;
                        }
                    }
                }
                return p;
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            default:
                throw null;
        }
    }

    public boolean getAppColorThemeChanged() {
        return this.appColorThemeChanged_;
    }

    public String getCustomHeaders() {
        return this.customHeaders_;
    }

    public ByteString getCustomHeadersBytes() {
        return ByteString.copyFromUtf8(this.customHeaders_);
    }

    public boolean getDarkMode() {
        return this.darkMode_;
    }

    public String getDeviceId() {
        return this.deviceId_;
    }

    public ByteString getDeviceIdBytes() {
        return ByteString.copyFromUtf8(this.deviceId_);
    }

    public boolean getFakePremiumEnabled() {
        return this.fakePremiumEnabled_;
    }

    public boolean getFirebaseTestAppEnabled() {
        return this.firebaseTestAppEnabled_;
    }

    public long getInstallTime() {
        return this.installTime_;
    }

    public Language getLanguage() {
        Language language = this.language_;
        return language == null ? Language.getDefaultInstance() : language;
    }

    public boolean getLanguagePopupShowed() {
        return this.languagePopupShowed_;
    }

    public String getLastShowFbDeprecationDate() {
        return this.lastShowFbDeprecationDate_;
    }

    public ByteString getLastShowFbDeprecationDateBytes() {
        return ByteString.copyFromUtf8(this.lastShowFbDeprecationDate_);
    }

    public boolean getLogServerEnabled() {
        return this.logServerEnabled_;
    }

    public int getMatchCenterDuelWinnerHintCount() {
        return this.matchCenterDuelWinnerHintCount_;
    }

    public int getMatchCenterSessionCount() {
        return this.matchCenterSessionCount_;
    }

    public boolean getMatchCenterSwipeHintShown() {
        return this.matchCenterSwipeHintShown_;
    }

    public boolean getMemoryMonitorEnabled() {
        return this.memoryMonitorEnabled_;
    }

    public String getNetInspectAddress() {
        return this.netInspectAddress_;
    }

    public List<String> getFollowedTagIdsList() {
        return this.followedTagIds_;
    }

    public ByteString getNetInspectAddressBytes() {
        return ByteString.copyFromUtf8(this.netInspectAddress_);
    }

    public boolean getNetworkMonitorEnabled() {
        return this.networkMonitorEnabled_;
    }

    public NetworkSettings getNetworkSettings() {
        NetworkSettings networkSettings = this.networkSettings_;
        return networkSettings == null ? NetworkSettings.getDefaultInstance() : networkSettings;
    }

    public boolean getNotificationPermissionRequested() {
        return this.notificationPermissionRequested_;
    }

    public int getOnboardingActivationCounter() {
        return this.onboardingActivationCounter_;
    }

    public boolean getOnboardingShown() {
        return this.onboardingShown_;
    }

    public int getPlayerMatchStatsHintCount() {
        return this.playerMatchStatsHintCount_;
    }

    public boolean getPlayerMatchStatsHintDismissed() {
        return this.playerMatchStatsHintDismissed_;
    }

    public boolean getPlayerSuspendedHintDismissed() {
        return this.playerSuspendedHintDismissed_;
    }

    public PushSettings getPushSettings() {
        PushSettings pushSettings = this.pushSettings_;
        return pushSettings == null ? PushSettings.getDefaultInstance() : pushSettings;
    }

    public boolean getRealTrialSubscriptionStatusSent() {
        return this.realTrialSubscriptionStatusSent_;
    }

    public boolean getRegularSession() {
        return this.regularSession_;
    }

    public SelectedSport getSelectedSportInMainFeed() {
        SelectedSport selectedSport = this.selectedSportInMainFeed_;
        return selectedSport == null ? SelectedSport.getDefaultInstance() : selectedSport;
    }

    public SelectedSport getSelectedSportInNewsFeed() {
        SelectedSport selectedSport = this.selectedSportInNewsFeed_;
        return selectedSport == null ? SelectedSport.getDefaultInstance() : selectedSport;
    }

    public SelectedSport getSelectedSportInPostsFeed() {
        SelectedSport selectedSport = this.selectedSportInPostsFeed_;
        return selectedSport == null ? SelectedSport.getDefaultInstance() : selectedSport;
    }

    public long getSpecialOfferShownDateMs() {
        return this.specialOfferShownDateMs_;
    }

    public boolean getSubscriptionCancelFeedbackShown() {
        return this.subscriptionCancelFeedbackShown_;
    }

    public int getTableHintCounter() {
        return this.tableHintCounter_;
    }

    public UserProfile getUserProfile() {
        UserProfile userProfile = this.userProfile_;
        return userProfile == null ? UserProfile.getDefaultInstance() : userProfile;
    }

    public boolean hasLanguage() {
        return (this.bitField0_ & 1) != 0;
    }

    public boolean hasNetworkSettings() {
        return (this.bitField0_ & 8) != 0;
    }

    public boolean hasPushSettings() {
        return (this.bitField0_ & 4) != 0;
    }

    public boolean hasSelectedSportInMainFeed() {
        return (this.bitField0_ & 16) != 0;
    }

    public boolean hasSelectedSportInNewsFeed() {
        return (this.bitField0_ & 32) != 0;
    }

    public boolean hasSelectedSportInPostsFeed() {
        return (this.bitField0_ & 64) != 0;
    }

    public boolean hasUserProfile() {
        return (this.bitField0_ & 2) != 0;
    }

    public static SettingsBuilder newBuilder(Settings prototype) {
        return (SettingsBuilder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static Settings parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Settings parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Settings parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Settings parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Settings parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Settings parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Settings parseFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static Settings parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Settings parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static Settings parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    // Static bridges used by the builder to reach the private setters.
    static void accessSetSelectedSportInNewsFeed(Settings settings, SelectedSport value) {
        settings.setSelectedSportInNewsFeed(value);
    }

    static void accessSetSelectedSportInPostsFeed(Settings settings, SelectedSport value) {
        settings.setSelectedSportInPostsFeed(value);
    }

    static void accessSetSpecialOfferShownDateMs(Settings settings, long value) {
        settings.setSpecialOfferShownDateMs(value);
    }

    static void accessSetSubscriptionCancelFeedbackShown(Settings settings, boolean value) {
        settings.setSubscriptionCancelFeedbackShown(value);
    }

    static void accessSetTableHintCounter(Settings settings, int value) {
        settings.setTableHintCounter(value);
    }

    static void accessSetUserProfile(Settings settings, UserProfile value) {
        settings.setUserProfile(value);
    }

    static Settings defaultInstanceForBuilder() {
        return DEFAULT_INSTANCE;
    }

    static void accessSetAppColorThemeChanged(Settings settings, boolean value) {
        settings.setAppColorThemeChanged(value);
    }

    static void accessSetCustomHeaders(Settings settings, String value) {
        settings.setCustomHeaders(value);
    }

    static void accessSetDarkMode(Settings settings, boolean value) {
        settings.setDarkMode(value);
    }

    static void accessSetDeviceId(Settings settings, String value) {
        settings.setDeviceId(value);
    }

    static void accessSetFakePremiumEnabled(Settings settings, boolean value) {
        settings.setFakePremiumEnabled(value);
    }

    static void accessSetFirebaseTestAppEnabled(Settings settings, boolean value) {
        settings.setFirebaseTestAppEnabled(value);
    }

    static void accessSetLanguage(Settings settings, Language value) {
        settings.setLanguage(value);
    }

    static void accessSetLanguagePopupShowed(Settings settings, boolean value) {
        settings.setLanguagePopupShowed(value);
    }

    static void accessSetLogServerEnabled(Settings settings, boolean value) {
        settings.setLogServerEnabled(value);
    }

    static void accessSetMatchCenterDuelWinnerHintCount(Settings settings, int value) {
        settings.setMatchCenterDuelWinnerHintCount(value);
    }

    static void accessSetMatchCenterSessionCount(Settings settings, int value) {
        settings.setMatchCenterSessionCount(value);
    }

    static void accessSetMatchCenterSwipeHintShown(Settings settings, boolean value) {
        settings.setMatchCenterSwipeHintShown(value);
    }

    static void accessSetMemoryMonitorEnabled(Settings settings, boolean value) {
        settings.setMemoryMonitorEnabled(value);
    }

    static void accessSetNetInspectAddress(Settings settings, String value) {
        settings.setNetInspectAddress(value);
    }

    static void accessAddAllFollowedTagIds(Settings settings, Iterable<String> values) {
        settings.addAllFollowedTagIds(values);
    }

    static void accessClearFollowedTagIds(Settings settings) {
        settings.clearFollowedTagIds();
    }

    static void accessSetNetworkMonitorEnabled(Settings settings, boolean value) {
        settings.setNetworkMonitorEnabled(value);
    }

    static void accessSetNetworkSettings(Settings settings, NetworkSettings value) {
        settings.setNetworkSettings(value);
    }

    static void accessSetNotificationPermissionRequested(Settings settings, boolean value) {
        settings.setNotificationPermissionRequested(value);
    }

    static void accessSetOnboardingActivationCounter(Settings settings, int value) {
        settings.setOnboardingActivationCounter(value);
    }

    static void accessSetOnboardingShown(Settings settings, boolean value) {
        settings.setOnboardingShown(value);
    }

    static void accessSetPlayerMatchStatsHintCount(Settings settings, int value) {
        settings.setPlayerMatchStatsHintCount(value);
    }

    static void accessSetPlayerMatchStatsHintDismissed(Settings settings, boolean value) {
        settings.setPlayerMatchStatsHintDismissed(value);
    }

    static void accessSetPlayerSuspendedHintDismissed(Settings settings, boolean value) {
        settings.setPlayerSuspendedHintDismissed(value);
    }

    static void accessSetPushSettings(Settings settings, PushSettings value) {
        settings.setPushSettings(value);
    }

    static void accessSetRealTrialSubscriptionStatusSent(Settings settings, boolean value) {
        settings.setRealTrialSubscriptionStatusSent(value);
    }

    static void accessSetRegularSession(Settings settings, boolean value) {
        settings.setRegularSession(value);
    }

    static void accessSetSelectedSportInMainFeed(Settings settings, SelectedSport value) {
        settings.setSelectedSportInMainFeed(value);
    }

    public static final class SettingsBuilder extends GeneratedMessageLite.Builder<Settings, SettingsBuilder> implements MessageLiteOrBuilder {
        public SettingsBuilder setPlayerSuspendedHintDismissed(boolean z) {
            copyOnWrite();
            Settings.accessSetPlayerSuspendedHintDismissed((Settings) this.instance, z);
            return this;
        }

        public SettingsBuilder setPushSettings(PushSettings pushSettings) {
            copyOnWrite();
            Settings.accessSetPushSettings((Settings) this.instance, pushSettings);
            return this;
        }

        public SettingsBuilder setRealTrialSubscriptionStatusSent(boolean z) {
            copyOnWrite();
            Settings.accessSetRealTrialSubscriptionStatusSent((Settings) this.instance, z);
            return this;
        }

        public SettingsBuilder setRegularSession(boolean z) {
            copyOnWrite();
            Settings.accessSetRegularSession((Settings) this.instance, z);
            return this;
        }

        public SettingsBuilder setSelectedSportInMainFeed(SelectedSport selectedSport) {
            copyOnWrite();
            Settings.accessSetSelectedSportInMainFeed((Settings) this.instance, selectedSport);
            return this;
        }

        public SettingsBuilder setSelectedSportInNewsFeed(SelectedSport selectedSport) {
            copyOnWrite();
            Settings.accessSetSelectedSportInNewsFeed((Settings) this.instance, selectedSport);
            return this;
        }

        public SettingsBuilder setSelectedSportInPostsFeed(SelectedSport selectedSport) {
            copyOnWrite();
            Settings.accessSetSelectedSportInPostsFeed((Settings) this.instance, selectedSport);
            return this;
        }

        public SettingsBuilder setSpecialOfferShownDateMs(long j) {
            copyOnWrite();
            Settings.accessSetSpecialOfferShownDateMs((Settings) this.instance, j);
            return this;
        }

        public SettingsBuilder setSubscriptionCancelFeedbackShown(boolean z) {
            copyOnWrite();
            Settings.accessSetSubscriptionCancelFeedbackShown((Settings) this.instance, z);
            return this;
        }

        public SettingsBuilder setTableHintCounter(int i) {
            copyOnWrite();
            Settings.accessSetTableHintCounter((Settings) this.instance, i);
            return this;
        }

        public SettingsBuilder setUserProfile(UserProfile.UserProfileBuilder builderForValue) {
            copyOnWrite();
            Settings.accessSetUserProfile((Settings) this.instance, (UserProfile) builderForValue.build());
            return this;
        }

        public SettingsBuilder setUserProfile(UserProfile userProfile) {
            copyOnWrite();
            Settings.accessSetUserProfile((Settings) this.instance, userProfile);
            return this;
        }

        public SettingsBuilder setAppColorThemeChanged(boolean z) {
            copyOnWrite();
            Settings.accessSetAppColorThemeChanged((Settings) this.instance, z);
            return this;
        }

        public SettingsBuilder setCustomHeaders(String str) {
            copyOnWrite();
            Settings.accessSetCustomHeaders((Settings) this.instance, str);
            return this;
        }

        public SettingsBuilder setDarkMode(boolean z) {
            copyOnWrite();
            Settings.accessSetDarkMode((Settings) this.instance, z);
            return this;
        }

        public SettingsBuilder setDeviceId(String str) {
            copyOnWrite();
            Settings.accessSetDeviceId((Settings) this.instance, str);
            return this;
        }

        public SettingsBuilder setFakePremiumEnabled(boolean z) {
            copyOnWrite();
            Settings.accessSetFakePremiumEnabled((Settings) this.instance, z);
            return this;
        }

        public SettingsBuilder setFirebaseTestAppEnabled(boolean z) {
            copyOnWrite();
            Settings.accessSetFirebaseTestAppEnabled((Settings) this.instance, z);
            return this;
        }

        public SettingsBuilder setLanguage(Language language) {
            copyOnWrite();
            Settings.accessSetLanguage((Settings) this.instance, language);
            return this;
        }

        public SettingsBuilder setLanguagePopupShowed(boolean z) {
            copyOnWrite();
            Settings.accessSetLanguagePopupShowed((Settings) this.instance, z);
            return this;
        }

        public SettingsBuilder setLogServerEnabled(boolean z) {
            copyOnWrite();
            Settings.accessSetLogServerEnabled((Settings) this.instance, z);
            return this;
        }

        public SettingsBuilder setMatchCenterDuelWinnerHintCount(int i) {
            copyOnWrite();
            Settings.accessSetMatchCenterDuelWinnerHintCount((Settings) this.instance, i);
            return this;
        }

        public SettingsBuilder setMatchCenterSessionCount(int i) {
            copyOnWrite();
            Settings.accessSetMatchCenterSessionCount((Settings) this.instance, i);
            return this;
        }

        public SettingsBuilder setMatchCenterSwipeHintShown(boolean z) {
            copyOnWrite();
            Settings.accessSetMatchCenterSwipeHintShown((Settings) this.instance, z);
            return this;
        }

        public SettingsBuilder setMemoryMonitorEnabled(boolean z) {
            copyOnWrite();
            Settings.accessSetMemoryMonitorEnabled((Settings) this.instance, z);
            return this;
        }

        public SettingsBuilder setNetInspectAddress(String str) {
            copyOnWrite();
            Settings.accessSetNetInspectAddress((Settings) this.instance, str);
            return this;
        }

        public SettingsBuilder addAllFollowedTagIds(Iterable<String> values) {
            copyOnWrite();
            Settings.accessAddAllFollowedTagIds((Settings) this.instance, values);
            return this;
        }

        public SettingsBuilder clearFollowedTagIds() {
            copyOnWrite();
            Settings.accessClearFollowedTagIds((Settings) this.instance);
            return this;
        }

        public SettingsBuilder setNetworkMonitorEnabled(boolean z) {
            copyOnWrite();
            Settings.accessSetNetworkMonitorEnabled((Settings) this.instance, z);
            return this;
        }

        public SettingsBuilder setNetworkSettings(NetworkSettings networkSettings) {
            copyOnWrite();
            Settings.accessSetNetworkSettings((Settings) this.instance, networkSettings);
            return this;
        }

        public SettingsBuilder setNotificationPermissionRequested(boolean z) {
            copyOnWrite();
            Settings.accessSetNotificationPermissionRequested((Settings) this.instance, z);
            return this;
        }

        public SettingsBuilder setOnboardingActivationCounter(int i) {
            copyOnWrite();
            Settings.accessSetOnboardingActivationCounter((Settings) this.instance, i);
            return this;
        }

        public SettingsBuilder setOnboardingShown(boolean z) {
            copyOnWrite();
            Settings.accessSetOnboardingShown((Settings) this.instance, z);
            return this;
        }

        public SettingsBuilder setPlayerMatchStatsHintCount(int i) {
            copyOnWrite();
            Settings.accessSetPlayerMatchStatsHintCount((Settings) this.instance, i);
            return this;
        }

        public SettingsBuilder setPlayerMatchStatsHintDismissed(boolean z) {
            copyOnWrite();
            Settings.accessSetPlayerMatchStatsHintDismissed((Settings) this.instance, z);
            return this;
        }

        private SettingsBuilder() {
            super(Settings.defaultInstanceForBuilder());
        }
    }

    static {
        Settings defaultInstance = new Settings();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(Settings.class, defaultInstance);
    }

    private Settings() {
        this.deviceId_ = "";
        this.lastShowFbDeprecationDate_ = "";
        this.customHeaders_ = "";
        this.netInspectAddress_ = "";
        this.followedTagIds_ = GeneratedMessageLite.emptyProtobufList();
    }

    public static final class UserProfile extends GeneratedMessageLite<UserProfile, UserProfile.UserProfileBuilder> implements MessageLiteOrBuilder {
        public static final int AVATAR_FIELD_NUMBER = 3;
        public static final int ID_FIELD_NUMBER = 1;
        public static final int LATEST_UPDATE_ATTEMPT_APP_VERSION_CODE_FIELD_NUMBER = 10;
        public static final int NAME_FIELD_NUMBER = 2;
        private static volatile Parser<UserProfile> PARSER = null;
        public static final int RATE_US_BANNER_CLOSED_SESSION_NUMBER_FIELD_NUMBER = 9;
        public static final int RATE_US_REQUESTED_FIELD_NUMBER = 8;
        public static final int SESSION_NUMBER_FIELD_NUMBER = 6;
        public static final int USER_AFTER_APP_SUPPORTED_SESSION_COUNTER_FIELD_NUMBER = 7;
        public static final int USER_TOKEN_FIELD_NUMBER = 5;
        public static final int WITH_TEASER_FIELD_NUMBER = 4;
        private static final UserProfile DEFAULT_INSTANCE;
        private String avatar_;
        private String id_;
        private int latestUpdateAttemptAppVersionCode_;
        private String name_;
        private int rateUsBannerClosedSessionNumber_;
        private boolean rateUsRequested_;
        private int sessionNumber_;
        private boolean userAfterAppSupportedSessionCounter_;
        private String userToken_;
        private String withTeaser_;

        private UserProfile() {
            this.id_ = "";
            this.name_ = "";
            this.avatar_ = "";
            this.withTeaser_ = "";
            this.userToken_ = "";
        }

        private void clearAvatar() {
            this.avatar_ = getDefaultInstance().getAvatar();
        }

        private void clearId() {
            this.id_ = getDefaultInstance().getId();
        }

        private void clearLatestUpdateAttemptAppVersionCode() {
            this.latestUpdateAttemptAppVersionCode_ = 0;
        }

        private void clearName() {
            this.name_ = getDefaultInstance().getName();
        }

        private void clearRateUsBannerClosedSessionNumber() {
            this.rateUsBannerClosedSessionNumber_ = 0;
        }

        private void clearRateUsRequested() {
            this.rateUsRequested_ = false;
        }

        private void clearSessionNumber() {
            this.sessionNumber_ = 0;
        }

        private void clearUserAfterAppSupportedSessionCounter() {
            this.userAfterAppSupportedSessionCounter_ = false;
        }

        private void clearUserToken() {
            this.userToken_ = getDefaultInstance().getUserToken();
        }

        private void clearWithTeaser() {
            this.withTeaser_ = getDefaultInstance().getWithTeaser();
        }

        public static UserProfile getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static UserProfileBuilder newBuilder() {
            return (UserProfileBuilder) DEFAULT_INSTANCE.createBuilder();
        }

        public static UserProfile parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static UserProfile parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static Parser<UserProfile> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        private void setAvatar(String value) {
            value.getClass();
            this.avatar_ = value;
        }

        private void setAvatarBytes(ByteString value) {
            checkByteStringIsUtf8(value);
            this.avatar_ = value.toStringUtf8();
        }

        private void setId(String value) {
            value.getClass();
            this.id_ = value;
        }

        private void setIdBytes(ByteString value) {
            checkByteStringIsUtf8(value);
            this.id_ = value.toStringUtf8();
        }

        private void setLatestUpdateAttemptAppVersionCode(int value) {
            this.latestUpdateAttemptAppVersionCode_ = value;
        }

        private void setName(String value) {
            value.getClass();
            this.name_ = value;
        }

        private void setNameBytes(ByteString value) {
            checkByteStringIsUtf8(value);
            this.name_ = value.toStringUtf8();
        }

        private void setRateUsBannerClosedSessionNumber(int value) {
            this.rateUsBannerClosedSessionNumber_ = value;
        }

        private void setRateUsRequested(boolean value) {
            this.rateUsRequested_ = value;
        }

        private void setSessionNumber(int value) {
            this.sessionNumber_ = value;
        }

        private void setUserAfterAppSupportedSessionCounter(boolean value) {
            this.userAfterAppSupportedSessionCounter_ = value;
        }

        private void setUserToken(String value) {
            value.getClass();
            this.userToken_ = value;
        }

        private void setUserTokenBytes(ByteString value) {
            checkByteStringIsUtf8(value);
            this.userToken_ = value.toStringUtf8();
        }

        private void setWithTeaser(String value) {
            value.getClass();
            this.withTeaser_ = value;
        }

        private void setWithTeaserBytes(ByteString value) {
            checkByteStringIsUtf8(value);
            this.withTeaser_ = value.toStringUtf8();
        }

        @Override // com.google.protobuf.GeneratedMessageLite
        protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new UserProfile();
                case NEW_BUILDER:
                    return new UserProfileBuilder();
                case BUILD_MESSAGE_INFO:
                    return newMessageInfo(DEFAULT_INSTANCE, "\0\n\0\0\u0001\n\n\0\0\0\u0001\u0208\u0002\u0208\u0003\u0208\u0004\u0208\u0005\u0208\u0006\u0004\u0007\u0007\b\u0007\t\u0004\n\u0004", new Object[] {"id_", "name_", "avatar_", "withTeaser_", "userToken_", "sessionNumber_", "userAfterAppSupportedSessionCounter_", "rateUsRequested_", "rateUsBannerClosedSessionNumber_", "latestUpdateAttemptAppVersionCode_"});
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    Parser<UserProfile> p = PARSER;
                    if (p == null) {
                        synchronized (UserProfile.class) {
                            p = PARSER;
                            if (p == null) {
                                p = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                                PARSER = p;
                            }
                        }
                    }
                    return p;
                case GET_MEMOIZED_IS_INITIALIZED:
                    return (byte) 1;
                default:
                    throw null;
            }
        }

        public String getAvatar() {
            return this.avatar_;
        }

        public ByteString getAvatarBytes() {
            return ByteString.copyFromUtf8(this.avatar_);
        }

        public String getId() {
            return this.id_;
        }

        public ByteString getIdBytes() {
            return ByteString.copyFromUtf8(this.id_);
        }

        public int getLatestUpdateAttemptAppVersionCode() {
            return this.latestUpdateAttemptAppVersionCode_;
        }

        public String getName() {
            return this.name_;
        }

        public ByteString getNameBytes() {
            return ByteString.copyFromUtf8(this.name_);
        }

        public int getRateUsBannerClosedSessionNumber() {
            return this.rateUsBannerClosedSessionNumber_;
        }

        public boolean getRateUsRequested() {
            return this.rateUsRequested_;
        }

        public int getSessionNumber() {
            return this.sessionNumber_;
        }

        public boolean getUserAfterAppSupportedSessionCounter() {
            return this.userAfterAppSupportedSessionCounter_;
        }

        public String getUserToken() {
            return this.userToken_;
        }

        public ByteString getUserTokenBytes() {
            return ByteString.copyFromUtf8(this.userToken_);
        }

        public String getWithTeaser() {
            return this.withTeaser_;
        }

        public ByteString getWithTeaserBytes() {
            return ByteString.copyFromUtf8(this.withTeaser_);
        }

        public static UserProfileBuilder newBuilder(UserProfile prototype) {
            return (UserProfileBuilder) DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static UserProfile parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static UserProfile parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static UserProfile parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static UserProfile parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static UserProfile parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static UserProfile parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static UserProfile parseFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static UserProfile parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static UserProfile parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static UserProfile parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        // Static bridges used by the builder to reach the private setters.
        static void accessSetAvatar(UserProfile profile, String value) {
            profile.setAvatar(value);
        }

        static void accessSetId(UserProfile profile, String value) {
            profile.setId(value);
        }

        static void accessSetLatestUpdateAttemptAppVersionCode(UserProfile profile, int value) {
            profile.setLatestUpdateAttemptAppVersionCode(value);
        }

        static void accessSetName(UserProfile profile, String value) {
            profile.setName(value);
        }

        static void accessSetRateUsBannerClosedSessionNumber(UserProfile profile, int value) {
            profile.setRateUsBannerClosedSessionNumber(value);
        }

        static void accessSetRateUsRequested(UserProfile profile, boolean value) {
            profile.setRateUsRequested(value);
        }

        static void accessSetSessionNumber(UserProfile profile, int value) {
            profile.setSessionNumber(value);
        }

        static void accessSetUserAfterAppSupportedSessionCounter(UserProfile profile, boolean value) {
            profile.setUserAfterAppSupportedSessionCounter(value);
        }

        static void accessSetUserToken(UserProfile profile, String value) {
            profile.setUserToken(value);
        }

        static UserProfile defaultInstanceForBuilder() {
            return DEFAULT_INSTANCE;
        }

        public static final class UserProfileBuilder extends GeneratedMessageLite.Builder<UserProfile, UserProfileBuilder> implements MessageLiteOrBuilder {
            public UserProfileBuilder setAvatar(String str) {
                copyOnWrite();
                UserProfile.accessSetAvatar((UserProfile) this.instance, str);
                return this;
            }

            public UserProfileBuilder setId(String str) {
                copyOnWrite();
                UserProfile.accessSetId((UserProfile) this.instance, str);
                return this;
            }

            public UserProfileBuilder setLatestUpdateAttemptAppVersionCode(int i) {
                copyOnWrite();
                UserProfile.accessSetLatestUpdateAttemptAppVersionCode((UserProfile) this.instance, i);
                return this;
            }

            public UserProfileBuilder setName(String str) {
                copyOnWrite();
                UserProfile.accessSetName((UserProfile) this.instance, str);
                return this;
            }

            public UserProfileBuilder setRateUsBannerClosedSessionNumber(int i) {
                copyOnWrite();
                UserProfile.accessSetRateUsBannerClosedSessionNumber((UserProfile) this.instance, i);
                return this;
            }

            public UserProfileBuilder setRateUsRequested(boolean z) {
                copyOnWrite();
                UserProfile.accessSetRateUsRequested((UserProfile) this.instance, z);
                return this;
            }

            public UserProfileBuilder setSessionNumber(int i) {
                copyOnWrite();
                UserProfile.accessSetSessionNumber((UserProfile) this.instance, i);
                return this;
            }

            public UserProfileBuilder setUserAfterAppSupportedSessionCounter(boolean z) {
                copyOnWrite();
                UserProfile.accessSetUserAfterAppSupportedSessionCounter((UserProfile) this.instance, z);
                return this;
            }

            public UserProfileBuilder setUserToken(String str) {
                copyOnWrite();
                UserProfile.accessSetUserToken((UserProfile) this.instance, str);
                return this;
            }

            private UserProfileBuilder() {
                super(UserProfile.defaultInstanceForBuilder());
            }
        }

        static {
            UserProfile defaultInstance = new UserProfile();
            DEFAULT_INSTANCE = defaultInstance;
            GeneratedMessageLite.registerDefaultInstance(UserProfile.class, defaultInstance);
        }
    }

    public static final class Language extends GeneratedMessageLite<Language, Language.LanguageBuilder> implements MessageLiteOrBuilder {
        private static final Language DEFAULT_INSTANCE;
        private static volatile Parser<Language> PARSER = null;
        public static final int VALUE_FIELD_NUMBER = 2;
        private String value_;

        private Language() {
            this.value_ = "";
        }

        private void clearValue() {
            this.value_ = getDefaultInstance().getValue();
        }

        public static Language getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static LanguageBuilder newBuilder() {
            return (LanguageBuilder) DEFAULT_INSTANCE.createBuilder();
        }

        public static Language parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static Language parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static Parser<Language> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        private void setValue(String value) {
            value.getClass();
            this.value_ = value;
        }

        private void setValueBytes(ByteString value) {
            checkByteStringIsUtf8(value);
            this.value_ = value.toStringUtf8();
        }

        @Override // com.google.protobuf.GeneratedMessageLite
        protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new Language();
                case NEW_BUILDER:
                    return new LanguageBuilder();
                case BUILD_MESSAGE_INFO:
                    return newMessageInfo(DEFAULT_INSTANCE, "\0\u0001\0\0\u0002\u0002\u0001\0\0\0\u0002\u0208", new Object[] {"value_"});
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    Parser<Language> p = PARSER;
                    if (p == null) {
                        synchronized (Language.class) {
                            p = PARSER;
                            if (p == null) {
                                p = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                                PARSER = p;
                            }
                        }
                    }
                    return p;
                case GET_MEMOIZED_IS_INITIALIZED:
                    return (byte) 1;
                default:
                    throw null;
            }
        }

        public String getValue() {
            return this.value_;
        }

        public ByteString getValueBytes() {
            return ByteString.copyFromUtf8(this.value_);
        }

        public static LanguageBuilder newBuilder(Language prototype) {
            return (LanguageBuilder) DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static Language parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Language parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static Language parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static Language parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static Language parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static Language parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static Language parseFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static Language parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Language parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static Language parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        // Static bridge used by the builder to reach the private setter.
        static void accessSetValue(Language language, String value) {
            language.setValue(value);
        }

        static Language defaultInstanceForBuilder() {
            return DEFAULT_INSTANCE;
        }

        public static final class LanguageBuilder extends GeneratedMessageLite.Builder<Language, LanguageBuilder> implements MessageLiteOrBuilder {
            public LanguageBuilder setValue(String str) {
                copyOnWrite();
                Language.accessSetValue((Language) this.instance, str);
                return this;
            }

            private LanguageBuilder() {
                super(Language.defaultInstanceForBuilder());
            }
        }

        static {
            Language defaultInstance = new Language();
            DEFAULT_INSTANCE = defaultInstance;
            GeneratedMessageLite.registerDefaultInstance(Language.class, defaultInstance);
        }
    }

    public static final class NetworkSettings extends GeneratedMessageLite<NetworkSettings, NetworkSettings.NetworkSettingsBuilder> implements MessageLiteOrBuilder {
        public static final int AD_APP_OPEN_UNIT_ID_FIELD_NUMBER = 9;
        public static final int AD_CATFISH_UNIT_ID_FIELD_NUMBER = 11;
        public static final int AD_DISABLED_FIELD_NUMBER = 6;
        public static final int AD_DISABLED_LOCAL_FIELD_NUMBER = 12;
        public static final int AD_INTERSTITIAL_SCREEN_NUMBERS_FIELD_NUMBER = 3;
        public static final int AD_NATIVE_NEWS_FEED_FREQUENCY_FIELD_NUMBER = 4;
        public static final int AD_NATIVE_POSTS_FEED_FREQUENCY_FIELD_NUMBER = 5;
        public static final int AD_NATIVE_UNIT_ID_FIELD_NUMBER = 8;
        public static final int AD_TEASER_UNIT_ID_FIELD_NUMBER = 10;
        public static final int DDOS_VALIDATION_HEADER_FIELD_NUMBER = 2;
        public static final int ENDPOINT_URL_FIELD_NUMBER = 1;
        public static final int HAS_BIND_SUBSCRIPTION_FIELD_NUMBER = 14;
        public static final int OVERWRITTEN_ENDPOINT_URL_FIELD_NUMBER = 7;
        private static volatile Parser<NetworkSettings> PARSER = null;
        public static final int SUBSCRIPTION_ACTIVE_FIELD_NUMBER = 13;
        private static final NetworkSettings DEFAULT_INSTANCE;
        private String adAppOpenUnitId_;
        private String adCatfishUnitId_;
        private BooleanDefaultTrue adDisabledLocal_;
        private BooleanDefaultTrue adDisabled_;
        private String adInterstitialScreenNumbers_;
        private int adNativeNewsFeedFrequency_;
        private int adNativePostsFeedFrequency_;
        private String adNativeUnitId_;
        private String adTeaserUnitId_;
        private int bitField0_;
        private String dDOSValidationHeader_;
        private String endpointUrl_;
        private boolean hasBindSubscription_;
        private String overwrittenEndpointUrl_;
        private boolean subscriptionActive_;

        private NetworkSettings() {
            this.endpointUrl_ = "";
            this.dDOSValidationHeader_ = "";
            this.adInterstitialScreenNumbers_ = "";
            this.overwrittenEndpointUrl_ = "";
            this.adNativeUnitId_ = "";
            this.adAppOpenUnitId_ = "";
            this.adTeaserUnitId_ = "";
            this.adCatfishUnitId_ = "";
        }

        private void clearAdAppOpenUnitId() {
            this.adAppOpenUnitId_ = getDefaultInstance().getAdAppOpenUnitId();
        }

        private void clearAdCatfishUnitId() {
            this.adCatfishUnitId_ = getDefaultInstance().getAdCatfishUnitId();
        }

        private void clearAdDisabled() {
            this.adDisabled_ = null;
            this.bitField0_ &= -2;
        }

        private void clearAdDisabledLocal() {
            this.adDisabledLocal_ = null;
            this.bitField0_ &= -3;
        }

        private void clearAdInterstitialScreenNumbers() {
            this.adInterstitialScreenNumbers_ = getDefaultInstance().getAdInterstitialScreenNumbers();
        }

        private void clearAdNativeNewsFeedFrequency() {
            this.adNativeNewsFeedFrequency_ = 0;
        }

        private void clearAdNativePostsFeedFrequency() {
            this.adNativePostsFeedFrequency_ = 0;
        }

        private void clearAdNativeUnitId() {
            this.adNativeUnitId_ = getDefaultInstance().getAdNativeUnitId();
        }

        private void clearAdTeaserUnitId() {
            this.adTeaserUnitId_ = getDefaultInstance().getAdTeaserUnitId();
        }

        private void clearDDOSValidationHeader() {
            this.dDOSValidationHeader_ = getDefaultInstance().getDDOSValidationHeader();
        }

        private void clearEndpointUrl() {
            this.endpointUrl_ = getDefaultInstance().getEndpointUrl();
        }

        private void clearHasBindSubscription() {
            this.hasBindSubscription_ = false;
        }

        private void clearOverwrittenEndpointUrl() {
            this.overwrittenEndpointUrl_ = getDefaultInstance().getOverwrittenEndpointUrl();
        }

        private void clearSubscriptionActive() {
            this.subscriptionActive_ = false;
        }

        public static NetworkSettings getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private void mergeAdDisabled(BooleanDefaultTrue booleanDefaultTrue) {
            booleanDefaultTrue.getClass();
            BooleanDefaultTrue booleanDefaultTrue2 = this.adDisabled_;
            if (booleanDefaultTrue2 != null && booleanDefaultTrue2 != BooleanDefaultTrue.getDefaultInstance()) {
                this.adDisabled_ = (BooleanDefaultTrue) ((BooleanDefaultTrue.BooleanDefaultTrueBuilder) BooleanDefaultTrue.newBuilder(this.adDisabled_).mergeFrom(booleanDefaultTrue)).buildPartial();
            } else {
                this.adDisabled_ = booleanDefaultTrue;
            }
            this.bitField0_ |= 1;
        }

        private void mergeAdDisabledLocal(BooleanDefaultTrue booleanDefaultTrue) {
            booleanDefaultTrue.getClass();
            BooleanDefaultTrue booleanDefaultTrue2 = this.adDisabledLocal_;
            if (booleanDefaultTrue2 != null && booleanDefaultTrue2 != BooleanDefaultTrue.getDefaultInstance()) {
                this.adDisabledLocal_ = (BooleanDefaultTrue) ((BooleanDefaultTrue.BooleanDefaultTrueBuilder) BooleanDefaultTrue.newBuilder(this.adDisabledLocal_).mergeFrom(booleanDefaultTrue)).buildPartial();
            } else {
                this.adDisabledLocal_ = booleanDefaultTrue;
            }
            this.bitField0_ |= 2;
        }

        public static NetworkSettingsBuilder newBuilder() {
            return (NetworkSettingsBuilder) DEFAULT_INSTANCE.createBuilder();
        }

        public static NetworkSettings parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static NetworkSettings parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static Parser<NetworkSettings> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        private void setAdAppOpenUnitId(String value) {
            value.getClass();
            this.adAppOpenUnitId_ = value;
        }

        private void setAdAppOpenUnitIdBytes(ByteString value) {
            checkByteStringIsUtf8(value);
            this.adAppOpenUnitId_ = value.toStringUtf8();
        }

        private void setAdCatfishUnitId(String value) {
            value.getClass();
            this.adCatfishUnitId_ = value;
        }

        private void setAdCatfishUnitIdBytes(ByteString value) {
            checkByteStringIsUtf8(value);
            this.adCatfishUnitId_ = value.toStringUtf8();
        }

        private void setAdDisabled(BooleanDefaultTrue value) {
            value.getClass();
            this.adDisabled_ = value;
            this.bitField0_ |= 1;
        }

        private void setAdDisabledLocal(BooleanDefaultTrue value) {
            value.getClass();
            this.adDisabledLocal_ = value;
            this.bitField0_ |= 2;
        }

        private void setAdInterstitialScreenNumbers(String value) {
            value.getClass();
            this.adInterstitialScreenNumbers_ = value;
        }

        private void setAdInterstitialScreenNumbersBytes(ByteString value) {
            checkByteStringIsUtf8(value);
            this.adInterstitialScreenNumbers_ = value.toStringUtf8();
        }

        private void setAdNativeNewsFeedFrequency(int value) {
            this.adNativeNewsFeedFrequency_ = value;
        }

        private void setAdNativePostsFeedFrequency(int value) {
            this.adNativePostsFeedFrequency_ = value;
        }

        private void setAdNativeUnitId(String value) {
            value.getClass();
            this.adNativeUnitId_ = value;
        }

        private void setAdNativeUnitIdBytes(ByteString value) {
            checkByteStringIsUtf8(value);
            this.adNativeUnitId_ = value.toStringUtf8();
        }

        private void setAdTeaserUnitId(String value) {
            value.getClass();
            this.adTeaserUnitId_ = value;
        }

        private void setAdTeaserUnitIdBytes(ByteString value) {
            checkByteStringIsUtf8(value);
            this.adTeaserUnitId_ = value.toStringUtf8();
        }

        private void setDDOSValidationHeader(String value) {
            value.getClass();
            this.dDOSValidationHeader_ = value;
        }

        private void setDDOSValidationHeaderBytes(ByteString value) {
            checkByteStringIsUtf8(value);
            this.dDOSValidationHeader_ = value.toStringUtf8();
        }

        private void setEndpointUrl(String value) {
            value.getClass();
            this.endpointUrl_ = value;
        }

        private void setEndpointUrlBytes(ByteString value) {
            checkByteStringIsUtf8(value);
            this.endpointUrl_ = value.toStringUtf8();
        }

        private void setHasBindSubscription(boolean value) {
            this.hasBindSubscription_ = value;
        }

        private void setOverwrittenEndpointUrl(String value) {
            value.getClass();
            this.overwrittenEndpointUrl_ = value;
        }

        private void setOverwrittenEndpointUrlBytes(ByteString value) {
            checkByteStringIsUtf8(value);
            this.overwrittenEndpointUrl_ = value.toStringUtf8();
        }

        private void setSubscriptionActive(boolean value) {
            this.subscriptionActive_ = value;
        }

        @Override // com.google.protobuf.GeneratedMessageLite
        protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new NetworkSettings();
                case NEW_BUILDER:
                    return new NetworkSettingsBuilder();
                case BUILD_MESSAGE_INFO:
                    return newMessageInfo(DEFAULT_INSTANCE, "\0\u000e\0\u0001\u0001\u000e\u000e\0\0\0\u0001\u0208\u0002\u0208\u0003\u0208\u0004\u0004\u0005\u0004\u0006\u1009\0\u0007\u0208\b\u0208\t\u0208\n\u0208\u000b\u0208\f\u1009\u0001\r\u0007\u000e\u0007", new Object[] {"bitField0_", "endpointUrl_", "dDOSValidationHeader_", "adInterstitialScreenNumbers_", "adNativeNewsFeedFrequency_", "adNativePostsFeedFrequency_", "adDisabled_", "overwrittenEndpointUrl_", "adNativeUnitId_", "adAppOpenUnitId_", "adTeaserUnitId_", "adCatfishUnitId_", "adDisabledLocal_", "subscriptionActive_", "hasBindSubscription_"});
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    Parser<NetworkSettings> p = PARSER;
                    if (p == null) {
                        synchronized (NetworkSettings.class) {
                            p = PARSER;
                            if (p == null) {
                                p = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                                PARSER = p;
                            }
                        }
                    }
                    return p;
                case GET_MEMOIZED_IS_INITIALIZED:
                    return (byte) 1;
                default:
                    throw null;
            }
        }

        public String getAdAppOpenUnitId() {
            return this.adAppOpenUnitId_;
        }

        public ByteString getAdAppOpenUnitIdBytes() {
            return ByteString.copyFromUtf8(this.adAppOpenUnitId_);
        }

        public String getAdCatfishUnitId() {
            return this.adCatfishUnitId_;
        }

        public ByteString getAdCatfishUnitIdBytes() {
            return ByteString.copyFromUtf8(this.adCatfishUnitId_);
        }

        public BooleanDefaultTrue getAdDisabled() {
            BooleanDefaultTrue booleanDefaultTrue = this.adDisabled_;
            return booleanDefaultTrue == null ? BooleanDefaultTrue.getDefaultInstance() : booleanDefaultTrue;
        }

        public BooleanDefaultTrue getAdDisabledLocal() {
            BooleanDefaultTrue booleanDefaultTrue = this.adDisabledLocal_;
            return booleanDefaultTrue == null ? BooleanDefaultTrue.getDefaultInstance() : booleanDefaultTrue;
        }

        public String getAdInterstitialScreenNumbers() {
            return this.adInterstitialScreenNumbers_;
        }

        public ByteString getAdInterstitialScreenNumbersBytes() {
            return ByteString.copyFromUtf8(this.adInterstitialScreenNumbers_);
        }

        public int getAdNativeNewsFeedFrequency() {
            return this.adNativeNewsFeedFrequency_;
        }

        public int getAdNativePostsFeedFrequency() {
            return this.adNativePostsFeedFrequency_;
        }

        public String getAdNativeUnitId() {
            return this.adNativeUnitId_;
        }

        public ByteString getAdNativeUnitIdBytes() {
            return ByteString.copyFromUtf8(this.adNativeUnitId_);
        }

        public String getAdTeaserUnitId() {
            return this.adTeaserUnitId_;
        }

        public ByteString getAdTeaserUnitIdBytes() {
            return ByteString.copyFromUtf8(this.adTeaserUnitId_);
        }

        public String getDDOSValidationHeader() {
            return this.dDOSValidationHeader_;
        }

        public ByteString getDDOSValidationHeaderBytes() {
            return ByteString.copyFromUtf8(this.dDOSValidationHeader_);
        }

        public String getEndpointUrl() {
            return this.endpointUrl_;
        }

        public ByteString getEndpointUrlBytes() {
            return ByteString.copyFromUtf8(this.endpointUrl_);
        }

        public boolean getHasBindSubscription() {
            return this.hasBindSubscription_;
        }

        public String getOverwrittenEndpointUrl() {
            return this.overwrittenEndpointUrl_;
        }

        public ByteString getOverwrittenEndpointUrlBytes() {
            return ByteString.copyFromUtf8(this.overwrittenEndpointUrl_);
        }

        public boolean getSubscriptionActive() {
            return this.subscriptionActive_;
        }

        public boolean hasAdDisabled() {
            return (this.bitField0_ & 1) != 0;
        }

        public boolean hasAdDisabledLocal() {
            return (this.bitField0_ & 2) != 0;
        }

        public static NetworkSettingsBuilder newBuilder(NetworkSettings prototype) {
            return (NetworkSettingsBuilder) DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static NetworkSettings parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static NetworkSettings parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static NetworkSettings parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static NetworkSettings parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static NetworkSettings parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static NetworkSettings parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static NetworkSettings parseFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static NetworkSettings parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static NetworkSettings parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static NetworkSettings parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        // Static bridges used by the builder to reach the private setters.
        static void accessSetAdAppOpenUnitId(NetworkSettings settings, String value) {
            settings.setAdAppOpenUnitId(value);
        }

        static void accessSetAdCatfishUnitId(NetworkSettings settings, String value) {
            settings.setAdCatfishUnitId(value);
        }

        static void accessSetAdDisabled(NetworkSettings settings, BooleanDefaultTrue value) {
            settings.setAdDisabled(value);
        }

        static void accessSetAdDisabledLocal(NetworkSettings settings, BooleanDefaultTrue value) {
            settings.setAdDisabledLocal(value);
        }

        static void accessSetAdInterstitialScreenNumbers(NetworkSettings settings, String value) {
            settings.setAdInterstitialScreenNumbers(value);
        }

        static void accessSetAdNativeNewsFeedFrequency(NetworkSettings settings, int value) {
            settings.setAdNativeNewsFeedFrequency(value);
        }

        static void accessSetAdNativePostsFeedFrequency(NetworkSettings settings, int value) {
            settings.setAdNativePostsFeedFrequency(value);
        }

        static void accessSetAdNativeUnitId(NetworkSettings settings, String value) {
            settings.setAdNativeUnitId(value);
        }

        static void accessSetAdTeaserUnitId(NetworkSettings settings, String value) {
            settings.setAdTeaserUnitId(value);
        }

        static void accessSetDDOSValidationHeader(NetworkSettings settings, String value) {
            settings.setDDOSValidationHeader(value);
        }

        static void accessSetEndpointUrl(NetworkSettings settings, String value) {
            settings.setEndpointUrl(value);
        }

        static void accessSetOverwrittenEndpointUrl(NetworkSettings settings, String value) {
            settings.setOverwrittenEndpointUrl(value);
        }

        static void accessSetSubscriptionActive(NetworkSettings settings, boolean value) {
            settings.setSubscriptionActive(value);
        }

        static NetworkSettings defaultInstanceForBuilder() {
            return DEFAULT_INSTANCE;
        }

        public static final class NetworkSettingsBuilder extends GeneratedMessageLite.Builder<NetworkSettings, NetworkSettingsBuilder> implements MessageLiteOrBuilder {
            public NetworkSettingsBuilder setAdAppOpenUnitId(String str) {
                copyOnWrite();
                NetworkSettings.accessSetAdAppOpenUnitId((NetworkSettings) this.instance, str);
                return this;
            }

            public NetworkSettingsBuilder setAdCatfishUnitId(String str) {
                copyOnWrite();
                NetworkSettings.accessSetAdCatfishUnitId((NetworkSettings) this.instance, str);
                return this;
            }

            public NetworkSettingsBuilder setAdDisabled(BooleanDefaultTrue booleanDefaultTrue) {
                copyOnWrite();
                NetworkSettings.accessSetAdDisabled((NetworkSettings) this.instance, booleanDefaultTrue);
                return this;
            }

            public NetworkSettingsBuilder setAdDisabledLocal(BooleanDefaultTrue booleanDefaultTrue) {
                copyOnWrite();
                NetworkSettings.accessSetAdDisabledLocal((NetworkSettings) this.instance, booleanDefaultTrue);
                return this;
            }

            public NetworkSettingsBuilder setAdInterstitialScreenNumbers(String str) {
                copyOnWrite();
                NetworkSettings.accessSetAdInterstitialScreenNumbers((NetworkSettings) this.instance, str);
                return this;
            }

            public NetworkSettingsBuilder setAdNativeNewsFeedFrequency(int i) {
                copyOnWrite();
                NetworkSettings.accessSetAdNativeNewsFeedFrequency((NetworkSettings) this.instance, i);
                return this;
            }

            public NetworkSettingsBuilder setAdNativePostsFeedFrequency(int i) {
                copyOnWrite();
                NetworkSettings.accessSetAdNativePostsFeedFrequency((NetworkSettings) this.instance, i);
                return this;
            }

            public NetworkSettingsBuilder setAdNativeUnitId(String str) {
                copyOnWrite();
                NetworkSettings.accessSetAdNativeUnitId((NetworkSettings) this.instance, str);
                return this;
            }

            public NetworkSettingsBuilder setAdTeaserUnitId(String str) {
                copyOnWrite();
                NetworkSettings.accessSetAdTeaserUnitId((NetworkSettings) this.instance, str);
                return this;
            }

            public NetworkSettingsBuilder setDDOSValidationHeader(String str) {
                copyOnWrite();
                NetworkSettings.accessSetDDOSValidationHeader((NetworkSettings) this.instance, str);
                return this;
            }

            public NetworkSettingsBuilder setEndpointUrl(String str) {
                copyOnWrite();
                NetworkSettings.accessSetEndpointUrl((NetworkSettings) this.instance, str);
                return this;
            }

            public NetworkSettingsBuilder setOverwrittenEndpointUrl(String str) {
                copyOnWrite();
                NetworkSettings.accessSetOverwrittenEndpointUrl((NetworkSettings) this.instance, str);
                return this;
            }

            public NetworkSettingsBuilder setSubscriptionActive(boolean z) {
                copyOnWrite();
                NetworkSettings.accessSetSubscriptionActive((NetworkSettings) this.instance, z);
                return this;
            }

            private NetworkSettingsBuilder() {
                super(NetworkSettings.defaultInstanceForBuilder());
            }
        }

        static {
            NetworkSettings defaultInstance = new NetworkSettings();
            DEFAULT_INSTANCE = defaultInstance;
            GeneratedMessageLite.registerDefaultInstance(NetworkSettings.class, defaultInstance);
        }
    }

    public static final class PushSettings extends GeneratedMessageLite<PushSettings, PushSettings.PushSettingsBuilder> implements MessageLiteOrBuilder {
        public static final int LANGUAGE_SENT_FIELD_NUMBER = 6;
        public static final int MATCH_EVENTS_ON_FIELD_NUMBER = 4;
        public static final int NEWS_NOTIFICATIONS_ON_FIELD_NUMBER = 3;
        private static volatile Parser<PushSettings> PARSER = null;
        public static final int PUSH_SENT_FIELD_NUMBER = 2;
        public static final int PUSH_TOKEN_FIELD_NUMBER = 1;
        public static final int SHOW_MATCH_SUBSCRIPTION_DESCRIPTION_FIELD_NUMBER = 7;
        public static final int SHOW_SOCIAL_SUBSCRIPTION_DESCRIPTION_FIELD_NUMBER = 8;
        public static final int SOCIAL_NOTIFICATIONS_ON_FIELD_NUMBER = 5;
        private static final PushSettings DEFAULT_INSTANCE;
        private int bitField0_;
        private boolean languageSent_;
        private BooleanDefaultTrue matchEventsOn_;
        private BooleanDefaultTrue newsNotificationsOn_;
        private String pushToken_;
        private boolean pushSent_;
        private BooleanDefaultTrue showMatchSubscriptionDescription_;
        private BooleanDefaultTrue showSocialSubscriptionDescription_;
        private BooleanDefaultTrue socialNotificationsOn_;

        private PushSettings() {
            this.pushToken_ = "";
        }

        private void clearLanguageSent() {
            this.languageSent_ = false;
        }

        private void clearMatchEventsOn() {
            this.matchEventsOn_ = null;
            this.bitField0_ &= -3;
        }

        private void clearNewsNotificationsOn() {
            this.newsNotificationsOn_ = null;
            this.bitField0_ &= -2;
        }

        private void clearPushSent() {
            this.pushSent_ = false;
        }

        private void clearPushToken() {
            this.pushToken_ = getDefaultInstance().getPushToken();
        }

        private void clearShowMatchSubscriptionDescription() {
            this.showMatchSubscriptionDescription_ = null;
            this.bitField0_ &= -9;
        }

        private void clearShowSocialSubscriptionDescription() {
            this.showSocialSubscriptionDescription_ = null;
            this.bitField0_ &= -17;
        }

        private void clearSocialNotificationsOn() {
            this.socialNotificationsOn_ = null;
            this.bitField0_ &= -5;
        }

        public static PushSettings getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private void mergeMatchEventsOn(BooleanDefaultTrue booleanDefaultTrue) {
            booleanDefaultTrue.getClass();
            BooleanDefaultTrue booleanDefaultTrue2 = this.matchEventsOn_;
            if (booleanDefaultTrue2 != null && booleanDefaultTrue2 != BooleanDefaultTrue.getDefaultInstance()) {
                this.matchEventsOn_ = (BooleanDefaultTrue) ((BooleanDefaultTrue.BooleanDefaultTrueBuilder) BooleanDefaultTrue.newBuilder(this.matchEventsOn_).mergeFrom(booleanDefaultTrue)).buildPartial();
            } else {
                this.matchEventsOn_ = booleanDefaultTrue;
            }
            this.bitField0_ |= 2;
        }

        private void mergeNewsNotificationsOn(BooleanDefaultTrue booleanDefaultTrue) {
            booleanDefaultTrue.getClass();
            BooleanDefaultTrue booleanDefaultTrue2 = this.newsNotificationsOn_;
            if (booleanDefaultTrue2 != null && booleanDefaultTrue2 != BooleanDefaultTrue.getDefaultInstance()) {
                this.newsNotificationsOn_ = (BooleanDefaultTrue) ((BooleanDefaultTrue.BooleanDefaultTrueBuilder) BooleanDefaultTrue.newBuilder(this.newsNotificationsOn_).mergeFrom(booleanDefaultTrue)).buildPartial();
            } else {
                this.newsNotificationsOn_ = booleanDefaultTrue;
            }
            this.bitField0_ |= 1;
        }

        private void mergeShowMatchSubscriptionDescription(BooleanDefaultTrue booleanDefaultTrue) {
            booleanDefaultTrue.getClass();
            BooleanDefaultTrue booleanDefaultTrue2 = this.showMatchSubscriptionDescription_;
            if (booleanDefaultTrue2 != null && booleanDefaultTrue2 != BooleanDefaultTrue.getDefaultInstance()) {
                this.showMatchSubscriptionDescription_ = (BooleanDefaultTrue) ((BooleanDefaultTrue.BooleanDefaultTrueBuilder) BooleanDefaultTrue.newBuilder(this.showMatchSubscriptionDescription_).mergeFrom(booleanDefaultTrue)).buildPartial();
            } else {
                this.showMatchSubscriptionDescription_ = booleanDefaultTrue;
            }
            this.bitField0_ |= 8;
        }

        private void mergeShowSocialSubscriptionDescription(BooleanDefaultTrue booleanDefaultTrue) {
            booleanDefaultTrue.getClass();
            BooleanDefaultTrue booleanDefaultTrue2 = this.showSocialSubscriptionDescription_;
            if (booleanDefaultTrue2 != null && booleanDefaultTrue2 != BooleanDefaultTrue.getDefaultInstance()) {
                this.showSocialSubscriptionDescription_ = (BooleanDefaultTrue) ((BooleanDefaultTrue.BooleanDefaultTrueBuilder) BooleanDefaultTrue.newBuilder(this.showSocialSubscriptionDescription_).mergeFrom(booleanDefaultTrue)).buildPartial();
            } else {
                this.showSocialSubscriptionDescription_ = booleanDefaultTrue;
            }
            this.bitField0_ |= 16;
        }

        private void mergeSocialNotificationsOn(BooleanDefaultTrue booleanDefaultTrue) {
            booleanDefaultTrue.getClass();
            BooleanDefaultTrue booleanDefaultTrue2 = this.socialNotificationsOn_;
            if (booleanDefaultTrue2 != null && booleanDefaultTrue2 != BooleanDefaultTrue.getDefaultInstance()) {
                this.socialNotificationsOn_ = (BooleanDefaultTrue) ((BooleanDefaultTrue.BooleanDefaultTrueBuilder) BooleanDefaultTrue.newBuilder(this.socialNotificationsOn_).mergeFrom(booleanDefaultTrue)).buildPartial();
            } else {
                this.socialNotificationsOn_ = booleanDefaultTrue;
            }
            this.bitField0_ |= 4;
        }

        public static PushSettingsBuilder newBuilder() {
            return (PushSettingsBuilder) DEFAULT_INSTANCE.createBuilder();
        }

        public static PushSettings parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static PushSettings parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static Parser<PushSettings> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        private void setLanguageSent(boolean value) {
            this.languageSent_ = value;
        }

        private void setMatchEventsOn(BooleanDefaultTrue value) {
            value.getClass();
            this.matchEventsOn_ = value;
            this.bitField0_ |= 2;
        }

        private void setNewsNotificationsOn(BooleanDefaultTrue value) {
            value.getClass();
            this.newsNotificationsOn_ = value;
            this.bitField0_ |= 1;
        }

        private void setPushSent(boolean value) {
            this.pushSent_ = value;
        }

        private void setPushToken(String value) {
            value.getClass();
            this.pushToken_ = value;
        }

        private void setPushTokenBytes(ByteString value) {
            checkByteStringIsUtf8(value);
            this.pushToken_ = value.toStringUtf8();
        }

        private void setShowMatchSubscriptionDescription(BooleanDefaultTrue value) {
            value.getClass();
            this.showMatchSubscriptionDescription_ = value;
            this.bitField0_ |= 8;
        }

        private void setShowSocialSubscriptionDescription(BooleanDefaultTrue value) {
            value.getClass();
            this.showSocialSubscriptionDescription_ = value;
            this.bitField0_ |= 16;
        }

        private void setSocialNotificationsOn(BooleanDefaultTrue value) {
            value.getClass();
            this.socialNotificationsOn_ = value;
            this.bitField0_ |= 4;
        }

        @Override // com.google.protobuf.GeneratedMessageLite
        protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new PushSettings();
                case NEW_BUILDER:
                    return new PushSettingsBuilder();
                case BUILD_MESSAGE_INFO:
                    return newMessageInfo(DEFAULT_INSTANCE, "\0\b\0\u0001\u0001\b\b\0\0\0\u0001\u0208\u0002\u0007\u0003\u1009\0\u0004\u1009\u0001\u0005\u1009\u0002\u0006\u0007\u0007\u1009\u0003\b\u1009\u0004", new Object[] {"bitField0_", "pushToken_", "pushSent_", "newsNotificationsOn_", "matchEventsOn_", "socialNotificationsOn_", "languageSent_", "showMatchSubscriptionDescription_", "showSocialSubscriptionDescription_"});
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    Parser<PushSettings> p = PARSER;
                    if (p == null) {
                        synchronized (PushSettings.class) {
                            p = PARSER;
                            if (p == null) {
                                p = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                                PARSER = p;
                            }
                        }
                    }
                    return p;
                case GET_MEMOIZED_IS_INITIALIZED:
                    return (byte) 1;
                default:
                    throw null;
            }
        }

        public boolean getLanguageSent() {
            return this.languageSent_;
        }

        public BooleanDefaultTrue getMatchEventsOn() {
            BooleanDefaultTrue booleanDefaultTrue = this.matchEventsOn_;
            return booleanDefaultTrue == null ? BooleanDefaultTrue.getDefaultInstance() : booleanDefaultTrue;
        }

        public BooleanDefaultTrue getNewsNotificationsOn() {
            BooleanDefaultTrue booleanDefaultTrue = this.newsNotificationsOn_;
            return booleanDefaultTrue == null ? BooleanDefaultTrue.getDefaultInstance() : booleanDefaultTrue;
        }

        public boolean getPushSent() {
            return this.pushSent_;
        }

        public String getPushToken() {
            return this.pushToken_;
        }

        public ByteString getPushTokenBytes() {
            return ByteString.copyFromUtf8(this.pushToken_);
        }

        public BooleanDefaultTrue getShowMatchSubscriptionDescription() {
            BooleanDefaultTrue booleanDefaultTrue = this.showMatchSubscriptionDescription_;
            return booleanDefaultTrue == null ? BooleanDefaultTrue.getDefaultInstance() : booleanDefaultTrue;
        }

        public BooleanDefaultTrue getShowSocialSubscriptionDescription() {
            BooleanDefaultTrue booleanDefaultTrue = this.showSocialSubscriptionDescription_;
            return booleanDefaultTrue == null ? BooleanDefaultTrue.getDefaultInstance() : booleanDefaultTrue;
        }

        public BooleanDefaultTrue getSocialNotificationsOn() {
            BooleanDefaultTrue booleanDefaultTrue = this.socialNotificationsOn_;
            return booleanDefaultTrue == null ? BooleanDefaultTrue.getDefaultInstance() : booleanDefaultTrue;
        }

        public boolean hasMatchEventsOn() {
            return (this.bitField0_ & 2) != 0;
        }

        public boolean hasNewsNotificationsOn() {
            return (this.bitField0_ & 1) != 0;
        }

        public boolean hasShowMatchSubscriptionDescription() {
            return (this.bitField0_ & 8) != 0;
        }

        public boolean hasShowSocialSubscriptionDescription() {
            return (this.bitField0_ & 16) != 0;
        }

        public boolean hasSocialNotificationsOn() {
            return (this.bitField0_ & 4) != 0;
        }

        public static PushSettingsBuilder newBuilder(PushSettings prototype) {
            return (PushSettingsBuilder) DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static PushSettings parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static PushSettings parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static PushSettings parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static PushSettings parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static PushSettings parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static PushSettings parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static PushSettings parseFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static PushSettings parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static PushSettings parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static PushSettings parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        // Static bridges used by the builder to reach the private setters.
        static void accessSetLanguageSent(PushSettings settings, boolean value) {
            settings.setLanguageSent(value);
        }

        static void accessSetMatchEventsOn(PushSettings settings, BooleanDefaultTrue value) {
            settings.setMatchEventsOn(value);
        }

        static void accessSetNewsNotificationsOn(PushSettings settings, BooleanDefaultTrue value) {
            settings.setNewsNotificationsOn(value);
        }

        static void accessSetPushSent(PushSettings settings, boolean value) {
            settings.setPushSent(value);
        }

        static void accessSetPushToken(PushSettings settings, String value) {
            settings.setPushToken(value);
        }

        static void accessSetShowMatchSubscriptionDescription(PushSettings settings, BooleanDefaultTrue value) {
            settings.setShowMatchSubscriptionDescription(value);
        }

        static void accessSetShowSocialSubscriptionDescription(PushSettings settings, BooleanDefaultTrue value) {
            settings.setShowSocialSubscriptionDescription(value);
        }

        static void accessSetSocialNotificationsOn(PushSettings settings, BooleanDefaultTrue value) {
            settings.setSocialNotificationsOn(value);
        }

        static PushSettings defaultInstanceForBuilder() {
            return DEFAULT_INSTANCE;
        }

        public static final class PushSettingsBuilder extends GeneratedMessageLite.Builder<PushSettings, PushSettingsBuilder> implements MessageLiteOrBuilder {
            public PushSettingsBuilder setLanguageSent(boolean z) {
                copyOnWrite();
                PushSettings.accessSetLanguageSent((PushSettings) this.instance, z);
                return this;
            }

            public PushSettingsBuilder setMatchEventsOn(BooleanDefaultTrue booleanDefaultTrue) {
                copyOnWrite();
                PushSettings.accessSetMatchEventsOn((PushSettings) this.instance, booleanDefaultTrue);
                return this;
            }

            public PushSettingsBuilder setNewsNotificationsOn(BooleanDefaultTrue booleanDefaultTrue) {
                copyOnWrite();
                PushSettings.accessSetNewsNotificationsOn((PushSettings) this.instance, booleanDefaultTrue);
                return this;
            }

            public PushSettingsBuilder setPushSent(boolean z) {
                copyOnWrite();
                PushSettings.accessSetPushSent((PushSettings) this.instance, z);
                return this;
            }

            public PushSettingsBuilder setPushToken(String str) {
                copyOnWrite();
                PushSettings.accessSetPushToken((PushSettings) this.instance, str);
                return this;
            }

            public PushSettingsBuilder setShowMatchSubscriptionDescription(BooleanDefaultTrue booleanDefaultTrue) {
                copyOnWrite();
                PushSettings.accessSetShowMatchSubscriptionDescription((PushSettings) this.instance, booleanDefaultTrue);
                return this;
            }

            public PushSettingsBuilder setShowSocialSubscriptionDescription(BooleanDefaultTrue booleanDefaultTrue) {
                copyOnWrite();
                PushSettings.accessSetShowSocialSubscriptionDescription((PushSettings) this.instance, booleanDefaultTrue);
                return this;
            }

            public PushSettingsBuilder setSocialNotificationsOn(BooleanDefaultTrue booleanDefaultTrue) {
                copyOnWrite();
                PushSettings.accessSetSocialNotificationsOn((PushSettings) this.instance, booleanDefaultTrue);
                return this;
            }

            private PushSettingsBuilder() {
                super(PushSettings.defaultInstanceForBuilder());
            }
        }

        static {
            PushSettings defaultInstance = new PushSettings();
            DEFAULT_INSTANCE = defaultInstance;
            GeneratedMessageLite.registerDefaultInstance(PushSettings.class, defaultInstance);
        }
    }

    public static final class BooleanDefaultTrue extends GeneratedMessageLite<BooleanDefaultTrue, BooleanDefaultTrue.BooleanDefaultTrueBuilder> implements MessageLiteOrBuilder {
        private static final BooleanDefaultTrue DEFAULT_INSTANCE;
        public static final int IS_DEFAULT_VALUE_FIELD_NUMBER = 2;
        private static volatile Parser<BooleanDefaultTrue> PARSER = null;
        public static final int VALUE_FIELD_NUMBER = 1;
        private int isDefaultValue_;
        private boolean value_;

        private BooleanDefaultTrue() {
        }

        private void clearIsDefaultValue() {
            this.isDefaultValue_ = 0;
        }

        private void clearValue() {
            this.value_ = false;
        }

        public static BooleanDefaultTrue getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static BooleanDefaultTrueBuilder newBuilder() {
            return (BooleanDefaultTrueBuilder) DEFAULT_INSTANCE.createBuilder();
        }

        public static BooleanDefaultTrue parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static BooleanDefaultTrue parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static Parser<BooleanDefaultTrue> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        private void setIsDefaultValue(int value) {
            this.isDefaultValue_ = value;
        }

        private void setValue(boolean value) {
            this.value_ = value;
        }

        @Override // com.google.protobuf.GeneratedMessageLite
        protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new BooleanDefaultTrue();
                case NEW_BUILDER:
                    return new BooleanDefaultTrueBuilder();
                case BUILD_MESSAGE_INFO:
                    return newMessageInfo(DEFAULT_INSTANCE, "\0\u0002\0\0\u0001\u0002\u0002\0\0\0\u0001\u0007\u0002\u0004", new Object[] {"value_", "isDefaultValue_"});
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    Parser<BooleanDefaultTrue> p = PARSER;
                    if (p == null) {
                        synchronized (BooleanDefaultTrue.class) {
                            p = PARSER;
                            if (p == null) {
                                p = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                                PARSER = p;
                            }
                        }
                    }
                    return p;
                case GET_MEMOIZED_IS_INITIALIZED:
                    return (byte) 1;
                default:
                    throw null;
            }
        }

        public int getIsDefaultValue() {
            return this.isDefaultValue_;
        }

        public boolean getValue() {
            return this.value_;
        }

        public static BooleanDefaultTrueBuilder newBuilder(BooleanDefaultTrue prototype) {
            return (BooleanDefaultTrueBuilder) DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static BooleanDefaultTrue parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static BooleanDefaultTrue parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static BooleanDefaultTrue parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static BooleanDefaultTrue parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static BooleanDefaultTrue parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static BooleanDefaultTrue parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static BooleanDefaultTrue parseFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static BooleanDefaultTrue parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static BooleanDefaultTrue parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static BooleanDefaultTrue parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        // Static bridges used by the builder to reach the private setters.
        static void accessSetIsDefaultValue(BooleanDefaultTrue flag, int value) {
            flag.setIsDefaultValue(value);
        }

        static void accessSetValue(BooleanDefaultTrue flag, boolean value) {
            flag.setValue(value);
        }

        static BooleanDefaultTrue defaultInstanceForBuilder() {
            return DEFAULT_INSTANCE;
        }

        public static final class BooleanDefaultTrueBuilder extends GeneratedMessageLite.Builder<BooleanDefaultTrue, BooleanDefaultTrueBuilder> implements MessageLiteOrBuilder {
            public BooleanDefaultTrueBuilder setIsDefaultValue(int i) {
                copyOnWrite();
                BooleanDefaultTrue.accessSetIsDefaultValue((BooleanDefaultTrue) this.instance, i);
                return this;
            }

            public BooleanDefaultTrueBuilder setValue(boolean z) {
                copyOnWrite();
                BooleanDefaultTrue.accessSetValue((BooleanDefaultTrue) this.instance, z);
                return this;
            }

            private BooleanDefaultTrueBuilder() {
                super(BooleanDefaultTrue.defaultInstanceForBuilder());
            }
        }

        static {
            BooleanDefaultTrue defaultInstance = new BooleanDefaultTrue();
            DEFAULT_INSTANCE = defaultInstance;
            GeneratedMessageLite.registerDefaultInstance(BooleanDefaultTrue.class, defaultInstance);
        }
    }

    public static final class SelectedSport extends GeneratedMessageLite<SelectedSport, SelectedSport.SelectedSportBuilder> implements MessageLiteOrBuilder {
        public static final int ID_FIELD_NUMBER = 1;
        public static final int LOCALE_FIELD_NUMBER = 3;
        public static final int NAME_FIELD_NUMBER = 2;
        private static volatile Parser<SelectedSport> PARSER = null;
        public static final int WITH_TEASER_FIELD_NUMBER = 4;
        private static final SelectedSport DEFAULT_INSTANCE;
        private String id_;
        private String locale_;
        private String name_;
        private boolean withTeaser_;

        private SelectedSport() {
            this.id_ = "";
            this.name_ = "";
            this.locale_ = "";
        }

        private void clearId() {
            this.id_ = getDefaultInstance().getId();
        }

        private void clearLocale() {
            this.locale_ = getDefaultInstance().getLocale();
        }

        private void clearName() {
            this.name_ = getDefaultInstance().getName();
        }

        private void clearWithTeaser() {
            this.withTeaser_ = false;
        }

        public static SelectedSport getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static SelectedSportBuilder newBuilder() {
            return (SelectedSportBuilder) DEFAULT_INSTANCE.createBuilder();
        }

        public static SelectedSport parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static SelectedSport parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static Parser<SelectedSport> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        private void setId(String value) {
            value.getClass();
            this.id_ = value;
        }

        private void setIdBytes(ByteString value) {
            checkByteStringIsUtf8(value);
            this.id_ = value.toStringUtf8();
        }

        private void setLocale(String value) {
            value.getClass();
            this.locale_ = value;
        }

        private void setLocaleBytes(ByteString value) {
            checkByteStringIsUtf8(value);
            this.locale_ = value.toStringUtf8();
        }

        private void setName(String value) {
            value.getClass();
            this.name_ = value;
        }

        private void setNameBytes(ByteString value) {
            checkByteStringIsUtf8(value);
            this.name_ = value.toStringUtf8();
        }

        private void setWithTeaser(boolean value) {
            this.withTeaser_ = value;
        }

        @Override // com.google.protobuf.GeneratedMessageLite
        protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new SelectedSport();
                case NEW_BUILDER:
                    return new SelectedSportBuilder();
                case BUILD_MESSAGE_INFO:
                    return newMessageInfo(DEFAULT_INSTANCE, "\0\u0004\0\0\u0001\u0004\u0004\0\0\0\u0001\u0208\u0002\u0208\u0003\u0208\u0004\u0007", new Object[] {"id_", "name_", "locale_", "withTeaser_"});
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    Parser<SelectedSport> p = PARSER;
                    if (p == null) {
                        synchronized (SelectedSport.class) {
                            p = PARSER;
                            if (p == null) {
                                p = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                                PARSER = p;
                            }
                        }
                    }
                    return p;
                case GET_MEMOIZED_IS_INITIALIZED:
                    return (byte) 1;
                default:
                    throw null;
            }
        }

        public String getId() {
            return this.id_;
        }

        public ByteString getIdBytes() {
            return ByteString.copyFromUtf8(this.id_);
        }

        public String getLocale() {
            return this.locale_;
        }

        public ByteString getLocaleBytes() {
            return ByteString.copyFromUtf8(this.locale_);
        }

        public String getName() {
            return this.name_;
        }

        public ByteString getNameBytes() {
            return ByteString.copyFromUtf8(this.name_);
        }

        public boolean getWithTeaser() {
            return this.withTeaser_;
        }

        public static SelectedSportBuilder newBuilder(SelectedSport prototype) {
            return (SelectedSportBuilder) DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static SelectedSport parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static SelectedSport parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static SelectedSport parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static SelectedSport parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static SelectedSport parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static SelectedSport parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static SelectedSport parseFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static SelectedSport parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static SelectedSport parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static SelectedSport parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        // Static bridges used by the builder to reach the private setters.
        static void accessSetId(SelectedSport sport, String value) {
            sport.setId(value);
        }

        static void accessSetLocale(SelectedSport sport, String value) {
            sport.setLocale(value);
        }

        static void accessSetName(SelectedSport sport, String value) {
            sport.setName(value);
        }

        static void accessSetWithTeaser(SelectedSport sport, boolean value) {
            sport.setWithTeaser(value);
        }

        static SelectedSport defaultInstanceForBuilder() {
            return DEFAULT_INSTANCE;
        }

        public static final class SelectedSportBuilder extends GeneratedMessageLite.Builder<SelectedSport, SelectedSportBuilder> implements MessageLiteOrBuilder {
            public SelectedSportBuilder setId(String str) {
                copyOnWrite();
                SelectedSport.accessSetId((SelectedSport) this.instance, str);
                return this;
            }

            public SelectedSportBuilder setLocale(String str) {
                copyOnWrite();
                SelectedSport.accessSetLocale((SelectedSport) this.instance, str);
                return this;
            }

            public SelectedSportBuilder setName(String str) {
                copyOnWrite();
                SelectedSport.accessSetName((SelectedSport) this.instance, str);
                return this;
            }

            public SelectedSportBuilder setWithTeaser(boolean z) {
                copyOnWrite();
                SelectedSport.accessSetWithTeaser((SelectedSport) this.instance, z);
                return this;
            }

            private SelectedSportBuilder() {
                super(SelectedSport.defaultInstanceForBuilder());
            }
        }

        static {
            SelectedSport defaultInstance = new SelectedSport();
            DEFAULT_INSTANCE = defaultInstance;
            GeneratedMessageLite.registerDefaultInstance(SelectedSport.class, defaultInstance);
        }
    }
}
