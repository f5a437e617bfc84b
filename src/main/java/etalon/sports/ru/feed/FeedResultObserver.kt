/*
 * Applies the outcome of a rate-app request to the feed item that triggered it, finding that item
 * through the news id carried in the Resource params. On SUCCESS it sets the item's first CTA
 * button state from RateAppController and removes the item. On ERROR it notifies that position's
 * NewsViewHolder and may show a toast. Other statuses are ignored.
 */
package etalon.sports.ru.feed

import androidx.lifecycle.Observer
import android.widget.Toast
import databinding.FragmentFeedBinding
import entity.RateAppOption
import etalon.sports.ru.Resource
import etalon.sports.ru.Status
import etalon.sports.ru.content.model.CtaBlock
import etalon.sports.ru.content.model.NewsModel
import etalon.sports.ru.extension.ifBothNotNull
import etalon.sports.ru.news.list.NewsViewHolder

class FeedResultObserver<T>(
    private val binding: FragmentFeedBinding,
    private val fragment: FeedFragment
) : Observer<Resource<RateAppOption>> {
    override fun onChanged(result: Resource<RateAppOption>) {
        when (result.status) {
            Status.SUCCESS -> {
                // A missing news id or index stops this branch. A missing CtaBlock or ctaButton
                // only skips the state change, and the item is still removed. The item at the
                // index is cast to NewsModel, so it must be one.
                result.data.ifBothNotNull(result.params) { rateAppResult, inputData ->
                    fragment.getNewsIdFromEvent(inputData)?.let { newsId ->
                        fragment.findIndexOfNewsId(newsId)?.let { newsDataPosition ->
                            (fragment.getFeedAdapter().items[newsDataPosition] as NewsModel).let { data ->
                                // First CTA block of the news item
                                (data.blocks.firstOrNull { it is CtaBlock } as CtaBlock?)?.let { block ->
                                    block.ctaButton?.let { ctaButton ->
                                        ctaButton.setState(
                                            fragment.getRateAppController().getButtonState(rateAppResult)
                                        )
                                    }
                                }

                                // The same index is reused here, so the button state is set on the
                                // model first and the item leaves the list afterwards.
                                fragment.getFeedAdapter().removeItemAt(newsDataPosition)
                            }
                        }
                    }
                }

            }
            Status.ERROR -> {
                // Only the params drive the view update, so a NewsViewHolder gets onError even
                // when there is no error message. Any other result of Y is left alone.
                result.params?.let { inputData ->
                    fragment.getNewsIdFromEvent(inputData)?.let { newsId ->
                        fragment.findIndexOfNewsId(newsId)?.let { newsPosition ->
                            binding.recyclerView.Y(newsPosition).let { viewHolder ->
                                if (viewHolder is NewsViewHolder) {
                                    viewHolder.onError()
                                }
                            }

                        }
                    }
                }

                // A toast appears only when the error has a message and the fragment still has an
                // activity.
                result.error?.message?.let {
                    fragment.activity?.let { activity ->
                        Toast.makeText(activity, it, Toast.LENGTH_SHORT).show()
                    }
                }
            }
            else -> {
            }
        }
    }
}
