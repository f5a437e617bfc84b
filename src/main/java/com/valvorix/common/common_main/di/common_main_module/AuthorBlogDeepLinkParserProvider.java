/*
 * Supplies the AuthorBlogDeepLinkParser from CommonMainModule2.provideDeepLinkUaByUserBlogParser.
 * That method takes no inputs, so the factory holds only the module. AuthorBlogDeepLinkParser is
 * one of the parser types that DeepLinkProvider takes.
 */
package com.valvorix.common.common_main.di.common_main_module;

import com.valvorix.common.common_main.navigation.deep_link.parser.ua_by.AuthorBlogDeepLinkParser;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AuthorBlogDeepLinkParserProvider implements Factory {
    private final CommonMainModule2 module;

    public AuthorBlogDeepLinkParserProvider(CommonMainModule2 module) {
        this.module = module;
    }

    public static AuthorBlogDeepLinkParserProvider create(CommonMainModule2 module) {
        return new AuthorBlogDeepLinkParserProvider(module);
    }

    public static AuthorBlogDeepLinkParser provideAuthorBlogDeepLinkParser(CommonMainModule2 module) {
        // The module method name differs from this one. A null result throws NullPointerException
        // via checkNotNullFromProvides.
        return (AuthorBlogDeepLinkParser) Preconditions.checkNotNullFromProvides(module.provideDeepLinkUaByUserBlogParser());
    }

    @Override
    public AuthorBlogDeepLinkParser get() {
        return provideAuthorBlogDeepLinkParser(this.module);
    }
}
