/*
 * Implements RemoteErrorRecorder, keeping a FirebaseService, with an empty class body.
 */
package com.valvorix.common_tool.remote_error.error_remote_recorder

import com.valvorix.firebase.domain.FirebaseService

class FirebaseErrorRemoteRecorder(
    private val firebaseProvider: FirebaseService
) : RemoteErrorRecorder {
}
