package com.valvorix.common_tool.share.bitmap_capture

import kotlinx.coroutines.CoroutineDispatcher

/**
 * Holds the dispatcher that bitmap capturing runs on.
 */
class BitmapCapture(val scope: CoroutineDispatcher)
