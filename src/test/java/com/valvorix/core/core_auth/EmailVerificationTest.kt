package com.valvorix.core.core_auth

import android.app.Application
import android.content.Context
import android.view.View
import androidx.fragment.app.FragmentActivity
import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_utils.dagger.ComponentDependencies
import com.valvorix.common.common_utils.dagger.ComponentDependenciesProvider
import com.valvorix.common.common_utils.date.impl.DateFormatterImpl
import com.valvorix.core.core_auth.di.AuthComponent
import com.valvorix.core.core_auth.di.AuthModuleDependencies
import com.valvorix.core.core_auth.domain.interactor.auth.AuthInteractor
import com.valvorix.core.core_auth.presentation.screen.email_verification.state.EmailVerificationState
import com.valvorix.core.core_auth.presentation.screen.email_verification.view_model.ProfileEmailVerificationViewModel
import com.valvorix.core.core_auth.presentation.screen.sign_up.ProfileSignUpFragment
import com.valvorix.core.core_navigation_api.AppNavigator
import java.lang.reflect.Proxy
import kotlinx.coroutines.delay
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * E-mail verification: once the address is confirmed the user is signed in and returns to the
 * main tabs, past the sign-up or sign-in screen that opened the check. The sign-up screen's own
 * buttons lead on to the login screen or past it.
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

    /** On the sign-up screen "Log in" opens the login screen and "Close" moves on past sign-up. */
    @Test
    @Config(application = AuthApp::class)
    fun signUpLoginAndCloseButtonsOpenTheirScreens() {
        // The auth component is built once per process: this screen gets one of its own, and an
        // earlier test's component comes back afterwards.
        val component = AuthComponent::class.java.getDeclaredField("INSTANCE").apply { isAccessible = true }
        val earlier = component.get(null)
        component.set(null, null)
        try {
            val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
            activity.supportFragmentManager.beginTransaction().add(android.R.id.content, ProfileSignUpFragment.newInstance()).commitNow()

            activity.findViewById<View>(R.id.btLogin)!!.performClick()
            activity.findViewById<View>(R.id.btClose)!!.performClick()
        } finally {
            component.set(null, earlier)
        }

        assertEquals(listOf("openLogin", "openScreen"), AuthApp.navigation)
    }

    /** Hands the auth screens stand-in dependencies; the navigator's calls are written down. */
    class AuthApp : Application(), ComponentDependenciesProvider {
        private fun stub(type: Class<*>): Any? = when {
            type == Context::class.java -> this
            type == AppNavigator::class.java -> Proxy.newProxyInstance(type.classLoader, arrayOf(type)) { _, method, _ -> navigation.add(method.name); Unit }
            type.isInterface -> Proxy.newProxyInstance(type.classLoader, arrayOf(type)) { _, method, _ -> stub(method.returnType) }
            else -> runCatching { type.getConstructor().newInstance() }.getOrNull()
        }

        override val dependencies: Map<Class<*>, ComponentDependencies> =
            mapOf(AuthModuleDependencies::class.java to ComponentDependencies { stub(AuthModuleDependencies::class.java) as AuthModuleDependencies })

        companion object {
            val navigation = mutableListOf<String>()
        }
    }
}
