/*
 * Maps the available app languages into UI models, flagging the one that matches the profile's
 * language, and passes them to withLanguages on the given screen state.
 */
package com.valvorix.feature.feature_profile.presentation.screen.language.state

import com.valvorix.common.common_models.domain.settings.AppLanguageModel
import com.valvorix.common.common_ui.presentation.ui_model.language.UiAppLanguageModel
import com.valvorix.feature.feature_profile.domain.model.ProfileData

class LanguageStateMapper {

    fun mapLanguages(
        screenState: LanguageScreenState,
        settings: ProfileData,
        appLanguageModels: List<AppLanguageModel>,
    ): LanguageScreenState =
        screenState.withLanguages(
            languages = appLanguageModels.map {
                // Only entries whose value equals settings.language get true in the second
                // argument, so duplicate values would all be flagged and no match flags none.
                UiAppLanguageModel(
                    it.value,
                    it.value == settings.language,
                    false,
                    true,
                )
            },
        )

}
