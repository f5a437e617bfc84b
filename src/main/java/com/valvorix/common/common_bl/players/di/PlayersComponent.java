/*
 * Declares the players feature's public surface as ten provider methods, each returning a
 * repository or interactor from the players domain. Names and return types differ;
 * provideSettingsRepository, for example, returns an interactor, so callers should pick a method
 * by its return type.
 */
package com.valvorix.common.common_bl.players.di;

import com.valvorix.common.common_bl.players.domain.CareerInteractor;
import com.valvorix.common.common_bl.players.domain.CheckShouldShowPlayerStatsHintInteractor;
import com.valvorix.common.common_bl.players.domain.DismissPlayerStatsHintInteractor;
import com.valvorix.common.common_bl.players.domain.PlayerAwardsRepository;
import com.valvorix.common.common_bl.players.domain.PlayerInfoRepository;
import com.valvorix.common.common_bl.players.domain.PlayerMatchStatsInfoInteractor;
import com.valvorix.common.common_bl.players.domain.PlayerSearchRepository;
import com.valvorix.common.common_bl.players.domain.PlayerSquadRepository;
import com.valvorix.common.common_bl.players.domain.PlayerStatsRepository;
import com.valvorix.common.common_bl.players.domain.PlayerTransferRepository;

public interface PlayersComponent {
	PlayerStatsRepository provideStatsUseCase();
	PlayerInfoRepository providePlayerProfileUseCase();
	DismissPlayerStatsHintInteractor provideSettingsUseCase();
	PlayerSquadRepository provideSquadUseCase();
	CheckShouldShowPlayerStatsHintInteractor provideSettingsRepository();
	PlayerTransferRepository provideTransferUseCase();
	PlayerMatchStatsInfoInteractor provideSearchUseCase();
	PlayerSearchRepository provideAwardsUseCase();
	/**
	 * In DaggerPlayersComponent this comes from the settings-repository chain, not from
	 * PlayersRepository.
	 */
	PlayerAwardsRepository provideFavoritesUseCase();
	CareerInteractor provideCreditsUseCase();
}
