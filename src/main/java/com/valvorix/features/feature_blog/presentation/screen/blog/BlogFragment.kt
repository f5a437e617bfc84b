/*
 * Shows one blog as a posts feed held in a child fragment. The blog id serves both as the feed's
 * tag object id and as its blog id, and the title and avatar serve as the tag object's name and
 * logo. Only those three values travel in the arguments bundle.
 */
package com.valvorix.features.feature_blog.presentation.screen.blog

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.valvorix.features.feature_blog.R
import com.valvorix.features.feed.feature_feed_post.presentation.screen.feed.PostsFeedFragment

/**
 * A blog: the posts feed of the blog blogId, with the blog's title and avatar as the feed's
 * object.
 */
class BlogFragment : Fragment(R.layout.fragment_blog) {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // On recreation the child fragment manager restores the feed itself, and replacing it
        // again would drop the restored feed.
        if (savedInstanceState == null) {
            // requireArguments throws IllegalStateException if the fragment was not made through
            // newInstance or given arguments some other way.
            val args = requireArguments()
            childFragmentManager.beginTransaction()
                .replace(
                    R.id.blog_content,
                    PostsFeedFragment.newInstance(
                        tagObjectName = args.getString(ARG_TITLE),
                        tagObjectLogo = args.getString(ARG_AVATAR),
                        tagObjectId = args.getString(ARG_BLOG_ID),
                        withSportsSelectorInToolbar = false,
                        blogId = args.getString(ARG_BLOG_ID),
                    ),
                )
                .commit()
        }
    }

    companion object {
        private const val ARG_TITLE = "arg_title"
        private const val ARG_AVATAR = "arg_avatar"
        private const val ARG_BLOG_ID = "arg_blog_id"

        /**
         * The feed shows no header, so description, url, image and tag are not kept.
         */
        fun newInstance(
            title: String?,
            avatar: String?,
            blogId: String,
            description: String?,
            url: String?,
            image: String?,
            tag: String?,
        ): BlogFragment = BlogFragment().apply {
            arguments = Bundle().apply {
                // A null title or avatar is stored as null and read back as null for the feed.
                putString(ARG_TITLE, title)
                putString(ARG_AVATAR, avatar)
                putString(ARG_BLOG_ID, blogId)
            }
        }
    }
}
