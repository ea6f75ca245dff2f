/*
 * Hosts microphone, camera and audio entries plus a volume area with two sliders and a dismiss
 * icon, all inflated into this LinearLayout. It switches between two modes: showManagementOptions
 * shows the three entries and hides the volume area, while showVolumeSlider does the reverse and
 * posts a runnable to run five seconds later. The handler and the current runnable are shared
 * state, so each showVolumeSlider call removes the previously posted runnable before posting a new
 * one. The click setters wrap each callback in a PlayerTopBarClickListener with a number of its
 * own and attach it to the matching bound view.
 */
package pt.nos.player.elements;

import pt.nos.player.R;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.google.android.material.slider.Slider;
import kotlin.jvm.internal.Intrinsics;


import app.player.clicks.PlayerTopBarClickListener;
import app.player.clicks.EmptyRunnable;
import app.player.clicks.WatchTogetherRefreshRunnable;

import functional.types.ClickCallback;

public final class WatchTogetherMediaManagementContainer extends LinearLayout {

    public ImageView microphoneImage;
    public ImageView cameraImage;
    public LinearLayout audioSliderContainer;
    public ImageView dismissVolumeControlBar;
    public Slider volumeSlider;
    public RelativeLayout manageAudioView;
    public RelativeLayout manageCameraView;
    public RelativeLayout manageMicrophoneView;
    public Slider playerVolumeSlider;
    /**
     * Bound to the main looper, so the delayed runnable runs on the UI thread whichever thread
     * calls showVolumeSlider.
     */
    public final Handler handler;
    /**
     * Keeps the last posted runnable so it can be removed; it starts as an EmptyRunnable, so it is
     * never null.
     */
    public Runnable hideVolumeRunnable;
    public static final int $stable = 0;

    public WatchTogetherMediaManagementContainer(Context context, AttributeSet attrs) {
        super(context, attrs, 0);

        Intrinsics.checkNotNullParameter(context, "context");
        // With this view as root, inflate attaches the layout's children here and returns this
        // view, so the lookups below search its own children.
        View view = inflate(this.getContext(), R.layout.watch_together_media_management_container, this);
        Intrinsics.checkNotNullExpressionValue(view, "inflate(context, R.layou…nagement_container, this)");
        this.handler = new Handler(Looper.getMainLooper());
        this.hideVolumeRunnable = (Runnable)(new EmptyRunnable());
        // Views are bound only with non-null attrs. Built from code, every view field stays null
        // and the getters throw the lateinit error with the field name.
        if (attrs != null) {
            // Every lookup is followed by a check that throws a NullPointerException naming the
            // id, so a layout lacking any of these views fails at construction.
            View child = view.findViewById(R.id.root_layout);
            Intrinsics.checkNotNullExpressionValue(child, "view.findViewById(R.id.root_layout)");
            child = (LinearLayout)child;
            child = view.findViewById(R.id.manage_microphone);
            Intrinsics.checkNotNullExpressionValue(child, "view.findViewById(R.id.manage_microphone)");
            // The three entries go through setters that reject null; the other views are assigned
            // to their fields directly.
            this.setManageMicrophone((RelativeLayout)child);
            child = view.findViewById(R.id.manage_camera);
            Intrinsics.checkNotNullExpressionValue(child, "view.findViewById(R.id.manage_camera)");
            this.setManageCamara((RelativeLayout)child);
            child = view.findViewById(R.id.manage_audio);
            Intrinsics.checkNotNullExpressionValue(child, "view.findViewById(R.id.manage_audio)");
            this.setManageAudio((RelativeLayout)child);
            child = view.findViewById(R.id.manage_microphone_image);
            Intrinsics.checkNotNullExpressionValue(child, "view.findViewById(R.id.manage_microphone_image)");
            this.microphoneImage = (ImageView)child;
            child = view.findViewById(R.id.manage_camera_image);
            Intrinsics.checkNotNullExpressionValue(child, "view.findViewById(R.id.manage_camera_image)");
            this.cameraImage = (ImageView)child;
            child = view.findViewById(R.id.manage_audio_image);
            Intrinsics.checkNotNullExpressionValue(child, "view.findViewById(R.id.manage_audio_image)");
            child = (ImageView)child;
            child = view.findViewById(R.id.ll_wt_volume_control_container);
            Intrinsics.checkNotNullExpressionValue(child, "view.findViewById(R.id.l…volume_control_container)");
            this.audioSliderContainer = (LinearLayout)child;
            child = view.findViewById(R.id.wt_player_dismiss_volume_control_bar);
            Intrinsics.checkNotNullExpressionValue(child, "view.findViewById(R.id.w…smiss_volume_control_bar)");
            this.dismissVolumeControlBar = (ImageView)child;
            child = view.findViewById(R.id.wt_slider);
            Intrinsics.checkNotNullExpressionValue(child, "view.findViewById(R.id.wt_slider)");
            this.volumeSlider = (Slider)child;
            child = view.findViewById(R.id.wt_player_slider);
            Intrinsics.checkNotNullExpressionValue(child, "view.findViewById(R.id.wt_player_slider)");
            this.playerVolumeSlider = (Slider)child;
            child = view.findViewById(R.id.wt_volume_icon);
            Intrinsics.checkNotNullExpressionValue(child, "view.findViewById(R.id.wt_volume_icon)");
            child = (ImageView)child;
            child = view.findViewById(R.id.wt_player_volume_icon);
            Intrinsics.checkNotNullExpressionValue(child, "view.findViewById(R.id.wt_player_volume_icon)");
            child = (ImageView)child;
        }

    }

