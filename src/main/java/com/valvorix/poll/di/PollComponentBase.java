/*
 * Empty abstract class with no members or behavior of its own.
 */
package com.valvorix.poll.di;

public abstract class PollComponentBase {
}
