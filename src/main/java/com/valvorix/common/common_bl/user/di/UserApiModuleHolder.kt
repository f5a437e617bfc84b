package com.valvorix.common.common_bl.user.di

/**
 * Base of the user component built by [DaggerUserComponent]. create builds a new graph on each call;
 * the application scope keeps one.
 */
abstract class UserApiModuleHolder : UserBlApi {
    companion object {
        fun create(dependencies: UserModuleApi): UserBlApi =
            DaggerUserComponent.builder()
                .dependencies(dependencies)
                .build()
    }
}
