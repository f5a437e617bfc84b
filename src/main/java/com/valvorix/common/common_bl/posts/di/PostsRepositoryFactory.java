/*
 * Static bridge from DaggerPostsComponent to PostsDiModule.providePostsRepository. It forwards the
 * four sources in order and throws NullPointerException through checkNotNullFromProvides if the
 * module returns null. The class is abstract and holds no state, so it is called only through this
 * static method.
 */
package com.valvorix.common.common_bl.posts.di;

import com.valvorix.common.common_bl.posts.domain.PostsRepository;
import com.valvorix.common.common_utils.result_handler.ResultCatcher;
import com.valvorix.core.core_network.source.PostsFeedNetworkSource;
import com.valvorix.core.core_settings.data.main_settings.MainSettingsDataSource;
import com.valvorix.core.core_settings.data.user.UserSettingsDataSource;

public abstract class PostsRepositoryFactory implements dagger.internal.Factory {

    public static PostsRepository providePostsRepository(PostsDiModule instance, PostsFeedNetworkSource postsFeedNetworkSource, MainSettingsDataSource mainSettingsDataSource, UserSettingsDataSource userSettingsDataSource, ResultCatcher resultCatcher) {
        return (PostsRepository) dagger.internal.Preconditions.checkNotNullFromProvides(instance.providePostsRepository(postsFeedNetworkSource, mainSettingsDataSource, userSettingsDataSource, resultCatcher));
    }
}
