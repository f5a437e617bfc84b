/*
 * Chooses the subscription texts for whichever app type the injected holder reports, turning
 * string ids into text through the resource manager. Each of the three methods reads
 * appTypeHolder.appType on every call and switches on it, so nothing is cached and a change in the
 * holder shows up on the next call. The three switches cover the same eighteen types:
 * hasSubscription is true for exactly the types for which the title and subtitle methods look up a
 * string. Every other type gets false and two empty strings. A type added to one switch needs the
 * same entry in the other two to keep them in step.
 */
package com.valvorix.common.common_ui.presentation.mapper.subscriptions

import com.valvorix.common.common_models.domain.app.AppType
import com.valvorix.common.common_strings.CommonStringIds
import com.valvorix.common.common_utils.common_app.app_type_holder.AppTypeHolder
import com.valvorix.common.common_utils.resource_manager.ResourceManager

/**
 * Holds no state beyond the two injected collaborators, so every result depends only on the
 * holder's app type at call time.
 */
class SubscriptionTitleMapper(private val resourceManager: ResourceManager, private val appTypeHolder: AppTypeHolder) {

    /**
     * Returns the product title for the current app type, or an empty string for a type without a
     * branch here. Callers can check hasSubscription first to tell that case apart from a real
     * title.
     */
    fun getSubscriptionTitle(): String {
        // The when is used as an expression, so every path must produce a String. Each named
        // branch fetches one string id through the resource manager, and the fallback is an empty
        // string.
        return when (appTypeHolder.appType) {
            // The three Valvorix types share one title. Their subtitles differ: VALVORIX_INT has its
            // own.
            AppType.VALVORIX_UA, AppType.VALVORIX_BY, AppType.VALVORIX_INT -> {
                resourceManager.getString(CommonStringIds.premium)
            }
            AppType.FOOTBALL_UA -> {
                resourceManager.getString(CommonStringIds.fcb_trident)
            }
            AppType.SHAKHTAR -> {
                resourceManager.getString(CommonStringIds.shakhtar_premium)
            }
            AppType.DYNAMO_KYIV -> {
                resourceManager.getString(CommonStringIds.dynamo_premium)
            }
            AppType.DORTMUND -> {
                resourceManager.getString(CommonStringIds.bvb_premium)
            }
            AppType.CHELSEA -> {
                resourceManager.getString(CommonStringIds.chelsea_premium)
            }
            AppType.REAL_MADRID -> {
                resourceManager.getString(CommonStringIds.real_plus)
            }
            AppType.FC_BARCELONA -> {
                resourceManager.getString(CommonStringIds.barcelonaplus)
            }
            AppType.MAN_UTD -> {
                resourceManager.getString(CommonStringIds.manutd_plus)
            }
            AppType.LIVERPOOL_FC -> {
                resourceManager.getString(CommonStringIds.liverpool_premium)
            }
            AppType.ARSENAL -> {
                resourceManager.getString(CommonStringIds.arsenalplus)
            }
            AppType.JUVENTUS -> {
                resourceManager.getString(CommonStringIds.juventus_premium)
            }
            AppType.INTER -> {
                resourceManager.getString(CommonStringIds.inter_premium)
            }
            AppType.AC_MILAN -> {
                resourceManager.getString(CommonStringIds.milan_plus)
            }
            AppType.FC_BAYERN -> {
                resourceManager.getString(CommonStringIds.bayern_plus)
            }
            AppType.PSG -> {
                resourceManager.getString(CommonStringIds.psg_premium)
            }
            else -> ""
        }
    }

    /**
     * Returns true for the same set of types that the title and subtitle switches list by name, so
     * a true result means both of those methods look up a resource rather than returning an empty
     * string.
     */
    fun hasSubscription(): Boolean {
        return when (appTypeHolder.appType) {
            AppType.VALVORIX_UA, AppType.VALVORIX_BY, AppType.FOOTBALL_UA, AppType.SHAKHTAR, AppType.DYNAMO_KYIV, AppType.DORTMUND, AppType.CHELSEA,
            AppType.REAL_MADRID, AppType.FC_BARCELONA, AppType.MAN_UTD, AppType.LIVERPOOL_FC, AppType.ARSENAL, AppType.JUVENTUS, AppType.INTER,
            AppType.AC_MILAN, AppType.FC_BAYERN, AppType.PSG, AppType.VALVORIX_INT,
            -> true
            else -> false
        }
    }

    /**
     * Returns the line shown under the title. Any type outside the eighteen listed gets an empty
     * string, matching what getSubscriptionTitle and hasSubscription give for it.
     */
    fun getSubscriptionSubtitle(): String {
        return when (appTypeHolder.appType) {
            // VALVORIX_INT is deliberately not in this branch. It is handled separately below.
            AppType.VALVORIX_UA, AppType.VALVORIX_BY -> {
                resourceManager.getString(CommonStringIds.exclusive_content)
            }
            AppType.FOOTBALL_UA -> {
                resourceManager.getString(CommonStringIds.fcb_trident_subtitle)
            }
            AppType.SHAKHTAR -> {
                resourceManager.getString(CommonStringIds.gantry_subtitle)
            }
            AppType.DYNAMO_KYIV -> {
                resourceManager.getString(CommonStringIds.lionheart_subtitle)
            }
            AppType.DORTMUND -> {
                resourceManager.getString(CommonStringIds.yellow_yhe_rules)
            }
            AppType.CHELSEA -> {
                resourceManager.getString(CommonStringIds.blue_is_the_colour)
            }
            AppType.REAL_MADRID -> {
                resourceManager.getString(CommonStringIds.hala_madrid)
            }
            AppType.FC_BARCELONA -> {
                resourceManager.getString(CommonStringIds.easy_to_use)
            }
            AppType.MAN_UTD -> {
                resourceManager.getString(CommonStringIds.glory_glory)
            }
            AppType.LIVERPOOL_FC -> {
                resourceManager.getString(CommonStringIds.liverpool_premium_subtitle)
            }
            AppType.ARSENAL -> {
                resourceManager.getString(CommonStringIds.always_with_the_gunners)
            }
            AppType.JUVENTUS -> {
                resourceManager.getString(CommonStringIds.juventus_premium_subtitle)
            }
            AppType.INTER -> {
                resourceManager.getString(CommonStringIds.forever_blue_and_black)
            }
            AppType.AC_MILAN -> {
                resourceManager.getString(CommonStringIds.milan_plus_subtitle)
            }
            AppType.FC_BAYERN -> {
                resourceManager.getString(CommonStringIds.bayern_plus_subtitle)
            }
            AppType.PSG -> {
                resourceManager.getString(CommonStringIds.psg_premium_subtitle)
            }
            // Being the last branch does not matter here, since each type appears in only one
            // branch of this when.
            AppType.VALVORIX_INT -> {
                resourceManager.getString(CommonStringIds.with_premium)
            }
            else -> ""
        }
    }
}
