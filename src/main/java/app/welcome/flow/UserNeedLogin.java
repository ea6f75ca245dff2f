/*
 * A WelcomeState for a user who still has to log in, carrying only whether that login is by mobile
 * number.
 */
package app.welcome.flow;

public final class UserNeedLogin extends WelcomeState {
    public final boolean isLoginWithMobileNumber;

    public UserNeedLogin(boolean isLoginWithMobileNumber) {
        this.isLoginWithMobileNumber = isLoginWithMobileNumber;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o)
            return true;
        if (!(o instanceof UserNeedLogin))
            return false;
        UserNeedLogin other = (UserNeedLogin) o;
        return this.isLoginWithMobileNumber == other.isLoginWithMobileNumber;
    }

    /**
     * Returns 1 when the flag is true and 0 when it is false; equals also looks at this flag
     * alone.
     */
    @Override
    public final int hashCode() {
        int bit = this.isLoginWithMobileNumber ? 1 : 0;
        return bit != 0 ? 1 : bit;
    }

    @Override
    public final String toString() {
        return "UserNeedLogin(isLoginWithMobileNumber=" + this.isLoginWithMobileNumber + ")";
    }
}
