/*
 * Groups the void push-settings calls: clearing, the channel and the toggles, plus the startup,
 * reset, premium and new-token calls.
 */
package com.valvorix.common.common_main.push;

public interface PushSettingsManager {
    void clearNotifications();

    void resetBadge();

    void setChannel(String channel);

    void setPushEnabled(boolean enabled);

    void setSoundEnabled(boolean enabled);

    void initialize();

    void reset();

    void setPremiumEnabled(boolean enabled);

    void onNewToken(String token);
}
