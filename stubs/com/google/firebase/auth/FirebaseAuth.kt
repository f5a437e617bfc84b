// Stand-in for Firebase Authentication (com.google.firebase:firebase-auth): no registry serves it.
// A plain sign-in service on this machine, not a rebuild: e-mail accounts it made keep (in memory)
// their password and whether the e-mail is verified; an account signs in and its ID token is an
// unsigned JWT with the claims the content server reads (user_id, email, email_verified). It sends
// no mail: a verification mail counts as opened at once, a password-reset mail as sent.
package com.google.firebase.auth

import android.util.Base64
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import java.util.UUID
import org.json.JSONObject

class FirebaseAuth private constructor() {

    private class Account(val uid: String, val email: String, val password: String, var emailVerified: Boolean = false)

    private inner class User(private val account: Account) : FirebaseUser() {
        override fun getIdToken(forceRefresh: Boolean): Task<GetTokenResult> {
            val claims = JSONObject()
                .put("user_id", account.uid)
                .put("sub", account.uid)
                .put("email", account.email)
                .put("email_verified", account.emailVerified)
            return Tasks.forResult(GetTokenResult(listOf(JSONObject().put("alg", "none"), claims).joinToString(".", postfix = ".") { encode(it) }))
        }

        override fun sendEmailVerification(): Task<Void> {
            account.emailVerified = true
            return Tasks.forResult(null)
        }
    }

    private val accounts = mutableMapOf<String, Account>()

    /** The account signed in or made last, until signOut. */
    var currentUser: FirebaseUser? = null
        private set

    fun signInWithEmailAndPassword(email: String, password: String): Task<AuthResult> {
        val account = accounts[email.lowercase()]
            ?: return Tasks.forException(FirebaseAuthException("ERROR_USER_NOT_FOUND", "There is no user record for $email"))
        if (account.password != password) {
            return Tasks.forException(FirebaseAuthException("ERROR_WRONG_PASSWORD", "The password is invalid"))
        }
        return signedIn(account)
    }

    fun createUserWithEmailAndPassword(email: String, password: String): Task<AuthResult> {
        if (accounts.containsKey(email.lowercase())) {
            return Tasks.forException(
                FirebaseAuthUserCollisionException("ERROR_EMAIL_ALREADY_IN_USE", "The email address is already in use by another account"),
            )
        }
        val account = Account(UUID.randomUUID().toString(), email, password)
        accounts[email.lowercase()] = account
        return signedIn(account)
    }

    fun sendPasswordResetEmail(email: String): Task<Void> = Tasks.forResult(null)

    fun signOut() {
        currentUser = null
    }

    private fun signedIn(account: Account): Task<AuthResult> {
        val user = User(account)
        currentUser = user
        return Tasks.forResult(object : AuthResult {
            override val user: FirebaseUser = user
        })
    }

    private fun encode(json: JSONObject): String =
        Base64.encodeToString(json.toString().toByteArray(), Base64.URL_SAFE or Base64.NO_PADDING or Base64.NO_WRAP)

    companion object {
        private val instance = FirebaseAuth()

        @JvmStatic
        fun getInstance(): FirebaseAuth = instance
    }
}
