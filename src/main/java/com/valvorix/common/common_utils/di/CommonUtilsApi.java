/*
 * Public surface of the common utilities graph that other modules use to obtain shared services.
 * In MyCommonUtilsComponent the uploader, shake detector, image loader, date formatter, utilities
 * and app utilities are built again on each call. Every other getter returns one memoized instance
 * per component.
 */
package com.valvorix.common.common_utils.di;

import com.valvorix.common.common_utils.auth.notification.AuthorizedStatusInteractor;
import com.valvorix.common.common_utils.common_app.app_type_holder.AppTypeHolder;
import com.valvorix.common.common_utils.content_blocker.ContentBlocker;
import com.valvorix.common.common_utils.coroutines.AppScopeProvider;
import com.valvorix.common.common_utils.coroutines.DispatcherProvider;
import com.valvorix.common.common_utils.date.DateFormatter;
import com.valvorix.common.common_utils.detectiton.dark_mode.DarkModeDetector;
import com.valvorix.common.common_utils.detectiton.shake_detector.DeviceShakeDetector;
import com.valvorix.common.common_utils.event_mediator.EventMediator;
import com.valvorix.common.common_utils.language.LocaleManager;
import com.valvorix.common.common_utils.lifecycle.AppLifecycleObserver;
import com.valvorix.common.common_utils.logger.LoggerInitializer;
import com.valvorix.common.common_utils.resource_manager.ResourceManager;
import com.valvorix.common.common_utils.result_handler.ResultCatcher;
import com.valvorix.common.common_utils.screens_counter.ScreensCounter;
import com.valvorix.common.common_utils.ui.activities_watcher.ActivitiesWatcher;
import com.valvorix.common.common_utils.ui.comment_count_notificator.CommentCountNotificator;
import com.valvorix.common.common_utils.ui.profile_update_notificator.ProfileUpdateNotifier;
import com.valvorix.common.common_utils.upload.ImageUploader;
import com.valvorix.common.common_utils.util.FilePathUtil;
import com.valvorix.common.common_utils.util.TransfersUtil;
import com.valvorix.common.common_utils.util.image.GalleryUtil;

public interface CommonUtilsApi {
    ImageUploader getUploadManager();

    ProfileUpdateNotifier getProfileUpdateNotificator();

    DeviceShakeDetector getShakeDetector();

    LocaleManager getLanguageManager();

    AppLifecycleObserver getLifecycleObserver();

    LoggerInitializer getLogger();

    /**
     * Returns an AppScopeProvider, not dispatchers; getDispatcherProvider is the source of a
     * DispatcherProvider.
     */
    AppScopeProvider getCoroutineDispatchers();

    CommentCountNotificator getCommentCountNotificator();

    ActivitiesWatcher getActivitiesWatcher();

    DarkModeDetector getDarkModeDetector();

    ContentBlocker getContentBlocker();

    /**
     * Returns a GalleryUtil, which the component builds with a date formatter that is also new on
     * each call.
     */
    GalleryUtil getImageLoader();

    ResultCatcher getResultHandler();

    EventMediator getEventMediator();

    ResourceManager getResourceManager();

    AppTypeHolder getAppTypeHolder();

    DateFormatter getDateFormatter();

    DispatcherProvider getDispatcherProvider();

    /**
     * Returns TransfersUtil, whereas getAppUtilities returns FilePathUtil; the two getters are
     * easy to confuse.
     */
    TransfersUtil getUtilities();

    ScreensCounter getScreensCounter();

    /**
     * The object comes from AppUtilitiesProvider, which rejects a null module result.
     */
    FilePathUtil getAppUtilities();

    AuthorizedStatusInteractor getAuthNotification();
}
