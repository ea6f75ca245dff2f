/*
 * Records a move from one context to another, together with the user action behind it and an
 * optional panel. The three required values are fixed at construction, and profileId starts null
 * until setProfileId fills it. equals, hashCode and toString share the same five-field order.
 */
package analytics.event;

import app.actions.ActionNamed;
import kotlin.jvm.internal.Intrinsics;
import pt.nos.libraries.analytics.enums.AnalyticsContexts;
import pt.nos.libraries.analytics.enums.UserActionType;

/**
 * currentContext, previousContext and userAction are the arguments checked for null; panel and
 * profileId may be null.
 */
public final class ContextTransitionEventModel implements AnalyticsEvent{
  public final AnalyticsContexts currentContext;
  public final AnalyticsContexts previousContext;
  public final UserActionType userAction;
  public String profileId = null;
  public final ActionNamed panel;

  // Bit 0x10 of i marks panel as left at its default (null).
  public ContextTransitionEventModel(AnalyticsContexts currentContext, AnalyticsContexts previousContext, UserActionType userAction, ActionNamed panel,int i) {
    Intrinsics.checkNotNullParameter(currentContext, "currentContext");
    Intrinsics.checkNotNullParameter(previousContext, "previousContext");
    Intrinsics.checkNotNullParameter(userAction, "userAction");
    this.currentContext = currentContext;
    this.previousContext = previousContext;
    this.userAction = userAction;
    // profileId is never taken from the caller; it stays null until setProfileId runs.
    this.profileId = null;
    // Only bit 0x10 is read and all other bits of i are ignored. Example: i = 16 gives a null
    // panel whatever is passed, while i = 0 or i = 15 keeps the given panel.
    this.panel = (i & 16) != 0 ? null : panel;
  }

  @Override
  public String toString() {
    return "ContextTransitionEventModel(currentContext=" + this.currentContext +
        ", previousContext=" + this.previousContext +
        ", userAction=" + this.userAction +
        ", profileId=" + this.profileId +
        ", panel=" + this.panel +
        ')';
  }

  @Override
  public void setProfileId(String profileId) {
    this.profileId=profileId;
  }

  @Override
  public int hashCode() {
    // The three required fields are hashed without null tests because the constructor rejects null
    // for them; profileId and panel count as 0 when null.
    return (((this.currentContext.hashCode() * 31
            + this.previousContext.hashCode()) * 31 + this.userAction.hashCode()) * 31 + (this.profileId == null ? 0 : this.profileId.hashCode())) * 31 + (this.panel ==  null? 0 : this.panel.hashCode());
  }

  @Override
  public boolean equals( Object other) {
    if (this == other) {
      return true;
    }
    if (!(other instanceof ContextTransitionEventModel)) {
      return false;
    }
    ContextTransitionEventModel contextTransitionEventModel = (ContextTransitionEventModel) other;
    // The three enum fields are compared by reference, and the two others with the null-safe
    // areEqual.
    if (this.currentContext != contextTransitionEventModel.currentContext) {
      return false;
    }
    if (this.previousContext != contextTransitionEventModel.previousContext) {
      return false;
    }
    if (this.userAction != contextTransitionEventModel.userAction) {
      return false;
    }
    if (!Intrinsics.areEqual(this.profileId, contextTransitionEventModel.profileId)) {
      return false;
    }
    if (!Intrinsics.areEqual(this.panel, contextTransitionEventModel.panel)) {
      return false;
    }
    return true;
  }

}
