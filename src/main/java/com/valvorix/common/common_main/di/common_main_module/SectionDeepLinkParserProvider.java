/*
 * Supplies the SectionDeepLinkParser from the input-free
 * CommonMainModule2.provideDeepLinkUaByPostParser. The result is one of the parsers
 * DeepLinkProvider gives the router, and each get() calls the module again.
 */
package com.valvorix.common.common_main.di.common_main_module;

import com.valvorix.common.common_main.navigation.deep_link.parser.ua_by.SectionDeepLinkParser;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SectionDeepLinkParserProvider implements Factory {
    private final CommonMainModule2 module;

    public SectionDeepLinkParserProvider(CommonMainModule2 module) {
        this.module = module;
    }

    public static SectionDeepLinkParserProvider create(CommonMainModule2 module) {
        return new SectionDeepLinkParserProvider(module);
    }

    public static SectionDeepLinkParser provideSectionDeepLinkParser(CommonMainModule2 module) {
        // The module method is named for a post parser though it yields SectionDeepLinkParser. A
        // null result throws NullPointerException.
        return (SectionDeepLinkParser) Preconditions.checkNotNullFromProvides(module.provideDeepLinkUaByPostParser());
    }

    @Override
    public SectionDeepLinkParser get() {
        return provideSectionDeepLinkParser(this.module);
    }
}
