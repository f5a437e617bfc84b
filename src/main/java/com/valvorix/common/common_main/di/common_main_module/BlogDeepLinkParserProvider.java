/*
 * Supplies the BlogDeepLinkParser from the input-free
 * CommonMainModule2.provideDeepLinkUaByBlogsParser. Each get() calls the module again through the
 * static method. BlogDeepLinkParser is one of the inputs DeepLinkProvider passes to the router.
 */
package com.valvorix.common.common_main.di.common_main_module;

import com.valvorix.common.common_main.navigation.deep_link.parser.ua_by.BlogDeepLinkParser;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BlogDeepLinkParserProvider implements Factory {
    private final CommonMainModule2 module;

    public BlogDeepLinkParserProvider(CommonMainModule2 module) {
        this.module = module;
    }

    public static BlogDeepLinkParserProvider create(CommonMainModule2 module) {
        return new BlogDeepLinkParserProvider(module);
    }

    public static BlogDeepLinkParser provideBlogDeepLinkParser(CommonMainModule2 module) {
        // If the module returns null, checkNotNullFromProvides throws NullPointerException rather
        // than returning it.
        return (BlogDeepLinkParser) Preconditions.checkNotNullFromProvides(module.provideDeepLinkUaByBlogsParser());
    }

    @Override
    public BlogDeepLinkParser get() {
        return provideBlogDeepLinkParser(this.module);
    }
}
