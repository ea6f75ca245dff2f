/*
 * Records one checkout step. Most of its values are fixed at construction, but three fields stay
 * writable afterwards: profileId, which starts null and is set through setProfileId, and
 * isPlayable and isSubscribed, which are public and not final. The constructor stores every
 * argument as given and checks none of them for null. toString, hashCode and equals walk the same
 * fifteen fields in the same order, so any change to a writable field changes both equality and
 * hash.
 */
package analytics.event;

import kotlin.jvm.internal.Intrinsics;
import pt.nos.libraries.analytics.enums.AnalyticsContexts;
import pt.nos.libraries.analytics.enums.CheckoutMethod;
import pt.nos.libraries.analytics.enums.UserActionType;

public final class CheckoutActionEventModel implements AnalyticsEvent {
  public final AnalyticsContexts currentContext;
  /**
   * Not a constructor argument; it stays null until setProfileId is called.
   */
  public String profileId = null;
  public final String contentId;
  public final String contentName;
  public final String assetId;
  public final String offerId;
  public final String offerName;
  public final CheckoutMethod checkoutMethod;
  /**
   * A plain String, separate from the enum userActionType; both are kept and both take part in
   * equality.
   */
  public final String actionType;
  public final  String providerId;
  public final  String providerName;
  public  final Integer purchaseSuccessful;
  /**
   * Not final, unlike the other constructor values, so code holding the instance may reassign this
   * field and isSubscribed directly.
   */
  public Integer isPlayable;
  public Integer isSubscribed;
  public final  UserActionType userActionType;
  /**
   * Each argument is stored in the field of the same name; profileId is the only field the
   * constructor never receives.
   */
  public CheckoutActionEventModel(AnalyticsContexts currentContext,String contentId,String contentName,String assetId,String offerId,String offerName,CheckoutMethod checkoutMethod,String actionType,String providerId,String providerName,Integer purchaseSuccessful,Integer isPlayable,Integer isSubscribed,UserActionType userActionType){
    this.currentContext=currentContext;
    this.contentId=contentId;
    this.contentName=contentName;
    this.assetId=assetId;
    this.offerId=offerId;
    this.offerName=offerName;
    this.checkoutMethod=checkoutMethod;
    this.actionType=actionType;
    this.providerId=providerId;
    this.providerName=providerName;
    this.purchaseSuccessful=purchaseSuccessful;
    this.isPlayable=isPlayable;
    this.isSubscribed=isSubscribed;
    this.userActionType=userActionType;
  }

  /**
   * Replaces any earlier profileId; passing null clears it.
   */
  @Override
  public void setProfileId( String profileId) {
    this.profileId = profileId;
  }

  @Override
  public String toString() {
    // Lists all fifteen fields in declaration order; null values print as null.
    return "CheckoutActionEventModel(currentContext=" + this.currentContext + ", profileId=" + this.profileId + ", contentId=" + this.contentId + ", contentName=" + this.contentName + ", assetId=" + this.assetId + ", offerId=" + this.offerId + ", offerName=" + this.offerName + ", checkoutMethod=" + this.checkoutMethod + ", actionType=" + this.actionType + ", providerId=" + this.providerId + ", providerName=" + this.providerName + ", purchaseSuccessful=" + this.purchaseSuccessful + ", isPlayable=" + this.isPlayable + ", isSubscribed=" + this.isSubscribed + ", userActionType=" + this.userActionType + ')';
  }

  @Override
  public int hashCode() {
    // Starts from currentContext.hashCode() with no null test, so it needs a non-null
    // currentContext; each later field is added after multiplying by 31, with null counting as 0.
    // Example: if every field after currentContext is null, the result is
    // currentContext.hashCode() multiplied by 31 fourteen times in int arithmetic.
    return (((((((((((((this.currentContext.hashCode() * 31
        + (this.profileId == null ? 0 : this.profileId.hashCode())) * 31
        + (this.contentId == null ? 0 : this.contentId.hashCode())) * 31
        + (this.contentName == null ? 0 : this.contentName.hashCode())) * 31
        + (this.assetId == null ? 0 : this.assetId.hashCode())) * 31
        + (this.offerId == null ? 0 : this.offerId.hashCode())) * 31
        + (this.offerName == null ? 0 : this.offerName.hashCode())) * 31
        + (this.checkoutMethod == null ? 0 : this.checkoutMethod.hashCode())) * 31
        + (this.actionType == null ? 0 : this.actionType.hashCode())) * 31
        + (this.providerId == null ? 0 : this.providerId.hashCode())) * 31
        + (this.providerName == null ? 0 : this.providerName.hashCode())) * 31
        + (this.purchaseSuccessful == null ? 0 : this.purchaseSuccessful.hashCode())) * 31
        + (this.isPlayable == null ? 0 : this.isPlayable.hashCode())) * 31
        + (this.isSubscribed == null ? 0 : this.isSubscribed.hashCode())) * 31
        + (this.userActionType == null ? 0 : this.userActionType.hashCode());
  }

  @Override
  public boolean equals( Object other) {
    if (this == other) {
      return true;
    }
    // instanceof is false for null, so equals(null) returns false here.
    if (!(other instanceof CheckoutActionEventModel)) {
      return false;
    }
    CheckoutActionEventModel checkoutActionEventModel = (CheckoutActionEventModel) other;
    // currentContext, checkoutMethod and userActionType are compared by reference; every other
    // field is compared with a null-safe equals.
    if (this.currentContext != checkoutActionEventModel.currentContext) {
      return false;
    }
    if (!Intrinsics.areEqual(this.profileId, checkoutActionEventModel.profileId)) {
      return false;
    }
    if (!Intrinsics.areEqual(this.contentId, checkoutActionEventModel.contentId)) {
      return false;
    }
    if (!Intrinsics.areEqual(this.contentName, checkoutActionEventModel.contentName)) {
      return false;
    }
    if (!Intrinsics.areEqual(this.assetId, checkoutActionEventModel.assetId)) {
      return false;
    }
    if (!Intrinsics.areEqual(this.offerId, checkoutActionEventModel.offerId)) {
      return false;
    }
    if (!Intrinsics.areEqual(this.offerName, checkoutActionEventModel.offerName)) {
      return false;
    }
    if (this.checkoutMethod != checkoutActionEventModel.checkoutMethod) {
      return false;
    }
    if (!Intrinsics.areEqual(this.actionType, checkoutActionEventModel.actionType)) {
      return false;
    }
    if (!Intrinsics.areEqual(this.providerId, checkoutActionEventModel.providerId)) {
      return false;
    }
    if (!Intrinsics.areEqual(this.providerName, checkoutActionEventModel.providerName)) {
      return false;
    }
    // purchaseSuccessful, isPlayable and isSubscribed are Integer objects, so areEqual compares
    // their values rather than their identities; two separately boxed 1s match.
    if (!Intrinsics.areEqual(this.purchaseSuccessful, checkoutActionEventModel.purchaseSuccessful)) {
      return false;
    }
    if (!Intrinsics.areEqual(this.isPlayable, checkoutActionEventModel.isPlayable)) {
      return false;
    }
    if (!Intrinsics.areEqual(this.isSubscribed, checkoutActionEventModel.isSubscribed)) {
      return false;
    }
    return this.userActionType == checkoutActionEventModel.userActionType;
  }
}
