/*
 * Lists the seven external objects the players component pulls from its host.
 * DaggerPlayersComponent calls these getters on every provide, and a null return from any of them
 * throws NullPointerException there.
 */
package com.valvorix.common.common_bl.players.di;

import com.valvorix.common.common_utils.result_handler.ResultCatcher;
import com.valvorix.core.core_ads.domain.AdsManager;
import com.valvorix.core.core_network.source.PlayersNetworkSource;
import com.valvorix.core.core_network.source.SeasonNetworkSource;
import com.valvorix.core.core_network.source.TagCareerNetworkSource;
import com.valvorix.core.core_network.source.TagStatisticsNetworkSource;
import com.valvorix.core.core_settings.data.main_settings.MainSettingsDataSource;
import com.valvorix.module_injector.ModuleInjector;

public interface PlayersDependencies extends ModuleInjector {
	SeasonNetworkSource getNetworkService();

	MainSettingsDataSource getSettingsStore();

	TagCareerNetworkSource getSquadService();

	TagStatisticsNetworkSource getPlayersService();

	ResultCatcher getResultHandler();

	/**
	 * Read only when the career interactor is provided.
	 */
	AdsManager getAdsManager();

	PlayersNetworkSource getStatsService();
}
