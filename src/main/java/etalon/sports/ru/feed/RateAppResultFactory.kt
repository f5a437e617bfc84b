/*
 * Builds a rate-app result on demand. It gives FEEDBACK_SENT when constructed with feedbackSent
 * true and NEGATIVE otherwise, so no other status comes from here.
 */
package etalon.sports.ru.feed

import etalon.sports.ru.experimental.rateapp.RateAppResult
import etalon.sports.ru.experimental.rateapp.RateAppStatus

internal class RateAppResultFactory(private val feedbackSent: Boolean) : Function0<RateAppResult> {
    override fun invoke(): RateAppResult {
        return if (feedbackSent) {
            RateAppResult(RateAppStatus.FEEDBACK_SENT)
        } else {
            RateAppResult(RateAppStatus.NEGATIVE)
        }
    }
}
