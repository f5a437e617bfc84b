package com.valvorix.common.common_bl.page.di

/**
 * The name the generated application factories use for [PageModuleApi].
 */
interface PageDependencies : PageModuleApi
