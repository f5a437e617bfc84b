// Stand-in for the Adapty SDK (io.adapty:android-sdk 3.x): the settings of Adapty.activate.
package com.adapty.models

class AdaptyConfig private constructor(val apiKey: String, val customerUserId: String?) {
    class Builder(private val apiKey: String) {
        private var customerUserId: String? = null

        fun withCustomerUserId(customerUserId: String?): Builder = apply { this.customerUserId = customerUserId }

        fun build() = AdaptyConfig(apiKey, customerUserId)
    }
}
