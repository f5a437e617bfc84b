/*
 * Exposes a bound receiver's onAdminPostMenuClick as a function of one AdminActionModel, with
 * arity 1 and a descriptor naming that type and a void return.
 */
package com.valvorix.features.content.feature_content_post.presentation.screen

/** Reference to PostViewModel.onAdminPostMenuClick, created in PostFragment.initRecycler(). */
internal class PostFragmentInitRecycler41(receiver: Any?) :
    kotlin.jvm.internal.FunctionReferenceImpl(
        1,
        receiver,
        PostViewModel::class.java,
        "onAdminPostMenuClick",
        "onAdminPostMenuClick(Lcom/valvorix/common/common_models/domain/admin/AdminActionModel;)V",
        0,
    ),
    (com.valvorix.common.common_models.domain.admin.AdminActionModel) -> kotlin.Unit {
    /**
     * Forwards the action model to the cast PostViewModel without altering it.
     */
    override fun invoke(p1: com.valvorix.common.common_models.domain.admin.AdminActionModel) {
        (receiver as PostViewModel).onAdminPostMenuClick(p1)
    }
}
