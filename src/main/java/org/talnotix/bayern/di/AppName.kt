package org.talnotix.bayern.di

import javax.inject.Qualifier

/**
 * The app's display name (the team's name).
 */
@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class AppName
