// Stand-in for Firebase Authentication (firebase-auth): the outcome of a sign-in or sign-up.
package com.google.firebase.auth

interface AuthResult {
    val user: FirebaseUser?
}
