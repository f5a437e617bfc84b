/*
 * Effects the onboarding screen can emit, as implementations of one marker interface. A scroll
 * effect carries a target index, and two payload-free signals are exposed as singletons. Equality
 * is by value for the scroll and by type for the singletons, so effects compare equal regardless
 * of instance.
 */
package com.valvorix.features.onboarding.presentation.screen.side_effect;

public interface OnboardingSideEffect {

    public static final class ScrollToPosition implements OnboardingSideEffect {

        private final int index;

        public ScrollToPosition(int index) {
            this.index = index;
        }

        public final int getIndex() {
            return this.index;
        }

        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (!(object instanceof ScrollToPosition)) {
                return false;
            }
            ScrollToPosition other = (ScrollToPosition) object;
            // Two scroll effects are equal exactly when their indices match; for example,
            // ScrollToPosition(3) equals another ScrollToPosition(3) but not ScrollToPosition(4).
            return this.index == other.index;
        }

        public int hashCode() {
            return Integer.hashCode(this.index);
        }

        public String toString() {
            return "ScrollToPosition(index=" + this.index + ")";
        }
    }

    public static final class ShowPushNotificationDialog implements OnboardingSideEffect {
        /**
         * The private constructor leaves INSTANCE as the only object, yet equals also accepts any
         * instance of the type, consistent with the fixed hashCode.
         */
        public static final ShowPushNotificationDialog INSTANCE = new ShowPushNotificationDialog();

        private ShowPushNotificationDialog() {
        }

        public boolean equals(Object object) {
            return this == object || (object instanceof ShowPushNotificationDialog);
        }

        public int hashCode() {
            return 300588314;
        }

        public String toString() {
            return "ShowPushNotificationDialog";
        }
    }

    public static final class AuthErrorEffect implements OnboardingSideEffect {
        public static final AuthErrorEffect INSTANCE = new AuthErrorEffect();

        private AuthErrorEffect() {
        }

        public boolean equals(Object object) {
            return this == object || (object instanceof AuthErrorEffect);
        }

        public int hashCode() {
            return -1181751853;
        }

        public String toString() {
            // Logs show this effect as ShowAuthError rather than its class name, so log searches
            // should use that text.
            return "ShowAuthError";
        }
    }
}
