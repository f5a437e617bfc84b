/*
 * Loads a match's short info from its id or hru; the result is typed Any.
 */
package com.valvorix.common.common_bl.matches.domain

import com.valvorix.common.common_models.domain.OperationResult

interface MatchShortInfoLoader {
    suspend fun execute(matchIdOrHru: String): OperationResult<Any>
}
