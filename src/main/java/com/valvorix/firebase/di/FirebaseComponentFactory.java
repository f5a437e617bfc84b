/*
 * Assembles the Firebase object graph by hand. The builder requires a FirebaseDependencies,
 * defaults the FirebaseModule and creates FirebaseComponentImpl, whose initialize wires small
 * providers that read values from the dependencies on demand. FirebaseService comes from one
 * cached provider chain. FirebaseInitUseCase is instead assembled fresh on each request from the
 * module and a newly made options provider.
 */
package com.valvorix.firebase.di;

import android.content.Context;

import com.valvorix.common.common_models.domain.app_initialize.AppInitialData;
import com.valvorix.common.common_utils.common_app.app_type_holder.AppTypeHolder;
import com.valvorix.firebase.domain.FirebaseInitUseCase;
import com.valvorix.firebase.domain.FirebaseOptionsProvider;
import com.valvorix.firebase.domain.FirebaseService;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public abstract class FirebaseComponentFactory {
    public static FirebaseComponentBuilder builder() {
        return new FirebaseComponentBuilder();
    }

    /**
     * Holds the module and dependencies for its whole lifetime. Its getters either use the
     * providers wired in initialize or build objects directly.
     */
    private static final class FirebaseComponentImpl extends FirebaseDaggerComponent {
        private final FirebaseComponentImpl firebaseComponentImpl = this;

        private Provider appTypeHolderProvider;

        private Provider appInitializeProvider;

        private Provider contextProvider;

        private Provider appInfoProvider;

        private Provider firebaseRepositoryProvider;

        private final FirebaseModule appModule;

        private final FirebaseDependencies appDependencies;

        /**
         * Builds a new FirebaseOptionsProvider on each call, separate from the one created inside
         * the service chain.
         */
        private FirebaseOptionsProvider createAppInfo() {
            return AppInfoFactory.provideAppInfo(appModule, Preconditions.checkNotNullFromComponent(appDependencies.getAppTypeHolder()));
        }

        /**
         * Order matters: the three leaf providers must exist before AppInfoFactory.create and
         * FirebaseRepositoryFactory.create capture them. Those factories keep the references they
         * are given, so a null passed here would fail only later, in get().
         */
        private void initialize(FirebaseModule firebaseModule, FirebaseDependencies firebaseDependencies) {
            appInitializeProvider = new AppInitializeProvider(firebaseDependencies);
            contextProvider = new ContextProvider(firebaseDependencies);
            appTypeHolderProvider = new AppTypeHolderProvider(firebaseDependencies);
            appInfoProvider = AppInfoFactory.create(firebaseModule, appTypeHolderProvider);
            // DoubleCheck.provider memoizes the factory: the first getFirebaseService call builds
            // the service, along with one options provider, and later calls return that same
            // instance.
            firebaseRepositoryProvider = DoubleCheck.provider(FirebaseRepositoryFactory.create(firebaseModule, appInitializeProvider, contextProvider, appInfoProvider, appTypeHolderProvider));
        }

        @Override
        public FirebaseService getFirebaseService() {
            return (FirebaseService) firebaseRepositoryProvider.get();
        }

        @Override
        public FirebaseInitUseCase getFirebaseInitUseCase() {
            // Each call creates a new use case; nothing here caches it.
            return FirebaseInitUseCaseFactory.provideInitUseCase(appModule, createAppInfo());
        }

        private FirebaseComponentImpl(FirebaseModule firebaseModule, FirebaseDependencies appDependencies2) {
            appModule = firebaseModule;
            appDependencies = appDependencies2;
            initialize(firebaseModule, appDependencies2);
        }

        /**
         * Reads the dependency on each get() and throws NullPointerException if it returned null.
         * The other two leaf providers below follow the same pattern.
         */
        private static final class AppInitializeProvider implements Provider<AppInitialData> {
            private final FirebaseDependencies appDependencies;

            AppInitializeProvider(FirebaseDependencies firebaseDependencies) {
                appDependencies = firebaseDependencies;
            }

            @Override
            public AppInitialData get() {
                return (AppInitialData) Preconditions.checkNotNullFromComponent(appDependencies.getAppInitializeProvider());
            }
        }

        private static final class AppTypeHolderProvider implements Provider<AppTypeHolder> {
            private final FirebaseDependencies appDependencies;

            AppTypeHolderProvider(FirebaseDependencies firebaseDependencies) {
                appDependencies = firebaseDependencies;
            }

            @Override
            public AppTypeHolder get() {
                return (AppTypeHolder) Preconditions.checkNotNullFromComponent(appDependencies.getAppTypeHolder());
            }
        }

        private static final class ContextProvider implements Provider<Context> {
            private final FirebaseDependencies appDependencies;

            ContextProvider(FirebaseDependencies firebaseDependencies) {
                appDependencies = firebaseDependencies;
            }

            @Override
            public Context get() {
                return (Context) Preconditions.checkNotNullFromComponent(appDependencies.getContext());
            }
        }
    }

    public static final class FirebaseComponentBuilder {
        private FirebaseDependencies appDependencies;
        private FirebaseModule appModule;

        private FirebaseComponentBuilder() {
        }

        /**
         * Throws IllegalStateException if setAppDependencies was never called. A missing module is
         * instead replaced by a default FirebaseModule.
         */
        public FirebaseDaggerComponent build() {
            if (appModule == null) {
                appModule = new FirebaseModule();
            }
            Preconditions.checkBuilderRequirement(appDependencies, FirebaseDependencies.class);
            return new FirebaseComponentImpl(appModule, appDependencies);
        }

        public FirebaseComponentBuilder setAppDependencies(FirebaseDependencies firebaseDependencies) {
            // Rejects null immediately, so the check in build fails only when this setter was
            // skipped.
            appDependencies = (FirebaseDependencies) Preconditions.checkNotNull(firebaseDependencies);
            return this;
        }
    }
}
