/*
 * A predicate that is true only for RateAppResult items, usable to filter mixed feed lists.
 */
package etalon.sports.ru.feed

import etalon.sports.ru.experimental.rateapp.RateAppResult

internal object FeedRateAppItemPredicate : Function1<Any, Boolean> {
    private fun isRateAppItem(item: Any): Boolean = item is RateAppResult

    override fun invoke(item: Any) = isRateAppItem(item)
}
