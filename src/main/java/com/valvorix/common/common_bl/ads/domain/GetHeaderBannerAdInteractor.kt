/*
 * Supplies the header banner model inside an OperationResult; a success may still carry null.
 */
package com.valvorix.common.common_bl.ads.domain

import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.ads.AdsHeaderBannerModel

interface GetHeaderBannerAdInteractor {
    suspend fun execute(): OperationResult<AdsHeaderBannerModel?>
}
