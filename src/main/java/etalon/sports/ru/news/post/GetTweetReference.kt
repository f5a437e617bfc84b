/*
 * Adapts TweetRepository's tweet lookup to a plain function from id to Tweet.
 */
package etalon.sports.ru.news.post

import com.twitter.sdk.android.core.models.Tweet
import etalon.sports.ru.content.TweetRepository

internal class GetTweetReference(private val receiver: TweetRepository) : (Long) -> Tweet {
  fun getTweet3(p0: Long) = receiver.getTweet(p0)
  /**
   * Delegates straight to getTweet3, which calls receiver.getTweet.
   */
  override fun invoke(p1: Long) = getTweet3(p1)
}
