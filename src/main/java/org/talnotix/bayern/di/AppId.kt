package org.talnotix.bayern.di

import javax.inject.Qualifier

/**
 * The application id, as the app's own settings and analytics name it.
 */
@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class AppId
