/*
 * A WelcomeState variant that carries an access token and two profile-screen flags. It is compared
 * and hashed on all three values, so two instances with equal fields count as the same state.
 */
package app.welcome.flow;

public final class AccessTokenProvided extends WelcomeState {
    public final String accessToken;
    public final boolean shouldShowProfileSelectionScreen;
    public final boolean userChoseProfile;

    /**
     * checkNotNullParameter throws when accessToken is null, before any field is assigned, so
     * hashCode can call accessToken.hashCode() without its own null check.
     */
    public AccessTokenProvided(String accessToken, boolean shouldShowProfileSelectionScreen, boolean userChoseProfile) {
        super();
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(accessToken, "accessToken");
        this.accessToken = accessToken;
        this.shouldShowProfileSelectionScreen = shouldShowProfileSelectionScreen;
        this.userChoseProfile = userChoseProfile;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o)
            return true;
        if (!(o instanceof AccessTokenProvided))
            return false;
        AccessTokenProvided other = (AccessTokenProvided) o;
        String otherAccessToken = other.accessToken;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.accessToken, otherAccessToken))
            return false;
        if (shouldShowProfileSelectionScreen != other.shouldShowProfileSelectionScreen)
            return false;
        return userChoseProfile == other.userChoseProfile;
    }

    /**
     * Folds the token hash and then each flag (1 for true, 0 for false) with multiplier 31; for
     * token "ab" (hash 3105), screen flag true and chosen flag false: 3105*31=96255, +1=96256,
     * *31=2983936, +0=2983936.
     */
    @Override
    public final int hashCode() {
        int hash = accessToken.hashCode() * 31;
        int shouldShowBit = this.shouldShowProfileSelectionScreen ? 1 : 0;
        int hash2 = (hash + (shouldShowBit != 0 ? 1 : shouldShowBit)) * 31;
        int userChoseBit = this.userChoseProfile ? 1 : 0;
        return hash2 + (userChoseBit == 0 ? userChoseBit : 1);
    }

    @Override
    public final String toString() {
        return "AccessTokenProvided(accessToken=" + this.accessToken +
                ", shouldShowProfileSelectionScreen=" + this.shouldShowProfileSelectionScreen +
                ", userChoseProfile=" + this.userChoseProfile + ")";
    }
}
