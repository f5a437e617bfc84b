/*
 * Declares the comments feature's accessors and the injection of its two screens, and builds the
 * implementation from the feature's module API. In that implementation commentsInteractor and
 * sendCommentInteractor return one instance per component, while the other three accessors build a
 * new object on each call.
 */
package com.valvorix.features.feature_comments.di

import com.example.feature_comments_api.domain.interactor.action.CommentActionHandler
import com.example.feature_comments_api.domain.interactor.action.CommentActionInteractor
import com.example.feature_comments_api.domain.interactor.action.SendCommentInteractor
import com.example.feature_comments_api.domain.interactor.analytics.CommentsAnalytics
import com.example.feature_comments_api.domain.interactor.comments.CommentsInteractor
import com.valvorix.features.feature_comments.presentation.screen.comments.CommentsScreenFragment
import com.valvorix.features.feature_comments.presentation.screen.comments_container.CommentsContainerFragment

/**
 * The comments feature: the comment interactors other features use, and the injector of the
 * comments screens.
 */
abstract class CommentsComponent {

    abstract fun commentsInteractor(): CommentsInteractor

    abstract fun sendCommentInteractor(): SendCommentInteractor

    abstract fun commentActionInteractor(): CommentActionInteractor

    abstract fun commentActionHandler(): CommentActionHandler

    abstract fun commentsAnalytics(): CommentsAnalytics

    /**
     * Fills the fragment's dependency fields, so the fragment must be injected before it reads any
     * of them.
     */
    abstract fun inject(fragment: CommentsScreenFragment)

    abstract fun inject(fragment: CommentsContainerFragment)

    companion object {
        // Each call builds a new graph; FeatureCommentsComponentHolder keeps one shared instance.
        fun create(dependencies: FeatureCommentsModuleApi): CommentsComponent =
            DaggerCommentsComponent.builder()
                .dependencies(dependencies)
                .build()
    }
}
