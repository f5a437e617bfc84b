/*
 * Builds the dependency graph of the common utilities layer. Builder takes the externally supplied
 * CommonUtilsDependencies, pairs them with a module holder and creates MyCommonUtilsComponent,
 * which wires factory objects together once in initialize. Long-lived services sit behind
 * DoubleCheck providers: each is created on first request and then shared, both with callers and
 * with every service that depends on it. A few getters call the module directly on each request.
 * Context, resources, app name, id and icon id are pulled from the dependencies only when needed,
 * through small provider adapters.
 */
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

public abstract class CommonUtilsComponent {

    /**
     * setDependencies must run before build, while the module holder falls back to a default
     * instance.
     */
    public static final class Builder {
        private CommonUtilsApiModuleHolder module;
        private CommonUtilsDependencies dependencies;

        private Builder() {
        }

        /**
         * Rejects null at once through checkNotNull, so a missing value fails here with
         * NullPointerException rather than later during injection.
         */
        public final CommonUtilsComponent.Builder setDependencies(CommonUtilsDependencies dependencies) {
            this.dependencies = (CommonUtilsDependencies) dagger.internal.Preconditions.checkNotNull(dependencies);
            return this;
        }

        public final ComponentLocator build() {
            // No setter assigns module, so the first build creates the holder and later builds on
            // the same builder reuse it.
            if (this.module == null) {
                this.module = new CommonUtilsApiModuleHolder();
            }

            // Throws IllegalStateException naming CommonUtilsDependencies when setDependencies was
            // never called.
            dagger.internal.Preconditions.checkBuilderRequirement(this.dependencies, CommonUtilsDependencies.class);
            // Each build constructs a new component with its own provider objects, so memoized
            // services are shared only within one component.
            ComponentLocator component = new MyCommonUtilsComponent(this.module, this.dependencies);
            // Registered so that code without injection (locale, dark mode) reaches this graph.
            ComponentLocator.INSTANCE.setAppComponentProvider(component);
            return component;
        }
    }

    /**
     * Builder's constructor is private, so builder().setDependencies(deps).build() is the path to
     * a component.
     */
    public static CommonUtilsComponent.Builder builder() {
        return new Builder();
    }

    /**
     * Concrete graph: the provider fields are assigned only in initialize and are not reassigned
     * afterwards.
     */
    private static final class MyCommonUtilsComponent extends ComponentLocator {
        /**
         * Providers wrapped in DoubleCheck keep their first result; the plain ones (resources, app
         * name, id, icon id, app config, dark mode config, context) call through on every get().
         */
        private dagger.internal.Provider dispatcherProvider;
        private dagger.internal.Provider appScopeProvider;
        private dagger.internal.Provider authNotificationProvider;
        private dagger.internal.Provider screensCounterProvider;
        private dagger.internal.Provider commentCountNotificatorProvider;
        private dagger.internal.Provider profileUpdateNotificatorProvider;
        private dagger.internal.Provider resultHandlerProvider;
        private dagger.internal.Provider resourcesProvider;
        private dagger.internal.Provider activitiesWatcherProvider;
        private dagger.internal.Provider viewContextProvider;
        private dagger.internal.Provider resourceManagerProvider;
        private dagger.internal.Provider eventMediatorProvider;
        private dagger.internal.Provider appNameProvider;
        private dagger.internal.Provider appConfigProvider;
        private dagger.internal.Provider appIdProvider;
        private dagger.internal.Provider appIconIdProvider;
        private dagger.internal.Provider appTypeHolderProvider;
        private dagger.internal.Provider darkModeConfigProvider;
        private dagger.internal.Provider darkModeDetectorProvider;
        private dagger.internal.Provider contextProvider;
        private dagger.internal.Provider languageManagerProvider;
        private dagger.internal.Provider lifecycleObserverProvider;
        private dagger.internal.Provider contentBlockerProvider;
        private dagger.internal.Provider loggerProvider;

        private final MyCommonUtilsComponent component = this;
        private final CommonUtilsApiModuleHolder module;
        private final CommonUtilsDependencies dependencies;

