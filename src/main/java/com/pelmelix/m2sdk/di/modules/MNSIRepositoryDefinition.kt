/*
 * Assembles an MNSIRepository from seven scope lookups: the NDT, no-signal MNSI, Wi-Fi and
 * bad-signals repositories, a DAO, an ingestion API client and the Android Context. It then
 * applies setTesting(true) before returning it.
 */
package com.pelmelix.m2sdk.di.modules

import android.content.Context
import com.pelmelix.m2sdk.business.repositories.MNSIRepository
import com.pelmelix.m2sdk.business.repositories.NDTRepository
import com.pelmelix.m2sdk.business.repositories.NoSignalMNSIRepository
import com.pelmelix.m2sdk.business.repositories.WifiRepository
import com.pelmelix.m2sdk.database.daos.MNSIDao
import com.pelmelix.m2sdk.data_transmission.ingestion.ingestion_api_clients.IngestionApiClient
import com.pelmelix.m2sdk.features.badsignals.BadSignalsRepository
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class MNSIRepositoryDefinition: Lambda<Any>(2), Function2<Scope, ParametersHolder, Any> {
    override fun invoke(scope: Scope, p1: ParametersHolder): Any {
        // Every lookup runs again on each invoke, so repositories registered as factories come
        // back as fresh instances here. The arguments are named, so their order does not have to
        // match the constructor.
        return MNSIRepository(
            ndtRepository = scope.get<NDTRepository>(),
            noSignalMNSIRepository = scope.get<NoSignalMNSIRepository>(),
            wifiRepository = scope.get<WifiRepository>(),
            mnsiDao = scope.get<MNSIDao>(),
            mnsiApiClient = scope.get<IngestionApiClient>(),
            context = scope.get<Context>(),
            badSignalsRepository = scope.get<BadSignalsRepository>()
        ).apply {
            // The flag is set before the repository leaves invoke, so no consumer ever receives it
            // without the flag.
            setTesting(true)
        }
    }

    companion object {
        val instance = MNSIRepositoryDefinition()
    }
}
