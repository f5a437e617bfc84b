/*
 * Exposes an OkHttp Interceptor alongside clear and dispose operations for implementations to
 * define.
 */
package com.valvorix.core.core_network.interceptor;

import okhttp3.Interceptor;

public interface NetworkInterceptorHandle {
    void dispose();

    void clear();

    Interceptor getInterceptor();
}
