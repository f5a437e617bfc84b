/*
 * Groups five void calls: two that take no arguments, a String channel setter and two boolean
 * toggles.
 */
package com.valvorix.common.common_main.push;

public interface PushSettingsManager {
    void clearNotifications();

    void resetBadge();

    void setChannel(String channel);

    void setPushEnabled(boolean enabled);

    void setSoundEnabled(boolean enabled);
}
