/*
 * Puts the profile screen together from child fragments. The header goes into content_container
 * through the child fragment manager, while a ViewPager2 shows one page per tab title and
 * TabLayoutMediator labels the tabs from the same list. The user id travels in the arguments
 * bundle and is passed to every child's factory method. Injection in onAttach must finish before
 * onViewCreated reads the mapper.
 */
package com.valvorix.feature.feature_profile.presentation.screen.profile.main

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import by.kirich1409.viewbindingdelegate.viewBinding
import com.google.android.material.tabs.TabLayoutMediator
import com.valvorix.feature.feature_profile.R
import com.valvorix.feature.feature_profile.databinding.ProfileTabsBinding
import com.valvorix.feature.feature_profile.di.ProfileComponentHolder
import com.valvorix.feature.feature_profile.presentation.screen.profile.chat_messages.ProfileChatMessagesFragment
import com.valvorix.feature.feature_profile.presentation.screen.profile.comments.ProfileCommentsFragment
import com.valvorix.feature.feature_profile.presentation.screen.profile.info_header.ProfileInfoHeaderFragment
import com.valvorix.feature.feature_profile.presentation.screen.profile.posts.ProfilePostsFragment
import javax.inject.Inject

/**
 * A user's profile inside the profile container: the info header on top and the user's posts,
 * comments and chat messages as pages below. It runs on the component its container holds.
 */
class ProfileMainFragment : Fragment(R.layout.profile_tabs) {

    /**
     * This is set in onAttach, and reading it earlier throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var profileMainMapper: ProfileMainMapper

    private val binding by viewBinding(ProfileTabsBinding::bind)

    /**
     * Read again from the arguments on every access; with no arguments or no id it is "".
     */
    private val userId: String
        get() = arguments?.getString(ARG_USER_ID).orEmpty()

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // This must run before onViewCreated, which uses profileMainMapper.
        ProfileComponentHolder.getComponent().inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // After a restore the child fragment manager brings the header back itself. Replacing it
        // again would swap in a new fragment and lose the restored one.
        if (savedInstanceState == null) {
            childFragmentManager.beginTransaction()
                .replace(R.id.content_container, ProfileInfoHeaderFragment.getInstance(userId))
                .commit()
        }
        // The number of titles sets the number of pages, so the titles and the branches of
        // createFragment must stay in the same order. A fourth title would give a second chat
        // messages page through the else branch.
        val titles = profileMainMapper.mapTabTitles()
        // Passing this fragment ties the pages to its child fragment manager and lifecycle.
        binding.pager.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount() = titles.size

            override fun createFragment(position: Int): Fragment = when (position) {
                0 -> ProfilePostsFragment.newInstance(userId)
                1 -> ProfileCommentsFragment.newInstance(userId)
                else -> ProfileChatMessagesFragment.newInstance(userId)
            }
        }
        // attach must come after the adapter is set, and position indexes the same titles list as
        // getItemCount.
        TabLayoutMediator(binding.tabs, binding.pager) { tab, position -> tab.text = titles[position] }.attach()
    }

    companion object {
        /**
         * This is the same key the profile view model factories in this feature read from the
         * default arguments.
         */
        private const val ARG_USER_ID = "arg_profile_user_id"

        fun newInstance(userId: String) = ProfileMainFragment().apply {
            arguments = bundleOf(ARG_USER_ID to userId)
        }
    }
}
