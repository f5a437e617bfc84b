package com.valvorix.common.common_main

/**
 * The app's own string resources for the SDK keys, the push channel and the language names.
 */
object AppResources {
    val adaptyKeyRes: Int = R.string.adapty_key
    val oneSignalKeyRes: Int = R.string.onesignal_app_id
    val monedataKeyRes: Int = R.string.monedata_key
    val push_channel_id: Int = R.string.push_channel_id
    val languageNameDefault: Int = R.string.language_name_default
    val languageNameRu: Int = R.string.language_name_ru
    val languageNameBe: Int = R.string.language_name_be
}
