/*
 * Wires the profile feature's object graph by hand: each function builds one repository,
 * interactor, UI mapper, state reducer or UI controller from the arguments passed in. Data
 * sources, network sources and ResultCatcher feed the three repositories (profile, settings and
 * discussions). Those repositories feed the interactors, while ResourceManager feeds the UI
 * mappers, which in turn feed the state reducers. The module keeps no state and caches nothing, so
 * every call builds a fresh object, and sharing one instance, such as a single ProfileRepository,
 * is up to the caller. The provider of a dependency has to run before any provider that takes its
 * result.
 */
package com.valvorix.feature.feature_profile.di

import android.content.ClipboardManager
import android.content.Context
import com.valvorix.common.common_bl.subscriptions.domain.GetUserActiveSubscriptionPeriodsInteractor
import com.valvorix.common.common_models.domain.extensions.requireService
import com.valvorix.common.common_ui.presentation.mapper.subscriptions.SubscriptionTitleMapper
import com.valvorix.common.common_ui.presentation.ui_control.ComposeSnackbarUIController
import com.valvorix.common.common_utils.common_app.app_type_holder.AppTypeHolder
import com.valvorix.common.common_utils.coroutines.DispatcherProvider
import com.valvorix.common.common_utils.language.LanguageSettingsProvider
import com.valvorix.common.common_utils.resource_manager.ResourceManager
import com.valvorix.common.common_utils.result_handler.ResultCatcher
import com.valvorix.common.common_utils.upload.ImageUploader
import com.valvorix.common.common_utils.util.FilePathUtil
import com.valvorix.core.analytics.core_analytics_api.domain.AnalyticsTracker
import com.valvorix.core.core_content_subscriptions.domain.interactor.ContentSubscriptionManager
import com.valvorix.core.core_network.source.DiscussionsNetworkSource
import com.valvorix.core.core_network.source.ProfileNetworkSource
import com.valvorix.core.core_network.source.PushSettingsNetworkSource
import com.valvorix.core.core_settings.data.main_settings.MainSettingsDataSource
import com.valvorix.core.core_settings.data.network_settings.NetworkSettingsLocalSource
import com.valvorix.core.core_settings.data.user.UserSettingsDataSource
import com.valvorix.feature.feature_profile.data.repository.DiscussionsRepositoryImpl
import com.valvorix.feature.feature_profile.data.repository.ProfileRepositoryImpl
import com.valvorix.feature.feature_profile.data.repository.SettingsRepositoryImpl
import com.valvorix.feature.feature_profile.domain.interactor.analytics.AnalyticsEventInteractor
import com.valvorix.feature.feature_profile.domain.interactor.analytics.AnalyticsEventInteractorImpl
import com.valvorix.feature.feature_profile.domain.interactor.analytics.AnalyticsInteractor
import com.valvorix.feature.feature_profile.domain.interactor.analytics.AnalyticsInteractorImpl
import com.valvorix.feature.feature_profile.domain.interactor.discussions.CommentReadInteractor
import com.valvorix.feature.feature_profile.domain.interactor.discussions.DiscussionCommentsInteractor
import com.valvorix.feature.feature_profile.domain.interactor.discussions.DiscussionMainInfoInteractor
import com.valvorix.feature.feature_profile.domain.interactor.discussions.DiscussionsLoadInteractor
import com.valvorix.feature.feature_profile.domain.interactor.discussions.DiscussionsMarkReadInteractor
import com.valvorix.feature.feature_profile.domain.interactor.discussions.impl.CommentReadInteractorImpl
import com.valvorix.feature.feature_profile.domain.interactor.discussions.impl.DiscussionCommentsInteractorImpl
import com.valvorix.feature.feature_profile.domain.interactor.discussions.impl.DiscussionMainInfoInteractorImpl
import com.valvorix.feature.feature_profile.domain.interactor.discussions.impl.DiscussionsLoadInteractorImpl
import com.valvorix.feature.feature_profile.domain.interactor.discussions.impl.DiscussionsMarkReadInteractorImpl
import com.valvorix.feature.feature_profile.domain.interactor.edit.AvatarUploader
import com.valvorix.feature.feature_profile.domain.interactor.edit.EditInteractor
import com.valvorix.feature.feature_profile.domain.interactor.edit.EditUserInteractor
import com.valvorix.feature.feature_profile.domain.interactor.edit.impl.EditInteractorImpl
import com.valvorix.feature.feature_profile.domain.interactor.edit.impl.EditUserInteractorImpl
import com.valvorix.feature.feature_profile.domain.interactor.edit.impl.UploadImageInteractorImpl
import com.valvorix.feature.feature_profile.domain.interactor.hidden_settings.CheckEnabledCustomEnvInteractor
import com.valvorix.feature.feature_profile.domain.interactor.hidden_settings.CopyCurrentPushTokenInteractor
import com.valvorix.feature.feature_profile.domain.interactor.hidden_settings.GetCurrentCustomEnvInteractor
import com.valvorix.feature.feature_profile.domain.interactor.hidden_settings.GetIsAdEnabledInteractor
import com.valvorix.feature.feature_profile.domain.interactor.hidden_settings.QaEndpointInteractor
import com.valvorix.feature.feature_profile.domain.interactor.hidden_settings.SaveAdEnableStateInteractor
import com.valvorix.feature.feature_profile.domain.interactor.hidden_settings.SaveCustomEnvInteractor
import com.valvorix.feature.feature_profile.domain.interactor.hidden_settings.SetStageEndpointInteractor
import com.valvorix.feature.feature_profile.domain.interactor.hidden_settings.impl.CheckEnabledCustomEnvInteractorImpl
import com.valvorix.feature.feature_profile.domain.interactor.hidden_settings.impl.CopyCurrentPushTokenInteractorImpl
import com.valvorix.feature.feature_profile.domain.interactor.hidden_settings.impl.GetCurrentCustomEnvInteractorImpl
import com.valvorix.feature.feature_profile.domain.interactor.hidden_settings.impl.GetIsAdEnabledInteractorImpl
import com.valvorix.feature.feature_profile.domain.interactor.hidden_settings.impl.QaEndpointInteractorImpl
import com.valvorix.feature.feature_profile.domain.interactor.hidden_settings.impl.SaveAdEnableStateInteractorImpl
import com.valvorix.feature.feature_profile.domain.interactor.hidden_settings.impl.SaveCustomEnvInteractorImpl
import com.valvorix.feature.feature_profile.domain.interactor.hidden_settings.impl.SetStageEndpointInteractorImpl
import com.valvorix.feature.feature_profile.domain.interactor.rules.GetRulesUrlInteractor
import com.valvorix.feature.feature_profile.domain.interactor.rules.GetRulesUrlInteractorImpl
import com.valvorix.feature.feature_profile.domain.interactor.settings.GetSupportEmailModelInteractor
import com.valvorix.feature.feature_profile.domain.interactor.settings.GetSupportEmailModelInteractorImpl
import com.valvorix.feature.feature_profile.domain.interactor.settings.SettingsInteractor
import com.valvorix.feature.feature_profile.domain.interactor.settings.SettingsInteractorImpl
import com.valvorix.feature.feature_profile.domain.interactor.user.DeleteAccountInteractor
import com.valvorix.feature.feature_profile.domain.interactor.user.DeleteAccountInteractorImpl
import com.valvorix.feature.feature_profile.domain.interactor.user.GetUserInformationInteractor
import com.valvorix.feature.feature_profile.domain.interactor.user.GetUserInformationInteractorImpl
import com.valvorix.feature.feature_profile.domain.interactor.user.ProfileRepository
import com.valvorix.feature.feature_profile.domain.interactor.user.UserPermissionInteractor
import com.valvorix.feature.feature_profile.domain.interactor.user.UserPermissionInteractorImpl
import com.valvorix.feature.feature_profile.domain.interactor.user.UserPlanInteractor
import com.valvorix.feature.feature_profile.domain.interactor.user.UserPlanInteractorImpl
import com.valvorix.feature.feature_profile.domain.interactor.user.UserSettingsInteractor
import com.valvorix.feature.feature_profile.domain.interactor.user.UserSettingsInteractorImpl
import com.valvorix.feature.feature_profile.domain.interactor.user.UserUpdateInteractor
import com.valvorix.feature.feature_profile.domain.interactor.user.UserUpdateInteractorImpl
import com.valvorix.feature.feature_profile.domain.repository.DiscussionsRepository
import com.valvorix.feature.feature_profile.domain.repository.SettingsRepository
import com.valvorix.feature.feature_profile.presentation.screen.discussion.state.DiscussionCommentsMapper
import com.valvorix.feature.feature_profile.presentation.screen.discussion.state.DiscussionStateReducer
import com.valvorix.feature.feature_profile.presentation.screen.edit.mapper.UserEditUIMapper
import com.valvorix.feature.feature_profile.presentation.screen.edit.state.UserEditState
import com.valvorix.feature.feature_profile.presentation.screen.language.state.LanguageStateMapper
import com.valvorix.feature.feature_profile.presentation.screen.notifications.NotificationsUIMapper
import com.valvorix.feature.feature_profile.presentation.screen.notifications.state.reducer.NotificationsReducer
import com.valvorix.feature.feature_profile.presentation.screen.profile.chat_messages.mapper.ProfileChatMessagesUIMapper
import com.valvorix.feature.feature_profile.presentation.screen.profile.chat_messages.state.ProfileChatMessagesStateReducer
import com.valvorix.feature.feature_profile.presentation.screen.profile.comments.mapper.ProfileCommentsUIMapper
import com.valvorix.feature.feature_profile.presentation.screen.profile.comments.state.ProfileCommentsStateReducer
import com.valvorix.feature.feature_profile.presentation.screen.profile.info_header.mapper.UserInfoMapper
import com.valvorix.feature.feature_profile.presentation.screen.profile.info_header.state.ProfileInfoHeaderStateReducer
import com.valvorix.feature.feature_profile.presentation.screen.profile.main.ProfileMainMapper
import com.valvorix.feature.feature_profile.presentation.screen.profile.posts.mapper.UserPostsUIMapper
import com.valvorix.feature.feature_profile.presentation.screen.profile.posts.state.UserPostsState
import com.valvorix.feature.feature_profile.presentation.screen.settings.state.ProfileSettingsStateReducer
import com.valvorix.feature.feature_profile.presentation.screen.settings.ui_control.HiddenSettingRequestUIController
import com.valvorix.firebase.domain.FirebaseService

