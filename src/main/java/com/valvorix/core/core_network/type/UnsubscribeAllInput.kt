/*
 * Holds the device id and push token, both required and non-null, for an unsubscribe-all request.
 */
package com.valvorix.core.core_network.type

data class UnsubscribeAllInput(
  val deviceId: String,
  val pushToken: String
)
