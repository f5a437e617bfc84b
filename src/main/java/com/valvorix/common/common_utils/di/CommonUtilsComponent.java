package com.valvorix.common.common_utils.di;

import android.content.Context;
import android.content.res.Resources;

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

/**
 * Entry point for the common utilities graph. builder() returns a Builder whose build() hands back
 * the concrete component typed as ComponentLocator.
 */
public abstract class CommonUtilsComponent {

    public static final class Builder {
        private CommonUtilsApiModuleHolder module;
        private CommonUtilsDependencies dependencies;

        private Builder() {
        }

        /**
         * Returns this so the call can chain straight into build().
         */
        public final CommonUtilsComponent.Builder setDependencies(CommonUtilsDependencies dependencies) {
            this.dependencies = (CommonUtilsDependencies) dagger.internal.f.b(dependencies);
            return this;
        }

        /**
         * module is assigned only here, so each build creates a new CommonUtilsApiModuleHolder.
         */
        public final ComponentLocator build() {
            if (this.module == null) {
                this.module = new CommonUtilsApiModuleHolder();
            }

            // The component keeps these dependencies for every Context, Resources and app identity
            // lookup.
            dagger.internal.f.a(this.dependencies, CommonUtilsDependencies.class);
            return new MyCommonUtilsComponent(this.module, this.dependencies);
        }
    }

    public static CommonUtilsComponent.Builder builder() {
        return new Builder();
    }

    /**
     * Provider fields are set once, in initialize, and the constructor runs initialize last, so
     * the getters only read them.
     */
    private static final class MyCommonUtilsComponent extends ComponentLocator {
        private dagger.internal.g dispatcherProvider;
        private dagger.internal.g appScopeProvider;
        private dagger.internal.g authNotificationProvider;
        private dagger.internal.g screensCounterProvider;
        private dagger.internal.g commentCountNotificatorProvider;
        private dagger.internal.g profileUpdateNotificatorProvider;
        private dagger.internal.g resultHandlerProvider;
        private dagger.internal.g resourcesProvider;
        private dagger.internal.g activitiesWatcherProvider;
        private dagger.internal.g viewContextProvider;
        private dagger.internal.g resourceManagerProvider;
        private dagger.internal.g eventMediatorProvider;
        private dagger.internal.g appNameProvider;
        private dagger.internal.g appConfigProvider;
        private dagger.internal.g appIdProvider;
        private dagger.internal.g appIconIdProvider;
        private dagger.internal.g appTypeHolderProvider;
        private dagger.internal.g darkModeConfigProvider;
        private dagger.internal.g darkModeDetectorProvider;
        private dagger.internal.g contextProvider;
        private dagger.internal.g languageManagerProvider;
        private dagger.internal.g lifecycleObserverProvider;
        private dagger.internal.g contentBlockerProvider;
        private dagger.internal.g loggerProvider;

        private final MyCommonUtilsComponent component = this;
        private final CommonUtilsApiModuleHolder module;
        private final CommonUtilsDependencies dependencies;

