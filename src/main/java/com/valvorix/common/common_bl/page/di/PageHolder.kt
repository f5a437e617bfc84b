package com.valvorix.common.common_bl.page.di

import com.valvorix.common.common_bl.settings.di.DaggerSettingsComponent
import com.valvorix.common.common_bl.settings.di.SettingsComponent
import com.valvorix.common.common_bl.settings.di.SettingsDependencies

/**
 * The holder the application graph builds the settings component through. create builds a new
 * graph on each call; the application scope keeps one.
 */
object PageHolder {
    fun create(dependencies: SettingsDependencies): SettingsComponent =
        DaggerSettingsComponent.builder()
            .dependencies(dependencies)
            .build()
}
