/*
 * Shows a confirmation dialog that either offers to start a watch-together session or asks whether
 * to leave one, as chosen by an isStart flag. The companion's show creates the fragment, stores
 * the listener and the flag in its arguments, and shows it. onCreateView reads them back, picks
 * the title, description and visible button container, and wires each button to a listener
 * callback. A companion field holds the fragment from the latest newInstance call so other code
 * can reach it. onDestroy clears that field only while it still points at this fragment.
 */
package pt.nos.player.ui

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import java.io.Serializable
import pt.nos.core.R
import pt.nos.iris.online.coreComponent
import pt.nos.player.databinding.StartWatchTogetherDialogBinding
import pt.nos.player.di.DaggerWatchTogetherDialogComponent
import pt.nos.player.listener.WatchTogetherDialogListener

class WatchTogetherDialogFragment : DialogFragment() {
    /**
     * This is set in onCreateView and is null before that, hence the safe calls on it.
     */
    private var binding: StartWatchTogetherDialogBinding? = null
    private var listener: WatchTogetherDialogListener? = null
    /**
     * If the fragment has no arguments, this stays true and the start variant is shown.
     */
    private var isStart = true

    override fun onAttach(context: Context) {
        DaggerWatchTogetherDialogComponent.builder()
            .coreComponent(coreComponent())
            .watchTogetherDialogFragment(this)
            .build()
            .inject(this)
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle must run before the dialog is created, which is why it is called in onCreate
        // rather than later.
        setStyle(STYLE_NORMAL, R.style.WatchTogetherDialogStyle)
    }

    override fun onDestroy() {
        // The identity check matters because a later newInstance call may have replaced the field.
        // Clearing it unconditionally would drop the newer fragment.
        if (instance === this) {
            instance = null
        }
        super.onDestroy()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = StartWatchTogetherDialogBinding.inflate(inflater, container, false)
        arguments?.let {
            // The safe cast yields null if the stored value is missing or is not a listener. In
            // that case the buttons only dismiss.
            listener = it.getSerializable(ARG_WATCH_TOGETHER_LISTENER) as? WatchTogetherDialogListener
            // If arguments exist but lack this key, getBoolean returns false, so the leave variant
            // is shown.
            isStart = it.getBoolean(ARG_IS_START)
        }
        val title = if (isStart) pt.nos.player.R.string.watch_together_string else pt.nos.player.R.string.leave_watch_together_question
        val description = if (isStart) pt.nos.player.R.string.watch_together_description_string else pt.nos.player.R.string.leave_watch_together_description
        binding?.dialogTitle?.text = requireContext().getString(title)
        binding?.dialogDescription?.text = requireContext().getString(description)
        // Exactly one of the two containers is visible, matching the chosen variant.
        binding?.startWatchTogetherContainer?.visibility = if (isStart) View.VISIBLE else View.GONE
        binding?.endWatchTogetherContainer?.visibility = if (!isStart) View.VISIBLE else View.GONE

        // Every button but Leave calls the listener first and then dismisses. With a null listener it
        // only dismisses.
        binding?.cancelBtn?.setOnClickListener {
            listener?.onDialogDismissed()
            dismiss()
        }
        binding?.cancelBtnEnd?.setOnClickListener {
            listener?.onDialogDismissed()
            dismiss()
        }
        binding?.confirmWatchBtn?.setOnClickListener {
            listener?.onStartWatchTogether()
            dismiss()
        }
        // Dismissed first: the listener leaves the player, which takes this dialog's fragment manager with it.
        binding?.leaveBtn?.setOnClickListener {
            dismiss()
            listener?.onEndWatchTogetherAndStream()
        }
        binding?.leaveButContinueStreamBtn?.setOnClickListener {
            listener?.onEndWatchTogether()
            dismiss()
        }

        return binding?.root
    }

    companion object {
        private const val FRAGMENT_TAG = "watch_together_dialog"
        private const val ARG_WATCH_TOGETHER_LISTENER = "watch_together_listener"
        private const val ARG_IS_START = "is_start"
        /**
         * This holds the fragment from the latest newInstance call, is replaced on each call and is
         * cleared when that fragment is destroyed.
         */
        var instance: WatchTogetherDialogFragment? = null

        fun newInstance(): WatchTogetherDialogFragment {
            // This replaces any earlier reference without dismissing that earlier fragment.
            instance = WatchTogetherDialogFragment()
            return instance!!
        }

        fun show(fragmentManager: FragmentManager, watchTogetherDialogListener: WatchTogetherDialogListener,
                     isStart: Boolean): WatchTogetherDialogFragment {
            val fragment = newInstance()
            val args = Bundle()
            // The cast throws ClassCastException if the listener does not implement Serializable.
            args.putSerializable(ARG_WATCH_TOGETHER_LISTENER, watchTogetherDialogListener as Serializable)
            args.putBoolean(ARG_IS_START, isStart)
            fragment.arguments = args
            // show commits a transaction under FRAGMENT_TAG, so the dialog appears asynchronously
            // after this returns.
            fragment.show(fragmentManager, FRAGMENT_TAG)
            return fragment
        }

        fun getCurrentInstance(): WatchTogetherDialogFragment? {
            return instance
        }
    }
}
