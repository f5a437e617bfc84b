/*
 * An empty abstract class that declares no members or behavior.
 */
package com.valvorix.features.content.feature_content_poll.di;

public abstract class PollComponentBase {}
