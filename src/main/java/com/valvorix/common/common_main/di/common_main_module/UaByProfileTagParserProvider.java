/*
 * Supplies the UaByProfileTagParser from the input-free
 * CommonMainModule2.provideDeepLinkTagCustomTabParser. The result is the profile tag parser
 * DeepLinkProvider passes to the router, just before the poll parser.
 */
package com.valvorix.common.common_main.di.common_main_module;

import com.valvorix.common.common_main.navigation.deep_link.parser.ua_by.UaByProfileTagParser;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UaByProfileTagParserProvider implements Factory {
    private final CommonMainModule2 module;

    public UaByProfileTagParserProvider(CommonMainModule2 module) {
        this.module = module;
    }

    public static UaByProfileTagParserProvider create(CommonMainModule2 module) {
        return new UaByProfileTagParserProvider(module);
    }

    public static UaByProfileTagParser provideUaByProfileTagParser(CommonMainModule2 module) {
        // The module method name differs from the return type's name. A null result throws
        // NullPointerException via checkNotNullFromProvides.
        return (UaByProfileTagParser) Preconditions.checkNotNullFromProvides(module.provideDeepLinkTagCustomTabParser());
    }

    @Override
    public UaByProfileTagParser get() {
        return provideUaByProfileTagParser(this.module);
    }
}
