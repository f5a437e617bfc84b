/*
 * Declares, as getters that take no parameters, the outside objects the profile feature's DI code
 * can draw on: navigation, auth, ads, admin and moderation actions, comments, settings toggles,
 * subscriptions, network sources, local settings stores and UI utilities. An implementation only
 * has to return ready-made objects. The factories in this package take providers of several of
 * these types, such as ResourceManager, ResultCatcher, Context and the settings data sources. Many
 * getter names do not match their return types, so rely on the type when tracing a dependency.
 */
package com.valvorix.feature.feature_profile.di;

import android.content.Context;
import com.example.feature_comments_api.domain.interactor.action.CommentActionHandler;
import com.example.feature_comments_api.domain.interactor.action.CommentActionInteractor;
import com.example.feature_comments_api.domain.interactor.action.SendCommentInteractor;
import com.example.feature_complaints_core.domain.interactor.ComplaintsInteractor;
import com.github.terrakok.cicerone.Router;
import com.valvorix.common.common_bl.admin.domain.AdminDeleteInteractor;
import com.valvorix.common.common_bl.admin.domain.AdminInteractor;
import com.valvorix.common.common_bl.admin.domain.DeleteUserPostInteractor;
import com.valvorix.common.common_bl.admin.domain.PermanentlyBanUserInteractor;
import com.valvorix.common.common_bl.admin.domain.TemporaryBanUserInteractor;
import com.valvorix.common.common_bl.chats.domen.DeleteChatMessageInteractor;
import com.valvorix.common.common_bl.chats.domen.GetUserChatMessagesInteractor;
import com.valvorix.common.common_bl.comments.domain.GetCommentsPagedInteractor;
import com.valvorix.common.common_bl.countries.domain.GetCountriesInteractor;
import com.valvorix.common.common_bl.discussions.domain.GetUnreadDiscussionsCountInteractor;
import com.valvorix.common.common_bl.settings.domain.CheckMemoryMonitorEnabledInteractor;
import com.valvorix.common.common_bl.settings.domain.CheckNetworkMonitorEnabledInteractor;
import com.valvorix.common.common_bl.settings.domain.GetLogServerEnabledInteractor;
import com.valvorix.common.common_bl.settings.domain.DeleteCurrentPushTokenInteractor;
import com.valvorix.common.common_bl.settings.domain.SetLogServerEnabledInteractor;
import com.valvorix.common.common_bl.settings.domain.GetAppShareLinkInteractor;
import com.valvorix.common.common_bl.settings.domain.SetNetworkMonitorEnabledInteractor;
import com.valvorix.common.common_bl.settings.domain.GetCustomHeadersInteractor;
import com.valvorix.common.common_bl.settings.domain.GetCustomSettingInteractor;
import com.valvorix.common.common_bl.settings.domain.GetNetInspectAddressInteractor;
import com.valvorix.common.common_bl.settings.domain.SetFirebaseTestAppEnabledInteractor;
import com.valvorix.common.common_bl.settings.domain.GetFirebaseTestAppEnabledInteractor;
import com.valvorix.common.common_bl.settings.domain.GetSuspendedHintInteractor;
import com.valvorix.common.common_bl.settings.domain.SaveCustomHeadersInteractor;
import com.valvorix.common.common_bl.settings.domain.SetMemoryMonitorEnabledInteractor;
import com.valvorix.common.common_bl.settings.domain.SetNetInspectAddressInteractor;
import com.valvorix.common.common_bl.subscriptions.domain.CheckHasUserActivePremiumInteractor;
import com.valvorix.common.common_bl.subscriptions.domain.CheckShouldShowTopBarSubscriptionButtonInteractor;
import com.valvorix.common.common_bl.subscriptions.domain.GetSubscriptionRemoteConfigStatusInteractor;
import com.valvorix.common.common_bl.subscriptions.domain.GetSubscriptionSettingsVariantInteractor;
import com.valvorix.common.common_bl.subscriptions.domain.GetUserActiveSubscriptionPeriodsInteractor;
import com.valvorix.common.common_bl.user.domain.GetCurrentUserIdInteractor;
import com.valvorix.common.common_bl.user.domain.GetCurrentUserInfoInteractor;
import com.valvorix.common.common_utils.auth.notification.AuthorizedStatusInteractor;
import com.valvorix.common.common_utils.common_app.app_type_holder.AppTypeHolder;
import com.valvorix.common.common_utils.coroutines.DispatcherProvider;
import com.valvorix.common.common_utils.detectiton.dark_mode.DarkModeDetector;
import com.valvorix.common.common_utils.event_mediator.EventMediator;
import com.valvorix.common.common_utils.language.LanguageSettingsProvider;
import com.valvorix.common.common_utils.language.LocaleManager;
import com.valvorix.common.common_utils.resource_manager.ResourceManager;
import com.valvorix.common.common_utils.result_handler.ResultCatcher;
import com.valvorix.common.common_utils.screens_counter.ScreensCounter;
import com.valvorix.common.common_utils.ui.comment_count_notificator.CommentCountNotificator;
import com.valvorix.common.common_utils.ui.profile_update_notificator.ProfileUpdateNotifier;
import com.valvorix.common.common_utils.upload.ImageUploader;
import com.valvorix.common.common_utils.util.FilePathUtil;
import com.valvorix.core.analytics.core_analytics_api.domain.AnalyticsTracker;
import com.valvorix.core.core_ads.domain.AdsManager;
import com.valvorix.core.core_ads.presentation.AdsDelegatesProvider;
import com.valvorix.core.core_auth.domain.interactor.auth.AuthInteractor;
import com.valvorix.core.core_auth.domain.interactor.auth.GoogleAuthTokenInteractor;
import com.valvorix.core.core_content_subscriptions.domain.interactor.ContentSubscriptionManager;
import com.valvorix.core.core_navigation_api.AppNavigator;
import com.valvorix.core.core_navigation_api.inner.ProfileTabNavigation;
import com.valvorix.core.core_network.source.DiscussionsNetworkSource;
import com.valvorix.core.core_network.source.ProfileNetworkSource;
import com.valvorix.core.core_network.source.PushSettingsNetworkSource;
import com.valvorix.core.core_settings.data.main_settings.MainSettingsDataSource;
import com.valvorix.core.core_settings.data.network_settings.NetworkSettingsLocalSource;
import com.valvorix.core.core_settings.data.user.UserSettingsDataSource;
import com.valvorix.features.feature_vote_core.domain.interactor.VoteInteractor;
import com.valvorix.firebase.domain.FirebaseInitUseCase;
import com.valvorix.firebase.domain.FirebaseService;
import com.valvorix.module_injector.ModuleInjector;

