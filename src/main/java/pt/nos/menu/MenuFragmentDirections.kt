/*
 * Builds the navigation directions used to leave the menu screen for the player, settings, welcome
 * and onboarding destinations. Each companion factory returns a NavDirections that pairs a fixed
 * action id with its arguments. The private data classes keep those arguments and copy them into a
 * new Bundle each time `arguments` is read. The Bundle keys written here must match the names the
 * destination screens read back.
 */
package pt.nos.menu

import android.annotation.SuppressLint
import android.os.Bundle
import android.os.Parcelable
import androidx.`annotation`.CheckResult
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import java.io.Serializable
import pt.nos.iris.online.R
import pt.nos.libraries.data_repository.localsource.entities.catalog.NodeItem
import pt.nos.libraries.data_repository.localsource.entities.catalog.action.Action
import pt.nos.libraries.data_repository.localsource.entities.watchtogether.WatchTogetherResponse

/**
 * The private constructor means the class is never instantiated; callers use only the companion
 * factories.
 */
class MenuFragmentDirections private constructor() {
  /**
   * Only `nodeItem` and `action` must be passed, and both may be null. Every other argument has a
   * default, so its key is always written to the Bundle.
   */
  private data class ActionMenuFragmentToPlayerFragment(
    public val nodeItem: NodeItem?,
    public val action: Action?,
    public val isLinear: Boolean = false,
    public val isTrailer: Boolean = false,
    public val useLiveAssetId: Boolean = false,
    public val previewMode: Boolean = false,
    public val audioOnly: Boolean = false,
    public val roomId: String = "",
    public val watchTogetherResponse: WatchTogetherResponse? = null,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_menu_fragment_to_player_fragment

    public override val arguments: Bundle
      @SuppressLint("RestrictedApi")
      get() {
        val result = Bundle()
        // Chooses between putParcelable and putSerializable by checking at runtime which interface
        // the declared class implements. A null value is stored under the key either way.
        if (Parcelable::class.java.isAssignableFrom(NodeItem::class.java)) {
          result.putParcelable("nodeItem", this.nodeItem as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(NodeItem::class.java)) {
          result.putSerializable("nodeItem", this.nodeItem as Serializable?)
        } else {
          // This throws only when `arguments` is read, usually during navigation, and not when the
          // directions object is built.
          throw UnsupportedOperationException(NodeItem::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (Parcelable::class.java.isAssignableFrom(Action::class.java)) {
          result.putParcelable("action", this.action as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(Action::class.java)) {
          result.putSerializable("action", this.action as Serializable?)
        } else {
          throw UnsupportedOperationException(Action::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        result.putBoolean("isLinear", this.isLinear)
        result.putBoolean("isTrailer", this.isTrailer)
        result.putBoolean("useLiveAssetId", this.useLiveAssetId)
        result.putBoolean("previewMode", this.previewMode)
        result.putBoolean("audioOnly", this.audioOnly)
        // `roomId` defaults to an empty string, so the key is always present and never null.
        result.putString("roomId", this.roomId)
        // This check has no else branch, unlike the ones above. If the class implements neither
        // interface, the `watchTogetherResponse` key is left out and no exception is thrown.
        if (Parcelable::class.java.isAssignableFrom(WatchTogetherResponse::class.java)) {
          result.putParcelable("watchTogetherResponse", this.watchTogetherResponse as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(WatchTogetherResponse::class.java)) {
          result.putSerializable("watchTogetherResponse",
              this.watchTogetherResponse as Serializable?)
        }
        return result
      }
  }

  /**
   * All four strings default to empty, so every key is written even when the caller passes
   * nothing.
   */
  private data class ActionMenuFragmentToWelcomeFragment(
    public val menuid: String = "",
    public val subnodeitemsnavlink: String = "",
    public val contentid: String = "",
    public val roomId: String = "",
  ) : NavDirections {
    public override val actionId: Int = R.id.action_menu_fragment_to_welcome_fragment

    public override val arguments: Bundle
      @SuppressLint("RestrictedApi")
      get() {
        val result = Bundle()
        result.putString("menuid", this.menuid)
        result.putString("subnodeitemsnavlink", this.subnodeitemsnavlink)
        result.putString("contentid", this.contentid)
        result.putString("roomId", this.roomId)
        return result
      }
  }

  /**
   * Onboarding carries a single flag, which defaults to false.
   */
  private data class ActionMenuFragmentToOnboardingFragment(
    public val channelsOnboarding: Boolean = false,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_menu_fragment_to_onboarding_fragment

    public override val arguments: Bundle
      @SuppressLint("RestrictedApi")
      get() {
        val result = Bundle()
        result.putBoolean("channelsOnboarding", this.channelsOnboarding)
        return result
      }
  }

  public companion object {
    @CheckResult
    public fun actionMenuFragmentToPlayerFragment(
      nodeItem: NodeItem?,
      action: Action?,
      isLinear: Boolean = false,
      isTrailer: Boolean = false,
      useLiveAssetId: Boolean = false,
      previewMode: Boolean = false,
      audioOnly: Boolean = false,
      roomId: String = "",
      watchTogetherResponse: WatchTogetherResponse? = null,
    ): NavDirections = ActionMenuFragmentToPlayerFragment(nodeItem, action, isLinear, isTrailer,
        useLiveAssetId, previewMode, audioOnly, roomId, watchTogetherResponse)

    /**
     * Settings takes no arguments, so only the action id is wrapped and the destination receives
     * an empty Bundle.
     */
    @CheckResult
    public fun actionMenuFragmentToSettingsFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_menu_fragment_to_settingsFragment)

    /**
     * Arguments are forwarded by position. Adding or reordering a parameter here must match the
     * order in the data class constructor.
     */
    @CheckResult
    public fun actionMenuFragmentToWelcomeFragment(
      menuid: String = "",
      subnodeitemsnavlink: String = "",
      contentid: String = "",
      roomId: String = "",
    ): NavDirections = ActionMenuFragmentToWelcomeFragment(menuid, subnodeitemsnavlink, contentid,
        roomId)

    @CheckResult
    public fun actionMenuFragmentToOnboardingFragment(channelsOnboarding: Boolean = false):
        NavDirections = ActionMenuFragmentToOnboardingFragment(channelsOnboarding)
  }
}
