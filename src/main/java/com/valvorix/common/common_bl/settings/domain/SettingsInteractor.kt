package com.valvorix.common.common_bl.settings.domain

/**
 * The settings check the subscriptions module reads: whether the app is in store review. The
 * in-review interactor of the settings graph is one.
 */
interface SettingsInteractor : CheckIsAppInReviewModeInteractor
