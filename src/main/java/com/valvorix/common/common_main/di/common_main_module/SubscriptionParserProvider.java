/*
 * Builds the SubscriptionParser. get() resolves the AppTypeHolder and hands it to
 * CommonMainModule2.provideSubscriptionsDeepLinkParser via the static method. The parser is among
 * those DeepLinkProvider passes to the router, and like the ua_by tag parser it depends on the app
 * type holder.
 */
package com.valvorix.common.common_main.di.common_main_module;

import com.valvorix.common.common_main.navigation.deep_link.parser.SubscriptionParser;
import com.valvorix.common.common_utils.common_app.app_type_holder.AppTypeHolder;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class SubscriptionParserProvider implements Factory {
    private final CommonMainModule2 module;
    private final Provider appTypeHolder;

    public SubscriptionParserProvider(CommonMainModule2 module, Provider appTypeHolder) {
        this.module = module;
        this.appTypeHolder = appTypeHolder;
    }

    public static SubscriptionParserProvider create(CommonMainModule2 module, Provider appTypeHolder) {
        return new SubscriptionParserProvider(module, appTypeHolder);
    }

    public static SubscriptionParser provideSubscriptionParser(CommonMainModule2 module, AppTypeHolder appTypeHolder) {
        // The module method name differs from this one. A null result throws NullPointerException
        // instead of being returned.
        return (SubscriptionParser) Preconditions.checkNotNullFromProvides(module.provideSubscriptionsDeepLinkParser(appTypeHolder));
    }

    @Override
    public SubscriptionParser get() {
        // The holder is resolved on every call, and no parser instance is kept between calls.
        return provideSubscriptionParser(this.module, (AppTypeHolder) this.appTypeHolder.get());
    }
}
