/*
 * Authenticates a Google token through the view model's interactor, then passes the result back to
 * onAuthResult.
 */
package com.valvorix.features.onboarding.presentation.screen.view_model

internal class GoogleAuthHandler(
    private val viewModel: OnboardingViewModel
) {
    suspend fun handle(token: String) {
        val result = viewModel.authInteractor.authenticate(token)
        viewModel.onAuthResult(result)
    }
}
