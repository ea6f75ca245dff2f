/*
 * Holds one channel action as fields fixed at construction, plus a profileId that starts null and
 * is filled in later through setProfileId. toString, hashCode and equals all read the same eight
 * fields in the same order, so two events are equal only when every field matches, profileId
 * included.
 */
package analytics.event;

import app.actions.PlayerEvent;
import kotlin.jvm.internal.Intrinsics;

public final class ChannelsActionEventModel implements AnalyticsEvent{
  /**
   * Set only through setProfileId; because equals and hashCode read it, changing it on an instance
   * kept in a hash-based set or map moves that instance out of its bucket.
   */
  public String profileId = null;
  public final String parentContentId;
  public final String parentContentName;
  public final Integer channelId;
  public final String channelName;
  public final String isSubscribed;
  public final String searchKeyword;
  public final PlayerEvent actionType;
  public ChannelsActionEventModel(String parentContentId,String parentContentName,Integer channelId,String channelName,String isSubscribed,String searchKeyword,PlayerEvent actionType){
    // actionType is the only argument checked for null; every other argument is stored as given,
    // null included.
    Intrinsics.checkNotNullParameter(actionType,"actionType");
    this.parentContentId=parentContentId;
    this.parentContentName=parentContentName;
    this.channelId=channelId;
    this.channelName=channelName;
    this.isSubscribed=isSubscribed;
    this.searchKeyword=searchKeyword;
    this.actionType=actionType;
  }
  @Override
  public String toString() {
    // Null fields print as the text null rather than being left out.
    return ("ChannelsActionEventModel(profileId=" + this.profileId) + ", parentContentId=" + this.parentContentId + ", parentContentName=" + this.parentContentName + ", channelId=" + this.channelId + ", channelName=" + this.channelName + ", isSubscribed=" + this.isSubscribed + ", searchKeyword=" + this.searchKeyword + ", actionType=" + this.actionType + ')';
  }

  @Override
  public void setProfileId(String profileId) {
    this.profileId = profileId;
  }

  @Override
  public int hashCode() {
    // Folds the fields in declaration order with the multiply-by-31 step, each null counting as 0;
    // actionType has no null test because the constructor rejects null for it. Example: with every
    // other field null the sum stays 0 until the last step, so the result is just
    // actionType.hashCode().
    return (((((((this.profileId == null ? 0 : this.profileId.hashCode()) * 31 + (this.parentContentId == null ? 0 : this.parentContentId.hashCode())) * 31 + (this.parentContentName == null ? 0 : this.parentContentName.hashCode())) * 31 + (this.channelId == null ? 0 : this.channelId.hashCode())) * 31 + (this.channelName == null ? 0 : this.channelName.hashCode())) * 31 + (this.isSubscribed == null ? 0 : this.isSubscribed.hashCode())) * 31 + (this.searchKeyword == null ? 0 : this.searchKeyword.hashCode())) * 31 + this.actionType.hashCode();
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    if (!(other instanceof ChannelsActionEventModel)) {
      return false;
    }
    ChannelsActionEventModel channelsActionEventModel = (ChannelsActionEventModel) other;
    // Checks stop at the first field that differs; Intrinsics.areEqual treats two nulls as equal.
    if (!Intrinsics.areEqual(this.profileId, channelsActionEventModel.profileId)) {
      return false;
    }
    if (!Intrinsics.areEqual(this.parentContentId, channelsActionEventModel.parentContentId)) {
      return false;
    }
    if (!Intrinsics.areEqual(this.parentContentName, channelsActionEventModel.parentContentName)) {
      return false;
    }
    if (!Intrinsics.areEqual(this.channelId, channelsActionEventModel.channelId)) {
      return false;
    }
    if (!Intrinsics.areEqual(this.channelName, channelsActionEventModel.channelName)) {
      return false;
    }
    if (!Intrinsics.areEqual(this.isSubscribed, channelsActionEventModel.isSubscribed)) {
      return false;
    }
    if (!Intrinsics.areEqual(this.searchKeyword, channelsActionEventModel.searchKeyword)) {
      return false;
    }
    if (!Intrinsics.areEqual(this.actionType, channelsActionEventModel.actionType)) {
      return false;
    }
    return true;
  }
}
