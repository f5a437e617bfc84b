package com.valvorix.common.common_bl.admin.di

/**
 * The name the application module's admin provider uses for [AdminModuleApi].
 */
interface AdminDependencies : AdminModuleApi
