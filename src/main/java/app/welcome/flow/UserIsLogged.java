/*
 * A WelcomeState for a user who is logged in, recording only whether the login used a mobile
 * number.
 */
package app.welcome.flow;

public final class UserIsLogged extends WelcomeState {
    public final boolean isLoginWithMobileNumber;

    public UserIsLogged(boolean isLoginWithMobileNumber) {
        this.isLoginWithMobileNumber = isLoginWithMobileNumber;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o)
            return true;
        if (!(o instanceof UserIsLogged))
            return false;
        UserIsLogged other = (UserIsLogged) o;
        return this.isLoginWithMobileNumber == other.isLoginWithMobileNumber;
    }

    /**
     * Returns 1 for a mobile-number login and 0 otherwise, which matches equals, since equals
     * compares only this flag.
     */
    @Override
    public final int hashCode() {
        int bit = this.isLoginWithMobileNumber ? 1 : 0;
        return bit != 0 ? 1 : bit;
    }

    @Override
    public final String toString() {
        return "UserIsLogged(isLoginWithMobileNumber=" + this.isLoginWithMobileNumber + ")";
    }
}
