/*
 * Builds and holds one Dagger graph for the auth screens. getOrCreate builds it once from
 * AuthModuleDependencies, and getInstance returns it after that. The four inject methods fill the
 * sign-in, sign-up, reset-password and email-verification fragments from AuthModule's singletons.
 */
package com.valvorix.core.core_auth.di

import com.valvorix.core.core_auth.presentation.screen.email_verification.ProfileEmailVerificationFragment
import com.valvorix.core.core_auth.presentation.screen.reset_password.ProfileResetPasswordFragment
import com.valvorix.core.core_auth.presentation.screen.sign_in.ProfileSignInFragment
import com.valvorix.core.core_auth.presentation.screen.sign_up.ProfileSignUpFragment
import dagger.Component
import javax.inject.Singleton

@Component(
    modules = [
        AuthModule::class
    ],
    dependencies = [
        AuthModuleDependencies::class
    ]
)
@Singleton
abstract class AuthComponent : AuthDependencies {

    companion object {
        /**
         * Volatile so that a graph written inside the lock is visible to threads that read it
         * without locking.
         */
        @Volatile
        private var INSTANCE: AuthComponent? = null

        fun getInstance(): AuthComponent {
            // Throws until getOrCreate has run at least once, so some caller must create the graph
            // first.
            INSTANCE?.run { return@getInstance this }
            throw IllegalStateException("${AuthComponent.javaClass} was not initialized!")
        }

        fun getOrCreate(dependencies: AuthModuleDependencies): AuthComponent {
            // Once the graph exists, later calls return it and ignore the dependencies passed in.
            INSTANCE?.run { return@getOrCreate this }
            synchronized(AuthComponent::class.java) {
                // Checked again inside the lock so that two threads racing past the first check
                // still build only one graph.
                if (INSTANCE == null) {
                    INSTANCE = DaggerAuthComponent
                        .builder()
                        .component(dependencies)
                        .build()
                }
            }
            return INSTANCE!!
        }
    }

    abstract fun injectEmailVerificationFragment(fragment: ProfileEmailVerificationFragment)

    abstract fun injectResetPasswordFragment(fragment: ProfileResetPasswordFragment)

    abstract fun injectSignInFragment(fragment: ProfileSignInFragment)

    abstract fun injectSignUpFragment(fragment: ProfileSignUpFragment)
}
