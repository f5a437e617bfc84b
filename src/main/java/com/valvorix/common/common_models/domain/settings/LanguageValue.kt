/*
 * Lists the supported languages, each with a lowercase language code and an uppercase country
 * code. findLanguageOrDefault matches input strings against languageCode, and isCyrillic groups
 * three of the entries.
 */
package com.valvorix.common.common_models.domain.settings

enum class LanguageValue(
    val languageCode: String,
    val countryCode: String,
) {
    /**
     * Every languageCode is distinct, so the first-match lookup finds at most one entry whatever
     * the declaration order.
     */
    UK(
        languageCode = "uk",
        countryCode = "UA",

    ),
    RU(
        languageCode = "ru",
        countryCode = "RU",
    ),
    BE(
        languageCode = "be",
        countryCode = "BY",
    ),
    /**
     * EN is the result of findLanguageOrDefault when no code matches and no default is passed.
     */
    EN(
        languageCode = "en",
        countryCode = "GB",
    ),
    DE(
        languageCode = "de",
        countryCode = "DE",
    ),
    ES(
        languageCode = "es",
        countryCode = "ES",
    ),
    FR(
        languageCode = "fr",
        countryCode = "FR",
    ),
    IT(
        languageCode = "it",
        countryCode = "IT",
    ),
    AR(
        languageCode = "ar",
        countryCode = "AR",
    ),
}
