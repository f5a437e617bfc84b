/*
 * Routes every lifecycle call for the profile feature's component to ProfileComponentHolder. A
 * screen calls an init-style name before injecting. The holder counts that call and builds the
 * Dagger component only if none is held; while one is held, the dependencies passed by later calls
 * are ignored. Accessors throw IllegalStateException until an init has run, and each release-style
 * call counts down once, clearing the component when the count reaches zero.
 */
package com.valvorix.feature.feature_profile.di

import com.valvorix.feature.feature_profile.presentation.screen.discussion.DiscussionFragment
import com.valvorix.feature.feature_profile.presentation.screen.edit.ProfileEditFragment
import com.valvorix.feature.feature_profile.presentation.screen.hidden_settings.HiddenSettingsFragment
import com.valvorix.feature.feature_profile.presentation.screen.language.SelectLanguageFragment
import com.valvorix.feature.feature_profile.presentation.screen.notifications.ProfileNotificationsFragment
import com.valvorix.feature.feature_profile.presentation.screen.profile.chat_messages.ProfileChatMessagesFragment
import com.valvorix.feature.feature_profile.presentation.screen.profile.comments.ProfileCommentsFragment
import com.valvorix.feature.feature_profile.presentation.screen.profile.container.ProfileContainerFragment
import com.valvorix.feature.feature_profile.presentation.screen.profile.info_header.ProfileInfoHeaderFragment
import com.valvorix.feature.feature_profile.presentation.screen.profile.main.ProfileMainFragment
import com.valvorix.feature.feature_profile.presentation.screen.profile.posts.ProfilePostsFragment
import com.valvorix.feature.feature_profile.presentation.screen.rules.RulesFragment
import com.valvorix.feature.feature_profile.presentation.screen.settings.ProfileSettingsFragment

/**
 * Base of the profile feature's component built by [DaggerProfileComponent]. The companion hands
 * out the one instance kept by [ProfileComponentHolder]; its several names are those the profile
 * screens call, and all of them go to the same reference-counted holder.
 */
abstract class ProfileComponent {
    /**
     * Each inject overload fills one fragment type's injected members from this component's graph.
     */
    abstract fun inject(fragment: HiddenSettingsFragment)

    abstract fun inject(fragment: ProfileContainerFragment)

    abstract fun inject(fragment: ProfileMainFragment)

    abstract fun inject(fragment: RulesFragment)

    abstract fun inject(fragment: SelectLanguageFragment)

    abstract fun inject(fragment: ProfileNotificationsFragment)

    abstract fun inject(fragment: ProfileInfoHeaderFragment)

    abstract fun inject(fragment: ProfileSettingsFragment)

    abstract fun inject(fragment: ProfileCommentsFragment)

    abstract fun inject(fragment: ProfileEditFragment)

    abstract fun inject(fragment: ProfilePostsFragment)

    abstract fun inject(fragment: ProfileChatMessagesFragment)

    abstract fun inject(fragment: DiscussionFragment)

    companion object {
        // create, init, setDependencies and dependentOn all do the same thing: count up by one and
        // build only if no component is held. For example, container init gives count 1 and builds
        // the component; header init gives count 2 and reuses it.
        fun create(dependencies: ProfileDependencies) = ProfileComponentHolder.init(dependencies)

        fun init(dependencies: ProfileDependencies) = ProfileComponentHolder.init(dependencies)

        fun setDependencies(dependencies: ProfileDependencies) = ProfileComponentHolder.init(dependencies)

        fun dependentOn(dependencies: ProfileDependencies) = ProfileComponentHolder.init(dependencies)

        // get, component() and getComponent return the same held instance, and none of them builds
        // one.
        fun get(): ProfileComponent = ProfileComponentHolder.getComponent()

        fun component(): ProfileComponent = ProfileComponentHolder.getComponent()

        fun getComponent(): ProfileComponent = ProfileComponentHolder.getComponent()

        // The getter is renamed for the JVM because its default name, getComponent, would clash
        // with the getComponent function above.
        @get:JvmName("componentInstance")
        val component: ProfileComponent
            get() = ProfileComponentHolder.getComponent()

        // clear, release and releaseCurrentScope each count down once. Continuing the example,
        // header release leaves 1 and keeps the component; container release reaches 0 and nulls
        // it.
        fun clear() = ProfileComponentHolder.reset()

        fun release() = ProfileComponentHolder.reset()

        fun releaseCurrentScope() = ProfileComponentHolder.reset()
    }
}
