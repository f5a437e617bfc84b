// Stand-in for Firebase Authentication (com.google.firebase:firebase-auth): no registry serves it.
// It signs no one in: there is never a current user, and every sign-in or sign-up task fails.
package com.google.firebase.auth

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

class FirebaseAuth private constructor() {

    /** Always null: nobody is signed in through this stand-in. */
    val currentUser: FirebaseUser?
        get() = null

    fun signInWithEmailAndPassword(email: String, password: String): Task<AuthResult> = notAvailable()

    fun createUserWithEmailAndPassword(email: String, password: String): Task<AuthResult> = notAvailable()

    fun sendPasswordResetEmail(email: String): Task<Void> = notAvailable()

    /** Nothing to end: nobody was signed in. */
    fun signOut() {}

    private fun <T> notAvailable(): Task<T> =
        Tasks.forException(FirebaseAuthException(ERROR_OPERATION_NOT_ALLOWED, "Firebase sign-in is not available in this build"))

    companion object {
        private const val ERROR_OPERATION_NOT_ALLOWED = "ERROR_OPERATION_NOT_ALLOWED"
        private val instance = FirebaseAuth()

        @JvmStatic
        fun getInstance(): FirebaseAuth = instance
    }
}
