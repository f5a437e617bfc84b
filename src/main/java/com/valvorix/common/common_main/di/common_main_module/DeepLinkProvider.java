/*
 * Assembles the top-level DeepLinkParser. An AppTypeHolder and eighteen individual parsers are
 * handed to CommonMainModule2.provideDeepLinkRouter. Seven of those parser types are the ones
 * built by sibling factories in this package: the ua_by tag, blog, news, section, author-blog,
 * subscription and profile-tag parsers. get() resolves all nineteen raw providers, casts each
 * result and calls the typed static provideDeepLink, which forwards everything positionally to the
 * module. Nothing is memoized, so each get() repeats the whole resolution and module call. This
 * class only gathers the parsers; how a link is dispatched among them is decided by whatever
 * provideDeepLinkRouter returns.
 */
package com.valvorix.common.common_main.di.common_main_module;

import com.valvorix.common.common_main.navigation.deep_link.DeepLinkParser;
import com.valvorix.common.common_main.navigation.deep_link.parser.ChatParser;
import com.valvorix.common.common_main.navigation.deep_link.parser.MatchCenterParser;
import com.valvorix.common.common_main.navigation.deep_link.parser.PollParser;
import com.valvorix.common.common_main.navigation.deep_link.parser.ProfileParser;
import com.valvorix.common.common_main.navigation.deep_link.parser.SalariesParser;
import com.valvorix.common.common_main.navigation.deep_link.parser.SubscriptionParser;
import com.valvorix.common.common_main.navigation.deep_link.parser.TagParser;
import com.valvorix.common.common_main.navigation.deep_link.parser.international.BlogTagParser;
import com.valvorix.common.common_main.navigation.deep_link.parser.international.DeepLinkIntTagParser;
import com.valvorix.common.common_main.navigation.deep_link.parser.international.MatchTagParser;
import com.valvorix.common.common_main.navigation.deep_link.parser.international.NewsTagParser;
import com.valvorix.common.common_main.navigation.deep_link.parser.ua_by.AuthorBlogDeepLinkParser;
import com.valvorix.common.common_main.navigation.deep_link.parser.ua_by.BlogDeepLinkParser;
import com.valvorix.common.common_main.navigation.deep_link.parser.ua_by.DeepLinkUaByTagParser;
import com.valvorix.common.common_main.navigation.deep_link.parser.ua_by.MatchDeepLinkParser;
import com.valvorix.common.common_main.navigation.deep_link.parser.ua_by.NewsDeepLinkParser;
import com.valvorix.common.common_main.navigation.deep_link.parser.ua_by.SectionDeepLinkParser;
import com.valvorix.common.common_main.navigation.deep_link.parser.ua_by.UaByProfileTagParser;
import com.valvorix.common.common_utils.common_app.app_type_holder.AppTypeHolder;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class DeepLinkProvider implements Factory {
    private final CommonMainModule2 module;
    /**
     * appTypeHolder is the one input that is not a parser. The same AppTypeHolder type also feeds
     * DeepLinkUaByTagParserProvider and SubscriptionParserProvider.
     */
    private final Provider appTypeHolder;
    /**
     * Parsers from the ua_by, international and base parser packages are interleaved. The field
     * order follows the constructor and the module parameter order, not any grouping by package.
     */
    private final Provider uaByTagParser;
    private final Provider blogDeepLinkParser;
    private final Provider intTagParser;
    private final Provider profileParser;
    private final Provider blogTagParser;
    private final Provider newsTagParser;
    private final Provider newsDeepLinkParser;
    private final Provider matchCenterParser;
    private final Provider sectionDeepLinkParser;
    private final Provider authorBlogDeepLinkParser;
    private final Provider subscriptionParser;
    private final Provider matchDeepLinkParser;
    private final Provider matchTagParser;
    private final Provider tagParser;
    private final Provider chatParser;
    private final Provider salariesParser;
    private final Provider uaByProfileTagParser;
    private final Provider pollParser;

    /**
     * All nineteen inputs are raw Providers, so the compiler cannot tell them apart, and a wrong
     * argument order still compiles. For example, swapping uaByTagParser and blogDeepLinkParser
     * makes get() cast a BlogDeepLinkParser to DeepLinkUaByTagParser and throw ClassCastException,
     * assuming the two types are unrelated.
     */
    public DeepLinkProvider(CommonMainModule2 module, Provider appTypeHolder, Provider uaByTagParser, Provider blogDeepLinkParser, Provider intTagParser, Provider profileParser, Provider blogTagParser, Provider newsTagParser, Provider newsDeepLinkParser, Provider matchCenterParser, Provider sectionDeepLinkParser, Provider authorBlogDeepLinkParser, Provider subscriptionParser, Provider matchDeepLinkParser, Provider matchTagParser, Provider tagParser, Provider chatParser, Provider salariesParser, Provider uaByProfileTagParser, Provider pollParser) {
        this.module = module;
        this.appTypeHolder = appTypeHolder;
        this.uaByTagParser = uaByTagParser;
        this.blogDeepLinkParser = blogDeepLinkParser;
        this.intTagParser = intTagParser;
        this.profileParser = profileParser;
        this.blogTagParser = blogTagParser;
        this.newsTagParser = newsTagParser;
        this.newsDeepLinkParser = newsDeepLinkParser;
        this.matchCenterParser = matchCenterParser;
        this.sectionDeepLinkParser = sectionDeepLinkParser;
        this.authorBlogDeepLinkParser = authorBlogDeepLinkParser;
        this.subscriptionParser = subscriptionParser;
        this.matchDeepLinkParser = matchDeepLinkParser;
        this.matchTagParser = matchTagParser;
        this.tagParser = tagParser;
        this.chatParser = chatParser;
        this.salariesParser = salariesParser;
        this.uaByProfileTagParser = uaByProfileTagParser;
        this.pollParser = pollParser;
    }

    /**
     * create only forwards to the constructor with the identical argument order, so the same
     * ordering rule applies to callers of create.
     */
    public static DeepLinkProvider create(CommonMainModule2 module, Provider appTypeHolder, Provider uaByTagParser, Provider blogDeepLinkParser, Provider intTagParser, Provider profileParser, Provider blogTagParser, Provider newsTagParser, Provider newsDeepLinkParser, Provider matchCenterParser, Provider sectionDeepLinkParser, Provider authorBlogDeepLinkParser, Provider subscriptionParser, Provider matchDeepLinkParser, Provider matchTagParser, Provider tagParser, Provider chatParser, Provider salariesParser, Provider uaByProfileTagParser, Provider pollParser) {
        return new DeepLinkProvider(module, appTypeHolder, uaByTagParser, blogDeepLinkParser, intTagParser, profileParser, blogTagParser, newsTagParser, newsDeepLinkParser, matchCenterParser, sectionDeepLinkParser, authorBlogDeepLinkParser, subscriptionParser, matchDeepLinkParser, matchTagParser, tagParser, chatParser, salariesParser, uaByProfileTagParser, pollParser);
    }

    /**
     * Here every argument is typed, so the compiler checks each one. The nineteen values go to
     * provideDeepLinkRouter in the same order, and that module method's name differs from this
     * one. A null router throws NullPointerException.
     */
    public static DeepLinkParser provideDeepLink(CommonMainModule2 module, AppTypeHolder appTypeHolder, DeepLinkUaByTagParser uaByTagParser, BlogDeepLinkParser blogDeepLinkParser, DeepLinkIntTagParser intTagParser, ProfileParser profileParser, BlogTagParser blogTagParser, NewsTagParser newsTagParser, NewsDeepLinkParser newsDeepLinkParser, MatchCenterParser matchCenterParser, SectionDeepLinkParser sectionDeepLinkParser, AuthorBlogDeepLinkParser authorBlogDeepLinkParser, SubscriptionParser subscriptionParser, MatchDeepLinkParser matchDeepLinkParser, MatchTagParser matchTagParser, TagParser tagParser, ChatParser chatParser, SalariesParser salariesParser, UaByProfileTagParser uaByProfileTagParser, PollParser pollParser) {
        return (DeepLinkParser) Preconditions.checkNotNullFromProvides(module.provideDeepLinkRouter(appTypeHolder, uaByTagParser, blogDeepLinkParser, intTagParser, profileParser, blogTagParser, newsTagParser, newsDeepLinkParser, matchCenterParser, sectionDeepLinkParser, authorBlogDeepLinkParser, subscriptionParser, matchDeepLinkParser, matchTagParser, tagParser, chatParser, salariesParser, uaByProfileTagParser, pollParser));
    }

    @Override
    public DeepLinkParser get() {
        // Arguments resolve left to right: appTypeHolder first, pollParser last. If any provider
        // throws, the later ones are never asked and the module is not called. Adding a parser
        // means extending the fields, the constructor, create, provideDeepLink and this call in
        // the same position.
        return provideDeepLink(this.module, (AppTypeHolder) this.appTypeHolder.get(), (DeepLinkUaByTagParser) this.uaByTagParser.get(), (BlogDeepLinkParser) this.blogDeepLinkParser.get(), (DeepLinkIntTagParser) this.intTagParser.get(), (ProfileParser) this.profileParser.get(), (BlogTagParser) this.blogTagParser.get(), (NewsTagParser) this.newsTagParser.get(), (NewsDeepLinkParser) this.newsDeepLinkParser.get(), (MatchCenterParser) this.matchCenterParser.get(), (SectionDeepLinkParser) this.sectionDeepLinkParser.get(), (AuthorBlogDeepLinkParser) this.authorBlogDeepLinkParser.get(), (SubscriptionParser) this.subscriptionParser.get(), (MatchDeepLinkParser) this.matchDeepLinkParser.get(), (MatchTagParser) this.matchTagParser.get(), (TagParser) this.tagParser.get(), (ChatParser) this.chatParser.get(), (SalariesParser) this.salariesParser.get(), (UaByProfileTagParser) this.uaByProfileTagParser.get(), (PollParser) this.pollParser.get());
    }
}
