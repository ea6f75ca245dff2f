/*
 * A player top bar that inflates its own layout in the constructor and exposes the bound views
 * through read-only properties. setupActions wires click listeners for the back, channel list,
 * send-to-TV, watch-together and multi-camera buttons. It then shows a channel logo or hides the
 * channel list, depending on the view model's current content. The other methods toggle
 * visibility, icons, the camera indicator and the audio-mode switch. The switch is shown only
 * while the multi-camera layout is visible, and hiding it detaches its listener.
 */
package pt.nos.player.elements

import pt.nos.player.R

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.mediarouter.app.MediaRouteButton
import app.resources4.ColorRes
import pt.nos.player.databinding.PlayerTopBarBinding
import app.player.clicks.PlayerTopBarClickListener
import app.player.clicks.PlayerViewModelClickListener
import app.player.clicks.SwitchCheckedListener
import pt.nos.libraries.commons_views.extensions.loadUrl
import pt.nos.libraries.data_repository.enums.ImageAssetType
import pt.nos.libraries.data_repository.localsource.entities.catalog.content.isEPG
import pt.nos.libraries.data_repository.localsource.entities.channels.Channel
import pt.nos.player.ui.PlayerViewModel

class PlayerTopBar :
    ConstraintLayout
{
    // Every lateinit property here is assigned before the constructor returns, so reading one
    // after construction never throws. The private setters keep callers from swapping the views.
    lateinit var mBinding: PlayerTopBarBinding
        private set
    lateinit var contentTitle: TextView
        private set
    lateinit var contentSubtitle: TextView
        private set
    lateinit var channelLogo: ImageView
        private set
    lateinit var topBarBackButton: ImageView
        private set
    lateinit var watchTogetherButton: ImageView
        private set
    lateinit var channelListButton: ImageView
        private set
    lateinit var sendToTvButton: ImageView
        private set
    lateinit var playerMediaRouteButton: MediaRouteButton
        private set

    constructor(context: Context, attrs: AttributeSet?) : super(
                context,
                attrs,
        DEFAULT_VALUE) {
        // Passing true as the last argument attaches the inflated layout as this view's children.
        // The binding is stored first, and apply then copies each bound view into its matching
        // property.
        PlayerTopBarBinding.inflate(LayoutInflater.from(context), this, true)
            .also { mBinding = it }
            .apply {
                this@PlayerTopBar.contentTitle = contentTitle
                this@PlayerTopBar.contentSubtitle = contentSubtitle
                this@PlayerTopBar.channelLogo = channelLogo
                this@PlayerTopBar.watchTogetherButton = watchTogetherBtn
                this@PlayerTopBar.topBarBackButton = topBarBackBtn
                this@PlayerTopBar.channelListButton = channelListBtn
                this@PlayerTopBar.sendToTvButton = sendToTvBtn
                this@PlayerTopBar.playerMediaRouteButton = playerMediaRouteButton
            }
    }

    fun hideAudioModeSwitch() {
        mBinding.apply {
            switchAudioMode.visibility = View.INVISIBLE
            switchAudioText.visibility = View.INVISIBLE
            // With the listener cleared, later checked changes on the hidden switch reach no
            // handler.
            switchAudioMode.setOnCheckedChangeListener(null)
        }
    }

    // A null channel leaves the logo view untouched. A channel with no image whose type matches
    // CHANNEL_LOGO's id makes the view visible but loads nothing.
    fun updateChannelLogo(
        airingChannel: Channel?,
        playerViewModel: PlayerViewModel
    ) {
        if (airingChannel != null) {
            channelLogo.visibility = View.VISIBLE
            val logoType = ImageAssetType.CHANNEL_LOGO
            val logoAsset = airingChannel.images?.find { it.type == logoType.id }
            if (logoAsset != null) {
                // The matching asset's url must be non-null, because the !! throws otherwise.
                val url = playerViewModel.getMageUrl(logoAsset.url!!, logoType, true, true)
                channelLogo.loadUrl(url) { null }
            }
        }
    }

    fun setMultiCameraButtonVisible(visible: Boolean) {
        mBinding.experienceMultiCameraButton.apply {
            // GONE rather than INVISIBLE lets the surrounding constraints reclaim the button's
            // space.
            visibility = if (visible) View.VISIBLE else View.GONE
        }
    }

    fun setWatchTogetherIcon(value: Boolean) {
        // True selects the active watch-together icon, and false selects the white one.
        val drawable = ContextCompat.getDrawable(
            context,
            if (value)
                R.drawable.ic_watch_together_active
            else
                R.drawable.ic_watch_together_white
        )
        watchTogetherButton.setImageDrawable(drawable)
    }

    fun showAudioModeSwitch(
        value: Boolean,
        switchAudioModeActionListener: ((Boolean) -> Unit)?
    ) {
        // A false value only hides the switch, and the listener argument is ignored.
        if (!value) {
            hideAudioModeSwitch()
            return
        }

        mBinding.apply {
            // If the multi camera layout is not visible, return (not showing switch)
            if (!topMultiCameraExperienceLayout.isVisible) return

            // Show switch
            switchAudioMode.apply {
                // The new listener is attached only further down, so this assignment does not
                // invoke switchAudioModeActionListener.
                isChecked = true
                visibility = View.VISIBLE
            }
            switchAudioText.visibility = View.VISIBLE

            // The callback value is cast to Boolean and forwarded. When the action is null,
            // checked changes do nothing.
            switchAudioMode.setOnCheckedChangeListener(
                SwitchCheckedListener { switchAudioModeActionListener?.invoke(it as Boolean) }
            )
        }
    }
    // A null authGate hides the indicator with INVISIBLE, so it keeps its space. Otherwise
    // authGate is loaded as an image url, and emptyDrawable supplies the deactivated multi-camera
    // drawable as the fallback. A null onClickListener removes any earlier click handler.
    fun setMultiCameraIndicator(authGate: String?, onClickListener: (() -> Unit)?) {
        mBinding.apply {
            if (authGate == null) {
                topbarCameraIndicatorImageview.isInvisible = true
                return
            }
            topbarCameraIndicatorImageview.apply {
                isVisible = true
                if (onClickListener == null) {
                    setOnClickListener(null)
                } else {
                    setOnClickListener(PlayerTopBarClickListener(onClickListener, 0))
                }

                loadUrl(
                    url = authGate,
                    emptyDrawable = {
                        ContextCompat.getDrawable(
                            this@PlayerTopBar.context,
                            R.drawable.experience_multi_camera_deactivated
                        )
                    }
                )
            }


        }
    }

    fun setupActions(
        playerViewModel: PlayerViewModel,
        onBackButtonClickListener: (() -> Unit)?,
        onWatchTogetherClicked: () -> Unit,
        onMultiCameraClicked: () -> Unit
    ) {
        // top bar back button
        topBarBackButton.apply {
            visibility = View.VISIBLE
            setOnClickListener(PlayerTopBarClickListener(onBackButtonClickListener, 1))
            // The back icon is tinted with the white colour resource on every setupActions call.
            setColorFilter(ContextCompat.getColor(this@PlayerTopBar.context, ColorRes.nos_white_FFFFFF))
        }

        channelListButton.setOnClickListener(
            PlayerViewModelClickListener(playerViewModel, 0)
        )

        sendToTvButton.setOnClickListener(
            PlayerViewModelClickListener(playerViewModel, 1)
        )

        watchTogetherButton.setOnClickListener(
            PlayerTopBarClickListener(onWatchTogetherClicked, 2)
        )

        mBinding.experienceMultiCameraButton.setOnClickListener(
            PlayerTopBarClickListener(onMultiCameraClicked, 3)
        )

        // Three cases are possible. EPG content shows its airing channel's logo. Non-EPG content
        // hides the channel list and loads no logo. When there is no node item or no content, the
        // ?: falls back to currentChannel's logo.
        playerViewModel.currentNodeItem?.content?.let { content ->
            if (content.isEPG()) {
                updateChannelLogo(content.airingChannel, playerViewModel)
            } else {
                channelListButton.visibility = View.GONE
            }
        } ?: updateChannelLogo(playerViewModel.currentChannel, playerViewModel)
    }

    fun setChannelListVisible(visible: Boolean) {
        // The isVisible extension maps false to GONE, so a hidden channel list takes no space.
        channelListButton.isVisible = visible
    }

    fun setWatchTogetherVisible(visible: Boolean) {
        watchTogetherButton.apply {
            // Like the channel list, a hidden watch-together button becomes GONE rather than
            // INVISIBLE.
            isVisible = visible
        }
    }

    private companion object {
        const val DEFAULT_VALUE = 0
    }
}
