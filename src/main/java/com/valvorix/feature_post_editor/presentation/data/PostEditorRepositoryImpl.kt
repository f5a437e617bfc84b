/*
 * Supplies the post editor's language and wraps the lookup in resultHandler.catchingResult.
 * GetEditorUrlInteractorImpl uses it to pick the editor's base address.
 */
package com.valvorix.feature_post_editor.presentation.data

import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.settings.LanguageValue
import com.valvorix.common.common_models.domain.settings.findLanguageOrDefault
import com.valvorix.common.common_utils.result_handler.ResultCatcher
import com.valvorix.core.core_network.source.TagInformationNetworkSource
import com.valvorix.core.core_settings.data.main_settings.MainSettingsDataSource
import com.valvorix.feature_post_editor.presentation.domain.PostEditorSuspendAction

internal class PostEditorRepositoryImpl(
    private val tagInformationNetworkSource: TagInformationNetworkSource,
    private val settingsLocalSource: MainSettingsDataSource,
    private val resultHandler: ResultCatcher,
) : PostEditorSuspendAction {
    override suspend fun getLanguage(): OperationResult<LanguageValue> {
        return resultHandler.catchingResult {
            // The language is derived from the stored time zone, not from a language setting, and
            // LanguageValue.UK is passed as the fallback. For Ukrainian-group apps in the URL
            // interactor, that fallback selects the /uk address.
            settingsLocalSource.getTimeZone().findLanguageOrDefault(default = LanguageValue.UK)
        }
    }
}
