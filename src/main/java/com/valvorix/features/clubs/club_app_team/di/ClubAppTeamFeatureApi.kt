/*
 * Lists the five objects a host supplies before the team component can be built.
 * DaggerClubAppTeamComponent wraps four of them in providers for ClubAppTeamViewModelFactory. It
 * calls appTypeHolder directly while injecting the fragment, null-checking each result.
 */
package com.valvorix.features.clubs.club_app_team.di

import com.valvorix.common.common_bl.discussions.domain.GetUnreadDiscussionsCountInteractor
import com.valvorix.common.common_bl.subscriptions.domain.CheckShouldShowTopBarSubscriptionButtonInteractor
import com.valvorix.common.common_utils.common_app.app_type_holder.AppTypeHolder
import com.valvorix.common.common_utils.event_mediator.EventMediator
import com.valvorix.core.core_navigation_api.AppNavigator
import com.valvorix.module_injector.ModuleInjector

/**
 * What the team screen takes from the app.
 */
interface ClubAppTeamFeatureApi : ModuleInjector {
    fun appNavigator(): AppNavigator

    fun eventMediator(): EventMediator

    fun appTypeHolder(): AppTypeHolder

    fun unreadDiscussionsCountInteractor(): GetUnreadDiscussionsCountInteractor

    fun checkShouldShowTopBarSubscriptionButtonInteractor(): CheckShouldShowTopBarSubscriptionButtonInteractor
}
