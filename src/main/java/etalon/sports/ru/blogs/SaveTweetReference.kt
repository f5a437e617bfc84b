/*
 * Calls TweetRepository.saveTweet to store a tweet under an id.
 */
package etalon.sports.ru.blogs

import com.twitter.sdk.android.core.models.Tweet
import etalon.sports.ru.content.TweetRepository

/** Function reference to [TweetRepository.saveTweet]. */
internal class SaveTweetReference(private val repository: TweetRepository) {
    /**
     * Returns Unit and passes both arguments through unchanged.
     */
    operator fun invoke(id: Long, tweet: Tweet) {
        repository.saveTweet(id, tweet)
    }
}
