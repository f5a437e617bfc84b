package com.valvorix.common.common_bl.posts.di

/**
 * Base of the posts component built by [DaggerPostsComponent]. create builds a new graph on each
 * call; the application scope keeps one.
 */
abstract class PostsApiModuleHolder : PostsComponent {
    companion object {
        fun create(dependencies: PostsDependencies): PostsComponent =
            DaggerPostsComponent.builder()
                .dependencies(dependencies)
                .build()
    }
}
