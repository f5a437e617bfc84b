package com.valvorix.common.common_bl.ads.domain

import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.ads.AdsData

/**
 * The native banner shown between chat messages and comments; null when none could be loaded.
 */
interface AdsBannerLoader {
    suspend fun execute(): OperationResult<AdsData?>
}