        /**
         * Order matters: a factory captures the provider references it is given when it is
         * created, so a provider field assigned later would be passed in as null.
         */
        private void initialize(final CommonUtilsApiModuleHolder module, final CommonUtilsDependencies dependencies) {
            // dispatcherProvider is assigned inside the argument list, before
            // CoroutineScopesProvider captures it. One DispatcherProvider is then shared by the
            // app scope, auth, screens counter, comment count, profile update and result handler
            // services.
            this.appScopeProvider = dagger.internal.DoubleCheck.provider(CoroutineScopesProvider.create(module,
                    this.dispatcherProvider = dagger.internal.DoubleCheck.provider(DispatchersProvider.create(module))));
            this.authNotificationProvider = dagger.internal.DoubleCheck.provider(AuthNotificationProvider.create(module, this.dispatcherProvider));
            this.screensCounterProvider = dagger.internal.DoubleCheck.provider(ScreensCounterProvider.create(module, this.dispatcherProvider));
            this.commentCountNotificatorProvider = dagger.internal.DoubleCheck.provider(CommentCountNotificatorProvider.create(module, this.dispatcherProvider));
            this.profileUpdateNotificatorProvider = dagger.internal.DoubleCheck.provider(ProfileUpdateNotificatorProvider.create(module, this.dispatcherProvider));
            this.resultHandlerProvider = dagger.internal.DoubleCheck.provider(ResultHandlerProvider.create(module, this.dispatcherProvider));
            // Not memoized: every get() reads getResources from the dependencies again and
            // null-checks it.
            this.resourcesProvider = new MyCommonUtilsComponent.ResourcesProvider(dependencies);
            // activitiesWatcherProvider is created inside this call. The same memoized watcher
            // later feeds the content blocker and logger and is returned by getActivitiesWatcher,
            // so all of them see one instance.
            this.viewContextProvider = dagger.internal.DoubleCheck.provider(ViewContextProvider.create(module,
                    this.activitiesWatcherProvider = dagger.internal.DoubleCheck.provider(ActivitiesWatcherProvider.create(module))));
            this.resourceManagerProvider = dagger.internal.DoubleCheck.provider(ResourceManagerProvider.create(module, this.resourcesProvider, this.viewContextProvider));
            this.eventMediatorProvider = dagger.internal.DoubleCheck.provider(EventMediatorProvider.create(module));
            // appIdProvider is assigned inside this call so the app type holder line can reuse
            // it: the app type is mapped from the app id.
            this.appConfigProvider = AppConfigProvider.create(module,
                    this.appIdProvider = new MyCommonUtilsComponent.AppIdProvider(dependencies));
            // Name and icon id adapters are plain, but appTypeHolderProvider below is memoized, so
            // they and the app config are read only when the holder is first built.
            this.appNameProvider = new MyCommonUtilsComponent.AppNameProvider(dependencies);
            this.appIconIdProvider = new MyCommonUtilsComponent.AppIconIdProvider(dependencies);
            this.appTypeHolderProvider = dagger.internal.DoubleCheck.provider(AppTypeHolderProvider.create(module, this.appConfigProvider,
                    this.appNameProvider, this.appIdProvider, this.appIconIdProvider));
            // The config factory is not wrapped, but because the detector is memoized the config
            // is requested once, on the first detector lookup.
            this.darkModeDetectorProvider = dagger.internal.DoubleCheck.provider(DarkModeProvider.create(module,
                    this.darkModeConfigProvider = DarkModeConfigProvider.create(module)));
            // Context is read from the dependencies when the locale manager is first created, not
            // when the component is constructed.
            this.languageManagerProvider = dagger.internal.DoubleCheck.provider(LanguageProvider.create(module,
                    this.contextProvider = new MyCommonUtilsComponent.ContextProvider(dependencies)));
            // Uses eventMediatorProvider from a few steps earlier, so the observer and
            // getEventMediator share one mediator.
            this.lifecycleObserverProvider = dagger.internal.DoubleCheck.provider(LifecycleObserverProvider.create(module, this.eventMediatorProvider));
            this.contentBlockerProvider = dagger.internal.DoubleCheck.provider(ContentBlockerProvider.create(module, this.activitiesWatcherProvider));
            // The logger receives the shared activities watcher and the memoized app scope, the
            // same scope that getCoroutineDispatchers returns.
            this.loggerProvider = dagger.internal.DoubleCheck.provider(LoggerProvider.create(module, this.activitiesWatcherProvider, this.appScopeProvider));
        }

        @Override
        public ImageUploader getUploadManager() {
            // Not memoized: each call asks the module for an uploader and reads the context again,
            // failing with NullPointerException if getContext returns null.
            return UploadManagerProvider.provideUploadManager(this.module,
                    (Context) dagger.internal.Preconditions.checkNotNullFromComponent(this.dependencies.getContext()));
        }

        @Override
        public ProfileUpdateNotifier getProfileUpdateNotificator() {
            // The first call builds the notifier with the shared DispatcherProvider; later calls
            // return that same object.
            return (ProfileUpdateNotifier) this.profileUpdateNotificatorProvider.get();
        }

        @Override
        public DeviceShakeDetector getShakeDetector() {
            // The detector comes from a new module call each time, but the AppScopeProvider passed
            // in is the shared memoized one.
            return ShakeDetectorProvider.provideShakeDetector(this.module,
                    (Context) dagger.internal.Preconditions.checkNotNullFromComponent(this.dependencies.getContext()),
                    (AppScopeProvider) this.appScopeProvider.get());
        }

