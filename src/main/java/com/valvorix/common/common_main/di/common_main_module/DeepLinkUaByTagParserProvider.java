/*
 * Builds the DeepLinkUaByTagParser, the first parser DeepLinkProvider passes to the router. get()
 * resolves the AppTypeHolder and gives it to CommonMainModule2.provideDeepLinkUaByTagParser
 * through the static method. The parser is configured from the app type holder rather than built
 * with no inputs like the blog and news parsers.
 */
package com.valvorix.common.common_main.di.common_main_module;

import com.valvorix.common.common_main.navigation.deep_link.parser.ua_by.DeepLinkUaByTagParser;
import com.valvorix.common.common_utils.common_app.app_type_holder.AppTypeHolder;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class DeepLinkUaByTagParserProvider implements Factory {
    private final CommonMainModule2 module;
    private final Provider appTypeHolder;

    public DeepLinkUaByTagParserProvider(CommonMainModule2 module, Provider appTypeHolder) {
        this.module = module;
        this.appTypeHolder = appTypeHolder;
    }

    public static DeepLinkUaByTagParserProvider create(CommonMainModule2 module, Provider appTypeHolder) {
        return new DeepLinkUaByTagParserProvider(module, appTypeHolder);
    }

    public static DeepLinkUaByTagParser provideUaByTagParser(CommonMainModule2 module, AppTypeHolder appTypeHolder) {
        // The module call is wrapped in checkNotNullFromProvides, so a null parser fails here with
        // NullPointerException.
        return (DeepLinkUaByTagParser) Preconditions.checkNotNullFromProvides(module.provideDeepLinkUaByTagParser(appTypeHolder));
    }

    @Override
    public DeepLinkUaByTagParser get() {
        // The holder is fetched again on each call, and the parser is not cached.
        return provideUaByTagParser(this.module, (AppTypeHolder) this.appTypeHolder.get());
    }
}
