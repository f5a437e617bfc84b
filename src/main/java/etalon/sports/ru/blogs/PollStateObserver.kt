/*
 * Reacts to a poll vote request's result by updating the poll shown in the post list. On success
 * it builds a poll result through the news view model, records it on the list's PollModel and
 * refreshes that row. It then broadcasts a PollVotedEvent for the blog post. On error it resets
 * the poll group views and shows the error message as a toast.
 */
package etalon.sports.ru.blogs

import android.widget.Toast
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import databinding.BlogPostBinding
import etalon.sports.ru.Resource
import etalon.sports.ru.ResourceStatus
import etalon.sports.ru.content.model.PollModel
import etalon.sports.ru.content.post.PostViewHolder
import etalon.sports.ru.content.ui.poll.PollGroupView
import etalon.sports.ru.other.EventBus
import event.PollVotedEvent
import response.PollResponse

internal class PollStateObserver(
    private val binding: BlogPostBinding,
    private val activity: BlogPostActivity
) : Observer<Resource<PollResponse>> {
    override fun onChanged(resource: Resource<PollResponse>) {
        when (resource.status) {
            ResourceStatus.SUCCESS -> {
                // A success without data is ignored: nothing is refreshed and no event is posted.
                val data = resource.data ?: return
                val pollResult = BlogPostActivity.newsViewModelFor(activity).buildPollResult(data)
                // RecyclerView.NO_POSITION (-1) becomes null, so the list-update steps are
                // skipped.
                val index = BlogPostActivity.indexOfFirstItemFor(activity)
                    .takeIf { it != RecyclerView.NO_POSITION }
                if (index != null) {
                    // The item at this index must be a PollModel, or the cast throws
                    // ClassCastException.
                    val pollModel = BlogPostActivity.newsAdapterFor(activity).items[index] as PollModel
                    // If voteHandler() returns null, no result is recorded, but the row is still
                    // refreshed.
                    pollModel.voteHandler()?.record(pollResult)
                    BlogPostActivity.newsAdapterFor(activity).refreshItem(index)
                }
                // Posted even when no list index was found, so other listeners still get the vote.
                EventBus.post(PollVotedEvent(BlogPostActivity.blogPostIdFor(activity), pollResult))
            }
            ResourceStatus.ERROR -> {
                val index = BlogPostActivity.indexOfFirstItemFor(activity)
                    .takeIf { it != RecyclerView.NO_POSITION }
                if (index != null) {
                    val item = binding.commentList.Y(index)
                    // Only a PostViewHolder result is reset; any other value, null included, is
                    // skipped.
                    if (item is PostViewHolder) {
                        item.itemView.findViewById<PollGroupView>(R.id.poll_group).resetItems()
                    }
                }
                // The toast appears only when both the error and its message are non-null.
                resource.error()?.message?.let {
                    Toast.makeText(activity, it, Toast.LENGTH_SHORT).show()
                }
            }
            else -> {}
        }
    }
}
