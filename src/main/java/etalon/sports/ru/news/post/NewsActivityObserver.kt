/*
 * Handles poll results that arrive as Resource values. On success it maps the response into a
 * poll, writes that poll into the first recommendation item of the activity's list, and publishes
 * it on EventBus. On error it resets the poll widget on screen and shows the error text. The
 * observer keeps no state beyond the binding and activity it was given.
 */
package etalon.sports.ru.news.post

import android.widget.Toast

import androidx.lifecycle.Observer

import databinding.ActivityNewsBinding

import etalon.sports.ru.Resource
import etalon.sports.ru.ResourceStatus
import etalon.sports.ru.content.R
import etalon.sports.ru.content.post.PollViewHolder
import etalon.sports.ru.content.ui.poll.PollGroupView
import etalon.sports.ru.other.EventBus

import event.PollUpdatedEvent

import model.PollModel

import remote.PollResponse

internal class NewsActivityObserver(
    private val binding: ActivityNewsBinding,
    private val activity: NewsActivity
) : Observer<Resource<PollResponse>> {

    override fun onChanged(resource: Resource<PollResponse>) {
        // Statuses other than SUCCESS and ERROR are ignored. A SUCCESS with null data does nothing
        // at all, not even publish the event.
        when (resource.status) {
            ResourceStatus.SUCCESS -> resource.data?.let { news ->
                val poll = activity.newsViewModel.mapPoll(news)

                // A result of -1 means there is no recommendation item, so the list is left alone,
                // but the event below is still published. The item at the returned position must
                // be a PollModel, or the cast throws.
                activity.getFirstRecommendationIndex()
                    .takeIf { it != -1 }
                    ?.also { position ->
                        ((activity.adapter.H() as List<*>)[position] as PollModel)
                            .pollState
                            ?.update(poll)
                        activity.adapter.n(position)
                    }

                EventBus.publish(
                    PollUpdatedEvent(activity.newsId, poll)
                )
            }
            ResourceStatus.ERROR -> {
                // The same index lookup is used here, so an error with no recommendation item only
                // shows the toast.
                activity.getFirstRecommendationIndex()
                    .takeIf { it != -1 }
                    ?.also { position ->
                        binding.recyclerView.Y(position)?.let { vh ->
                            if (vh is PollViewHolder) {
                                // Only a PollViewHolder found for that position is reset; any
                                // other holder, or a null result from Y, leaves the screen
                                // unchanged.
                                vh.itemView.findViewById<PollGroupView>(R.id.poll).resetItems()
                            }
                        }
                    }
                // An error without a message shows no toast.
                resource.error?.message?.let { message ->
                    Toast.makeText(activity, message, Toast.LENGTH_SHORT).show()
                }
            }
            else -> {
            }
        }
    }
}
