/*
 * Exposes onAdminPostMenuClick as an (AdminActionModel) -> Unit value. invoke delegates to
 * onAdminPostMenuClick4, which does the receiver cast and the forwarding call.
 */
package com.valvorix.features.feed.feature_feed_main.presentation.screen

import com.valvorix.common.common_models.domain.admin.AdminActionModel
import com.valvorix.features.feed.feature_feed_main.presentation.screen.view_model.MainFeedSportsViewModel
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * The descriptor names AdminActionModel by its full package path, so moving that class means this
 * string must be updated too.
 */
internal class InitRecycler25(receiver: Any?) :
FunctionReferenceImpl(1, receiver, MainFeedSportsViewModel::class.java, "onAdminPostMenuClick", "onAdminPostMenuClick(Lcom/valvorix/common/common_models/domain/admin/AdminActionModel;)V", 0), (AdminActionModel) -> Unit
{
    override operator fun invoke(p0: AdminActionModel)
    {
        return onAdminPostMenuClick4(p0)
    }
    
    
    fun onAdminPostMenuClick4(p0: AdminActionModel)
    {
        (this.receiver as MainFeedSportsViewModel).onAdminPostMenuClick(p0)
    }
}
