/*
 * Turns a String link plus a raw List into an AppLink; because the List is untyped, its elements
 * are not checked at compile time.
 */
package com.valvorix.common.common_main.navigation.deep_link;

import com.valvorix.common.common_main.navigation.app_links.AppLink;

import java.util.List;

public interface DeepLinkParser {
    AppLink parse(String host, List<String> segments);
}