/**
 * Has no fields and no constructor arguments. Each function's output depends only on its
 * parameters, so the providers can be called in any order that supplies their inputs, and the
 * order in which they are declared here has no effect.
 */
class ProfileDiModule {

    /**
     * The return type is inferred, so callers see the concrete UserInfoMapper rather than an
     * interface. Its result is the input that provideUserInfoState needs.
     */
    fun provideUserInfoUIMapper(resourceManager: ResourceManager) =
        UserInfoMapper(resourceManager)

    /**
     * Builds the profile header reducer around the mapper from provideUserInfoUIMapper, so that
     * mapper must be built first. Passing a new mapper on each call gives reducers that share
     * nothing.
     */
    fun provideUserInfoState(userInfoUIMapper: UserInfoMapper) =
        ProfileInfoHeaderStateReducer(userInfoUIMapper)

    /**
     * Like the header mapper, this needs only ResourceManager and exposes its concrete type
     * through inference, so renaming or replacing the class changes what callers receive.
     */
    fun provideProfileMainMapper(resourceManager: ResourceManager) =
        ProfileMainMapper(resourceManager)

    /**
     * Named arguments keep the mapping right if either list is reordered. Every profile
     * interactor below takes this ProfileRepository.
     */
    fun provideProfileRepository(
        profileNetworkSource: ProfileNetworkSource,
        userDataLocalSource: UserSettingsDataSource,
        settingsLocalSource: MainSettingsDataSource,
        resultHandler: ResultCatcher,
        uploadMultipartUtility: ImageUploader
    ): ProfileRepository = ProfileRepositoryImpl(
        profileNetworkSource = profileNetworkSource,
        userDataLocalSource = userDataLocalSource,
        settingsLocalSource = settingsLocalSource,
        resultHandler = resultHandler,
        uploadMultipartUtility = uploadMultipartUtility
    )

