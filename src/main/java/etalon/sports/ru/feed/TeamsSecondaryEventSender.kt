/*
 * Posts a TeamsSecondaryEvent on the EventBus with the home and away team names, in that order.
 */
package etalon.sports.ru.feed

import etalon.sports.ru.other.EventBus
import event.TeamsSecondaryEvent
import team.Team

internal object TeamsSecondaryEventSender : Function2<Team, Team, Unit> {
    override fun invoke(home: Team, away: Team) {
        EventBus.send(TeamsSecondaryEvent(home.name, away.name))
    }
}
