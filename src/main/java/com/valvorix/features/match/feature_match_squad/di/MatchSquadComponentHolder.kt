package com.valvorix.features.match.feature_match_squad.di

/**
 * Reference-counted holder: each setDependencies() adds one user and each clear() removes one; the
 * component is dropped when the count reaches zero.
 */
object MatchSquadComponentHolder {
    private var component: MatchSquadComponent? = null
    private var count = 0

    @Synchronized
    fun setDependencies(dependencies: MatchSquadFeatureApi) {
        count++
        if (component == null) {
            component = DaggerMatchSquadComponent.builder().dependencies(dependencies).build()
        }
    }

    fun component(): MatchSquadComponent =
        component ?: throw IllegalArgumentException("MatchSquadComponentHolder was not initialized!")

    @Synchronized
    fun clear() {
        count--
        if (count <= 0) {
            count = 0
            component = null
        }
    }
}
