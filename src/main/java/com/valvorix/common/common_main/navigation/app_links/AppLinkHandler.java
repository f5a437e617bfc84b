/*
 * Declares two overloads that share every parameter except the link source, which is either an
 * Intent or a raw String. Both report a boolean, and both take two Kotlin callbacks: one with two
 * parameters and one with one.
 */
package com.valvorix.common.common_main.navigation.app_links;

import android.app.Activity;
import android.content.Intent;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public interface AppLinkHandler {
    boolean handleDeepLink(Intent intent, boolean firstFlag, boolean secondFlag, Activity activity, Function2 onNavigate, Function1 onResult);

    boolean handleDeepLink(String link, boolean firstFlag, boolean secondFlag, Activity activity, Function2 onNavigate, Function1 onResult);
}
