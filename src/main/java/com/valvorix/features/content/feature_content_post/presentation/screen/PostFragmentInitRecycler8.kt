/*
 * Exposes a bound receiver's openTag as a function of one TagModel, with arity 1 and a descriptor
 * naming that type and a void return.
 */
package com.valvorix.features.content.feature_content_post.presentation.screen

/** Reference to PostViewModel.openTag, created in PostFragment.initRecycler(). */
internal class PostFragmentInitRecycler8(receiver: Any?) :
    kotlin.jvm.internal.FunctionReferenceImpl(
        1,
        receiver,
        PostViewModel::class.java,
        "openTag",
        "openTag(Lcom/valvorix/common/common_models/domain/tags/TagModel;)V",
        0,
    ),
    (com.valvorix.common.common_models.domain.tags.TagModel) -> kotlin.Unit {
    /**
     * Hands the tag model to the cast PostViewModel unchanged.
     */
    override fun invoke(p1: com.valvorix.common.common_models.domain.tags.TagModel) {
        (receiver as PostViewModel).openTag(p1)
    }
}
