package com.valvorix.common.common_utils.util

import android.content.Context

/**
 * File access of the app's own storage. No caller uses a member of it yet.
 */
class FilePathUtil(
    private val context: Context,
)
