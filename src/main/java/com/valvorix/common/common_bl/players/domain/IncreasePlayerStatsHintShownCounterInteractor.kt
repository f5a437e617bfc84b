package com.valvorix.common.common_bl.players.domain

/**
 * Counts one more showing of the player-stats hint; the players graph hands it out as
 * PlayerAwardsRepository.
 */
interface IncreasePlayerStatsHintShownCounterInteractor : PlayerAwardsRepository
