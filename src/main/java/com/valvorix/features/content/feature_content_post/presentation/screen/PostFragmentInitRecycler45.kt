/*
 * Binds to a PostFragment receiver, not a PostViewModel, exposing its showAppInstallModal as a
 * function of an AppBadgeModel and a String, as arity 2 and the descriptor record.
 */
package com.valvorix.features.content.feature_content_post.presentation.screen

/** Reference to PostFragment.showAppInstallModal, created in PostFragment.initRecycler(). */
internal class PostFragmentInitRecycler45(receiver: Any?) :
    kotlin.jvm.internal.FunctionReferenceImpl(
        2,
        receiver,
        com.valvorix.features.content.feature_content_post.presentation.screen.PostFragment::class.java,
        "showAppInstallModal",
        "showAppInstallModal(Lcom/valvorix/common/common_models/domain/AppBadgeModel;Ljava/lang/String;)V",
        0,
    ),
    (com.valvorix.common.common_models.domain.AppBadgeModel, String) -> kotlin.Unit {
    /**
     * The receiver must be a PostFragment; passing a view model here would fail the cast.
     */
    override fun invoke(
        p1: com.valvorix.common.common_models.domain.AppBadgeModel,
        p2: String,
    ) {
        (receiver as com.valvorix.features.content.feature_content_post.presentation.screen.PostFragment).showAppInstallModal(p1, p2)
    }
}
