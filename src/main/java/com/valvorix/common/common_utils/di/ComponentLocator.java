package com.valvorix.common.common_utils.di;

/**
 * Base of the built common utilities component. INSTANCE holds the last component built, for
 * code that is not injected.
 */
public abstract class ComponentLocator implements CommonUtilsApi {

    public static final Registry INSTANCE = new Registry();

    public static final class Registry {
        private volatile CommonUtilsApi appComponentProvider;

        private Registry() {
        }

        /**
         * Null until a CommonUtilsComponent has been built.
         */
        public CommonUtilsApi getAppComponentProvider() {
            return this.appComponentProvider;
        }

        public void setAppComponentProvider(CommonUtilsApi appComponentProvider) {
            this.appComponentProvider = appComponentProvider;
        }
    }
}
