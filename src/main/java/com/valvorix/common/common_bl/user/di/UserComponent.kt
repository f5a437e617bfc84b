package com.valvorix.common.common_bl.user.di

/**
 * The name the generated application factories use for [UserModuleApi].
 */
interface UserComponent : UserModuleApi
