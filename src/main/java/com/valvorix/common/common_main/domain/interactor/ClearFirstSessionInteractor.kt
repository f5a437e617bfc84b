package com.valvorix.common.common_main.domain.interactor

/**
 * Declares a single suspend execute call that takes nothing and returns nothing.
 */
interface ClearFirstSessionInteractor {
    suspend fun execute()
}
