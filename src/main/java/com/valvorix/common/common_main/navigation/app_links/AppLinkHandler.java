/*
 * Declares two calls that share every parameter except the link source, which is either an Intent
 * or a raw String. Both report a boolean, and both take two Kotlin callbacks: one with two
 * parameters and one with one.
 */
package com.valvorix.common.common_main.navigation.app_links;

import android.app.Activity;
import android.content.Intent;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public interface AppLinkHandler {
    boolean handleIntent(Intent intent, boolean isLiveNavigation, boolean isAppLive, Activity activity, Function2<Object, Object, Unit> dynamicLinksCallback, Function1<Object, Unit> openMainTabsListenerWhenAppLive);

    boolean handleUrl(String url, boolean isLiveNavigation, boolean isAppLive, Activity activity, Function2<Object, Object, Unit> dynamicLinksCallback, Function1<Object, Unit> openMainTabsListenerWhenAppLive);
}
