/*
 * Creates PollContentFragment.ViewModelFactory instances for Dagger from twenty-nine providers.
 * Unlike the other factories in this package, get() resolves no provider: it passes the provider
 * objects themselves to newInstance. The class holds only the providers it was constructed with
 * and caches nothing, so every get() call returns a new ViewModelFactory. Argument position is the
 * only link between a provider and the constructor parameter it feeds.
 */
package com.valvorix.features.content.feature_content_poll.presentation.screen;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PollContentFactory implements Factory {
    /**
     * Fields are declared in text-sort order (1, 10, 11, ... 19, 2, 20, ...), not numeric order,
     * while the constructor and every call use numeric order. For example, dependency2Provider is
     * the twelfth field but the second constructor parameter, so match by number, not by field
     * position.
     */
    private final dagger.internal.Provider dependency1Provider;
    private final dagger.internal.Provider dependency10Provider;
    private final dagger.internal.Provider dependency11Provider;
    private final dagger.internal.Provider dependency12Provider;
    private final dagger.internal.Provider dependency13Provider;
    private final dagger.internal.Provider dependency14Provider;
    private final dagger.internal.Provider dependency15Provider;
    private final dagger.internal.Provider dependency16Provider;
    private final dagger.internal.Provider dependency17Provider;
    private final dagger.internal.Provider dependency18Provider;
    private final dagger.internal.Provider dependency19Provider;
    private final dagger.internal.Provider dependency2Provider;
    private final dagger.internal.Provider dependency20Provider;
    private final dagger.internal.Provider dependency21Provider;
    private final dagger.internal.Provider dependency22Provider;
    private final dagger.internal.Provider dependency23Provider;
    private final dagger.internal.Provider dependency24Provider;
    private final dagger.internal.Provider dependency25Provider;
    private final dagger.internal.Provider dependency26Provider;
    private final dagger.internal.Provider dependency27Provider;
    private final dagger.internal.Provider dependency28Provider;
    private final dagger.internal.Provider dependency29Provider;
    private final dagger.internal.Provider dependency3Provider;
    private final dagger.internal.Provider dependency4Provider;
    private final dagger.internal.Provider dependency5Provider;
    private final dagger.internal.Provider dependency6Provider;
    private final dagger.internal.Provider dependency7Provider;
    private final dagger.internal.Provider dependency8Provider;
    /**
     * dependency9Provider ends the list even though dependency29Provider has the highest number,
     * again because of text ordering.
     */
    private final dagger.internal.Provider dependency9Provider;

    /**
     * Parameters run from dependency1Provider to dependency29Provider in numeric order. All are
     * raw dagger.internal.Provider values, so passing them in the wrong order still compiles, and
     * a mismatch surfaces only once a value of the wrong type is used. Adding a dependency means
     * updating this constructor, the field list, create, newInstance and get together.
     */
    public PollContentFactory(dagger.internal.Provider dependency1Provider, dagger.internal.Provider dependency2Provider, dagger.internal.Provider dependency3Provider, dagger.internal.Provider dependency4Provider, dagger.internal.Provider dependency5Provider, dagger.internal.Provider dependency6Provider, dagger.internal.Provider dependency7Provider, dagger.internal.Provider dependency8Provider, dagger.internal.Provider dependency9Provider, dagger.internal.Provider dependency10Provider, dagger.internal.Provider dependency11Provider, dagger.internal.Provider dependency12Provider, dagger.internal.Provider dependency13Provider, dagger.internal.Provider dependency14Provider, dagger.internal.Provider dependency15Provider, dagger.internal.Provider dependency16Provider, dagger.internal.Provider dependency17Provider, dagger.internal.Provider dependency18Provider, dagger.internal.Provider dependency19Provider, dagger.internal.Provider dependency20Provider, dagger.internal.Provider dependency21Provider, dagger.internal.Provider dependency22Provider, dagger.internal.Provider dependency23Provider, dagger.internal.Provider dependency24Provider, dagger.internal.Provider dependency25Provider, dagger.internal.Provider dependency26Provider, dagger.internal.Provider dependency27Provider, dagger.internal.Provider dependency28Provider, dagger.internal.Provider dependency29Provider) {
        // No argument is checked for null here; a null provider is passed through get() unchanged
        // and fails only where it is finally used.
        this.dependency1Provider = dependency1Provider;
        this.dependency2Provider = dependency2Provider;
        this.dependency3Provider = dependency3Provider;
        this.dependency4Provider = dependency4Provider;
        this.dependency5Provider = dependency5Provider;
        this.dependency6Provider = dependency6Provider;
        this.dependency7Provider = dependency7Provider;
        this.dependency8Provider = dependency8Provider;
        this.dependency9Provider = dependency9Provider;
        this.dependency10Provider = dependency10Provider;
        this.dependency11Provider = dependency11Provider;
        this.dependency12Provider = dependency12Provider;
        this.dependency13Provider = dependency13Provider;
        this.dependency14Provider = dependency14Provider;
        this.dependency15Provider = dependency15Provider;
        this.dependency16Provider = dependency16Provider;
        this.dependency17Provider = dependency17Provider;
        this.dependency18Provider = dependency18Provider;
        this.dependency19Provider = dependency19Provider;
        this.dependency20Provider = dependency20Provider;
        this.dependency21Provider = dependency21Provider;
        this.dependency22Provider = dependency22Provider;
        this.dependency23Provider = dependency23Provider;
        this.dependency24Provider = dependency24Provider;
        this.dependency25Provider = dependency25Provider;
        this.dependency26Provider = dependency26Provider;
        this.dependency27Provider = dependency27Provider;
        this.dependency28Provider = dependency28Provider;
        this.dependency29Provider = dependency29Provider;
    }

    /**
     * Static entry point used in place of the constructor; it forwards the twenty-nine providers
     * unchanged and in the same order.
     */
    public static PollContentFactory create(dagger.internal.Provider dependency1Provider, dagger.internal.Provider dependency2Provider, dagger.internal.Provider dependency3Provider, dagger.internal.Provider dependency4Provider, dagger.internal.Provider dependency5Provider, dagger.internal.Provider dependency6Provider, dagger.internal.Provider dependency7Provider, dagger.internal.Provider dependency8Provider, dagger.internal.Provider dependency9Provider, dagger.internal.Provider dependency10Provider, dagger.internal.Provider dependency11Provider, dagger.internal.Provider dependency12Provider, dagger.internal.Provider dependency13Provider, dagger.internal.Provider dependency14Provider, dagger.internal.Provider dependency15Provider, dagger.internal.Provider dependency16Provider, dagger.internal.Provider dependency17Provider, dagger.internal.Provider dependency18Provider, dagger.internal.Provider dependency19Provider, dagger.internal.Provider dependency20Provider, dagger.internal.Provider dependency21Provider, dagger.internal.Provider dependency22Provider, dagger.internal.Provider dependency23Provider, dagger.internal.Provider dependency24Provider, dagger.internal.Provider dependency25Provider, dagger.internal.Provider dependency26Provider, dagger.internal.Provider dependency27Provider, dagger.internal.Provider dependency28Provider, dagger.internal.Provider dependency29Provider) {
        // Each call builds a separate PollContentFactory. Two factories built from the same
        // providers still hand out ViewModelFactory instances that share those providers.
        return new PollContentFactory(dependency1Provider, dependency2Provider, dependency3Provider, dependency4Provider, dependency5Provider, dependency6Provider, dependency7Provider, dependency8Provider, dependency9Provider, dependency10Provider, dependency11Provider, dependency12Provider, dependency13Provider, dependency14Provider, dependency15Provider, dependency16Provider, dependency17Provider, dependency18Provider, dependency19Provider, dependency20Provider, dependency21Provider, dependency22Provider, dependency23Provider, dependency24Provider, dependency25Provider, dependency26Provider, dependency27Provider, dependency28Provider, dependency29Provider);
    }

    /**
     * Takes javax.inject.Provider parameters, so it can be called with providers from outside this
     * factory. get() passes the dagger.internal.Provider fields here directly, which compiles only
     * because that type is assignable to javax.inject.Provider. Position N here feeds position N
     * of the ViewModelFactory constructor.
     */
    public static PollContentFragment.ViewModelFactory newInstance(Provider dependency1, Provider dependency2, Provider dependency3, Provider dependency4, Provider dependency5, Provider dependency6, Provider dependency7, Provider dependency8, Provider dependency9, Provider dependency10, Provider dependency11, Provider dependency12, Provider dependency13, Provider dependency14, Provider dependency15, Provider dependency16, Provider dependency17, Provider dependency18, Provider dependency19, Provider dependency20, Provider dependency21, Provider dependency22, Provider dependency23, Provider dependency24, Provider dependency25, Provider dependency26, Provider dependency27, Provider dependency28, Provider dependency29) {
        // No provider's get() is called here; any dependency is created only when code that
        // received the provider asks for it.
        return new PollContentFragment.ViewModelFactory(dependency1, dependency2, dependency3, dependency4, dependency5, dependency6, dependency7, dependency8, dependency9, dependency10, dependency11, dependency12, dependency13, dependency14, dependency15, dependency16, dependency17, dependency18, dependency19, dependency20, dependency21, dependency22, dependency23, dependency24, dependency25, dependency26, dependency27, dependency28, dependency29);
    }

    @Override
    public PollContentFragment.ViewModelFactory get() {
        // Each call returns a fresh ViewModelFactory that shares the same provider objects with
        // every earlier one, so how the dependencies are scoped is decided by those providers.
        return newInstance(this.dependency1Provider, this.dependency2Provider, this.dependency3Provider, this.dependency4Provider, this.dependency5Provider, this.dependency6Provider, this.dependency7Provider, this.dependency8Provider, this.dependency9Provider, this.dependency10Provider, this.dependency11Provider, this.dependency12Provider, this.dependency13Provider, this.dependency14Provider, this.dependency15Provider, this.dependency16Provider, this.dependency17Provider, this.dependency18Provider, this.dependency19Provider, this.dependency20Provider, this.dependency21Provider, this.dependency22Provider, this.dependency23Provider, this.dependency24Provider, this.dependency25Provider, this.dependency26Provider, this.dependency27Provider, this.dependency28Provider, this.dependency29Provider);
    }
}
