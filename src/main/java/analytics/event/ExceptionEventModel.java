/*
 * Captures one error report: the channel, content and provider involved, an ExceptionType, and a
 * set of message, code and server strings. The constructor takes a bit mask i as its last argument
 * and stores null for each argument whose bit is set, whatever value was passed for it. profileId
 * may come from the constructor and can later be replaced through setProfileId. toString, hashCode
 * and equals read the same twenty-one fields in the same order.
 */
package analytics.event;

import kotlin.jvm.internal.Intrinsics;
import pt.nos.libraries.analytics.enums.ExceptionType;

public final class ExceptionEventModel implements AnalyticsEvent{
  /**
   * The only non-final field; setProfileId overwrites it, and that also changes what equals and
   * hashCode return.
   */
  public String profileId ;
  /**
   * A boxed Integer, so it can be null, either as passed or through bit 0x2.
   */
  public final Integer channelId;
  public final  String channelName ;
  public final  String contentId ;
  public final  String contentName ;
  public final String providerId ;
  public final String providerName ;
  public final ExceptionType exceptionType ;
  /**
   * exceptionId through nodeId are free-form strings that this class never inspects; it only
   * stores, prints and compares them.
   */
  public final String exceptionId ;
  public final String exceptionMessage ;
  public final String technicalMessage ;
  public final String serverCode ;
  public final String correlationId ;
  public final String httpErrorCode ;
  public final String serverMessage ;
  public final String exceptionRequest ;
  public final String exoError ;
  public final String dorsafenErrorCode ;
  public final String edgeServer ;
  public final String technicalException ;
  public final String nodeId ;

  // Each set bit of i marks the matching argument as left at its default (null).
  public ExceptionEventModel(String profileId,Integer channelId,String channelName,String contentId,String contentName,String providerId,String providerName,ExceptionType exceptionType,String exceptionId,String exceptionMessage,String technicalMessage,String serverCode,String correlationId,String httpErrorCode,String serverMessage,String exceptionRequest,String exoError,String dorsafenErrorCode,String edgeServer,String technicalException,String nodeId,int i){
    // exceptionType is checked for null and is never cleared by i.
    Intrinsics.checkNotNullParameter(exceptionType,"exceptionType");

    // Bit k of i, counting from 0, masks the k-th argument, from 0x1 for profileId up to 0x100000
    // for nodeId; bit 0x80, which would line up with exceptionType, is not read. Example: i =
    // 0x2001 sets bits 0 and 13, so profileId and httpErrorCode are stored as null and every other
    // argument is kept.
    this.profileId=(i & 0x1) != 0 ? null : profileId;
    this.channelId=(i & 0x2) != 0 ? null : channelId;
    this.channelName=(i & 0x4) != 0 ? null : channelName;
    this.contentId=(i & 0x8) != 0 ? null : contentId;
    this.contentName=(i & 0x10) != 0 ? null : contentName;
    this.providerId=(i & 0x20) != 0 ? null : providerId;
    this.providerName=(i & 0x40) != 0 ? null : providerName;
    this.exceptionType=exceptionType;
    this.exceptionId=(i & 0x100) != 0 ? null : exceptionId;
    this.exceptionMessage=(i & 0x200) != 0 ? null : exceptionMessage;
    this.technicalMessage=(i & 0x400) != 0 ? null : technicalMessage;
    this.serverCode=(i & 0x800) != 0 ? null : serverCode;
    this.correlationId=(i & 0x1000) != 0 ? null : correlationId;
    this.httpErrorCode=(i & 0x2000) != 0 ? null : httpErrorCode;
    this.serverMessage=(i & 0x4000) != 0 ? null : serverMessage;
    this.exceptionRequest=(i & 0x8000) != 0 ? null : exceptionRequest;
    this.exoError=(i & 0x10000) != 0 ? null : exoError;
    this.dorsafenErrorCode=(i & 0x20000) != 0 ? null : dorsafenErrorCode;
    this.edgeServer=(i & 0x40000) != 0 ? null : edgeServer;
    this.technicalException=(i & 0x80000) != 0 ? null : technicalException;
    // Bits above 0x100000 are not read, so they have no effect.
    this.nodeId=(i & 0x100000) != 0 ? null : nodeId;

  }
  @Override
  public String toString() {
    // Prints all twenty-one fields in declaration order; masked or unset values print as null.
    return "ExceptionEventModel(profileId=" +  this.profileId +
        ", channelId=" + this.channelId +
        ", channelName=" + this.channelName +
        ", contentId=" + this.contentId +
        ", contentName=" + this.contentName +
        ", providerId=" + this.providerId +
        ", providerName=" + this.providerName +
        ", exceptionType=" + this.exceptionType +
        ", exceptionId=" + this.exceptionId +
        ", exceptionMessage=" + this.exceptionMessage +
        ", technicalMessage=" + this.technicalMessage +
        ", serverCode=" + this.serverCode +
        ", correlationId=" + this.correlationId +
        ", httpErrorCode=" + this.httpErrorCode +
        ", serverMessage=" + this.serverMessage +
        ", exceptionRequest=" + this.exceptionRequest +
        ", exoError=" + this.exoError +
        ", dorsafenErrorCode=" + this.dorsafenErrorCode +
        ", edgeServer=" + this.edgeServer +
        ", technicalException=" + this.technicalException +
        ", nodeId=" + this.nodeId +
        ")";
  }
  @Override

  public void setProfileId(String profileId) {
    // Replaces whatever profileId the constructor stored, whether it was kept or masked by bit
    // 0x1.
    this.profileId = profileId;
  }

