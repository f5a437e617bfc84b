/*
 * Declares a custom javax.inject scope annotation that is kept at runtime.
 */
package com.valvorix.features.match.feature_match_broadcast.di

import javax.inject.Scope

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class FeatureMatchBroadcastScope
