/*
 * Supplies a catfish ad inside an OperationResult; a success may still carry null.
 */
package com.valvorix.common.common_bl.ads.domain

import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.ads.CatfishAd

interface GetCatfishAdInteractor {
    suspend fun execute(): OperationResult<CatfishAd?>
}
