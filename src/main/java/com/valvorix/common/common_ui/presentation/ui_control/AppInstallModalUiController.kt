package com.valvorix.common.common_ui.presentation.ui_control

/** The name under which screens take AppInstallModalUIController. */
typealias AppInstallModalUiController = AppInstallModalUIController
