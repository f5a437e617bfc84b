/*
 * Declares the Koin module holding five receiver singletons: three built by definition lambdas and
 * two constructed directly.
 */
package com.pelmelix.m2sdk.di.modules

import com.pelmelix.m2sdk.core.setup.M2SDKOpsReceiver
import com.pelmelix.m2sdk.data_collection.wifi.WifiSDKReceiver
import org.koin.dsl.module

object ReceiversModule {
    val instance = module {
        // Here this is the Scope and it is the ParametersHolder; both are passed straight to the
        // definition lambda.
        single { ZombieReceiverDefinition.instance(this, it) }
        single { TransmissionReceiverDefinition.instance(this, it) }
        single { LocationReceiverDefinition.instance(this, it) }
        single { WifiSDKReceiver() }
        single { M2SDKOpsReceiver() }
    }
}
