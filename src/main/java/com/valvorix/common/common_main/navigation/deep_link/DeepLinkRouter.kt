/*
 * Picks an AppLink for a link's host and path segments by asking parsers in a fixed order and
 * keeping the first non-null answer. Parsers that ignore the host run first. Then the host chooses
 * between the international set and, for any other host, the ua_by set. On a hit each parser is
 * called twice, once for the null test and once for the value, so a parser must give the same
 * answer both times. The chosen link then passes through a build-type filter before it is
 * returned.
 */
package com.valvorix.common.common_main.navigation.deep_link

import com.valvorix.common.common_main.navigation.app_links.AppLink
import com.valvorix.common.common_main.navigation.deep_link.parser.ChatParser
import com.valvorix.common.common_main.navigation.deep_link.parser.MatchCenterParser
import com.valvorix.common.common_main.navigation.deep_link.parser.PollParser
import com.valvorix.common.common_main.navigation.deep_link.parser.ProfileParser
import com.valvorix.common.common_main.navigation.deep_link.parser.SalariesParser
import com.valvorix.common.common_main.navigation.deep_link.parser.SubscriptionParser
import com.valvorix.common.common_main.navigation.deep_link.parser.TagParser
import com.valvorix.common.common_main.navigation.deep_link.parser.international.BlogTagParser
import com.valvorix.common.common_main.navigation.deep_link.parser.international.DeepLinkIntTagParser
import com.valvorix.common.common_main.navigation.deep_link.parser.international.MatchTagParser
import com.valvorix.common.common_main.navigation.deep_link.parser.international.NewsTagParser
import com.valvorix.common.common_main.navigation.deep_link.parser.ua_by.AuthorBlogDeepLinkParser
import com.valvorix.common.common_main.navigation.deep_link.parser.ua_by.BlogDeepLinkParser
import com.valvorix.common.common_main.navigation.deep_link.parser.ua_by.DeepLinkUaByTagParser
import com.valvorix.common.common_main.navigation.deep_link.parser.ua_by.MatchDeepLinkParser
import com.valvorix.common.common_main.navigation.deep_link.parser.ua_by.NewsDeepLinkParser
import com.valvorix.common.common_main.navigation.deep_link.parser.ua_by.SectionDeepLinkParser
import com.valvorix.common.common_main.navigation.deep_link.parser.ua_by.UaByProfileTagParser
import com.valvorix.common.common_models.domain.app.AppTypeGroup
import com.valvorix.common.common_utils.common_app.app_type_holder.AppTypeHolder

/**
 * Gets every parser through its constructor and holds no state of its own, so parse depends only
 * on its arguments, the build type and the parsers' answers.
 */
internal class DeepLinkRouter(
    private val appTypeHolder: AppTypeHolder,
    private val deepLinkUaByTagParser: DeepLinkUaByTagParser,
    private val deepLinkUaByBlogsParser: BlogDeepLinkParser,
    private val deepLinkIntTagParser: DeepLinkIntTagParser,
    private val deepLinkProfileParser: ProfileParser,
    private val deepLinkIntBlogParser: BlogTagParser,
    private val deepLinkIntNewsParser: NewsTagParser,
    private val deepLinkUaByNewsParser: NewsDeepLinkParser,
    private val deepLinkMatchCenterParser: MatchCenterParser,
    private val deepLinkUaByPostParser: SectionDeepLinkParser,
    private val deepLinkUaByUserBlogParser: AuthorBlogDeepLinkParser,
    private val deepLinkSubscriptionsParser: SubscriptionParser,
    private val deepLinkUaByMatchParser: MatchDeepLinkParser,
    private val deepLinkIntMatchParser: MatchTagParser,
    private val deepLinkMainScreenParser: TagParser,
    private val deepLinkChatParser: ChatParser,
    private val deepLinkSalariesParser: SalariesParser,
    private val deepLinkTagCustomTabParser: UaByProfileTagParser,
    private val deepLinkPollParser: PollParser
) : DeepLinkParser {

    /**
     * Order decides the result when several parsers could match. For example, a three-segment path
     * with profile in the middle goes to ProfileParser before any host-specific parser is asked.
     */
    override fun parse(host: String, segments: List<String>): AppLink? {
        val result = when {
            // TagParser returns a bare SearchLink for an empty list or for one whose last segment
            // is a language. So no later parser ever sees such lists.
            deepLinkMainScreenParser.parseTagLink(segments) != null -> deepLinkMainScreenParser.parseTagLink(segments)
            deepLinkProfileParser.parseProfile(segments) != null -> deepLinkProfileParser.parseProfile(segments)
            deepLinkSubscriptionsParser.parseSubscription(segments) != null -> deepLinkSubscriptionsParser.parseSubscription(segments)
            deepLinkMatchCenterParser.parseMatchLink(segments) != null -> deepLinkMatchCenterParser.parseMatchLink(segments)
            deepLinkChatParser.parseChatLink(segments) != null -> deepLinkChatParser.parseChatLink(segments)
            deepLinkSalariesParser.parseSalaries(segments) != null -> deepLinkSalariesParser.parseSalaries(segments)
            deepLinkPollParser.parsePoll(segments) != null -> deepLinkPollParser.parsePoll(segments)
            else -> {
                // The host is compared by exact string equality. Any other value, including a
                // subdomain of HOST_INTERNATIONAL, goes to the ua_by branch.
                when (host) {
                    HOST_INTERNATIONAL -> when {
                        deepLinkIntTagParser.parse(segments) != null -> deepLinkIntTagParser.parse(segments)
                        deepLinkIntBlogParser.parse(segments) != null -> deepLinkIntBlogParser.parse(segments)
                        deepLinkIntNewsParser.parse(segments) != null -> deepLinkIntNewsParser.parse(segments)
                        deepLinkIntMatchParser.parse(segments) != null -> deepLinkIntMatchParser.parse(segments)

                        else -> null
                    }

                    else -> when {
                        // In the ua_by branch the match parser is asked before the blog, section,
                        // author blog, tag, profile tag and news parsers. A path that fits several
                        // of them gets the match result.
                        deepLinkUaByMatchParser.parse(segments) != null -> deepLinkUaByMatchParser.parse(segments)

                        deepLinkUaByBlogsParser.parse(segments) != null ->
                            deepLinkUaByBlogsParser.parse(segments)

                        deepLinkUaByPostParser.parse(segments) != null ->
                            deepLinkUaByPostParser.parse(segments)

                        deepLinkUaByUserBlogParser.parse(segments) != null ->
                            deepLinkUaByUserBlogParser.parse(segments)

                        deepLinkUaByTagParser.parse(segments) != null ->
                            deepLinkUaByTagParser.parse(segments)

                        deepLinkTagCustomTabParser.parse(segments) != null ->
                            deepLinkTagCustomTabParser.parse(segments)

                        deepLinkUaByNewsParser.parse(segments) != null ->
                            deepLinkUaByNewsParser.parse(segments)

                        else -> null
                    }

                }
            }
        }
        // A null result stays null. A SearchLink carrying a sport from TagParser is also replaced
        // here by a bare SearchLink, so the sport is dropped in club builds.
        return appTypeHolder.run {
            when {
                // Club builds open the main screen instead of these links
                appTypeHolder.appTypeGroup == AppTypeGroup.CLUB &&
                        (result is AppLink.VideoLink || result is AppLink.SearchLink || result is AppLink.ShortsLink) -> AppLink.SearchLink()

                else -> result
            }
        }
    }

    private companion object {
        /**
         * The host must equal this literal exactly to use the international parsers.
         */
        private const val HOST_INTERNATIONAL = "sportsportal.example"
    }
}
