/*
 * Holds a channel id, an offer id and name, a panel and an action type, all fixed at construction,
 * plus a profileId that starts null and is set through setProfileId. The constructor's bit mask i
 * replaces the matching arguments with null. equals, hashCode and toString read the same six
 * fields in the same order.
 */
package analytics.event;

import kotlin.jvm.internal.Intrinsics;

public final class PrinoZoActionEventModel implements AnalyticsEvent{
  public String profileId ;
  public final Integer channelId;
  public final  String offerId ;
  public final  String offerName ;
  public final String panel ;
  public final String actionType ;

  // Each set bit of i marks the matching argument as left at its default (null).
  public PrinoZoActionEventModel(Integer channelId,String offerId,String offerName,String panel,String actionType,int i){

    // profileId is not a constructor argument, so bit 0x1 of i is never read; masking starts at
    // 0x2 for channelId.
    this.profileId=null;
    // Example: i = 0x6 nulls channelId and offerId and keeps offerName, panel and actionType as
    // passed; i = 0 keeps all five.
    this.channelId=(i & 0x2) != 0 ? null : channelId;
    this.offerId=(i & 0x4) != 0 ? null : offerId;
    this.offerName=(i & 0x8) != 0 ? null : offerName;
    this.panel=(i & 0x10) != 0 ? null : panel;
    this.actionType=(i & 0x20) != 0 ? null : actionType;
  }

  @Override
  public String toString() {

    return "PrinoZoActionEventModel(profileId=" + this.profileId+
        ", channelId=" + this.channelId+
        ", offerId=" + this.offerId+
        ", offerName=" + this.offerName+
        ", panel=" + this.panel+
        ", actionType=" + this.actionType+
        ")";
  }
  @Override
  public void setProfileId(String v) {
    this. profileId= v;
  }

  @Override
  public int hashCode() {

    // Every field, actionType included, is null-tested and counts as 0 when null, so an instance
    // whose fields are all null hashes to 0.
    return (((((this.profileId ==null ? 0 : this.profileId.hashCode()) * 31 + (this.channelId == null ? 0 : this.channelId.hashCode())) * 31 + (this.offerId == null ? 0 : this.offerId.hashCode())) * 31 + (this.offerName ==null ? 0 : this.offerName.hashCode())) * 31 + (this.panel == null ? 0 : this.panel.hashCode())) * 31 + (this.actionType == null ? 0 : this.actionType.hashCode());
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    if (!(other instanceof PrinoZoActionEventModel)) {
      return false;
    }
    PrinoZoActionEventModel prinoZoActionEventModel = (PrinoZoActionEventModel) other;
    if (!Intrinsics.areEqual(this.profileId, prinoZoActionEventModel.profileId)) {
      return false;
    }
    if (!Intrinsics.areEqual(this.channelId, prinoZoActionEventModel.channelId)) {
      return false;
    }
    if (!Intrinsics.areEqual(this.offerId, prinoZoActionEventModel.offerId)) {
      return false;
    }
    if (!Intrinsics.areEqual(this.offerName, prinoZoActionEventModel.offerName)) {
      return false;
    }
    if (!Intrinsics.areEqual(this.panel, prinoZoActionEventModel.panel)) {
      return false;
    }
    if (!Intrinsics.areEqual(this.actionType, prinoZoActionEventModel.actionType)) {
      return false;
    }
    return true;
  }

}
