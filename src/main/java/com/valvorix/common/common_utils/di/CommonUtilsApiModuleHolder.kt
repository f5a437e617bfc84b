/*
 * Dagger module that wires the common utilities together. Context, Resources, the app id, the app
 * name and the icon id come from outside this module; everything else is built here from them and
 * from other provide methods. Shared inputs link the methods. DispatcherProvider feeds the scopes
 * and the notifiers. ActivitiesWatcher feeds the view context, the content blocker and the logger.
 * AppScopeProvider feeds the logger and the shake detector. EventMediator feeds the lifecycle
 * observer, and DateFormatter feeds GalleryUtil.
 */
package com.valvorix.common.common_utils.di

import android.content.Context
import android.content.res.Resources
import com.valvorix.common.common_models.domain.app.AppType
import com.valvorix.common.common_utils.auth.notification.AuthorizedStatusInteractor
import com.valvorix.common.common_utils.auth.notification.AuthorizedStatusInteractorImpl
import com.valvorix.common.common_utils.common_app.app_type_holder.AppTypeHolder
import com.valvorix.common.common_utils.common_app.app_type_holder.AppTypeMapper
import com.valvorix.common.common_utils.common_app.app_type_holder.impl.AppTypeHolderImpl
import com.valvorix.common.common_utils.content_blocker.AppContentBlockerManager
import com.valvorix.common.common_utils.content_blocker.ContentBlocker
import com.valvorix.common.common_utils.coroutines.AppCoroutineScopes
import com.valvorix.common.common_utils.coroutines.AppDispatchers
import com.valvorix.common.common_utils.coroutines.AppScopeProvider
import com.valvorix.common.common_utils.coroutines.DispatcherProvider
import com.valvorix.common.common_utils.date.DateFormatter
import com.valvorix.common.common_utils.detectiton.dark_mode.DarkModeConfig
import com.valvorix.common.common_utils.detectiton.dark_mode.DarkModeDetector
import com.valvorix.common.common_utils.detectiton.shake_detector.DeviceShakeDetector
import com.valvorix.common.common_utils.event_mediator.EventMediator
import com.valvorix.common.common_utils.event_mediator.impl.EventMediatorImpl
import com.valvorix.common.common_utils.language.LocaleManager
import com.valvorix.common.common_utils.language.LocaleManagerImpl
import com.valvorix.common.common_utils.lifecycle.AppLifecycleObserver
import com.valvorix.common.common_utils.logger.LoggerInitializer
import com.valvorix.common.common_utils.logger.LoggerServerInitializerImpl
import com.valvorix.common.common_utils.resource_manager.ResourceManager
import com.valvorix.common.common_utils.resource_manager.impl.ResourceManagerImpl
import com.valvorix.common.common_utils.result_handler.ResultCatcher
import com.valvorix.common.common_utils.result_handler.impl.ResultHandlerImpl
import com.valvorix.common.common_utils.screens_counter.ScreensCounter
import com.valvorix.common.common_utils.screens_counter.ScreensCounterImpl
import com.valvorix.common.common_utils.ui.activities_watcher.ActivitiesWatcher
import com.valvorix.common.common_utils.ui.comment_count_notificator.CommentAddedNotificationInteractorImpl
import com.valvorix.common.common_utils.ui.comment_count_notificator.CommentCountNotificator
import com.valvorix.common.common_utils.ui.profile_update_notificator.ProfileUpdateNotifier
import com.valvorix.common.common_utils.ui.profile_update_notificator.ProfileUpdatedNotificationInteractorImpl
import com.valvorix.common.common_utils.ui.view_context.ViewContextHolder
import com.valvorix.common.common_utils.upload.ImageUploader
import com.valvorix.common.common_utils.upload.MultipartImageUploader
import com.valvorix.common.common_utils.util.FilePathUtil
import com.valvorix.common.common_utils.util.TransfersUtil
import com.valvorix.common.common_utils.util.image.GalleryUtil
import dagger.Module
import dagger.Provides

