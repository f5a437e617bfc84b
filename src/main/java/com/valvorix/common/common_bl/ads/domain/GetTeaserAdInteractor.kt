/*
 * Supplies a teaser ad inside an OperationResult; a success may still carry null.
 */
package com.valvorix.common.common_bl.ads.domain

import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.ads.TeaserAd

interface GetTeaserAdInteractor {
    suspend fun execute(): OperationResult<TeaserAd?>
}
