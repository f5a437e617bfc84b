// Stand-in for Firebase Authentication (firebase-auth): a user's ID token.
package com.google.firebase.auth

class GetTokenResult(val token: String?)
