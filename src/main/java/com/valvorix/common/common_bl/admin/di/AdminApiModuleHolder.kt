package com.valvorix.common.common_bl.admin.di

/**
 * Base of the admin component built by [DaggerAdminComponent]. create builds a new graph on each call;
 * the application scope keeps one.
 */
abstract class AdminApiModuleHolder : AdminBlApi {
    companion object {
        fun create(dependencies: AdminModuleApi): AdminBlApi =
            DaggerAdminComponent.builder()
                .dependencies(dependencies)
                .build()
    }
}