public interface ProfileDependencies extends ModuleInjector {
  /**
   * The name says interactor but the type is AdsManager; the next getter likewise returns an
   * AdsDelegatesProvider under a presenter name.
   */
  public abstract AdsManager getAdsInteractor();

  public abstract AdsDelegatesProvider getAdsPresenter();

  /**
   * Admin and moderation actions come from separate interactors: delete, general admin, temporary
   * ban, permanent ban and deleting a user's post.
   */
  public abstract AdminDeleteInteractor getAdminDeleteInteractor();

  public abstract AdminInteractor getAdminInteractor();

  public abstract TemporaryBanUserInteractor getTemporaryBanUserInteractor();

  public abstract PermanentlyBanUserInteractor getPermanentlyBanUserInteractor();

  public abstract DeleteUserPostInteractor getDeleteUserPostInteractor();

  /**
   * AnalyticsTracker is the type AnalyticsInteractorFactory takes to build the profile's
   * AnalyticsEventInteractor.
   */
  public abstract AnalyticsTracker getAnalytics();

  /**
   * Navigation is exposed under different types: an AppNavigator here, a Cicerone Router from
   * getCiceroneRouter, and ProfileTabNavigation for the profile tab.
   */
  public abstract AppNavigator getNavigationRouter();

  public abstract ProfileTabNavigation getProfileTabNavigation();

  /**
   * AppTypeHolder is taken by both RulesInteractorFactory and SettingsInteractorFactory.
   */
  public abstract AppTypeHolder getAppTypeHolder();

  public abstract AuthInteractor getAuthInteractor();

  public abstract GoogleAuthTokenInteractor getGoogleAuthTokenInteractor();

  /**
   * Named for a notification, but the type is AuthorizedStatusInteractor.
   */
  public abstract AuthorizedStatusInteractor getAuthNotification();

  /**
   * One of three getters typed plain String, along with getApiKey and getWebUrl. A consumer that
   * asks for a String by type alone, as the hidden-settings factories do, gets whichever the graph
   * binds; only the method name tells these three apart.
   */
  public abstract String getBaseUrl();

  public abstract Router getCiceroneRouter();

  public abstract CommentActionInteractor getCommentActionInteractor();

  /**
   * getCommentActionInteractor2 and getCommentActionController both return SendCommentInteractor,
   * so the type alone does not tell which getter supplied an instance.
   */
  public abstract SendCommentInteractor getCommentActionInteractor2();

  public abstract CommentActionHandler getCommentActionHandler();

  public abstract SendCommentInteractor getCommentActionController();

  public abstract CommentCountNotificator getCommentCountNotificator();

  public abstract GetCommentsPagedInteractor getCommentsPagedInteractor();

  public abstract ComplaintsInteractor getComplaintsInteractor();

  /**
   * A ContentSubscriptionManager, separate from the premium subscription interactors declared
   * further down.
   */
  public abstract ContentSubscriptionManager getContentSubscriptions();

  /**
   * Context is the type HiddenSettingsInteractorFactory and SettingsInteractorFactory take; the
   * interface does not say which kind of Context it is.
   */
  public abstract Context getContext();

  public abstract DarkModeDetector getDarkModeDetector();

  public abstract DeleteChatMessageInteractor getDeleteChatMessageInteractor();

  public abstract DispatcherProvider getCoroutineDispatchers();

  public abstract GetUnreadDiscussionsCountInteractor getUnreadDiscussionsCountInteractor();

  /**
   * DiscussionsNetworkSource is the network input of RepositoryFactory's DiscussionsRepository.
   */
  public abstract DiscussionsNetworkSource getDiscussionsNetworkSource();

