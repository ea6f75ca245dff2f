/*
 * Dialog that either offers to start a watch-together session or offers to leave one. R1 inflates
 * the layout and checks that every required view exists. It then reads the listener and the
 * is_start flag from f_3, and picks the title, description and visible container from that flag.
 * Each button gets a WatchTogetherClickListener built with this fragment and its own variant
 * number. O1 wires a ComponentBuilder to this fragment before delegating, and P1 passes the dialog
 * style to t2.
 */
package app.player.events;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.p_2;

import androidx.viewbinding.ViewBindings;
import com.google.gson.internal.CommonHelpers;
import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;

import app.player.res.R;
import app.ui.participant.WatchTogetherDialogBinding;
import app.resources4.StyleResources;
import component.ComponentBuilder;
import componentaccess.BuilderMarker;
import pt.nos.player.listener.WatchTogetherDialogListener;
import pt.nos.player.ui.WatchTogetherClickListener;

public final class WatchTogetherDialogFragment extends p_2 {
    /**
     * Set once R1 has found every required view; stays null if R1 throws.
     */
    public WatchTogetherDialogBinding binding;
    public static WatchTogetherDialogFragment instance;
    /**
     * Stays null when the argument is missing or is not a WatchTogetherDialogListener.
     */
    public WatchTogetherDialogListener watchTogetherListener;
    /**
     * Defaults to true. It keeps that value when there are no arguments, but becomes false when
     * arguments exist without an is_start entry, because getBoolean falls back to false.
     */
    public boolean isStart = true;

    /**
     * Sets the builder's component to the value CommonHelpers.appComponent returns for this
     * fragment and its fragment to this, before calling super.O1.
     */
    @Override
    public final void O1(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        // Hand this dialog to the component builder before attaching.
        ComponentBuilder builder = new ComponentBuilder((BuilderMarker) null);
        builder.component = CommonHelpers.appComponent(this);
        builder.fragment = this;
        super.O1(context);
    }

    /**
     * Calls super.P1 first, then passes 0 and WatchTogetherDialogStyle to t2.
     */
    @Override
    public final void P1(Bundle savedInstanceState) {
        super.P1(savedInstanceState);
        t2(0, StyleResources.WatchTogetherDialogStyle);
    }

