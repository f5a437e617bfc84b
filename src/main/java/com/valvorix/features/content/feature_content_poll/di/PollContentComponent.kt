/*
 * Declares the injection entry point for the poll content screen, and its companion factory builds
 * one from the Dagger-generated poll component fed with the feature's external dependencies.
 */
package com.valvorix.features.content.feature_content_poll.di

import com.valvorix.features.content.feature_content_poll.presentation.screen.PollContentFragment

abstract class PollContentComponent {

    abstract fun inject(pollContentFragment: PollContentFragment)

    companion object {

        fun create(featureContentPollDependencies: PollComponentDependencies): PollContentComponent =
            DaggerPollComponent.builder()
                .pollDependencies(featureContentPollDependencies)
                .build()
    }
}
