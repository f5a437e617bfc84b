/*
 * Gives Dagger the most-liked posts use case by asking PostsDiModule.providePopularPostsInteractor
 * with the repository.
 */
package com.valvorix.common.common_bl.posts.di;

import com.valvorix.common.common_bl.posts.domain.LikesUseCase;
import com.valvorix.common.common_bl.posts.domain.PostsRepository;

public abstract class PopularPostsInteractorFactory implements dagger.internal.Factory {

    /**
     * Stateless static bridge to the module's providePopularPostsInteractor.
     */
    public static LikesUseCase provideLikesUseCase(PostsDiModule instance, PostsRepository postsRepository) {
        // A null from the module throws NullPointerException in checkNotNullFromProvides;
        // otherwise the value is cast to LikesUseCase.
        return (LikesUseCase) dagger.internal.Preconditions.checkNotNullFromProvides(instance.providePopularPostsInteractor(postsRepository));
    }
}
