/*
 * Creates CommentsScreenViewModel from CreationExtras. The Bundle under DEFAULT_ARGS_KEY supplies
 * the content id and the ordinals of the content type and sort, and each provider is asked for an
 * instance on every create. The require check makes the unchecked cast to T hold, since only
 * CommentsScreenViewModel is ever built.
 */
package com.valvorix.features.feature_comments.presentation.screen.comments.view_model

import androidx.lifecycle.DEFAULT_ARGS_KEY
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import com.example.feature_comments_api.domain.interactor.action.CommentActionInteractor
import com.example.feature_comments_api.domain.interactor.action.SendCommentInteractor
import com.example.feature_comments_api.domain.interactor.analytics.CommentsAnalytics
import com.example.feature_comments_api.domain.interactor.comments.CommentsInteractor
import com.valvorix.common.common_models.domain.ContentType
import com.valvorix.common.common_models.domain.comments.SortType
import com.valvorix.features.feature_comments.di.FeatureCommentsModuleApi
import com.valvorix.features.feature_comments.presentation.screen.comments.CommentsScreenStateBuilder
import com.valvorix.features.feature_comments.presentation.screen.comments.state.CommentsStateReducer
import javax.inject.Provider

/**
 * Builds CommentsScreenViewModel for the content id, type and sort in the fragment's arguments
 * (enums stored by ordinal, as CommentsScreenFragment.newInstance writes them). The feature's own
 * parts come from the providers; everything else is read from the dependencies when create runs.
 */
class CommentsScreenViewModelFactory(
    private val dependencies: FeatureCommentsModuleApi,
    private val stateBuilder: Provider<CommentsScreenStateBuilder>,
    private val stateReducer: Provider<CommentsStateReducer>,
    private val commentsInteractor: Provider<CommentsInteractor>,
    private val sendCommentInteractor: Provider<SendCommentInteractor>,
    private val commentActionInteractor: Provider<CommentActionInteractor>,
    private val commentsAnalytics: Provider<CommentsAnalytics>,
) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T {
        // Any other class fails with IllegalArgumentException before anything is built.
        require(modelClass == CommentsScreenViewModel::class.java)
        // Null when no default arguments were supplied; each lookup below then uses its fallback.
        val arguments = extras[DEFAULT_ARGS_KEY]
        // A missing id becomes empty text. A missing content type reads as ordinal 0, since
        // Bundle.getInt returns 0 for an absent key and the null case also uses 0. Sort uses -1 to
        // mean absent together with getOrNull, so -1 or any ordinal past the enum's end gives a
        // null sort, while 1, for example, picks SortType.values()[1]. contentType indexes
        // values() directly, so an ordinal past its end throws ArrayIndexOutOfBoundsException.
        @Suppress("UNCHECKED_CAST")
        return CommentsScreenViewModel(
            contentId = arguments?.getString("arg_content_id").orEmpty(),
            contentType = ContentType.values()[arguments?.getInt("arg_content_type") ?: 0],
            sortType = SortType.values().getOrNull(arguments?.getInt("arg_content_sort", -1) ?: -1),
            stateBuilder = stateBuilder.get(),
            stateReducer = stateReducer.get(),
            commentsInteractor = commentsInteractor.get(),
            commentsFiltersInfoInteractor = dependencies.commentsRepository,
            sendCommentInteractor = sendCommentInteractor.get(),
            commentActionInteractor = commentActionInteractor.get(),
            voteInteractor = dependencies.voteInteractor,
            complaintsInteractor = dependencies.complaintsInteractor,
            commentsAnalytics = commentsAnalytics.get(),
            addReactionsToContentInteractor = dependencies.adminInteractor,
            permanentlyBanUserInteractor = dependencies.permanentlyBanUserInteractor,
            temporaryBanUserInteractor = dependencies.temporaryBanUserInteractor,
            deleteUserCommentInteractor = dependencies.adminDeleteInteractor,
            appNavigator = dependencies.appNavigator,
        ) as T
    }
}
