package com.valvorix.common.common_main.di.application_modules

import javax.inject.Scope

/**
 * One instance per application graph.
 */
@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class AppScope
