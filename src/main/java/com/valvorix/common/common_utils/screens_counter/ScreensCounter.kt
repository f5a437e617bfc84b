/*
 * Counts shown screens; exposes the total and in-app review eligibility as flows.
 */
package com.valvorix.common.common_utils.screens_counter

import kotlinx.coroutines.flow.Flow

interface ScreensCounter {
    fun canShowInAppReview(): Flow<Boolean>

    fun totalCount(): Flow<Int>

    suspend fun screenShown(innerScreen: Boolean)
}
