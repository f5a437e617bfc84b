/*
 * Keeps one process-wide database component, built lazily on the first getOrCreate call from the
 * dependencies passed then; later calls return that same instance and ignore their argument.
 */
package com.valvorix.core.core_database.di

import com.valvorix.core.core_database.di.DatabaseCoreDependencies

abstract class CoreDatabaseComponent : CoreDatabaseApi {

    companion object {

        /**
         * Volatile so a thread reading instance outside the lock sees the fully published
         * component.
         */
        @Volatile
        private var instance: CoreDatabaseComponent? = null

        fun getOrCreate(databaseCoreDependencies: DatabaseCoreDependencies): CoreDatabaseApi {
            // Double-checked creation of the single component instance
            if (instance == null) {
                synchronized(CoreDatabaseComponent::class.java) {
                    if (instance == null) {
                        instance = CoreDatabaseComponentBuilder.newBuilder()
                            .setDependencies(databaseCoreDependencies)
                            .build()
                    }
                }
            }
            return requireNotNull(instance)
        }
    }
}
