/*
 * Wires the posts feed layer by hand. providePostsRepository builds the one repository from the
 * network feed source, the main and user settings sources and a ResultCatcher. Each of the three
 * interactor providers wraps whichever PostsRepository it is given. A caller must therefore build
 * the repository first, and passing that one instance to all three providers makes them share it.
 * The class keeps no state of its own, so every call returns a new object.
 */
package com.valvorix.common.common_bl.posts.di

import com.valvorix.common.common_bl.posts.data.PostsRepositoryImpl
import com.valvorix.common.common_bl.posts.domain.FeedInteractor
import com.valvorix.common.common_bl.posts.domain.FeedInteractorImpl
import com.valvorix.common.common_bl.posts.domain.PostsFeedInteractor
import com.valvorix.common.common_bl.posts.domain.PostsFeedInteractorImpl
import com.valvorix.common.common_bl.posts.domain.PostsRepository
import com.valvorix.common.common_bl.posts.domain.PopularPostsInteractor
import com.valvorix.common.common_bl.posts.domain.PopularPostsInteractorImpl
import com.valvorix.common.common_utils.result_handler.ResultCatcher
import com.valvorix.core.core_network.source.PostsFeedNetworkSource
import com.valvorix.core.core_settings.data.main_settings.MainSettingsDataSource
import com.valvorix.core.core_settings.data.user.UserSettingsDataSource

class PostsDiModule {
    fun provideFeedInteractor(repository: PostsRepository): FeedInteractor {
        return FeedInteractorImpl(repository)
    }

    fun providePopularPostsInteractor(repository: PostsRepository): PopularPostsInteractor {
        return PopularPostsInteractorImpl(repository)
    }

    fun providePostsFeedInteractor(repository: PostsRepository): PostsFeedInteractor {
        return PostsFeedInteractorImpl(repository)
    }

    fun providePostsRepository(
        postsFeedNetworkSource: PostsFeedNetworkSource,
        settingsLocalSource: MainSettingsDataSource,
        userDataLocalSource: UserSettingsDataSource,
        resultHandler: ResultCatcher
    ): PostsRepository {
        // Named arguments bind each source to its matching constructor parameter, so a reorder of
        // PostsRepositoryImpl's parameters cannot silently swap them.
        return PostsRepositoryImpl(
            postsFeedNetworkSource = postsFeedNetworkSource,
            settingsLocalSource = settingsLocalSource,
            userDataLocalSource = userDataLocalSource,
            resultHandler = resultHandler
        )
    }
}
