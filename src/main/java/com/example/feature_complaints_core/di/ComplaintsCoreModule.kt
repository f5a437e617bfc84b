/*
 * Supplies the complaints interactor by wrapping the network source in ComplaintsInteractorImpl;
 * the component calls this on every request, so each call yields a new instance.
 */
package com.example.feature_complaints_core.di

import com.example.feature_complaints_core.domain.interactor.ComplaintsInteractor
import com.example.feature_complaints_core.domain.interactor.ComplaintsInteractorImpl
import com.valvorix.core.core_network.source.ComplaintsNetworkSource

class ComplaintsCoreModule {

    fun provideComplaintsInteractor(complaintsNetworkSource: ComplaintsNetworkSource): ComplaintsInteractor =
        ComplaintsInteractorImpl(complaintsNetworkSource)
}
