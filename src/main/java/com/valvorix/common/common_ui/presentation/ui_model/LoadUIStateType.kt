package com.valvorix.common.common_ui.presentation.ui_model

/**
 * Loading state of a page of a list: nothing pending, loading, or failed.
 */
enum class LoadUIStateType {
    NONE,
    LOADING,
    ERROR,
}
