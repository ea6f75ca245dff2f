/*
 * Gathers fixed storage names into four nested holders. The outer class and each holder have
 * private constructors and a single INSTANCE, so the strings are read as static constants and
 * never through new instances.
 */
package pt.nos.libraries.data_repository.di;

public final class Constants {
    public static final Constants INSTANCE = new Constants();

    private Constants() {
    }

    public static final class NOSAuth {
        private NOSAuth() {
        }

        /**
         * This holder's only string is SHARED_PREFERENCES, whereas each of the other three holds a
         * DATASTORE name.
         */
        public static final String SHARED_PREFERENCES = "nosauth_shared_preferences";
        public static final NOSAuth INSTANCE = new NOSAuth();
    }

    public static final class OnBoarding {
        private OnBoarding() {
        }

        public static final String DATASTORE = "onboarding_datastore";
        public static final OnBoarding INSTANCE = new OnBoarding();
    }

    public static final class User {
        private User() {
        }

        public static final String DATASTORE = "user_datastore";
        public static final User INSTANCE = new User();
    }

    public static final class Permission {
        private Permission() {
        }

        public static final String DATASTORE = "permission_datastore";
        public static final Permission INSTANCE = new Permission();
    }
}
