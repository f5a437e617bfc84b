package com.valvorix.core.core_auth

import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_utils.date.impl.DateFormatterImpl
import com.valvorix.core.core_auth.domain.interactor.auth.AuthInteractor
import com.valvorix.core.core_auth.presentation.screen.email_verification.state.EmailVerificationState
import com.valvorix.core.core_auth.presentation.screen.email_verification.view_model.ProfileEmailVerificationViewModel
import com.valvorix.core.core_navigation_api.AppNavigator
import java.lang.reflect.Proxy
import kotlinx.coroutines.delay
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * E-mail verification: once the address is confirmed the user is signed in and returns to the
 * main tabs, past the sign-up or sign-in screen that opened the check.
 */
@RunWith(RobolectricTestRunner::class)
class EmailVerificationTest {

    private inline fun <reified T> fake(noinline answer: (String) -> Any? = { Unit }): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, _ -> answer(method.name) } as T

    @Test
    fun aConfirmedEmailReturnsToTheMainTabs() = runBlocking<Unit> {
        val navigation = mutableListOf<String>()
        val auth = fake<AuthInteractor> { if (it == "signInAfterUserEmailVerified") OperationResult.Success(Unit) else Unit }
        val viewModel = ProfileEmailVerificationViewModel(
            false, "new.fan@example.com", fake { navigation.add(it); Unit }, auth, fake(), EmailVerificationState(DateFormatterImpl(), fake()),
        )

        viewModel.onPrimaryAction()

        withTimeout(5_000L) { while (navigation.isEmpty()) delay(10L) }
        assertEquals(listOf("returnToMainTabs"), navigation)
    }
}
