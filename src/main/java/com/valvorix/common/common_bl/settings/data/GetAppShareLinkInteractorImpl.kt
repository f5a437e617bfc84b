/*
 * Reads the app share link from the remote config and returns it as an OperationResult<String>,
 * then passes that result through logOnError.
 */
package com.valvorix.common.common_bl.settings.data

import com.valvorix.common.common_bl.settings.domain.GetAppShareLinkInteractor
import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_utils.result_api.logOnError
import com.valvorix.common.common_utils.result_handler.ResultCatcher
import com.valvorix.core.core_remote_settings.data.RemoteConfigSource

internal class GetAppShareLinkInteractorImpl(
    private val remoteConfigSource: RemoteConfigSource,
    private val resultHandler: ResultCatcher
) : GetAppShareLinkInteractor {

    override suspend fun execute(): OperationResult<String> {
        // getRemoteConfig is called on every execute, and only its shareAppLink field is kept.
        return resultHandler.catchingResult { remoteConfigSource.getRemoteConfig().shareAppLink }.logOnError()
    }
}
