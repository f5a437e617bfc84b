package com.valvorix.features.onboarding.presentation.screen.view_model

import com.valvorix.common.common_utils.result_api.success

// Premium status is only requested from the server when the user has no subscription yet
internal suspend fun loadHasPremium(
    hasSubscription: Boolean,
    model: OnboardingViewModel,
) = if (hasSubscription) success(null) else model.hasUserActivePremiumInteractor.execute(forceUpdate = true)
