/*
 * Replaces the stage name of every playoff table with one localized title and returns every other
 * table as it was, keeping list order and size.
 */
package com.valvorix.common.common_bl.table.data.common

import com.valvorix.common.common_models.domain.table.TableModel
import com.valvorix.common.common_models.domain.table.TableStageType
import com.valvorix.common.common_strings.CommonStringIds
import com.valvorix.common.common_utils.resource_manager.ResourceManager

fun List<TableModel>.localizePlayoffStages(
    resourceManager: ResourceManager,
): List<TableModel> {
    return map { table ->
        if (table.stageType == TableStageType.PLAYOFF) {
            // copy keeps all other fields, so only the stage name changes, and any name the source
            // supplied for a playoff table is dropped.
            table.copy(
                stageName = resourceManager.getString(
                    CommonStringIds.playoff_title,
                ),
            )
        } else {
            table
        }
    }
}
