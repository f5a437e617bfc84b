package com.valvorix.common.common_bl.admin.di

/**
 * The name the generated application factories use for [AdminModuleApi].
 */
interface AdminBlDependencies : AdminModuleApi
