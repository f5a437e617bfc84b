package com.example.feature_complaints_core.di

/**
 * Base of the complaints core component built by [DaggerComplaintsCoreComponent]. create builds a
 * new graph on each call; the application scope keeps one.
 */
abstract class ComplaintsCoreApiModuleHolder : ComplaintsCoreApi {
    companion object {
        fun create(dependencies: ComplaintsCoreModuleApi): ComplaintsCoreApi =
            DaggerComplaintsCoreComponent.builder()
                .dependencies(dependencies)
                .build()
    }
}
