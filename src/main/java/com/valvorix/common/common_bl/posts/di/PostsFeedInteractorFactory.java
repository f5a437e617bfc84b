/*
 * Gives Dagger the offset-paged feed interactor by asking PostsDiModule.providePostsFeedInteractor
 * with the repository.
 */
package com.valvorix.common.common_bl.posts.di;

import com.valvorix.common.common_bl.posts.domain.PostsFeedInteractor;
import com.valvorix.common.common_bl.posts.domain.PostsRepository;

public abstract class PostsFeedInteractorFactory implements dagger.internal.Factory {

    /**
     * Stateless static bridge to the module's providePostsFeedInteractor.
     */
    public static PostsFeedInteractor providePostsFeedInteractor(PostsDiModule instance, PostsRepository postsRepository) {
        // checkNotNullFromProvides turns a null module result into a NullPointerException here;
        // the value is then cast to PostsFeedInteractor.
        return (PostsFeedInteractor) dagger.internal.Preconditions.checkNotNullFromProvides(instance.providePostsFeedInteractor(postsRepository));
    }
}
