/*
 * Immutable player event that carries a non-null PlayerError and optional retry-button and
 * link-button settings. It has value semantics: equals and hashCode both cover all six fields and
 * agree with each other.
 */
package app.player.events;

import kotlin.jvm.internal.Intrinsics;

import app.player.error.PlayerError;

public final class ErrorState extends PlayerEvent {
    public final PlayerError error;
    public final boolean showRetryBtn;
    public final String retryBtnText;
    public final boolean urlBtn;
    public final String urlBtnText;
    public final String urlBtnLink;

    /**
     * Full constructor; every field is taken as given. The error must be non-null, or
     * checkNotNullParameter throws. All other values, including the three strings, may be null.
     */
    public ErrorState(PlayerError playerError, boolean showRetryBtn, String retryBtnText, boolean urlBtn, String urlBtnText, String urlBtnLink) {
        Intrinsics.checkNotNullParameter(playerError, "error");
        this.error = playerError;
        this.showRetryBtn = showRetryBtn;
        this.retryBtnText = retryBtnText;
        this.urlBtn = urlBtn;
        this.urlBtnText = urlBtnText;
        this.urlBtnLink = urlBtnLink;
    }

    /**
     * Defaulting constructor. Each set bit in defaultsMask replaces one argument with its default:
     * 2 clears showRetryBtn, 4 nulls retryBtnText, 8 clears urlBtn and 16 nulls urlBtnText.
     * urlBtnLink has no parameter and is always null. For example, mask 6 (2+4) keeps urlBtn and
     * urlBtnText as passed but forces showRetryBtn false and retryBtnText null.
     */
    public ErrorState(PlayerError playerError, boolean showRetryBtn, String retryBtnText, boolean urlBtn, String urlBtnText, int defaultsMask) {
        if ((defaultsMask & 2) != 0) {
            showRetryBtn = false;
        }
        if ((defaultsMask & 4) != 0) {
            retryBtnText = null;
        }
        if ((defaultsMask & 8) != 0) {
            urlBtn = false;
        }
        if ((defaultsMask & 16) != 0) {
            urlBtnText = null;
        }
        // The null check runs after the defaults are applied but before any field is set, so a
        // null error leaves no partly built object.
        Intrinsics.checkNotNullParameter(playerError, "error");
        this.error = playerError;
        this.showRetryBtn = showRetryBtn;
        this.retryBtnText = retryBtnText;
        this.urlBtn = urlBtn;
        this.urlBtnText = urlBtnText;
        this.urlBtnLink = null;
    }

    /**
     * Fields are compared in declaration order. Intrinsics.areEqual treats two null strings as
     * equal, so states that differ only in which absent texts are null still match.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ErrorState)) {
            return false;
        }
        ErrorState errorState = (ErrorState) obj;
        if (!Intrinsics.areEqual(this.error, errorState.error)) {
            return false;
        }
        if (this.showRetryBtn != errorState.showRetryBtn) {
            return false;
        }
        if (!Intrinsics.areEqual(this.retryBtnText, errorState.retryBtnText)) {
            return false;
        }
        if (this.urlBtn != errorState.urlBtn) {
            return false;
        }
        if (!Intrinsics.areEqual(this.urlBtnText, errorState.urlBtnText)) {
            return false;
        }
        return Intrinsics.areEqual(this.urlBtnLink, errorState.urlBtnLink);
    }

    @Override
    public int hashCode() {
        // Standard 31-multiplier chain over the same six fields equals uses. Booleans count as 1
        // or 0 and null strings as 0, so equal states always hash alike.
        int result = this.error.hashCode() * 31;
        result = (result + (this.showRetryBtn ? 1 : 0)) * 31;
        String str = this.retryBtnText;
        result = (result + (str == null ? 0 : str.hashCode())) * 31;
        result = (result + (this.urlBtn ? 1 : 0)) * 31;
        String str2 = this.urlBtnText;
        result = (result + (str2 == null ? 0 : str2.hashCode())) * 31;
        String str3 = this.urlBtnLink;
        return result + (str3 != null ? str3.hashCode() : 0);
    }

    @Override
    public String toString() {
        // The text starts with "Error(", not the class name, so log searches must use that prefix.
        return "Error(error=" + this.error + ", showRetryBtn=" + this.showRetryBtn + ", retryBtnText=" + this.retryBtnText + ", urlBtn=" + this.urlBtn + ", urlBtnText=" + this.urlBtnText + ", urlBtnLink=" + this.urlBtnLink + ")";
    }
}