    /**
     * Declares the GetUserInformationInteractor interface as its return type, so the Impl behind
     * it can change without touching callers. It reads only through the ProfileRepository passed
     * in.
     */
    fun provideUserAvatarInteractor(
        repository: ProfileRepository,
    ): GetUserInformationInteractor =
        GetUserInformationInteractorImpl(
            repository = repository
        )

    /**
     * The repository is the only constructor input, so passing it by position carries no risk of
     * mismatched arguments.
     */
    fun provideUserSettingsInteractor(
        repository: ProfileRepository
    ): UserSettingsInteractor =
        UserSettingsInteractorImpl(repository)

    /**
     * Takes the NotificationsUIMapper built by the provider declared just below, which therefore
     * has to run first despite its later position in the class.
     */
    fun provideNotificationsReducer(uiMapper: NotificationsUIMapper): NotificationsReducer =
        NotificationsReducer(uiMapper = uiMapper)

    /**
     * Needs only ResourceManager; the mapper it returns is the reducer's sole input.
     */
    fun provideNotificationsUIMapper(resourceManager: ResourceManager): NotificationsUIMapper =
        NotificationsUIMapper(resourceManager)

    /**
     * Wraps the posts mapper from provideUserPostsUIMapper. Both providers infer concrete return
     * types rather than declaring interfaces.
     */
    fun provideUserPostsState(userPostsUIMapper: UserPostsUIMapper) =
        UserPostsState(userPostsUIMapper)

