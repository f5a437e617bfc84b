package com.valvorix.common.common_utils.content_blocker

/**
 * Content is blocked while a newer app version is available in the store.
 */
interface ContentBlocker {
    suspend fun isBlocked(): Boolean
}
