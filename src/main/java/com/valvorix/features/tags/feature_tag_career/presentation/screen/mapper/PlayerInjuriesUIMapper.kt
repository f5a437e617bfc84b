/*
 * Turns a player's injury records into the injury table block of the career screen. Each record
 * becomes one row with its title, formatted period and two game counts, and all rows share one set
 * of three column headers. mapInjuries wraps the rows in a single block or returns nothing.
 * mapInjury formats dates in the current locale through DateFormatter and takes labels from
 * ResourceManager.
 */
package com.valvorix.features.tags.feature_tag_career.presentation.screen.mapper

import com.valvorix.common.common_models.domain.player.InjuryModel
import com.valvorix.common.common_strings.CommonStringIds
import com.valvorix.common.common_ui.presentation.ui_model.career.PlayerInjuriesUIModel
import com.valvorix.common.common_ui.presentation.ui_model.career.PlayerInjuryUIModel
import com.valvorix.common.common_ui.presentation.ui_model.career.TableColumnItem
import com.valvorix.common.common_utils.date.DateFormatter
import com.valvorix.common.common_utils.extension.formatIntOrDash
import com.valvorix.common.common_utils.language.LanguageHelper.currentLocale
import com.valvorix.common.common_utils.resource_manager.ResourceManager

class PlayerInjuriesUIMapper(
    private val dateFormat: DateFormatter,
    private val resourceManager: ResourceManager,

    ) {

    /**
     * Builds three columns, each with a short title and a full name from string resources; it is
     * called anew each time mapInjuries has rows.
     */
    private fun createHeaderItems(): List<TableColumnItem> {
        return listOf(
            TableColumnItem(
                title = resourceManager.getString(CommonStringIds.seasonHeader),
                value = resourceManager.getString(CommonStringIds.seasonHeaderFull),
            ),
            TableColumnItem(
                title = resourceManager.getString(CommonStringIds.gameHeader),
                value = resourceManager.getString(CommonStringIds.gamesHeaderFull),
            ),
            TableColumnItem(
                title = resourceManager.getString(CommonStringIds.injuredHeader),
                value = resourceManager.getString(CommonStringIds.injuredHeaderFull),
            ),
        )
    }


    fun mapInjuries(injuries: List<InjuryModel>): List<PlayerInjuriesUIModel> {
        val mappedInjuries = injuries.map { injury ->
            mapInjury(injury)
        }
        // Empty input gives an empty list rather than an empty block, so the combiner's all-empty
        // check still sees no injuries section. Otherwise every row goes into one block, giving a
        // list of size one.
        if(mappedInjuries.isEmpty()) {
            return emptyList()
        } else {
            return listOf(
                PlayerInjuriesUIModel(
                    injuries = mappedInjuries,
                    tableColumnItems = createHeaderItems(),
                ),
            )
        }
    }

    /**
     * imageUrl is always null for injury rows, and null game counts become 0 before
     * formatIntOrDash is called.
     */
    private fun mapInjury(injury: InjuryModel): PlayerInjuryUIModel {
        // The input is parsed with an ISO-8601 pattern whose X accepts a zone offset or Z. The
        // output is the day, short month and year in the current locale.
        val startDate = dateFormat.convertDate(
            injury.startDate,
            "yyyy-MM-dd'T'HH:mm:ssX",
            "d MMM yyyy",
            currentLocale(),
        )

        // A null end date is shown as the localized today label in place of a formatted date.
        val endDate = injury.endDate?.let { endDate ->
            dateFormat.convertDate(
                endDate,
                "yyyy-MM-dd'T'HH:mm:ssX",
                "d MMM yyyy",
                currentLocale(),
            )
        } ?: resourceManager.getString(CommonStringIds.today)

        // The period text comes from patternPeriodInjury, filled with the start date and then the
        // end date; it stands under the title, in the season column. The games and missed games
        // fill the other two columns.
        return PlayerInjuryUIModel(
            title = injury.title,
            description = resourceManager.getString(CommonStringIds.patternPeriodInjury, startDate, endDate),
            imageUrl = null,
            startValue = (injury.gamesTotal ?: 0).formatIntOrDash(),
            endValue = (injury.gamesMissed ?: 0).formatIntOrDash(),
        )
    }
}
