/*
 * Yields a new RateAppResult with NEGATIVE status on every call, a fixed fallback for a () ->
 * RateAppResult slot.
 */
package etalon.sports.ru.feed

import etalon.sports.ru.experimental.rateapp.RateAppResult
import etalon.sports.ru.experimental.rateapp.RateAppStatus

private object FeedDefaultRateAppResult : () -> RateAppResult {
    override fun invoke(): RateAppResult {
        return RateAppResult(status = RateAppStatus.NEGATIVE)
    }
}