    fun provideUserPostsUIMapper(resourceManager: ResourceManager) =
        UserPostsUIMapper(resourceManager)

    /**
     * Combines the profile repository with AppTypeHolder. The same AppTypeHolder type is also
     * taken by the subscription title mapper, the support email interactor, the rules URL
     * interactor and the chat messages mapper.
     */
    fun provideUserPermissionInteractor(
        repository: ProfileRepository,
        appTypeHolder: AppTypeHolder,
    ): UserPermissionInteractor =
        UserPermissionInteractorImpl(
            repository = repository,
            appTypeHolder = appTypeHolder
        )

    /**
     * The parameter order differs from the constructor's, which is harmless because every argument
     * is passed by name. It needs a SettingsRepository, so provideSettingsRepository has to have
     * run.
     */
    fun provideSettingsInteractor(
        contentSubscriptionManager: ContentSubscriptionManager,
        settingsRepository: SettingsRepository,
        dispatcherProvider: DispatcherProvider,
    ): SettingsInteractor =
        SettingsInteractorImpl(
            settingsRepository = settingsRepository,
            dispatcherProvider = dispatcherProvider,
            contentSubscriptionManager = contentSubscriptionManager,
        )

    /**
     * The only provider of SettingsRepository in this module. Its result feeds the settings, stage
     * endpoint, custom env, rules URL and push token interactors, so one instance can back all of
     * them.
     */
    fun provideSettingsRepository(
        settingsLocalSource: MainSettingsDataSource,
        userDataLocalSource: UserSettingsDataSource,
        pushSettingsNetworkSource: PushSettingsNetworkSource,
        networkSettingsLocalSource: NetworkSettingsLocalSource,
        dispatcherProvider: DispatcherProvider,
        languagesProvider: LanguageSettingsProvider,
        resultHandler: ResultCatcher,
        firebaseProvider: FirebaseService,
    ): SettingsRepository {
        // Several parameter names differ from the constructor's names (settingsLocalSource goes to
        // mainSettingsSource, userDataLocalSource to userDataSource, pushSettingsNetworkSource to
        // pushSettingsSource and networkSettingsLocalSource to networkSettingsSource). The named
        // arguments are the only record of which source goes where, so keep them when editing.
        return SettingsRepositoryImpl(
            mainSettingsSource = settingsLocalSource,
            userDataSource = userDataLocalSource,
            pushSettingsSource = pushSettingsNetworkSource,
            dispatcherProvider = dispatcherProvider,
            languagesProvider = languagesProvider,
            networkSettingsSource = networkSettingsLocalSource,
            resultHandler = resultHandler,
            firebaseProvider = firebaseProvider,
        )
    }

    /**
     * Reads through the same ProfileRepository as the other profile interactors; the repository is
     * its only input.
     */
    fun provideUserPlanInteractor(
        repository: ProfileRepository
    ): UserPlanInteractor =
        UserPlanInteractorImpl(repository)

    /**
     * What callers receive is a DeleteAccountInteractor, selected by that return type; it takes
     * only the ProfileRepository.
     */
    fun provideUserInteractor(
        repository: ProfileRepository
    ): DeleteAccountInteractor =
        DeleteAccountInteractorImpl(repository)

    /**
     * Takes the SubscriptionTitleMapper returned by provideSubscriptionsMapper, declared just
     * below. Only the parameter's type matters to the call, not its name.
     */
    fun provideSettingsState(premiumSubscriptionSettingsUIMapper: SubscriptionTitleMapper): ProfileSettingsStateReducer =
        ProfileSettingsStateReducer(premiumSubscriptionSettingsUIMapper)

