/*
 * Exposes the vote interactor that other features get from vote core.
 */
package com.valvorix.features.feature_vote_core.di

import com.valvorix.features.feature_vote_core.domain.interactor.VoteInteractor

interface VoteCoreApi {
    fun voteInteractor(): VoteInteractor
}
