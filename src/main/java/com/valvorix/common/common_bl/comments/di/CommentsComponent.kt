/*
 * Builds one comments component lazily from the first CommentsDependencies passed in and returns
 * that same component on every later call.
 */
package com.valvorix.common.common_bl.comments.di

abstract class CommentsComponent : CommentsBlApi {

    companion object {
        @Volatile
        private var instance: CommentsComponent? = null

        fun create(
            dependencies: CommentsDependencies
        ): CommentsComponent {
            if (instance == null) {
                synchronized(CommentsComponent::class.java) {
                    // The second check under the lock stops two racing first calls from both
                    // building; dependencies from later calls are ignored.
                    if (instance == null) {
                        val dagger = CommentsHolder.getInstance().dependencies(dependencies).build()
                        instance = dagger
                    }
                }
            }
            return requireNotNull(instance)
        }
    }
}