    /**
     * Takes ResourceManager and AppTypeHolder, both by name, and declares SubscriptionTitleMapper
     * as its return type.
     */
    fun provideSubscriptionsMapper(
        resourceManager: ResourceManager,
        appTypeHolder: AppTypeHolder
    ): SubscriptionTitleMapper =
        SubscriptionTitleMapper(
            resourceManager = resourceManager,
            appTypeHolder = appTypeHolder
        )

    /**
     * qaEndpointUrl is a bare String, as are stageEndpointUrl and prodBaseUrl below, so the
     * compiler cannot tell the three apart. Passing the wrong URL to a provider compiles without
     * complaint.
     */
    fun provideQaEndpointInteractor(qaEndpointUrl: String): QaEndpointInteractor {
        // The string is the only constructor input, passed by position, and nothing here checks it
        // for emptiness or format.
        return QaEndpointInteractorImpl(qaEndpointUrl)
    }

    /**
     * Pairs the stage URL with the settings repository, whereas the QA interactor above gets its
     * URL alone.
     */
    fun provideSetStageEndpointInteractor(
        stageEndpointUrl: String,
        settingsRepository: SettingsRepository,
    ): SetStageEndpointInteractor {
        return SetStageEndpointInteractorImpl(
            stageEndpointUrl = stageEndpointUrl,
            settingsRepository = settingsRepository,
        )
    }

    /**
     * Takes only the settings repository. Unlike the two custom env readers that follow, it
     * receives no base URL.
     */
    fun provideSaveCustomEnvInteractor(
        settingsRepository: SettingsRepository,
    ): SaveCustomEnvInteractor {
        return SaveCustomEnvInteractorImpl(
            settingsRepository = settingsRepository,
        )
    }

    /**
     * Takes the same two inputs, prodBaseUrl and the settings repository, as
     * provideCheckEnabledCustomEnvInteractor below, each passed by name.
     */
    fun provideGetCurrentCustomEnvInteractor(
        prodBaseUrl: String,
        settingsRepository: SettingsRepository,
    ): GetCurrentCustomEnvInteractor {
        return GetCurrentCustomEnvInteractorImpl(
            prodBaseUrl = prodBaseUrl,
            settingsRepository = settingsRepository,
        )
    }

    /**
     * Mirrors the provider above in its inputs; only the interface and Impl it builds differ.
     */
    fun provideCheckEnabledCustomEnvInteractor(
        prodBaseUrl: String,
        settingsRepository: SettingsRepository,
    ): CheckEnabledCustomEnvInteractor {
        return CheckEnabledCustomEnvInteractorImpl(
            prodBaseUrl = prodBaseUrl,
            settingsRepository = settingsRepository,
        )
    }

    /**
     * Another single-argument interactor over the ProfileRepository, passed by position.
     */
    fun provideUserUpdateInteractor(
        repository: ProfileRepository
    ): UserUpdateInteractor =
        UserUpdateInteractorImpl(repository)

    /**
     * Built like the update interactor above, from the ProfileRepository alone.
     */
    fun provideEditUserInteractor(
        repository: ProfileRepository
    ): EditUserInteractor =
        EditUserInteractorImpl(repository)

    /**
     * Declares the AvatarUploader interface even though the class it builds is
     * UploadImageInteractorImpl. FilePathUtil is its only input besides the repository.
     */
    fun provideUploadImageInteractor(
        repository: ProfileRepository,
        filePathUtil: FilePathUtil
    ): AvatarUploader =
        UploadImageInteractorImpl(
            repository = repository,
            filePathUtil = filePathUtil
        )

    /**
     * The edit interactor needs only the ProfileRepository, passed by name.
     */
    fun provideEditInteractor(repository: ProfileRepository): EditInteractor =
        EditInteractorImpl(repository = repository)

    /**
     * Wraps the mapper from provideUserEditUIMapper. A separate call there yields a separate
     * mapper, so pass the instance meant to be shared.
     */
    fun provideUserEditState(userEditUIMapper: UserEditUIMapper): UserEditState =
        UserEditState(userEditUIMapper = userEditUIMapper)

    /**
     * Has no dependencies, so every call returns an independent mapper.
     */
    fun provideUserEditUIMapper(): UserEditUIMapper =
        UserEditUIMapper()

