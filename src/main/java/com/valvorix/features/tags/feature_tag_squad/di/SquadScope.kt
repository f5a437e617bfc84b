package com.valvorix.features.tags.feature_tag_squad.di

import javax.inject.Scope

/**
 * One instance per SquadComponent.
 */
@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class SquadScope
