package com.valvorix.common.common_bl.settings.di

/**
 * The name the generated application factories use for [SettingsComponent]; the settings
 * component is both.
 */
interface SettingsApi : SettingsComponent
