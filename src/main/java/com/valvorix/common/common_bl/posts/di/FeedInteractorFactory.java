/*
 * Gives Dagger the feed use case by asking PostsDiModule.provideFeedInteractor with the
 * repository.
 */
package com.valvorix.common.common_bl.posts.di;

import com.valvorix.common.common_bl.posts.domain.PostsUseCase;
import com.valvorix.common.common_bl.posts.domain.PostsRepository;

public abstract class FeedInteractorFactory implements dagger.internal.Factory {

    /**
     * Stateless static bridge to the module's provideFeedInteractor.
     */
    public static PostsUseCase providePostsUseCase(PostsDiModule instance, PostsRepository postsRepository) {
        // checkNotNullFromProvides throws NullPointerException if the module returns null; the
        // result is then cast to PostsUseCase.
        return (PostsUseCase) dagger.internal.Preconditions.checkNotNullFromProvides(instance.provideFeedInteractor(postsRepository));
    }
}