        /**
         * Order matters here: a provider must be assigned before a later line passes it on.
         * Several fields are therefore assigned inside another create call's arguments.
         */
        private void initialize(final CommonUtilsApiModuleHolder module, final CommonUtilsDependencies dependencies) {
            // dispatcherProvider is assigned within this argument list before
            // CoroutineScopesProvider.create receives it. The next five lines reuse it.
            this.appScopeProvider = dagger.internal.b.c(CoroutineScopesProvider.create(module,
                    this.dispatcherProvider = dagger.internal.b.c(DispatchersProvider.create(module))));
            this.authNotificationProvider = dagger.internal.b.c(AuthNotificationProvider.create(module, this.dispatcherProvider));
            this.screensCounterProvider = dagger.internal.b.c(ScreensCounterProvider.create(module, this.dispatcherProvider));
            this.commentCountNotificatorProvider = dagger.internal.b.c(CommentCountNotificatorProvider.create(module, this.dispatcherProvider));
            this.profileUpdateNotificatorProvider = dagger.internal.b.c(ProfileUpdateNotificatorProvider.create(module, this.dispatcherProvider));
            this.resultHandlerProvider = dagger.internal.b.c(ResultHandlerProvider.create(module, this.dispatcherProvider));
            // Reads Resources from dependencies on each get. It must exist before the resource
            // manager line below.
            this.resourcesProvider = new MyCommonUtilsComponent.ResourcesProvider(dependencies);
            // activitiesWatcherProvider is assigned here, inside the argument. The content blocker
            // and logger lines below reuse it.
            this.viewContextProvider = dagger.internal.b.c(ViewContextProvider.create(module,
                    this.activitiesWatcherProvider = dagger.internal.b.c(CommonUtilsFeatureApi.create(module))));
            // Needs resourcesProvider and viewContextProvider from above. Through the view
            // context, the resource manager also depends on the activities watcher.
            this.resourceManagerProvider = dagger.internal.b.c(ResourceManagerProvider.create(module, this.resourcesProvider, this.viewContextProvider));
            this.eventMediatorProvider = dagger.internal.b.c(EventMediatorProvider.create(module));
            // appNameProvider is assigned inside this call so the app type holder line can reuse
            // it.
            this.appConfigProvider = AppConfigProvider.create(module,
                    this.appNameProvider = new MyCommonUtilsComponent.AppNameProvider(dependencies));
            this.appIdProvider = new MyCommonUtilsComponent.AppIdProvider(dependencies);
            this.appIconIdProvider = new MyCommonUtilsComponent.AppIconIdProvider(dependencies);
            // Combines config, name, id and icon id. All four providers must already be assigned
            // above.
            this.appTypeHolderProvider = dagger.internal.b.c(AppTypeHolderProvider.create(module, this.appConfigProvider,
                    this.appNameProvider, this.appIdProvider, this.appIconIdProvider));
            // darkModeConfigProvider is assigned inline, and only the dark mode detector uses it.
            this.darkModeDetectorProvider = dagger.internal.b.c(DarkModeProvider.create(module,
                    this.darkModeConfigProvider = DarkModeConfigProvider.create(module)));
            // contextProvider is assigned inline. Within initialize, only the language manager
            // uses it.
            this.languageManagerProvider = dagger.internal.b.c(LanguageProvider.create(module,
                    this.contextProvider = new MyCommonUtilsComponent.ContextProvider(dependencies)));
            // Depends on eventMediatorProvider, which is assigned earlier in this method.
            this.lifecycleObserverProvider = dagger.internal.b.c(CommonUtilsSettingsApi.create(module, this.eventMediatorProvider));
            this.contentBlockerProvider = dagger.internal.b.c(CommonUtilsApiModule.create(module, this.activitiesWatcherProvider));
            // Needs both the watcher and the app scope provider. Moving this line above either
            // assignment would pass null.
            this.loggerProvider = dagger.internal.b.c(LoggerProvider.create(module, this.activitiesWatcherProvider, this.appScopeProvider));
        }

        /**
         * Like getShakeDetector, getImageLoader, getDateFormatter, getUtilities and
         * getAppUtilities, this calls the module on every request instead of reading a stored
         * provider.
         */
        @Override
        public ImageUploader getUploadManager() {
            return UploadManagerProvider.provideUploadManager(this.module,
                    (Context) dagger.internal.f.d(this.dependencies.getContext()));
        }

        @Override
        public ProfileUpdateNotifier getProfileUpdateNotificator() {
            return (ProfileUpdateNotifier) this.profileUpdateNotificatorProvider.get();
        }

        @Override
        public DeviceShakeDetector getShakeDetector() {
            // Mixes a fresh module call with the value of the stored app scope provider.
            return ShakeDetectorProvider.provideShakeDetector(this.module,
                    (Context) dagger.internal.f.d(this.dependencies.getContext()),
                    (AppScopeProvider) this.appScopeProvider.get());
        }

        @Override
        public LocaleManager getLanguageManager() {
            return (LocaleManager) this.languageManagerProvider.get();
        }

        @Override
        public AppLifecycleObserver getLifecycleObserver() {
            return (AppLifecycleObserver) this.lifecycleObserverProvider.get();
        }

        @Override
        public LoggerInitializer getLogger() {
            return (LoggerInitializer) this.loggerProvider.get();
        }

        @Override
        public AppScopeProvider getCoroutineDispatchers() {
            return (AppScopeProvider) this.appScopeProvider.get();
        }

        @Override
        public CommentCountNotificator getCommentCountNotificator() {
            return (CommentCountNotificator) this.commentCountNotificatorProvider.get();
        }

        @Override
        public ActivitiesWatcher getActivitiesWatcher() {
            return (ActivitiesWatcher) this.activitiesWatcherProvider.get();
        }

