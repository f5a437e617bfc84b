/*
 * Supplies the NewsDeepLinkParser from the input-free
 * CommonMainModule2.provideDeepLinkUaByNewsParser. The result is one of the parsers
 * DeepLinkProvider hands to the router.
 */
package com.valvorix.common.common_main.di.common_main_module;

import com.valvorix.common.common_main.navigation.deep_link.parser.ua_by.NewsDeepLinkParser;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NewsDeepLinkParserProvider implements Factory {
    private final CommonMainModule2 module;

    public NewsDeepLinkParserProvider(CommonMainModule2 module) {
        this.module = module;
    }

    public static NewsDeepLinkParserProvider create(CommonMainModule2 module) {
        return new NewsDeepLinkParserProvider(module);
    }

    public static NewsDeepLinkParser provideNewsDeepLinkParser(CommonMainModule2 module) {
        // The module method name differs from this one. A null result throws NullPointerException
        // via checkNotNullFromProvides.
        return (NewsDeepLinkParser) Preconditions.checkNotNullFromProvides(module.provideDeepLinkUaByNewsParser());
    }

    @Override
    public NewsDeepLinkParser get() {
        return provideNewsDeepLinkParser(this.module);
    }
}