    /**
     * Returns the root of the new binding, or throws NullPointerException naming the first
     * required view that the layout lacks.
     */
    @Override
    public final View R1(
            LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");

        // Inflated without attaching to container; the caller receives the root through the return
        // value.
        View view = inflater.inflate(R.layout.start_watch_together_dialog, container, false);

        // Every view is required; the id of the first missing one is reported below.
        int id = R.id.cancel_btn;
        TextView cancelBtn = (TextView) ViewBindings.findChildViewById(view, id);
        if (cancelBtn != null) {
            id = R.id.cancel_btn_end;
            TextView cancelBtnEnd = (TextView) ViewBindings.findChildViewById(view, id);
            if (cancelBtnEnd != null) {
                id = R.id.confirm_watch_btn;
                TextView confirmWatchBtn = (TextView) ViewBindings.findChildViewById(view, id);
                if (confirmWatchBtn != null) {
                    id = R.id.dialog_description;
                    TextView dialogDescription = (TextView) ViewBindings.findChildViewById(view, id);
                    if (dialogDescription != null) {
                        id = R.id.dialog_title;
                        TextView dialogTitle = (TextView) ViewBindings.findChildViewById(view, id);
                        if (dialogTitle != null) {
                            id = R.id.end_watch_together_container;
                            LinearLayoutCompat endWatchTogetherContainer =
                                    (LinearLayoutCompat) ViewBindings.findChildViewById(view, id);
                            if (endWatchTogetherContainer != null) {
                                id = R.id.leave_btn;
                                TextView leaveBtn = (TextView) ViewBindings.findChildViewById(view, id);
                                if (leaveBtn != null) {
                                    id = R.id.leave_but_continue_stream_btn;
                                    TextView leaveButContinueStreamBtn = (TextView) ViewBindings.findChildViewById(view, id);
                                    if (leaveButContinueStreamBtn != null) {
                                        id = R.id.start_watch_together_container;
                                        LinearLayoutCompat startWatchTogetherContainer =
                                                (LinearLayoutCompat) ViewBindings.findChildViewById(view, id);
                                        if (startWatchTogetherContainer != null) {
                                            // The root is cast to ConstraintLayout, so the
                                            // layout's top view must be one.
                                            binding =
                                                    new WatchTogetherDialogBinding(
                                                            (ConstraintLayout) view,
                                                            cancelBtn,
                                                            cancelBtnEnd,
                                                            confirmWatchBtn,
                                                            dialogDescription,
                                                            dialogTitle,
                                                            endWatchTogetherContainer,
                                                            leaveBtn,
                                                            leaveButContinueStreamBtn,
                                                            startWatchTogetherContainer);

                                            // Arguments are read after the binding exists, so the
                                            // text and visibility below always use the current
                                            // isStart.
                                            Bundle args = this.f_3;
                                            if (args != null) {
                                                Serializable listener = args.getSerializable("watch_together_listener");
                                                // Any other serializable under this key, or a
                                                // missing key, yields null rather than a cast
                                                // failure.
                                                watchTogetherListener = listener instanceof WatchTogetherDialogListener ? (WatchTogetherDialogListener) listener : null;
                                                isStart = args.getBoolean("is_start");
                                            }

                                            // Start mode uses the watch_together title and
                                            // description strings; leave mode uses the
                                            // leave_watch_together question and description.
                                            int titleRes =
                                                    isStart
                                                            ? R.string.watch_together_string
                                                            : ParticipantStrings
                                                                    .leave_watch_together_question;
                                            int descRes =
                                                    isStart
                                                            ? ParticipantStrings
                                                                    .watch_together_description_string
                                                            : ParticipantStrings
                                                                    .leave_watch_together_description;

                                            TextView textView = null;
                                            View view2 = null;
                                            View endContainerView = null;
                                            if (binding != null) {
                                                textView = binding.dialogTitle;
                                            }
                                            if (textView != null) {
                                                // Resolves the string id through k2().
                                                textView.setText(k2().getString(titleRes));
                                            }

                                            if (binding != null) {
                                                textView = binding.dialogDescription;
                                            }
                                            if (textView != null) {
                                                textView.setText(k2().getString(descRes));
                                            }

                                            if (binding != null) {
                                                view2 = binding.startWatchTogetherContainer;
                                            }
                                            if (view2 != null) {
                                                // In start mode the start container shows and the
                                                // end container is gone; in leave mode it is the
                                                // reverse. Exactly one container is visible.
                                                view2.setVisibility(isStart ? View.VISIBLE : View.GONE);
                                            }

                                            if (binding != null) {
                                                endContainerView = binding.endWatchTogetherContainer;
                                            }
                                            if (endContainerView != null) {
                                                endContainerView.setVisibility(!isStart ? View.VISIBLE : View.GONE);
                                            }

                                            // Button variants: cancel is 0, cancelBtnEnd is 1,
                                            // confirm is 2, leave is 3, and
                                            // leave-but-continue-stream is 4.
                                            // WatchTogetherClickListener branches on these
                                            // numbers, so keep them in step with it.
                                            if (binding != null) {
                                                view2 = binding.cancelBtn;
                                                if (view2 != null) {
                                                    // Each listener holds this fragment so it can act on
                                                    // the dialog when clicked.
                                                    WatchTogetherClickListener cancelBtnClickListener = new WatchTogetherClickListener(this, 0);
                                                    view2.setOnClickListener(cancelBtnClickListener);
                                                }
                                            }
                                            if (binding != null) {
                                                view2 = binding.cancelBtnEnd;
                                                if (view2 != null) {
                                                    WatchTogetherClickListener cancelBtnEndClickListener = new WatchTogetherClickListener(this, 1);
                                                    view2.setOnClickListener(cancelBtnEndClickListener);
                                                }
                                            }

                                            if (binding != null) {
                                                view2 = binding.confirmWatchBtn;
                                                if (view2 != null) {
                                                    WatchTogetherClickListener continueBtnClickListener = new WatchTogetherClickListener(this, 2);
                                                    view2.setOnClickListener(continueBtnClickListener);
                                                }
                                            }
                                            if (binding != null) {
                                                view2 = binding.leaveBtn;
                                                if (view2 != null) {
                                                    WatchTogetherClickListener leaveBtnClickListener = new WatchTogetherClickListener(this, 3);
                                                    view2.setOnClickListener(leaveBtnClickListener);
                                                }
                                            }

                                            if (binding != null) {
                                                view2 = binding.leaveButContinueStreamBtn;
                                                if (view2 != null) {
                                                    WatchTogetherClickListener leaveContinueBtnClickListener = new WatchTogetherClickListener(this, 4);
                                                    view2.setOnClickListener(leaveContinueBtnClickListener);
                                                }
                                            }
                                            // The root is the ConstraintLayout passed to the
                                            // binding above.
                                            WatchTogetherDialogBinding bindingV = binding;
                                            return bindingV != null ? bindingV.root : null;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null; getResourceName turns the failing id into
        // its resource name for the message.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
