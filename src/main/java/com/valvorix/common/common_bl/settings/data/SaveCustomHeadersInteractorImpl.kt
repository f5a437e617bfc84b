/*
 * Saves custom headers into main settings as a single JSON object string, the same format
 * GetCustomHeadersInteractorImpl parses back. An empty list is stored as an empty string rather
 * than as {}.
 */
package com.valvorix.common.common_bl.settings.data

import com.valvorix.common.common_bl.settings.domain.SaveCustomHeadersInteractor
import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.settings.CustomHeader
import com.valvorix.common.common_utils.result_handler.ResultCatcher
import com.valvorix.core.core_settings.data.main_settings.MainSettingsDataSource

import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json

internal class SaveCustomHeadersInteractorImpl(
    private val settingsLocalSource: MainSettingsDataSource,
    private val resultHandler: ResultCatcher
) : SaveCustomHeadersInteractor {

    override suspend fun execute(headers: List<CustomHeader>): OperationResult<Unit> {
        return resultHandler.catchingResult {
            // The reader treats an empty string as no headers. In the else branch, associate keeps
            // the last value for a repeated key, so A=1 followed by A=2 is saved as {"A":"2"} and
            // one header is dropped.
            if (headers.isEmpty()) settingsLocalSource.setCustomHeaders("")
            else {
                // Headers are stored as a JSON object of header name to value
                val mappedHeaders = Json.encodeToString(
                    headers.associate { it.key to it.value }
                )
                settingsLocalSource.setCustomHeaders(mappedHeaders)
            }
        }
    }
}
