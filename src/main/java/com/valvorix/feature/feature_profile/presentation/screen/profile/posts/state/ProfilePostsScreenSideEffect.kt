package com.valvorix.feature.feature_profile.presentation.screen.profile.posts.state

import com.valvorix.common.common_models.domain.ComplaintStatus

sealed class ProfilePostsScreenSideEffect {
    /** An action on a post (delete) failed. */
    data object Generic : ProfilePostsScreenSideEffect()

    /** A complaint was sent; its status is not known yet. */
    data object Complaint : ProfilePostsScreenSideEffect()

    data class ComplaintStatusChanged(val status: ComplaintStatus) : ProfilePostsScreenSideEffect()

    /** Loading the next page failed. */
    data object Error : ProfilePostsScreenSideEffect()
}
