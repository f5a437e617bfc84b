package com.valvorix.common.common_main.presentation.screen

import com.valvorix.common.common_main.presentation.feedback_subscription.model.FeedbackModel
import com.valvorix.common.common_models.domain.ads.CatfishAd
import com.valvorix.common.common_models.domain.remote_settings.BottomNavRemoteSettingsModel
import com.valvorix.common.common_models.domain.user.UserInfo

/**
 * State of the main activity: the bottom navigation settings, the catfish ad and promo, and the
 * signed-in user.
 */
data class MainScreenState(
    val bottomNavSettings: BottomNavRemoteSettingsModel = BottomNavRemoteSettingsModel(),
    val catfishAd: CatfishAd? = null,
    val isCatfishAdHidden: Boolean = false,
    val isCatfishPromoVisible: Boolean = false,
    val isCatfishDialogVisible: Boolean = false,
    val isAdForceHidden: Boolean = false,
    val isPremium: Boolean = false,
    val currentUser: UserInfo? = null,
    val subscriptionCancelFeedback: FeedbackModel? = null,
) {
    /**
     * Ads stay hidden for premium users and while an event forces them hidden.
     */
    fun isAdsHidden(): Boolean = isPremium || isAdForceHidden
}
