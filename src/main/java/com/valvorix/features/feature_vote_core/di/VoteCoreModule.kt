/*
 * Wraps the given network source in VoteInteractorImpl; the component caches the result per graph.
 */
package com.valvorix.features.feature_vote_core.di

import com.valvorix.core.core_network.source.VoteNetworkSource
import com.valvorix.features.feature_vote_core.domain.interactor.VoteInteractor
import com.valvorix.features.feature_vote_core.domain.interactor.VoteInteractorImpl

class VoteCoreModule {

    fun provideVoteInteractor(voteNetworkSource: VoteNetworkSource): VoteInteractor =
        VoteInteractorImpl(voteNetworkSource)
}
