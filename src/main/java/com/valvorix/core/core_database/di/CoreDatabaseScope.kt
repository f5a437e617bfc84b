/*
 * Runtime-retained scope annotation; a binding marked with it is created once per component that
 * uses it.
 */
package com.valvorix.core.core_database.di

import javax.inject.Scope

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class CoreDatabaseScope
