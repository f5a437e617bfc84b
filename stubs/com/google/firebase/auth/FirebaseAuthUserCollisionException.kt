// Stand-in for Firebase Authentication (firebase-auth): the e-mail or credential already belongs
// to another account.
package com.google.firebase.auth

class FirebaseAuthUserCollisionException(errorCode: String, message: String) :
    FirebaseAuthException(errorCode, message)