    /**
     * The tracker arrives as analytics and is passed as analyticsTracker. The event interactor
     * below is built from the same kind of argument in the same way.
     */
    fun provideAnalyticsInteractor(
        analytics: AnalyticsTracker
    ): AnalyticsInteractor =
        AnalyticsInteractorImpl(
            analyticsTracker = analytics
        )

    /**
     * Shares nothing with the interactor above except what the caller passes; each call builds its
     * own instance.
     */
    fun provideAnalyticsEventInteractor(
        analytics: AnalyticsTracker
    ): AnalyticsEventInteractor =
        AnalyticsEventInteractorImpl(
            analyticsTracker = analytics
        )

    /**
     * Needs only ResourceManager; its result is the input to provideDiscussionState.
     */
    fun provideDiscussionUIMapper(
        resourceManager: ResourceManager
    ): DiscussionCommentsMapper = DiscussionCommentsMapper(resourceManager)

    fun provideDiscussionState(
        discussionUIMapper: DiscussionCommentsMapper,
    ): DiscussionStateReducer {
        // The mapper is passed by position and is the reducer's only constructor argument.
        return DiscussionStateReducer(
            discussionUIMapper
        )
    }

    /**
     * What callers receive here is a CommentReadInteractor, built over the repository from
     * provideDiscussionsRepository.
     */
    fun provideDiscussionsInteractor(
        discussionsRepository: DiscussionsRepository
    ): CommentReadInteractor =
        CommentReadInteractorImpl(
            discussionsRepository
        )

    /**
     * The parameter order differs from the constructor's, and named arguments keep the mapping. It
     * takes the same main settings and user data source types and ResultCatcher as the profile and
     * settings repositories.
     */
    fun provideDiscussionsRepository(
        discussionsNetworkSource: DiscussionsNetworkSource,
        resultHandler: ResultCatcher,
        settingsLocalSource: MainSettingsDataSource,
        userDataLocalSource: UserSettingsDataSource,
    ): DiscussionsRepository =
        DiscussionsRepositoryImpl(
            discussionsNetworkSource = discussionsNetworkSource,
            settingsLocalSource = settingsLocalSource,
            resultHandler = resultHandler,
            userDataLocalSource = userDataLocalSource,
        )

    /**
     * Callers receive a DiscussionCommentsInteractor, built over the discussions repository and
     * passed by position.
     */
    fun provideDiscussionsSearchInteractor(
        discussionsRepository: DiscussionsRepository
    ): DiscussionCommentsInteractor =
        DiscussionCommentsInteractorImpl(
            discussionsRepository
        )

    /**
     * Returns the DiscussionMainInfoInteractor interface, built the same way over the discussions
     * repository.
     */
    fun provideDiscussionsCountInteractor(
        discussionsRepository: DiscussionsRepository
    ): DiscussionMainInfoInteractor =
        DiscussionMainInfoInteractorImpl(
            discussionsRepository
        )

    /**
     * Needs only ResourceManager; its result feeds provideProfileCommentsState just below.
     */
    fun provideProfileCommentsUIMapper(
        resourceManager: ResourceManager
    ): ProfileCommentsUIMapper = ProfileCommentsUIMapper(resourceManager)

    /**
     * The reducer's only input is the comments mapper from the provider above.
     */
    fun provideProfileCommentsState(
        profileCommentsUIMapper: ProfileCommentsUIMapper
    ): ProfileCommentsStateReducer = ProfileCommentsStateReducer(profileCommentsUIMapper)

    /**
     * Builds the load interactor over the same discussions repository type as the three others.
     */
    fun provideDiscussionsLoadInteractor(
        discussionsRepository: DiscussionsRepository
    ): DiscussionsLoadInteractor =
        DiscussionsLoadInteractorImpl(
            discussionsRepository
        )

    /**
     * Last of the discussion interactors; its only input is the repository, passed by position.
     */
    fun provideDiscussionsMarkReadInteractor(
        discussionsRepository: DiscussionsRepository
    ): DiscussionsMarkReadInteractor =
        DiscussionsMarkReadInteractorImpl(
            discussionsRepository
        )

    /**
     * Needs no inputs and returns a new LanguageStateMapper on every call.
     */
    fun provideLanguageState(): LanguageStateMapper =
        LanguageStateMapper()

