/*
 * Builds the network component from the app's dependencies on the first call and returns it as
 * CoreNetworkApi; later calls return that same instance and ignore their argument.
 */
package com.valvorix.core.core_network.di

abstract class CoreNetworkComponent : CoreNetworkApi {

    companion object {

        @Volatile
        private var instance: CoreNetworkComponent? = null

        fun getOrCreate(appNetworkComponent: AppNetworkComponent): CoreNetworkApi {
            if (instance == null) {
                synchronized(CoreNetworkComponent::class.java) {
                    // Checked again under the lock, so two threads that both saw null build only
                    // one component.
                    if (instance == null) {
                        instance = CoreNetworkComponentBuilder.newBuilder()
                            .setDependencies(appNetworkComponent)
                            .build()
                    }
                }
            }
            return requireNotNull(instance)
        }
    }
}
