/*
 * Wraps the given roster years as a success, or fetches them for the view model's tag object id
 * when none are given.
 */
package com.valvorix.features.tags.feature_tag_squad.presentation.screen.view_model

import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_utils.result_api.success

internal class LoadRosterYearsIfMissing(
    private val model: SquadViewModel,
) {
    suspend operator fun invoke(list: List<Int>?): OperationResult<List<Int>> {
        // Only null triggers the fetch; an empty list is returned as a success without fetching.
        return list?.success ?: with(model) {
            teamRosterYearsInteractor.execute(tagObjectId)
        }
    }
}
