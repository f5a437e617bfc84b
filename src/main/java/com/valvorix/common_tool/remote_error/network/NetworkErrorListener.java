package com.valvorix.common_tool.remote_error.network;

/**
 * Started once at app start; from then on it watches the app's network calls and reports the failed
 * ones.
 */
public interface NetworkErrorListener {
    void initialize();
}
