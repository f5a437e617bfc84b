/*
 * Holds one process-wide component built from the given dependencies through the generated
 * factory, and getInstance returns null until getOrCreate has run once.
 */
package com.valvorix.common_tool.di

abstract class CommonToolComponent : ShareDependencies, BitmapCaptureProvider {
    companion object {
        @Volatile
        private var instance: CommonToolComponent? = null

        fun getInstance() = instance

        fun getOrCreate(dependencies: CommonToolDependencies): CommonToolComponent {
            if (instance == null) {
                synchronized(CommonToolComponent::class.java) {
                    // The second null check inside the lock stops two threads that both saw null
                    // from each building a component; dependencies passed to later calls are
                    // ignored.
                    if (instance == null) {
                        instance = CommonToolComponentFactory
                            .builder()
                            .setComponent(dependencies)
                            .build()
                    }
                }
            }
            return instance!!
        }
    }
}
