/*
 * create hands the app's PostEditorFeatureApi to the builder and returns a new component on each
 * call. Calling inject on that component then fills a PostEditorFragment.
 */
package com.valvorix.feature_post_editor.di

import com.valvorix.feature_post_editor.presentation.screen.PostEditorFragment

/**
 * The post editor's component; DaggerPostEditorComponent is its hand-kept implementation.
 */
abstract class PostEditorComponent {
    abstract fun inject(fragment: PostEditorFragment)

    companion object {
        fun create(dependencies: PostEditorFeatureApi): PostEditorComponent {
            return DaggerPostEditorComponent.builder()
                .postEditorFeatureApi(dependencies)
                .build()
        }
    }
}
