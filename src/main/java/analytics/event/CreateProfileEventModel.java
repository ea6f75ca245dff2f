/*
 * Holds a profile's id, name, avatar id and protected flag, all fixed at construction and each
 * allowed to be null. Unlike ChannelsActionEventModel and the other event models, it implements no
 * interface and has no setProfileId, so profileId can only come in through the constructor.
 */
package analytics.event;

import kotlin.jvm.internal.Intrinsics;

public final class CreateProfileEventModel  {
  public final String profileId;
  public final String profileName;
  public final String avatarId;
  public final String isProtected;

  public  CreateProfileEventModel(String profileId,String profileName,String avatarId,String isProtected){
    this.profileId=profileId;
    this.profileName=  profileName;
    this.avatarId=   avatarId;
    this.isProtected=  isProtected;
  }

  @Override
  public String toString() {
    // The label printed for isProtected is protected, not the field's name.
    return "CreateProfileEventModel(profileId=" +  this.profileId+
        ", profileName=" +
         this.profileName+
        ", avatarId=" + this.avatarId+
        ", protected=" + this. isProtected+
        ")";

  }

  @Override
  public int hashCode() {
    // Combines the four fields in order with the multiply-by-31 step, nulls counting as 0; with
    // all four null the hash is 0.
    return (((this.profileId == null ? 0 : this.profileId.hashCode()) * 31 +
        (this.profileName == null ? 0 : this.profileName.hashCode())) * 31 +
        (this.avatarId == null ? 0 : this.avatarId.hashCode())) * 31 +
        (this.isProtected == null ? 0 : this.isProtected.hashCode());
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    if (!(other instanceof CreateProfileEventModel)) {
      return false;
    }
    CreateProfileEventModel createProfileEventModel = (CreateProfileEventModel) other;
    // Every field is compared with the null-safe areEqual, so two instances whose fields are all
    // null are equal.
    if (!Intrinsics.areEqual(this.profileId, createProfileEventModel.profileId)) {
      return false;
    }
    if (!Intrinsics.areEqual(this.profileName, createProfileEventModel.profileName)) {
      return false;
    }
    if (!Intrinsics.areEqual(this.avatarId, createProfileEventModel.avatarId)) {
      return false;
    }
    if (!Intrinsics.areEqual(this.isProtected, createProfileEventModel.isProtected)) {
      return false;
    }
    return true;
  }
}
