/*
 * Converts between the stored selected-sport record and the domain SportModel, tagging each stored
 * record with a locale code so that reading it back under a different locale yields nothing.
 */
package com.valvorix.core.core_settings.data.mapper

import com.valvorix.common.common_models.domain.SportModel
import com.valvorix.core.core_settings.Settings

class SelectedSportMapper {

    fun toSportModel(
        sport: Settings.SelectedSport?,
        localeCode: String
    ) = if (sport != null) {
        // A record saved under another locale gives null, the same as a missing record, so callers
        // cannot tell a locale mismatch from no selection.
        if (localeCode != sport.locale) {
            null
        } else {
            SportModel(
                id = sport.id,
                name = sport.name,
                withTeaser = sport.withTeaser
            )
        }
    } else {
        null
    }

    fun toSelectedSport(
        sportModel: SportModel,
        localeCode: String
    ): Settings.SelectedSport = Settings.SelectedSport.newBuilder().apply {
        setWithTeaser(sportModel.withTeaser)
        // The locale comes from the argument, not from sportModel, so the caller decides which
        // locale the record belongs to.
        setLocale(localeCode)
        setId(sportModel.id)
        setName(sportModel.name)
    }.build()
}
