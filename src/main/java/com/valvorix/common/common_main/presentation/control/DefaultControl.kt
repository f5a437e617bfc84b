package com.valvorix.common.common_main.presentation.control

/**
 * The activity's menu control when the app has no menu of its own.
 */
interface DefaultControl : Control, MenuController