    /**
     * Does not remove the runnable posted by showVolumeSlider, so a posted one can still run after
     * this call.
     */
    public final void showManagementOptions() {
        this.getManageAudio().setVisibility(View.VISIBLE);
        this.getManageCamara().setVisibility(View.VISIBLE);
        this.getManageMicrophone().setVisibility(View.VISIBLE);
        // When binding never ran, the thrown exception uses the name llWtAudioSlider.
        LinearLayout container = this.audioSliderContainer;
        if (container == null) {
            Intrinsics.throwUninitializedPropertyAccessException("llWtAudioSlider");
        }
        container.setVisibility(View.GONE);
    }

    /**
     * Throws if the views were never bound, because the getters and the container check fail
     * before any timer is set.
     */
    public final void showVolumeSlider() {
        this.getManageAudio().setVisibility(View.GONE);
        this.getManageCamara().setVisibility(View.GONE);
        this.getManageMicrophone().setVisibility(View.GONE);
        LinearLayout container = this.audioSliderContainer;
        if (container == null) {
            Intrinsics.throwUninitializedPropertyAccessException("llWtAudioSlider");
        }
        container.setVisibility(View.VISIBLE);
        // Restart the 5 second timer that runs the posted runnable
        this.handler.removeCallbacks(this.hideVolumeRunnable);
        // A fresh WatchTogetherRefreshRunnable is made on each call and stored before it is
        // posted, so the next call removes exactly this instance. Example: calls at 0 s and 3 s
        // leave a single runnable, due at 8 s.
        Runnable hideRunnable = (Runnable) (new WatchTogetherRefreshRunnable(this));
        this.hideVolumeRunnable = (Runnable)hideRunnable;
        this.handler.postDelayed((Runnable)hideRunnable, 5000L);
    }

    /**
     * Returns the audio entry, or throws the uninitialized-property exception naming manageAudio
     * when binding never ran.
     */
    public final RelativeLayout getManageAudio() {
        RelativeLayout value = this.manageAudioView;
        if (value == null) {
            Intrinsics.throwUninitializedPropertyAccessException("manageAudio");
        }

        return value;
    }

    /**
     * Rejects null, so once bound the entry cannot be cleared through this setter.
     */
    public final void setManageAudio(RelativeLayout layout) {
        Intrinsics.checkNotNullParameter(layout, "<set-?>");
        this.manageAudioView = layout;
    }

    /**
     * Same pattern as getManageAudio, for the camera entry; the exception names manageCamara.
     */
    public final RelativeLayout getManageCamara() {
        RelativeLayout value = this.manageCameraView;
        if (value == null) {
            Intrinsics.throwUninitializedPropertyAccessException("manageCamara");
        }

        return value;
    }

    public final void setManageCamara(RelativeLayout layout) {
        Intrinsics.checkNotNullParameter(layout, "<set-?>");
        this.manageCameraView = layout;
    }

    /**
     * Same pattern again for the microphone entry; the exception names manageMicrophone.
     */
    public final RelativeLayout getManageMicrophone() {
        RelativeLayout value = this.manageMicrophoneView;
        if (value == null) {
            Intrinsics.throwUninitializedPropertyAccessException("manageMicrophone");
        }

        return value;
    }

    public final void setManageMicrophone(RelativeLayout layout) {
        Intrinsics.checkNotNullParameter(layout, "<set-?>");
        this.manageMicrophoneView = layout;
    }

    /**
     * Each click setter rejects a null callback and replaces the view's listener with a
     * PlayerTopBarClickListener around it; the numbers passed differ per control: 8 audio, 7
     * camera, 6 dismiss, 5 microphone.
     */
    public final void setOnAudioClickListener(ClickCallback onAudioClicked) {
        Intrinsics.checkNotNullParameter(onAudioClicked, "onAudioClicked");
        this.getManageAudio().setOnClickListener((OnClickListener)(new PlayerTopBarClickListener(onAudioClicked, 8)));
    }

    public final void setOnCameraClickListener(ClickCallback onCameraClicked) {
        Intrinsics.checkNotNullParameter(onCameraClicked, "onCameraClicked");
        this.getManageCamara().setOnClickListener((OnClickListener)(new PlayerTopBarClickListener(onCameraClicked, 7)));
    }

    /**
     * Targets the dismiss icon in the volume area instead of an entry, and throws, naming
     * wtDismissVolumeControlBar, if the icon was never bound.
     */
    public final void setOnCloseVolumeControlBarClickListener(ClickCallback onCloseVolumeControlBarClicked) {
        Intrinsics.checkNotNullParameter(onCloseVolumeControlBarClicked, "onCloseVolumeControlBarClicked");
        ImageView dismissButton = this.dismissVolumeControlBar;
        if (dismissButton == null) {
            Intrinsics.throwUninitializedPropertyAccessException("wtDismissVolumeControlBar");
        }

        dismissButton.setOnClickListener((OnClickListener)(new PlayerTopBarClickListener(onCloseVolumeControlBarClicked, 6)));
    }

    public final void setOnMicrophoneClickListener(ClickCallback onMicClicked) {
        Intrinsics.checkNotNullParameter(onMicClicked, "onMicClicked");
        this.getManageMicrophone().setOnClickListener((OnClickListener)(new PlayerTopBarClickListener(onMicClicked, 5)));
    }
}
