package com.valvorix.features.content.feature_content_news.di;

import com.example.feature_comments_api.domain.interactor.action.SendCommentInteractor;
import com.example.feature_comments_api.domain.interactor.action.CommentActionHandler;
import com.example.feature_comments_api.domain.interactor.action.CommentActionInteractor;
import com.example.feature_comments_api.domain.interactor.analytics.CommentsAnalytics;
import com.example.feature_comments_api.domain.interactor.comments.CommentsInteractor;
import com.example.feature_complaints_core.domain.interactor.ComplaintsInteractor;
import com.valvorix.common.common_bl.admin.domain.AdminDeleteInteractor;
import com.valvorix.common.common_bl.admin.domain.AdminInteractor;
import com.valvorix.common.common_bl.admin.domain.PermanentlyBanUserInteractor;
import com.valvorix.common.common_bl.admin.domain.TemporaryBanUserInteractor;
import com.valvorix.common.common_bl.ads.domain.AdsInteractor;
import com.valvorix.common.common_bl.ads.domain.GetFooterBannerAdInteractor;
import com.valvorix.common.common_bl.ads.domain.GetHeaderBannerAdInteractor;
import com.valvorix.common.common_bl.comments.domain.CommentsRepository2;
import com.valvorix.common.common_bl.user.domain.GetCurrentUserInfoInteractor;
import com.valvorix.common.common_utils.auth.notification.AuthorizedStatusInteractor;
import com.valvorix.common.common_utils.common_app.app_type_holder.AppTypeHolder;
import com.valvorix.common.common_utils.content_blocker.ContentBlocker;
import com.valvorix.common.common_utils.coroutines.DispatcherProvider;
import com.valvorix.common.common_utils.event_mediator.EventMediator;
import com.valvorix.common.common_utils.resource_manager.ResourceManager;
import com.valvorix.common.common_utils.screens_counter.ScreensCounter;
import com.valvorix.common.common_utils.ui.comment_count_notificator.CommentCountNotificator;
import com.valvorix.core.analytics.core_analytics_api.domain.AnalyticsTracker;
import com.valvorix.core.core_ads.domain.AdsManager;
import com.valvorix.core.core_ads.presentation.AdsDelegatesProvider;
import com.valvorix.core.core_ads.presentation.control.AdsDugoutViewController;
import com.valvorix.core.core_navigation_api.AppNavigator;
import com.valvorix.core.core_settings.data.user.UserSettingsDataSource;
import com.valvorix.features.content.feature_content_core.domain.interactor.EmbedInteractor;
import com.valvorix.features.content.feature_content_core.domain.interactor.analytics.ContentAnalytics;
import com.valvorix.features.content.feature_content_core.domain.interactor.analytics.CoreAnalytics;
import com.valvorix.features.feature_vote_core.domain.interactor.VoteInteractor;
import com.valvorix.module_injector.ModuleInjector;

/**
 * Everything the news screen needs from outside. None may return null when reached.
 */
public interface ContentNewsFeatureApi extends ModuleInjector {
    GetHeaderBannerAdInteractor getHeaderBannerAdInteractor();
    GetFooterBannerAdInteractor getFooterBannerAdInteractor();
    AdsInteractor getAdsInteractor();
    CommentActionHandler getCommentActionHandler();
    SendCommentInteractor getCommentActionController();
    CommentActionInteractor getCommentActionInteractor();
    CommentsInteractor getCommentsInteractor();
    CommentsAnalytics getCommentsAnalyticsInteractor();
    AdminDeleteInteractor getAdminDeleteInteractor();
    PermanentlyBanUserInteractor getPermanentlyBanUserInteractor();
    TemporaryBanUserInteractor getTemporaryBanUserInteractor();
    AdminInteractor getAdminInteractor();
    GetCurrentUserInfoInteractor getUserDomain();
    AnalyticsTracker getAnalyticsApi();
    CoreAnalytics getCoreAnalytics();
    ContentAnalytics getContentAnalytics();
    VoteInteractor getVoteInteractor();
    EmbedInteractor getContentCoreInteractor();
    CommentCountNotificator getCommentCountNotificator();
    AppTypeHolder getAppTypeHolder();
    ContentBlocker getContentBlocker();
    AuthorizedStatusInteractor getNotificationAuth();
    ComplaintsInteractor getComplaintsInteractor();
    DispatcherProvider getCoroutines();
    ResourceManager getResourceManager();
    AppNavigator getNavigation();
    AdsDelegatesProvider getAdsPresenter();
    UserSettingsDataSource getUserSettings();
    AdsDugoutViewController getAdsControl();
    ScreensCounter getScreensCounter();
    AdsManager getAdsManager();
    CommentsRepository2 getCommentsRepository();
    EventMediator getEventMediator();
}
