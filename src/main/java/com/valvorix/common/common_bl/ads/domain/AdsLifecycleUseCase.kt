package com.valvorix.common.common_bl.ads.domain

import android.app.Activity
import com.valvorix.common.common_models.domain.OperationResult

/**
 * Shows the app-open ad loaded before over the given activity.
 */
interface AdsLifecycleUseCase {
    suspend fun execute(activity: Activity): OperationResult<Unit>
}