        @Override
        public DarkModeDetector getDarkModeDetector() {
            return (DarkModeDetector) this.darkModeDetectorProvider.get();
        }

        @Override
        public ContentBlocker getContentBlocker() {
            return (ContentBlocker) this.contentBlockerProvider.get();
        }

        @Override
        public GalleryUtil getImageLoader() {
            // Takes its DateFormatter straight from the module, the same source getDateFormatter
            // uses.
            return ImageLoaderProvider.provideImageLoader(this.module,
                    (Context) dagger.internal.f.d(this.dependencies.getContext()),
                    DateFormatterProvider.provideDateFormatter(this.module));
        }

        @Override
        public ResultCatcher getResultHandler() {
            return (ResultCatcher) this.resultHandlerProvider.get();
        }

        @Override
        public EventMediator getEventMediator() {
            return (EventMediator) this.eventMediatorProvider.get();
        }

        @Override
        public ResourceManager getResourceManager() {
            return (ResourceManager) this.resourceManagerProvider.get();
        }

        @Override
        public AppTypeHolder getAppTypeHolder() {
            return (AppTypeHolder) this.appTypeHolderProvider.get();
        }

        @Override
        public DateFormatter getDateFormatter() {
            return DateFormatterProvider.provideDateFormatter(this.module);
        }

        @Override
        public DispatcherProvider getDispatcherProvider() {
            return (DispatcherProvider) this.dispatcherProvider.get();
        }

        @Override
        public TransfersUtil getUtilities() {
            return UtilitiesProvider.provideUtilities(this.module);
        }

        @Override
        public ScreensCounter getScreensCounter() {
            return (ScreensCounter) this.screensCounterProvider.get();
        }

        @Override
        public FilePathUtil getAppUtilities() {
            return AppUtilitiesProvider.provideAppUtilities(this.module,
                    (Context) dagger.internal.f.d(this.dependencies.getContext()));
        }

        @Override
        public AuthorizedStatusInteractor getAuthNotification() {
            return (AuthorizedStatusInteractor) this.authNotificationProvider.get();
        }

        /**
         * module and dependencies are stored before initialize so the per-call getters can read
         * them later.
         */
        private MyCommonUtilsComponent(final CommonUtilsApiModuleHolder module, final CommonUtilsDependencies dependencies) {
            this.module = module;
            this.dependencies = dependencies;
            this.initialize(module, dependencies);
        }

        /**
         * Each adapter below exposes one dependencies getter as a provider for initialize. None of
         * them stores the value; every get reads dependencies again.
         */
        private static final class ResourcesProvider implements dagger.internal.g {
            private final CommonUtilsDependencies dependencies;

            ResourcesProvider(CommonUtilsDependencies dependencies) {
                this.dependencies = dependencies;
            }

            @Override
            public Resources get() {
                return (Resources) dagger.internal.f.d(this.dependencies.getResources());
            }
        }

        private static final class AppNameProvider implements dagger.internal.g {
            private final CommonUtilsDependencies dependencies;

            AppNameProvider(CommonUtilsDependencies dependencies) {
                this.dependencies = dependencies;
            }

            @Override
            public String get() {
                return (String) dagger.internal.f.d(this.dependencies.getAppName());
            }
        }

        private static final class AppIdProvider implements dagger.internal.g {
            private final CommonUtilsDependencies dependencies;

            AppIdProvider(CommonUtilsDependencies dependencies) {
                this.dependencies = dependencies;
            }

            @Override
            public String get() {
                return (String) dagger.internal.f.d(this.dependencies.getAppId());
            }
        }

        private static final class AppIconIdProvider implements dagger.internal.g {
            private final CommonUtilsDependencies dependencies;

            AppIconIdProvider(CommonUtilsDependencies dependencies) {
                this.dependencies = dependencies;
            }

            /**
             * getAppIconId returns an int, so the value is boxed here and is never null.
             */
            @Override
            public Integer get() {
                return this.dependencies.getAppIconId();
            }
        }

        private static final class ContextProvider implements dagger.internal.g {
            private final CommonUtilsDependencies dependencies;

            ContextProvider(CommonUtilsDependencies dependencies) {
                this.dependencies = dependencies;
            }

            @Override
            public Context get() {
                return (Context) dagger.internal.f.d(this.dependencies.getContext());
            }
        }
    }
}
