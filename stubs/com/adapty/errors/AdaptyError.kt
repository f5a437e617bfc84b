// Stand-in for the Adapty SDK (io.adapty:android-sdk 3.x): why a call failed.
package com.adapty.errors

class AdaptyError(
    val originalError: Throwable? = null,
    override val message: String = "",
    val adaptyErrorCode: AdaptyErrorCode = AdaptyErrorCode.UNKNOWN,
) : Exception(message, originalError)

enum class AdaptyErrorCode {
    UNKNOWN,
    BILLING_UNAVAILABLE,
    REQUEST_FAILED,
}
