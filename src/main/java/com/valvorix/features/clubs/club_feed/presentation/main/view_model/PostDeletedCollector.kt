/*
 * Removes a deleted post from the club feed state when a matching domain event arrives, applying
 * the change through the view model's state reducer inside the supplied Orbit context.
 */
package com.valvorix.features.clubs.club_feed.presentation.main.view_model

import com.valvorix.common.common_models.domain.event.DeletePostEvent
import com.valvorix.common.common_models.domain.event.DomainEvent
import com.valvorix.features.clubs.club_feed.presentation.main.state.ClubFeedMainScreenState
import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

internal class PostDeletedCollector(
	private val context: SimpleSyntax<ClubFeedMainScreenState, *>,
	private val model: ClubFeedMainViewModel,
) :
	FlowCollector<DomainEvent> {
	override suspend fun emit(value: DomainEvent) {
		// Any other event type passes through with no state change.
		if (value is DeletePostEvent) {
			// A payload that is not a String is treated as an empty post id
			val postId = value.postId as? String ?: ""
			context.reduce {
				model.stateReducer.removePost(state, postId)
			}
		}
	}
}
