// Stand-in for Firebase Authentication (firebase-auth): a signed-in user (FirebaseAuth.currentUser).
package com.google.firebase.auth

import com.google.android.gms.tasks.Task

abstract class FirebaseUser {
    abstract fun getIdToken(forceRefresh: Boolean): Task<GetTokenResult>

    abstract fun sendEmailVerification(): Task<Void>
}
