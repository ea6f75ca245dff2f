/*
 * Binds the watch_together_media_management_container layout, whose root is a LinearLayout, to
 * eighteen public view fields: linear and relative layouts, images, two Slider controls and one
 * text view. Seventeen of them are found by id under the root, and rootLayout is the root itself.
 * Both inflate methods end in bind, which checks the ids one by one and throws with the name of
 * the first that is missing. A returned binding therefore never holds a null field.
 */
package pt.nos.player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.slider.Slider;

import pt.nos.player.R;

public final class WatchTogetherMediaManagementContainerBinding implements ViewBinding {
    /**
     * The same object as rootLayout. bind casts the given root to LinearLayout for both fields.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout llWtAudioPlayerSlider;

    @NonNull
    public final LinearLayout llWtAudioSlider;

    @NonNull
    public final LinearLayout llWtVolumeControlContainer;

    @NonNull
    public final RelativeLayout manageAudio;

    @NonNull
    public final ImageView manageAudioImage;

    @NonNull
    public final RelativeLayout manageCamera;

    @NonNull
    public final ImageView manageCameraImage;

    @NonNull
    public final RelativeLayout manageMicrophone;

    @NonNull
    public final ImageView manageMicrophoneImage;

    @NonNull
    public final RelativeLayout rlWtPlayerVolumeIcon;

    @NonNull
    public final RelativeLayout rlWtVolumeIcon;

    /**
     * Not looked up by id: bind sets it to the root view, so rootLayout and getRoot return the
     * same LinearLayout.
     */
    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final ImageView wtPlayerDismissVolumeControlBar;

    /**
     * A Material Components Slider. wtSlider below is a second, separate Slider with its own id.
     */
    @NonNull
    public final Slider wtPlayerSlider;

    @NonNull
    public final TextView wtPlayerVolumeControlTitle;

    @NonNull
    public final ImageView wtPlayerVolumeIcon;

    @NonNull
    public final Slider wtSlider;

    @NonNull
    public final ImageView wtVolumeIcon;