    /**
     * Unlike most interactors here, this one reads local sources, Context and ResourceManager
     * directly rather than through a repository. It also depends on
     * GetUserActiveSubscriptionPeriodsInteractor, which no provider in this module builds.
     */
    fun provideSupportActionsHandler(
        context: Context,
        resourceManager: ResourceManager,
        userDataSource: UserSettingsDataSource,
        settingsLocalSource: MainSettingsDataSource,
        resultHandler: ResultCatcher,
        appTypeHolder: AppTypeHolder,
        getUserActiveSubscriptionPeriodsInteractor: GetUserActiveSubscriptionPeriodsInteractor
    ): GetSupportEmailModelInteractor =
        GetSupportEmailModelInteractorImpl(
            context = context,
            resourceManager = resourceManager,
            userDataSource = userDataSource,
            settingsLocalSource = settingsLocalSource,
            resultHandler = resultHandler,
            appTypeHolder = appTypeHolder,
            getUserActiveSubscriptionPeriodsInteractor = getUserActiveSubscriptionPeriodsInteractor,
        )

    /**
     * Combines AppTypeHolder, the settings repository and ResultCatcher, each passed by name.
     */
    fun provideGetRulesUrlInteractor(
        appTypeHolder: AppTypeHolder,
        settingsRepository: SettingsRepository,
        resultHandler: ResultCatcher,
    ): GetRulesUrlInteractor =
        GetRulesUrlInteractorImpl(
            appTypeHolder = appTypeHolder,
            settingsRepository = settingsRepository,
            resultHandler = resultHandler,
        )

    /**
     * Passes arguments by position, but their types differ, so swapping them would not compile.
     */
    fun provideProfileChatMessagesUIMapper(
        resourceManager: ResourceManager,
        appTypeHolder: AppTypeHolder,
    ): ProfileChatMessagesUIMapper = ProfileChatMessagesUIMapper(resourceManager, appTypeHolder)

    /**
     * The reducer takes the chat messages mapper from the provider above as its only input.
     */
    fun provideChatMessagesState(
        profileChatMessagesUIMapper: ProfileChatMessagesUIMapper
    ): ProfileChatMessagesStateReducer = ProfileChatMessagesStateReducer(profileChatMessagesUIMapper)

    /**
     * Writes through NetworkSettingsLocalSource and ResultCatcher directly, bypassing
     * SettingsRepository. The reader below is built from the same pair.
     */
    fun provideSaveAdEnableStateInteractor(
        networkSettingsLocalSource: NetworkSettingsLocalSource,
        resultHandler: ResultCatcher,
    ): SaveAdEnableStateInteractor = SaveAdEnableStateInteractorImpl(
        networkSettingsLocalSource = networkSettingsLocalSource,
        resultHandler = resultHandler,
    )

    /**
     * Needs the same two inputs as the save interactor above; handing both the same source
     * instance lets the reader and writer work on one source.
     */
    fun provideGetIsAdEnabledInteractor(
        networkSettingsLocalSource: NetworkSettingsLocalSource,
        resultHandler: ResultCatcher,
    ): GetIsAdEnabledInteractor =
        GetIsAdEnabledInteractorImpl(
            networkSettingsLocalSource = networkSettingsLocalSource,
            resultHandler = resultHandler,
        )

    /**
     * Has no dependencies, so each call creates a new controller. Any two parts that must see the
     * same snackbar events have to be given one shared result.
     */
    fun provideSnackbarUIController(): ComposeSnackbarUIController = ComposeSnackbarUIController()

    /**
     * Like the snackbar controller, this returns a fresh instance on every call, so sharing it is
     * left to the caller.
     */
    fun provideHiddenSettingRequestUIController(): HiddenSettingRequestUIController =
        HiddenSettingRequestUIController()

    /**
     * Needs an Android Context only to reach the clipboard system service; the settings repository
     * is passed through unchanged.
     */
    fun provideCopyPushTokenInteractor(
        settingsRepository: SettingsRepository,
        context: Context,
    ): CopyCurrentPushTokenInteractor {
        // The typed Context.getSystemService returns a nullable ClipboardManager, which
        // requireService makes non-null. The lookup runs once, when the interactor is built, and
        // that same manager is handed to it.
        val clipboardManager: ClipboardManager =
            context.getSystemService(ClipboardManager::class.java).requireService()
        // Arguments go by position, and their types differ, so swapping them would fail to
        // compile.
        return CopyCurrentPushTokenInteractorImpl(settingsRepository, clipboardManager)
    }
}
