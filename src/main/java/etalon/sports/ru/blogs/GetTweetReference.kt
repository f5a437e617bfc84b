/*
 * Calls TweetRepository.getTweet for a tweet id and returns its nullable result.
 */
package etalon.sports.ru.blogs

import com.twitter.sdk.android.core.models.Tweet
import etalon.sports.ru.content.TweetRepository

/** Function reference to [TweetRepository.getTweet]. */
internal class GetTweetReference(private val repository: TweetRepository) {
    /**
     * A null result comes straight from the repository, unchanged.
     */
    operator fun invoke(id: Long): Tweet? = repository.getTweet(id)
}
