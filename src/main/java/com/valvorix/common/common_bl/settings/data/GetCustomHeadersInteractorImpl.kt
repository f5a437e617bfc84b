/*
 * Loads custom headers from main settings, where they are kept as one JSON object string, and
 * turns each name-value pair into a CustomHeader. It reads back the format that
 * SaveCustomHeadersInteractorImpl writes.
 */
package com.valvorix.common.common_bl.settings.data

import com.valvorix.common.common_bl.settings.domain.GetCustomHeadersInteractor
import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.settings.CustomHeader
import com.valvorix.common.common_utils.result_handler.ResultCatcher
import com.valvorix.core.core_settings.data.main_settings.MainSettingsDataSource

import kotlinx.serialization.json.Json
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive

internal class GetCustomHeadersInteractorImpl(
    private val settingsLocalSource: MainSettingsDataSource,
    private val resultHandler: ResultCatcher
) : GetCustomHeadersInteractor {

    override suspend fun execute(): OperationResult<List<CustomHeader>> {
        return resultHandler.catchingResult {
            val stringHeaders = settingsLocalSource.getCustomHeaders()
            // An empty stored string, which is what the save side writes for an empty list, gives
            // an empty list without any parsing.
            if (stringHeaders.isEmpty()) emptyList()
            else Json.parseToJsonElement(stringHeaders).jsonObject.toMap().entries.map {
                CustomHeader(
                    key = it.key,
                    value = it.value.jsonPrimitive.content
                )
            }
        }
    }
}
