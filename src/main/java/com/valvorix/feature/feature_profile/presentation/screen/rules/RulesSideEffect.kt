/*
 * The rules screen's one effect: a url for it to load.
 */
package com.valvorix.feature.feature_profile.presentation.screen.rules

sealed interface RulesSideEffect {
    data class LoadUrl(val url: String) : RulesSideEffect
}
