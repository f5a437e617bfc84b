package com.valvorix.common.common_bl.ads.di

/**
 * The name the application module's ads provider uses for [AdsModuleApi].
 */
interface AdsDependencies : AdsModuleApi
