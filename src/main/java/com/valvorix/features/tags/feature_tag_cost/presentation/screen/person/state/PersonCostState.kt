/*
 * Holds one immutable snapshot of the person cost screen. The snapshot has the object id, the
 * saved scroll position, the items to render, the loading phase, the loaded tab data, optional
 * header and footer banner models and the premium flag.
 */
package com.valvorix.features.tags.feature_tag_cost.presentation.screen.person.state

import com.valvorix.common.common_models.domain.ViewRenderItems
import com.valvorix.common.common_models.domain.ads.AdsFooterBannerModel
import com.valvorix.common.common_models.domain.ads.AdsHeaderBannerModel
import com.valvorix.common.common_models.domain.cost.PersonCostTabData
import com.valvorix.common.common_ui.presentation.ui_model.LoadUIStateType
import com.valvorix.common.common_ui.presentation.ui_model.ScrollState2

/**
 * Every property has a default, so PersonCostState() is the empty starting state. The data and
 * both banner models stay null until something fills them in.
 */
internal data class PersonCostState(
    val objectId: String = "",
    val initialScrollState: ScrollState2 = ScrollState2(),
    val renderItems: ViewRenderItems = ViewRenderItems(),
    val loadUIStateType: LoadUIStateType = LoadUIStateType.NONE,
    val data: PersonCostTabData? = null,
    val adsHeaderBannerModel: AdsHeaderBannerModel?=null,
    val adsFooterBannerModel: AdsFooterBannerModel?=null,
    val userHasPremium: Boolean = false
)
