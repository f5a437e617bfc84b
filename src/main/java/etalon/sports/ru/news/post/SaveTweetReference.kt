/*
 * Adapts TweetRepository's tweet saving to a plain two-argument function.
 */
package etalon.sports.ru.news.post

import com.twitter.sdk.android.core.models.Tweet
import etalon.sports.ru.content.TweetRepository

internal class SaveTweetReference(private val receiver: TweetRepository) : (Long, Tweet) -> Unit {
  fun saveTweet3(p0: Long, p1: Tweet) = receiver.saveTweet(p0, p1)
  /**
   * Delegates straight to saveTweet3, which calls receiver.saveTweet with the same id and tweet.
   */
  override fun invoke(p1: Long, p2: Tweet) = saveTweet3(p1, p2)
}
