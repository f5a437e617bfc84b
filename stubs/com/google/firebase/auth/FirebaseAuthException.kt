// Stand-in for Firebase Authentication (firebase-auth): a failed auth operation, with its code.
package com.google.firebase.auth

import com.google.firebase.FirebaseException

open class FirebaseAuthException(val errorCode: String, message: String) : FirebaseException(message)
