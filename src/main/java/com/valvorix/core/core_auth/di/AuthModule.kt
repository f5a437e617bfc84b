/*
 * Supplies the auth feature's Dagger bindings, turning services resolved from the component's
 * graph into repositories, interactors and per-screen state holders. Repositories wrap the network
 * and Google sign-in sources together with a ResultCatcher. Interactors are built on top of those
 * repositories. AuthInteractor combines the repository, Firebase source, user settings,
 * subscription interactors and event mediator. Every provider is @Singleton, so each object is
 * created once per AuthComponent and shared by all fragments that component injects, including the
 * screen state holders.
 */
package com.valvorix.core.core_auth.di

import android.content.Context
import androidx.core.app.NotificationManagerCompat
import com.valvorix.common.common_bl.subscriptions.domain.GetSubscriptionProfileIdInteractor
import com.valvorix.common.common_bl.user.domain.AddPremiumForCurrentUserInteractor
import com.valvorix.common.common_utils.auth.notification.AuthorizedStatusInteractor
import com.valvorix.common.common_utils.coroutines.AppScopeProvider
import com.valvorix.common.common_utils.coroutines.DispatcherProvider
import com.valvorix.common.common_utils.date.DateFormatter
import com.valvorix.common.common_utils.event_mediator.EventMediator
import com.valvorix.common.common_utils.resource_manager.ResourceManager
import com.valvorix.common.common_utils.result_handler.ResultCatcher
import com.valvorix.common.common_utils.ui.activities_watcher.ActivitiesWatcher
import com.valvorix.core.analytics.core_analytics_api.domain.AnalyticsTracker
import com.valvorix.core.core_auth.data.firebase.AuthFirebaseSource
import com.valvorix.core.core_auth.data.firebase.FirebaseAuthServicesImpl
import com.valvorix.core.core_auth.data.repository.auth.AuthRepositoryImpl
import com.valvorix.core.core_auth.data.repository.auth.GoogleAuthRepositoryImpl
import com.valvorix.core.core_auth.domain.interactor.analytics.AuthAnalyticsInteractorImpl
import com.valvorix.core.core_auth.domain.interactor.analytics.AnalyticsInteractor
import com.valvorix.core.core_auth.domain.interactor.auth.AddEmailToAuthAccountInteractor
import com.valvorix.core.core_auth.domain.interactor.auth.AuthInteractor
import com.valvorix.core.core_auth.domain.interactor.auth.AuthInteractorImpl
import com.valvorix.core.core_auth.domain.interactor.auth.AuthRepositoryInteractor
import com.valvorix.core.core_auth.domain.interactor.auth.GoogleAuthSignInInteractorImpl
import com.valvorix.core.core_auth.domain.interactor.auth.GoogleAuthTokenInteractor
import com.valvorix.core.core_auth.domain.interactor.auth.GoogleAuthTokenInteractorImpl
import com.valvorix.core.core_auth.domain.interactor.auth.GoogleSignInInteractor
import com.valvorix.core.core_auth.domain.interactor.validator.AuthValidatorImpl
import com.valvorix.core.core_auth.domain.interactor.validator.AuthValidatorInteractor
import com.valvorix.core.core_auth.domain.repository.AuthRepository
import com.valvorix.core.core_auth.domain.repository.GoogleAuthRepository
import com.valvorix.core.core_auth.presentation.screen.email_verification.state.EmailVerificationState
import com.valvorix.core.core_auth.presentation.screen.reset_password.ResetPasswordState
import com.valvorix.core.core_auth.presentation.screen.sign_in.SignInStateReducer
import com.valvorix.core.core_auth.presentation.screen.sign_up.ProfileSignUpStateReducer
import com.valvorix.core.core_network.source.AuthNetworkSource
import com.valvorix.core.core_settings.data.user.UserSettingsDataSource
import com.valvorix.firebase.domain.FirebaseService
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
class AuthModule {

    /**
     * Supplies the AddEmailToAuthAccountInteractor binding as an adapter over the shared
     * AuthRepository; the method name does not match the type it binds.
     */
    @Provides
    @Singleton
    fun provideAuthInteractor(repository: AuthRepository): AddEmailToAuthAccountInteractor {
        return AuthRepositoryInteractor(repository)
    }

