/*
 * Posts a TeamsPrimaryEvent on the EventBus with the home and away team ids, in that order.
 */
package etalon.sports.ru.feed

import etalon.sports.ru.other.EventBus
import event.TeamsPrimaryEvent
import team.Team

internal object TeamsPrimaryEventSender : Function2<Team, Team, Unit> {
    override fun invoke(home: Team, away: Team) {
        EventBus.send(TeamsPrimaryEvent(home.id, away.id))
    }
}