  @Override
  public int hashCode() {
    // Folds the fields in declaration order, each step multiplying by 31 and adding the next
    // field's hash, or 0 for null; exceptionType has no null test because the constructor rejects
    // null for it. Example: with only exceptionType set, the seven leading nulls keep the sum at
    // 0, so the result is exceptionType.hashCode() multiplied by 31 thirteen times in int
    // arithmetic.
    return ((((((((((((((((((((this.profileId == null ? 0 : this.profileId.hashCode()) * 31
        + (this.channelId == null ? 0 : this.channelId.hashCode())) * 31
        + (this.channelName == null ? 0 : this.channelName.hashCode())) * 31
        + (this.contentId == null ? 0 : this.contentId.hashCode())) * 31
        + (this.contentName == null ? 0 : this.contentName.hashCode())) * 31
        + (this.providerId == null ? 0 : this.providerId.hashCode())) * 31
        + (this.providerName == null ? 0 : this.providerName.hashCode())) * 31
        + this.exceptionType.hashCode()) * 31
        + (this.exceptionId == null ? 0 : this.exceptionId.hashCode())) * 31
        + (this.exceptionMessage == null ? 0 : this.exceptionMessage.hashCode())) * 31
        + (this.technicalMessage == null ? 0 : this.technicalMessage.hashCode())) * 31
        + (this.serverCode == null ? 0 : this.serverCode.hashCode())) * 31
        + (this.correlationId == null ? 0 : this.correlationId.hashCode())) * 31
        + (this.httpErrorCode == null ? 0 : this.httpErrorCode.hashCode())) * 31
        + (this.serverMessage == null ? 0 : this.serverMessage.hashCode())) * 31
        + (this.exceptionRequest == null ? 0 : this.exceptionRequest.hashCode())) * 31
        + (this.exoError == null ? 0 : this.exoError.hashCode())) * 31
        + (this.dorsafenErrorCode == null ? 0 : this.dorsafenErrorCode.hashCode())) * 31
        + (this.edgeServer == null ? 0 : this.edgeServer.hashCode())) * 31
        + (this.technicalException == null ? 0 : this.technicalException.hashCode())) * 31
        + (this.nodeId == null ? 0 : this.nodeId.hashCode());
  }

  /**
   * Reads the same fields as hashCode, so two instances equal here also produce equal hashes.
   */
  @Override
  public boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    // Also returns false for null, since instanceof is false for null.
    if (!(other instanceof ExceptionEventModel)) {
      return false;
    }
    ExceptionEventModel exceptionEventModel = (ExceptionEventModel) other;
    // Fields are checked in declaration order, and the method returns at the first mismatch.
    if (!Intrinsics.areEqual(this.profileId, exceptionEventModel.profileId)) {
      return false;
    }
    if (!Intrinsics.areEqual(this.channelId, exceptionEventModel.channelId)) {
      return false;
    }
    if (!Intrinsics.areEqual(this.channelName, exceptionEventModel.channelName)) {
      return false;
    }
    if (!Intrinsics.areEqual(this.contentId, exceptionEventModel.contentId)) {
      return false;
    }
    if (!Intrinsics.areEqual(this.contentName, exceptionEventModel.contentName)) {
      return false;
    }
    if (!Intrinsics.areEqual(this.providerId, exceptionEventModel.providerId)) {
      return false;
    }
    if (!Intrinsics.areEqual(this.providerName, exceptionEventModel.providerName)) {
      return false;
    }
    // exceptionType is compared by reference; every other field is compared with a null-safe equals.
    if (this.exceptionType != exceptionEventModel.exceptionType) {
      return false;
    }
    // The string fields after exceptionType are compared by value, so two reports with equal text
    // held in different String objects are equal.
    if (!Intrinsics.areEqual(this.exceptionId, exceptionEventModel.exceptionId)) {
      return false;
    }
    if (!Intrinsics.areEqual(this.exceptionMessage, exceptionEventModel.exceptionMessage)) {
      return false;
    }
    if (!Intrinsics.areEqual(this.technicalMessage, exceptionEventModel.technicalMessage)) {
      return false;
    }
    if (!Intrinsics.areEqual(this.serverCode, exceptionEventModel.serverCode)) {
      return false;
    }
    if (!Intrinsics.areEqual(this.correlationId, exceptionEventModel.correlationId)) {
      return false;
    }
    if (!Intrinsics.areEqual(this.httpErrorCode, exceptionEventModel.httpErrorCode)) {
      return false;
    }
    if (!Intrinsics.areEqual(this.serverMessage, exceptionEventModel.serverMessage)) {
      return false;
    }
    if (!Intrinsics.areEqual(this.exceptionRequest, exceptionEventModel.exceptionRequest)) {
      return false;
    }
    if (!Intrinsics.areEqual(this.exoError, exceptionEventModel.exoError)) {
      return false;
    }
    if (!Intrinsics.areEqual(this.dorsafenErrorCode, exceptionEventModel.dorsafenErrorCode)) {
      return false;
    }
    if (!Intrinsics.areEqual(this.edgeServer, exceptionEventModel.edgeServer)) {
      return false;
    }
    if (!Intrinsics.areEqual(this.technicalException, exceptionEventModel.technicalException)) {
      return false;
    }
    if (!Intrinsics.areEqual(this.nodeId, exceptionEventModel.nodeId)) {
      // nodeId is the last field; reaching the end means all twenty-one matched.
      return false;
    }
    return true;
  }
}
