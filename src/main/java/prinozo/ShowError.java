/*
 * A ZalveLixHolder error state with a required message, an optional title and retry-button text, a
 * retry-button flag and an empty-response flag. PrinoZoListener2 reads all of them to fill its
 * error view. Equality, hash and text form use all five.
 */
package prinozo;

import kotlin.jvm.internal.Intrinsics;

public final class ShowError extends ZalveLixHolder {
	public final String errorMessage;
	public final String errorTitle;
	public final boolean showRetryBtn;
	public final String retryBtnText;
	public final boolean isEmptyResponse;

	/**
	 * Argument order differs from field order: retry text comes before the retry flag. Only
	 * errorMessage is null-checked; the other strings may be null.
	 */
	public ShowError(String errorMessage, String errorTitle, String retryBtnText, boolean showRetryBtn, boolean isEmptyResponse) {
	    super();

		Intrinsics.checkNotNullParameter(errorMessage, "errorMessage");
		this.errorMessage = errorMessage;
		this.errorTitle = errorTitle;
		this.showRetryBtn = showRetryBtn;
		this.retryBtnText = retryBtnText;
		this.isEmptyResponse = isEmptyResponse;
	}

	@Override
	public final boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (!(obj instanceof ShowError)) {
			return false;
		}
		ShowError zalveLixHolder = (ShowError) obj;
		if (!Intrinsics.areEqual(this.errorMessage, zalveLixHolder.errorMessage)) {
			return false;
		}
		if (!Intrinsics.areEqual(this.errorTitle, zalveLixHolder.errorTitle)) {
			return false;
		}
		if (this.showRetryBtn != zalveLixHolder.showRetryBtn) {
			return false;
		}
		if (!Intrinsics.areEqual(this.retryBtnText, zalveLixHolder.retryBtnText)) {
			return false;
		}
		return this.isEmptyResponse == zalveLixHolder.isEmptyResponse;
	}

	@Override
	public final int hashCode() {
		// errorMessage can skip a null check because the constructor enforces it. Message "a"
		// (hash 97) with everything else null or false gives 97*31 = 3007, then 93217, 2889727 and
		// 89581537.
		int result = this.errorMessage.hashCode() * 31;
		result = (result + (this.errorTitle == null ? 0 : this.errorTitle.hashCode())) * 31;
		result = (result + (this.showRetryBtn ? 1 : 0)) * 31;
		result = (result + (this.retryBtnText == null ? 0 : this.retryBtnText.hashCode())) * 31;
		return result + (this.isEmptyResponse ? 1 : 0);
	}

	@Override
	public final String toString() {
		return "ShowError(errorMessage=" + this.errorMessage + ", errorTitle=" + this.errorTitle + ", showRetryBtn=" + this.showRetryBtn + ", retryBtnText=" + this.retryBtnText + ", isEmptyResponse=" + this.isEmptyResponse + ")";
	}
}