    /**
     * Private; only bind calls it. Several neighbouring parameters share a type (LinearLayout,
     * RelativeLayout, ImageView, Slider), so swapping two arguments in bind would still compile
     * and quietly bind the wrong views to these fields.
     */
    private WatchTogetherMediaManagementContainerBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout llWtAudioPlayerSlider, @NonNull LinearLayout llWtAudioSlider,
            @NonNull LinearLayout llWtVolumeControlContainer, @NonNull RelativeLayout manageAudio,
            @NonNull ImageView manageAudioImage, @NonNull RelativeLayout manageCamera,
            @NonNull ImageView manageCameraImage, @NonNull RelativeLayout manageMicrophone,
            @NonNull ImageView manageMicrophoneImage, @NonNull RelativeLayout rlWtPlayerVolumeIcon,
            @NonNull RelativeLayout rlWtVolumeIcon, @NonNull LinearLayout rootLayout,
            @NonNull ImageView wtPlayerDismissVolumeControlBar, @NonNull Slider wtPlayerSlider,
            @NonNull TextView wtPlayerVolumeControlTitle, @NonNull ImageView wtPlayerVolumeIcon,
            @NonNull Slider wtSlider, @NonNull ImageView wtVolumeIcon) {
        this.rootView = rootView;
        this.llWtAudioPlayerSlider = llWtAudioPlayerSlider;
        this.llWtAudioSlider = llWtAudioSlider;
        this.llWtVolumeControlContainer = llWtVolumeControlContainer;
        this.manageAudio = manageAudio;
        this.manageAudioImage = manageAudioImage;
        this.manageCamera = manageCamera;
        this.manageCameraImage = manageCameraImage;
        this.manageMicrophone = manageMicrophone;
        this.manageMicrophoneImage = manageMicrophoneImage;
        this.rlWtPlayerVolumeIcon = rlWtPlayerVolumeIcon;
        this.rlWtVolumeIcon = rlWtVolumeIcon;
        this.rootLayout = rootLayout;
        this.wtPlayerDismissVolumeControlBar = wtPlayerDismissVolumeControlBar;
        this.wtPlayerSlider = wtPlayerSlider;
        this.wtPlayerVolumeControlTitle = wtPlayerVolumeControlTitle;
        this.wtPlayerVolumeIcon = wtPlayerVolumeIcon;
        this.wtSlider = wtSlider;
        this.wtVolumeIcon = wtVolumeIcon;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static WatchTogetherMediaManagementContainerBinding inflate(
            @NonNull LayoutInflater inflater) {
        // No parent is given, so the root has no layout parameters from a container and is
        // returned detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WatchTogetherMediaManagementContainerBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only supplies layout parameters here, and false keeps the root detached until the
        // optional addView below.
        View root = inflater.inflate(R.layout.watch_together_media_management_container, parent, false);
        if (attachToParent) {
            // Reached only when attachToParent is true, which requires a non-null parent; with
            // null, this call throws.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static WatchTogetherMediaManagementContainerBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        missingId: {
            // Lookups run in field order and each sets id first. For example, if both wt_slider
            // and wt_volume_icon are absent, the break at wt_slider leaves id as R.id.wt_slider,
            // and wt_volume_icon is never looked up.
            id = R.id.ll_wt_audio_player_slider;
            // The result type comes from this assignment, so a view with this id but of another
            // class throws a ClassCastException here rather than being reported as missing.
            LinearLayout llWtAudioPlayerSlider = ViewBindings.findChildViewById(rootView, id);
            if (llWtAudioPlayerSlider == null) {
                break missingId;
            }

            id = R.id.ll_wt_audio_slider;
            LinearLayout llWtAudioSlider = ViewBindings.findChildViewById(rootView, id);
            if (llWtAudioSlider == null) {
                break missingId;
            }

            id = R.id.ll_wt_volume_control_container;
            LinearLayout llWtVolumeControlContainer = ViewBindings.findChildViewById(rootView, id);
            if (llWtVolumeControlContainer == null) {
                break missingId;
            }

            id = R.id.manage_audio;
            RelativeLayout manageAudio = ViewBindings.findChildViewById(rootView, id);
            if (manageAudio == null) {
                break missingId;
            }

            id = R.id.manage_audio_image;
            ImageView manageAudioImage = ViewBindings.findChildViewById(rootView, id);
            if (manageAudioImage == null) {
                break missingId;
            }

            id = R.id.manage_camera;
            RelativeLayout manageCamera = ViewBindings.findChildViewById(rootView, id);
            if (manageCamera == null) {
                break missingId;
            }

            id = R.id.manage_camera_image;
            ImageView manageCameraImage = ViewBindings.findChildViewById(rootView, id);
            if (manageCameraImage == null) {
                break missingId;
            }

            id = R.id.manage_microphone;
            RelativeLayout manageMicrophone = ViewBindings.findChildViewById(rootView, id);
            if (manageMicrophone == null) {
                break missingId;
            }

            id = R.id.manage_microphone_image;
            ImageView manageMicrophoneImage = ViewBindings.findChildViewById(rootView, id);
            if (manageMicrophoneImage == null) {
                break missingId;
            }

            id = R.id.rl_wt_player_volume_icon;
            RelativeLayout rlWtPlayerVolumeIcon = ViewBindings.findChildViewById(rootView, id);
            if (rlWtPlayerVolumeIcon == null) {
                break missingId;
            }

            id = R.id.rl_wt_volume_icon;
            RelativeLayout rlWtVolumeIcon = ViewBindings.findChildViewById(rootView, id);
            if (rlWtVolumeIcon == null) {
                break missingId;
            }

            // The root is cast here, in the middle of the lookups and not after them. A root that
            // is not a LinearLayout throws a ClassCastException at this point even if a later
            // view, such as wt_player_slider, is missing, while any view missing before this step
            // is still reported first.
            LinearLayout rootLayout = (LinearLayout) rootView;

            id = R.id.wt_player_dismiss_volume_control_bar;
            ImageView wtPlayerDismissVolumeControlBar = ViewBindings.findChildViewById(rootView, id);
            if (wtPlayerDismissVolumeControlBar == null) {
                break missingId;
            }

            id = R.id.wt_player_slider;
            Slider wtPlayerSlider = ViewBindings.findChildViewById(rootView, id);
            if (wtPlayerSlider == null) {
                break missingId;
            }

            id = R.id.wt_player_volume_control_title;
            TextView wtPlayerVolumeControlTitle = ViewBindings.findChildViewById(rootView, id);
            if (wtPlayerVolumeControlTitle == null) {
                break missingId;
            }

            id = R.id.wt_player_volume_icon;
            ImageView wtPlayerVolumeIcon = ViewBindings.findChildViewById(rootView, id);
            if (wtPlayerVolumeIcon == null) {
                break missingId;
            }

            id = R.id.wt_slider;
            Slider wtSlider = ViewBindings.findChildViewById(rootView, id);
            if (wtSlider == null) {
                break missingId;
            }

            id = R.id.wt_volume_icon;
            ImageView wtVolumeIcon = ViewBindings.findChildViewById(rootView, id);
            if (wtVolumeIcon == null) {
                break missingId;
            }

            // rootView is cast again here and also passed as rootLayout, so the first argument and
            // the thirteenth are the same view.
            return new WatchTogetherMediaManagementContainerBinding((LinearLayout) rootView,
                    llWtAudioPlayerSlider, llWtAudioSlider, llWtVolumeControlContainer, manageAudio,
                    manageAudioImage, manageCamera, manageCameraImage, manageMicrophone,
                    manageMicrophoneImage, rlWtPlayerVolumeIcon, rlWtVolumeIcon, rootLayout,
                    wtPlayerDismissVolumeControlBar, wtPlayerSlider, wtPlayerVolumeControlTitle,
                    wtPlayerVolumeIcon, wtSlider, wtVolumeIcon);
        }
        // The full resource name is used so the message names the id that failed rather than its
        // integer value. It is thrown as a NullPointerException.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
