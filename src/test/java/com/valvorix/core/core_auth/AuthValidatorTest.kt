/*
 * Checks AuthValidatorImpl's validate overloads: two arguments (address, password) for sign-in,
 * and three for sign-up, where the repeated password must also match.
 */
package com.valvorix.core.core_auth

import com.valvorix.core.core_auth.domain.interactor.validator.AuthValidatorImpl
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AuthValidatorTest {

    private val validator = AuthValidatorImpl()

    @Test
    fun signInNeedsAnEmailAddressAndALongEnoughPassword() {
        assertTrue(validator.validate("fan@club.example", "secret1"))
        // Only the missing @ changes from the accepted call above. The next line keeps the address
        // and cuts the password from seven characters to five.
        assertFalse(validator.validate("fan.club.example", "secret1"))
        assertFalse(validator.validate("fan@club.example", "short"))
    }

    @Test
    fun signUpNeedsTheRepeatedPasswordToMatch() {
        assertTrue(validator.validate("fan@club.example", "secret1", "secret1"))
        assertFalse(validator.validate("fan@club.example", "secret1", "secret2"))
    }
}