    /**
     * Wraps the AnalyticsTracker so that auth code logs through AnalyticsInteractor instead of
     * calling the tracker directly.
     */
    @Provides
    @Singleton
    fun provideAnalyticsInteractor(
        analytics: AnalyticsTracker,
    ): AnalyticsInteractor {
        return AuthAnalyticsInteractorImpl(analytics)
    }

    /**
     * Builds the main AuthInteractor. Dagger resolves each parameter from this module or from the
     * component's dependencies, while the notification manager is derived here from the context
     * rather than injected.
     */
    @Provides
    @Singleton
    fun provideAuthInteractorImpl(
        context: Context,
        dispatcherProvider: DispatcherProvider,
        userDataLocalSource: UserSettingsDataSource,
        authRepository: AuthRepository,
        authorizedStatusInteractor: AuthorizedStatusInteractor,
        firebaseAuthServices: AuthFirebaseSource,
        getSubscriptionProfileIdInteractor: GetSubscriptionProfileIdInteractor,
        addPremiumForCurrentUserInteractor: AddPremiumForCurrentUserInteractor,
        appScopeProvider: AppScopeProvider,
        eventMediator: EventMediator,
    ): AuthInteractor {
        return AuthInteractorImpl(
            notificationManager = NotificationManagerCompat.from(context),
            userDataLocalSource = userDataLocalSource,
            authRepository = authRepository,
            authorizedStatusInteractor = authorizedStatusInteractor,
            firebaseAuthServices = firebaseAuthServices,
            dispatcherProvider = dispatcherProvider,
            getSubscriptionProfileIdInteractor = getSubscriptionProfileIdInteractor,
            addPremiumForCurrentUserInteractor = addPremiumForCurrentUserInteractor,
            appScopeProvider = appScopeProvider,
            eventMediator = eventMediator,
        )
    }

    /**
     * The repository reaches the network through authNetworkSource, with the ResultCatcher passed
     * along for handling call results.
     */
    @Provides
    @Singleton
    fun provideAuthRepository(
        authNetworkSource: AuthNetworkSource,
        resultHandler: ResultCatcher,
    ): AuthRepository {
        return AuthRepositoryImpl(
            authNetworkSource = authNetworkSource,
            resultHandler = resultHandler
        )
    }

    @Provides
    @Singleton
    fun provideAuthValidator(): AuthValidatorInteractor {
        return AuthValidatorImpl()
    }

    @Provides
    @Singleton
    fun provideFirebaseAuthServices(context: Context, firebaseProvider: FirebaseService): AuthFirebaseSource {
        return FirebaseAuthServicesImpl(context, firebaseProvider)
    }

    /**
     * Built from the application context, the ActivitiesWatcher and the ResultCatcher.
     */
    @Provides
    @Singleton
    fun provideGoogleAuthRepository(
        applicationContext: Context,
        dispatcherProvider: DispatcherProvider,
        activitiesWatcher: ActivitiesWatcher,
        resultHandler: ResultCatcher,
    ): GoogleAuthRepository {
        return GoogleAuthRepositoryImpl(
            appContext = applicationContext,
            activitiesWatcher = activitiesWatcher,
            resultHandler = resultHandler,
        )
    }

    @Provides
    @Singleton
    fun provideGoogleAuthSignInInteractor(repository: GoogleAuthRepository): GoogleSignInInteractor {
        return GoogleAuthSignInInteractorImpl(repository)
    }

    @Provides
    @Singleton
    fun provideGoogleAuthTokenInteractor(repository: GoogleAuthRepository): GoogleAuthTokenInteractor {
        return GoogleAuthTokenInteractorImpl(repository)
    }

    /**
     * Screen state holders are singletons as well, so a state object outlives any single fragment
     * and is reused whenever a screen is injected again through the same component.
     */
    @Provides
    @Singleton
    fun provideEmailVerificationState(
        dateFormat: DateFormatter,
        resourceManager: ResourceManager,
    ): EmailVerificationState {
        // Only the email-verification state needs date formatting and string resources.
        return EmailVerificationState(dateFormat, resourceManager)
    }

    @Provides
    @Singleton
    fun provideResetPasswordState(): ResetPasswordState {
        return ResetPasswordState()
    }

    @Provides
    @Singleton
    fun provideSignInState(): SignInStateReducer {
        return SignInStateReducer()
    }

    @Provides
    @Singleton
    fun provideSignUpState(): ProfileSignUpStateReducer {
        return ProfileSignUpStateReducer()
    }
}
