package channelsui

import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.drawerlayout.widget.DrawerLayout
import app.channels.list.ChannelsAdapter
import com.google.android.gms.cast.framework.CastContext
import com.google.android.gms.cast.framework.CastState
import player.controls.PlayerController
import pt.nos.channels.ui.channels.ChannelsFragment

// The channels screen's listeners, registered by ChannelsFragment.onCreate/onCreateView.

/** Back on the channels screen: leaves the tablet's fullscreen player first, else goes back as usual. */
class ChannelsBackPressedCallback(val fragment: ChannelsFragment) : OnBackPressedCallback(true) {
    override fun handleOnBackPressed() {
        if (fragment.channelsViewModel.fullscreenOn) {
            fragment.resizePlayer(false, fragment.channelsViewModel.isDeeplinkPending, true)
            return
        }
        isEnabled = false
        fragment.requireActivity().onBackPressedDispatcher.onBackPressed()
        isEnabled = true
    }
}

/** The filters drawer is locked closed and opened from code: closing it hides the keyboard. */
class DrawerListener(val fragment: ChannelsFragment) : DrawerLayout.SimpleDrawerListener() {
    override fun onDrawerClosed(drawerView: View) {
        fragment.hideKeyboard()
    }
}

/** The search field's done/search key closes the keyboard; the list is already filtered as typed. */
class FilterEditorActionListener(val fragment: ChannelsFragment) : TextView.OnEditorActionListener {
    override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        if (actionId == EditorInfo.IME_ACTION_SEARCH || actionId == EditorInfo.IME_ACTION_DONE) {
            fragment.hideKeyboard()
            return true
        }
        return false
    }
}

/** Text typed in the search field filters the channel list (ChannelsAdapter's search filter). */
class TextWatcherHandler(val fragment: ChannelsFragment) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        if (!fragment.channelsViewModel.isFilterOpen) return
        (fragment.binding?.channelList?.adapter as? ChannelsAdapter)?.filter?.filter(s?.toString().orEmpty())
    }
}

/** Whether a cast session is connected (the embedded player then stays hidden). */
fun PlayerController.deviceIsCasting(): Boolean =
    try {
        CastContext.getSharedInstance(context).castState == CastState.CONNECTED
    } catch (e: Exception) {
        false
    }
