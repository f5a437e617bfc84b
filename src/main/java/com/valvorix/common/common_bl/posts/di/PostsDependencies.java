/*
 * Names the four objects the posts component reads from its host. Each is fetched anew whenever
 * DaggerPostsComponent builds a PostsRepository, and the interface extends ModuleInjector.
 */
package com.valvorix.common.common_bl.posts.di;

import com.valvorix.common.common_utils.result_handler.ResultCatcher;
import com.valvorix.core.core_network.source.PostsFeedNetworkSource;
import com.valvorix.core.core_settings.data.main_settings.MainSettingsDataSource;
import com.valvorix.core.core_settings.data.user.UserSettingsDataSource;
import com.valvorix.module_injector.ModuleInjector;

public interface PostsDependencies extends ModuleInjector {
	PostsFeedNetworkSource getPostsService();

	MainSettingsDataSource getSettingsStore();

	UserSettingsDataSource getUserStore();

	ResultCatcher getResultHandler();
}