  public abstract ProfileNetworkSource getProfileNetworkSource();

  /**
   * The name speaks of profile settings, but the type is PushSettingsNetworkSource.
   */
  public abstract PushSettingsNetworkSource getProfileSettingsNetworkSource();

  public abstract EventMediator getEventMediator();

  public abstract FirebaseService getFirebaseService();

  public abstract FirebaseInitUseCase getFirebaseInitUseCase();

  public abstract LanguageSettingsProvider getLanguageSettingsProvider();

  public abstract LocaleManager getLocaleManager();

  public abstract String getApiKey();

  /**
   * The settings getters from here on often carry names unrelated to their types:
   * getActivationSettingInteractor returns SetLogServerEnabledInteractor, and
   * getCounterSettingInteractor returns SetNetworkMonitorEnabledInteractor. Match them on the
   * return type.
   */
  public abstract SetLogServerEnabledInteractor getActivationSettingInteractor();

  public abstract GetLogServerEnabledInteractor getCheckSettingInteractor();

  public abstract CheckMemoryMonitorEnabledInteractor getCheckMemoryMonitorEnabledInteractor();

  public abstract CheckNetworkMonitorEnabledInteractor getCheckNetworkMonitorEnabledInteractor();

  public abstract DeleteCurrentPushTokenInteractor getDeleteCurrentPushTokenInteractor();

  public abstract GetNetInspectAddressInteractor getNetInspectAddressInteractor();

  /**
   * getOnboardingSettingInteractor returns SetFirebaseTestAppEnabledInteractor, and
   * getSettingInteractor further down returns its Get counterpart.
   */
  public abstract SetFirebaseTestAppEnabledInteractor getOnboardingSettingInteractor();

  public abstract SetMemoryMonitorEnabledInteractor getSetMemoryMonitorEnabledInteractor();

  public abstract SetNetInspectAddressInteractor getSetNetInspectAddressInteractor();

  public abstract SetNetworkMonitorEnabledInteractor getCounterSettingInteractor();

  public abstract GetCustomSettingInteractor getCustomSettingInteractor();

  public abstract GetAppShareLinkInteractor getAppShareLinkInteractor();

  public abstract GetFirebaseTestAppEnabledInteractor getSettingInteractor();

  public abstract GetSuspendedHintInteractor getSuspendedHintInteractor();

  public abstract GetCustomHeadersInteractor getCustomHeadersInteractor();

  public abstract SaveCustomHeadersInteractor getSaveCustomHeadersInteractor();

  public abstract GetSubscriptionSettingsVariantInteractor getSubscriptionSettingsVariantInteractor();

  public abstract CheckHasUserActivePremiumInteractor getCheckHasUserActivePremiumInteractor();

  public abstract GetSubscriptionRemoteConfigStatusInteractor getSubscriptionRemoteConfigStatusInteractor();

  public abstract CheckShouldShowTopBarSubscriptionButtonInteractor getCheckShouldShowTopBarSubscriptionButtonInteractor();

  /**
   * SettingsInteractorFactory takes this type as its last dependency.
   */
  public abstract GetUserActiveSubscriptionPeriodsInteractor getUserActiveSubscriptionPeriodsInteractor();

  public abstract GetCurrentUserInfoInteractor getCurrentUserInfoInteractor();

  public abstract GetUserChatMessagesInteractor getUserChatMessagesInteractor();

  public abstract GetCurrentUserIdInteractor getCurrentUserIdInteractor();

  /**
   * The third String getter, told apart from getBaseUrl and getApiKey only by its name.
   */
  public abstract String getWebUrl();

  public abstract GetCountriesInteractor getCountriesInteractor();

  public abstract ImageUploader getImageUploader();

  /**
   * ResourceManager feeds both UI mapper factories, DiscussionStateProviderFactory and
   * NotificationsStateFactory, as well as SettingsInteractorFactory.
   */
  public abstract ResourceManager getResourceManager();

  /**
   * MainSettingsDataSource and UserSettingsDataSource are both taken by RepositoryFactory and by
   * SettingsInteractorFactory, in opposite argument orders: main before user in RepositoryFactory,
   * user before main in SettingsInteractorFactory.
   */
  public abstract MainSettingsDataSource getMainSettings();

  public abstract UserSettingsDataSource getUserSettings();

  /**
   * NetworkSettingsLocalSource is the input of HiddenSettingsResultInteractorFactory.
   */
  public abstract NetworkSettingsLocalSource getNetworkSettings();

  /**
   * A ResultCatcher under a handler name, taken by RepositoryFactory, RulesInteractorFactory,
   * SettingsInteractorFactory and HiddenSettingsResultInteractorFactory.
   */
  public abstract ResultCatcher getResultHandler();

  public abstract ProfileUpdateNotifier getProfileUpdateNotificator();

  public abstract VoteInteractor getVoteInteractor();

  /**
   * FilePathUtil is the second input of EditInteractorFactory's AvatarUploader.
   */
  public abstract FilePathUtil getFilePathUtil();

  public abstract ScreensCounter getScreensCounter();
}
