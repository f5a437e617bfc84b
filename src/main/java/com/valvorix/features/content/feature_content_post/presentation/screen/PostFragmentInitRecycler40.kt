/*
 * Exposes a bound receiver's onAdminCommentMenuClick as a function of one AdminActionModel, with
 * arity 1 and a descriptor naming that type and a void return.
 */
package com.valvorix.features.content.feature_content_post.presentation.screen

/** Reference to PostViewModel.onAdminCommentMenuClick, created in PostFragment.initRecycler(). */
internal class PostFragmentInitRecycler40(receiver: Any?) :
    kotlin.jvm.internal.FunctionReferenceImpl(
        1,
        receiver,
        PostViewModel::class.java,
        "onAdminCommentMenuClick",
        "onAdminCommentMenuClick(Lcom/valvorix/common/common_models/domain/admin/AdminActionModel;)V",
        0,
    ),
    (com.valvorix.common.common_models.domain.admin.AdminActionModel) -> kotlin.Unit {
    /**
     * The action model is passed through untouched; a receiver of another class throws
     * ClassCastException.
     */
    override fun invoke(p1: com.valvorix.common.common_models.domain.admin.AdminActionModel) {
        (receiver as PostViewModel).onAdminCommentMenuClick(p1)
    }
}
