package com.valvorix.common.common_main.presentation.control

/**
 * Shows auth errors with the app's own texts.
 */
interface ResourceControl : Control, AuthErrorControl