/**
 * The module of CommonUtilsComponent: each provide* builds one implementation of CommonUtilsApi.
 */
@Module
class CommonUtilsApiModuleHolder {

    /**
     * No method here has a scope annotation, so each call creates a new instance; this one creates
     * a new AppDispatchers.
     */
    @Provides
    fun provideDispatchers(): DispatcherProvider = AppDispatchers()

    @Provides
    fun provideCoroutineScopes(dispatcherProvider: DispatcherProvider): AppScopeProvider =
        AppCoroutineScopes(dispatcherProvider)

    @Provides
    fun provideAuthNotification(dispatcherProvider: DispatcherProvider): AuthorizedStatusInteractor =
        AuthorizedStatusInteractorImpl(dispatcherProvider)

    @Provides
    fun provideScreensCounter(dispatcherProvider: DispatcherProvider): ScreensCounter = ScreensCounterImpl()

    @Provides
    fun provideCommentCountNotificator(dispatcherProvider: DispatcherProvider): CommentCountNotificator =
        CommentAddedNotificationInteractorImpl(dispatcherProvider)

    @Provides
    fun provideProfileUpdateNotificator(dispatcherProvider: DispatcherProvider): ProfileUpdateNotifier =
        ProfileUpdatedNotificationInteractorImpl(dispatcherProvider)

    @Provides
    fun provideResultHandler(dispatcherProvider: DispatcherProvider): ResultCatcher =
        ResultHandlerImpl(dispatcherProvider)

    @Provides
    fun provideActivitiesWatcher(): ActivitiesWatcher = ActivitiesWatcher()

    @Provides
    fun provideViewContext(activitiesWatcher: ActivitiesWatcher): ViewContextHolder =
        ViewContextHolder(activitiesWatcher)

    @Provides
    fun provideResourceManager(resources: Resources, viewContext: ViewContextHolder): ResourceManager =
        ResourceManagerImpl(resources, viewContext)

    @Provides
    fun provideEventMediator(): EventMediator = EventMediatorImpl()

    @Provides
    fun provideAppConfig(appId: String): AppType = AppTypeMapper(appId).toAppType()

    @Provides
    fun provideAppTypeHolder(appType: AppType, appName: String, appId: String, appIconId: Int): AppTypeHolder =
        AppTypeHolderImpl(appType = appType, appId = appId, appIconId = appIconId, realAppName = appName)

    @Provides
    fun provideDarkModeConfig(): DarkModeConfig = DarkModeConfig()

    @Provides
    fun provideDarkModeDetector(config: DarkModeConfig): DarkModeDetector = DarkModeDetector(config)

    @Provides
    fun provideLanguageManager(context: Context): LocaleManager = LocaleManagerImpl(context)

    @Provides
    fun provideLifecycleObserver(eventMediator: EventMediator): AppLifecycleObserver =
        AppLifecycleObserver(eventMediator)

    @Provides
    fun provideContentBlocker(activitiesWatcher: ActivitiesWatcher): ContentBlocker =
        AppContentBlockerManager(activitiesWatcher)

    @Provides
    fun provideLogger(activitiesWatcher: ActivitiesWatcher, appScopeProvider: AppScopeProvider): LoggerInitializer =
        LoggerServerInitializerImpl(activitiesWatcher, appScopeProvider)

    @Provides
    fun provideUploadManager(context: Context): ImageUploader = MultipartImageUploader(context)

    @Provides
    fun provideShakeDetector(context: Context, appScopeProvider: AppScopeProvider): DeviceShakeDetector =
        DeviceShakeDetector(context, appScopeProvider)

    @Provides
    fun provideImageLoader(context: Context, dateFormatter: DateFormatter): GalleryUtil =
        GalleryUtil(context, dateFormatter)

    @Provides
    fun provideDateFormatter(): DateFormatter = DateFormatter.FACTORY.createImpl()

    @Provides
    fun provideUtilities(): TransfersUtil = TransfersUtil()

    @Provides
    fun provideAppUtilities(context: Context): FilePathUtil = FilePathUtil(context)
}
