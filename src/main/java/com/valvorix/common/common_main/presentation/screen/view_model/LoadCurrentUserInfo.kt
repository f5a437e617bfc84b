/*
 * Puts the given user into the main screen state from inside an Orbit intent.
 */
package com.valvorix.common.common_main.presentation.screen.view_model

import com.valvorix.common.common_main.presentation.screen.MainAction
import com.valvorix.common.common_main.presentation.screen.MainScreenState
import com.valvorix.common.common_models.domain.user.UserInfo
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

internal suspend fun SimpleSyntax<MainScreenState, MainAction>.loadCurrentUserInfo(user: UserInfo) {
    // copy replaces only currentUser; every other state field keeps its value.
    reduce { this.state.copy(currentUser = user) }
}