        @Override
        public LocaleManager getLanguageManager() {
            return (LocaleManager) this.languageManagerProvider.get();
        }

        @Override
        public AppLifecycleObserver getLifecycleObserver() {
            // Returns the memoized observer that was wired to the shared event mediator.
            return (AppLifecycleObserver) this.lifecycleObserverProvider.get();
        }

        @Override
        public LoggerInitializer getLogger() {
            return (LoggerInitializer) this.loggerProvider.get();
        }

        @Override
        public AppScopeProvider getCoroutineDispatchers() {
            // Despite the getter name, returns the memoized AppScopeProvider, not the
            // DispatcherProvider from getDispatcherProvider.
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
            // Each call passes in a date formatter freshly obtained from the module, not one
            // cached by the component.
            return ImageLoaderProvider.provideImageLoader(this.module,
                    (Context) dagger.internal.Preconditions.checkNotNullFromComponent(this.dependencies.getContext()),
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
            // Calls the module on every request, the same path getImageLoader uses for its
            // formatter.
            return DateFormatterProvider.provideDateFormatter(this.module);
        }

        @Override
        public DispatcherProvider getDispatcherProvider() {
            // Returns the same instance that the notifier, counter, auth and result handler
            // providers received in initialize.
            return (DispatcherProvider) this.dispatcherProvider.get();
        }

        @Override
        public TransfersUtil getUtilities() {
            // Module call on every request; UtilitiesProvider null-checks the result.
            return UtilitiesProvider.provideUtilities(this.module);
        }

        @Override
        public ScreensCounter getScreensCounter() {
            return (ScreensCounter) this.screensCounterProvider.get();
        }

        @Override
        public FilePathUtil getAppUtilities() {
            // Reads the context from the dependencies again on every call and null-checks both it
            // and the module's result.
            return AppUtilitiesProvider.provideAppUtilities(this.module,
                    (Context) dagger.internal.Preconditions.checkNotNullFromComponent(this.dependencies.getContext()));
        }

        @Override
        public AuthorizedStatusInteractor getAuthNotification() {
            return (AuthorizedStatusInteractor) this.authNotificationProvider.get();
        }

        /**
         * The fields are set before initialize so that the getters can rely on module and
         * dependencies; initialize itself uses the parameters.
         */
        private MyCommonUtilsComponent(final CommonUtilsApiModuleHolder module, final CommonUtilsDependencies dependencies) {
            this.module = module;
            this.dependencies = dependencies;
            this.initialize(module, dependencies);
        }

        private static final class ResourcesProvider implements dagger.internal.Provider {
            private final CommonUtilsDependencies dependencies;

            ResourcesProvider(CommonUtilsDependencies dependencies) {
                this.dependencies = dependencies;
            }

            @Override
            public Resources get() {
                // checkNotNullFromComponent throws NullPointerException when the dependencies
                // return null resources.
                return (Resources) dagger.internal.Preconditions.checkNotNullFromComponent(this.dependencies.getResources());
            }
        }

        private static final class AppNameProvider implements dagger.internal.Provider {
            private final CommonUtilsDependencies dependencies;

            AppNameProvider(CommonUtilsDependencies dependencies) {
                this.dependencies = dependencies;
            }

            @Override
            public String get() {
                // Same null check as for resources; the app name is read again on each get().
                return (String) dagger.internal.Preconditions.checkNotNullFromComponent(this.dependencies.getAppName());
            }
        }

        private static final class AppIdProvider implements dagger.internal.Provider {
            private final CommonUtilsDependencies dependencies;

            AppIdProvider(CommonUtilsDependencies dependencies) {
                this.dependencies = dependencies;
            }

            @Override
            public String get() {
                // The app id feeds both the app config factory and the app type holder factory
                // through this one adapter.
                return (String) dagger.internal.Preconditions.checkNotNullFromComponent(this.dependencies.getAppId());
            }
        }

        private static final class AppIconIdProvider implements dagger.internal.Provider {
            private final CommonUtilsDependencies dependencies;

            AppIconIdProvider(CommonUtilsDependencies dependencies) {
                this.dependencies = dependencies;
            }

            @Override
            public Integer get() {
                // No null check is needed because getAppIconId returns a primitive int, which is
                // boxed to Integer here.
                return this.dependencies.getAppIconId();
            }
        }

        private static final class ContextProvider implements dagger.internal.Provider {
            private final CommonUtilsDependencies dependencies;

            ContextProvider(CommonUtilsDependencies dependencies) {
                this.dependencies = dependencies;
            }

            @Override
            public Context get() {
                // Serves the locale manager factory; each get() reads getContext again and
                // null-checks it.
                return (Context) dagger.internal.Preconditions.checkNotNullFromComponent(this.dependencies.getContext());
            }
        }
    }
}
