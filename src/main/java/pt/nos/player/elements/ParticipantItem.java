/*
 * Shows one call participant's camera video in a list item, sizing the card from the screen width
 * and drawing frames into the binding's TextureViewRenderer. initializeViewBinding prepares the
 * renderer once against the room's EGL context. bind makes or reuses a coroutine scope, launches
 * six coroutines into it, builds the publication flow shared by the last two, and attaches an
 * already published camera track through bindVideoSink. onViewRecycled undoes this: it cancels the
 * scope and detaches the renderer from the current track. A view can then be reused for another
 * participant without leftover frames or collectors.
 */
package pt.nos.player.elements;

import pt.nos.player.R;

import android.content.Context;
import android.view.View;

import kotlinx.coroutines.SupervisorKt;
import kotlin.jvm.internal.Intrinsics;

import flowbuild.FlowBuilders;

import transforms.ItemFlow;

import tracks.TrackPublication;
import tracks.VideoTrack;

import io.livekit.android.renderer.TextureViewRenderer;
import io.livekit.android.room.Room;
import io.livekit.android.room.participant.Participant;
import io.livekit.android.room.track.Track$Source;


import builders.ArrayListBuilder;

import flows.TrackPublicationFlow;

import org.webrtc.EglBase;
import org.webrtc.GlRectDrawer;
import org.webrtc.RendererCommon;
import org.webrtc.ThreadUtils;

import concurrency.ScopeImpl;
import concurrency.MainDispatchers;

import pt.nos.libraries.data_repository.utils.Mage;
import pt.nos.player.ui.PlayerViewModel;

import bindableitem.BaseItem;
import bindableitem.ItemViewHolder;

import itemadapter.ViewHolder;

import app.ui.participant.ParticipantItemBinding;

import app.util.AppUtils;

import text.StringExt;

import flowops.FlowOperators;

import dimens.DimensionUtils;

public final class ParticipantItem extends BaseItem<ParticipantItemBinding> {

    /**
     * The room gives the EGL context used in initializeViewBinding and one side of the mirroring
     * comparison in bindVideoSink.
     */
    public final Room room;
    public final Participant participant;
    public final PlayerViewModel viewModel;
    public final Context context;
    public final Mage mage;

    /**
     * The track now feeding this item's renderer, or null. bindVideoSink and onViewRecycled keep
     * it matched to the one track the renderer is attached to.
     */
    public VideoTrack videoSink;

    /**
     * The scope owning the coroutines launched by bind. It is created lazily and survives repeated
     * binds until onViewRecycled cancels and clears it.
     */
    public ScopeImpl bindingJob;

    public static final int DEFAULT_VIEW_TYPE = 0;

    public ParticipantItem(
            Room room,
            Participant participant,
            PlayerViewModel viewModel,
            Context context,
            Mage mage
    ) {
        this.room = room;
        this.participant = participant;
        this.viewModel = viewModel;
        this.context = context;
        this.mage = mage;
    }

    @Override
    public final void onViewRecycled(ViewHolder viewHolder) {
        // The cast assumes the holder was built for this item's binding type.
        ItemViewHolder<ParticipantItemBinding> itemViewHolder = (ItemViewHolder<ParticipantItemBinding>) viewHolder;

        ScopeImpl scope = bindingJob;
        if (scope != null) {
            // The scope is cancelled before its reference is dropped so its coroutines stop
            // writing into a view that is being reused.
            AppUtils.cancelScope(scope);
        }
        bindingJob = null;
        itemViewHolder.item = null;

        VideoTrack videoTrack = videoSink;

        // Without removing the renderer, the old track would keep pushing frames into the recycled
        // view.
        if (videoTrack != null) {
            TextureViewRenderer thisRenderer = itemViewHolder.binding.renderer;
            videoTrack.removeRenderer(thisRenderer);
        }

        videoSink = null;
    }

    @Override
    public final void bind(ParticipantItemBinding viewBinding) {
        // Item height derived from the screen width
        int newHeight = (int) ((int) (context.getResources().getDisplayMetrics().widthPixels * 0.3434 - DimensionUtils.dp(16)) * 0.5);
        // For example, with widthPixels 1080 and dp(16) returning 48: 1080 * 0.3434 = 370.872,
        // minus 48 is 322.872, truncated to 322, halved to 161. The card and its root both get
        // that height.
        viewBinding.rootCard.getLayoutParams().height = newHeight;
        viewBinding.itemRoot.getLayoutParams().height = newHeight;

        // Only the first bind after construction or recycling creates a scope; later binds launch
        // into the same one.
        if (bindingJob == null) {
            bindingJob = AppUtils.createScope(SupervisorKt.SupervisorJob(null).plus(MainDispatchers.main));
        }

        if (bindingJob != null) {
            ArrayListBuilder.launch(bindingJob, null, null, new ParticipantItem$bind$1(this, viewBinding, null), 3);
        }

        if (bindingJob != null) {
            ArrayListBuilder.launch(bindingJob, null, null, new ParticipantItem$bind$2(this, viewBinding, null), 3);
        }

        if (bindingJob != null) {
            ArrayListBuilder.launch(bindingJob, null, null, new ParticipantItem$bind$3(this, viewBinding, null), 3);
        }

        if (bindingJob != null) {
            ArrayListBuilder.launch(bindingJob, null, null, new ParticipantItem$bind$4(this, viewBinding, null), 3);
        }

        // Listening for our video track to be published
        final TrackPublicationFlow videoTrackPubFlow = FlowBuilders.createFlow(new ParticipantItem$bind$videoTrackPubFlow$1(this.participant));

        // The same flow is used by the two collectors below
        final kotlinx.coroutines.flow.internal.d_2 sharedTrackFlow = FlowOperators.transformLatest(new ItemFlow(videoTrackPubFlow, this, 1), new ParticipantItem$bind$$inlined$flatMapLatest$1(null));

        if (bindingJob != null) {
            ArrayListBuilder.launch(bindingJob, null, null, new ParticipantItem$bind$5(sharedTrackFlow, this, viewBinding, null), 3);
        }

        if (bindingJob != null) {
            ArrayListBuilder.launch(bindingJob, null, null, new ParticipantItem$bind$6(sharedTrackFlow, this, viewBinding, null), 3);
        }

        // Bind the camera track if it is already published
        TrackPublication videoTrackPublication = this.participant.f(Track$Source.CAMERA);
        // A missing publication, a missing track or a track that is not a VideoTrack all leave
        // videoTrackFinal null, so nothing is attached here.
        io.livekit.android.room.track.e_2 videoTrack = videoTrackPublication != null ? videoTrackPublication.getTrack() : null;

        VideoTrack videoTrackFinal = videoTrack instanceof VideoTrack ? (VideoTrack) videoTrack : null;
        if (videoTrackFinal != null) {
            bindVideoSink(videoTrackFinal, viewBinding);
        }
    }

    @Override
    public final ParticipantItemBinding initializeViewBinding(View view) {
        // The view is bound through the data binder using the same layout id that getLayoutId
        // returns.
        ParticipantItemBinding binding = (ParticipantItemBinding) androidx.databinding.c_2.a.getDataBinder(null, view, R.layout.participant_item);
        TextureViewRenderer thisRenderer = binding.renderer;

        Room lWithRoomContext = this.room;
        // The renderer is initialised against the room's EGL context, with a plain EGL config and
        // a GlRectDrawer.
        EglBase.Context rootEglBase = lWithRoomContext.c.getEglBaseContext();
        EglBase.Context safeRootEglBase = rootEglBase;

        int[] nConfigAttributes = EglBase.CONFIG_PLAIN;
        EglBase.Context lSharedContext = safeRootEglBase;
        int[] lConfigAttributes = nConfigAttributes;

        GlRectDrawer thisEglRenderer = new GlRectDrawer();
        RendererCommon.GlDrawer nDrawer = thisEglRenderer;
        RendererCommon.GlDrawer lDrawer = nDrawer;
        // Initialise the renderer with the room's shared EGL context
        ThreadUtils.checkIsOnMainThread();
        thisRenderer.d = null;
        thisRenderer.e = 0;
        thisRenderer.f = 0;
        thisRenderer.c.init(lSharedContext, thisRenderer, lConfigAttributes, lDrawer);

        // Aspect-fit shows the whole frame inside the view, leaving empty bands rather than
        // cropping.
        RendererCommon.ScalingType lScalingType = RendererCommon.ScalingType.SCALE_ASPECT_FIT;
        RendererCommon.ScalingType scalingType = lScalingType;

        thisRenderer.setScalingType(scalingType);

        boolean nEnableHardwareScaler = false;
        boolean lEnableHardwareScaler = nEnableHardwareScaler;
        thisRenderer.setEnableHardwareScaler(lEnableHardwareScaler);

        return binding;
    }

    public final void bindVideoSink(VideoTrack videoTrack, ParticipantItemBinding viewBinding) {
        // Only bind if this track is not already bound
        if (Intrinsics.areEqual(videoSink, videoTrack)) {
            // Rebinding the same track, or null when nothing is bound, stops here, so the renderer
            // is not detached and reattached on every bind.
            return;
        }

        // The old track is detached first so the renderer never receives frames from two tracks at
        // once.
        if (videoSink != null) {
            TextureViewRenderer renderer = viewBinding.renderer;
            videoSink.removeRenderer(renderer);
        }
        videoSink = videoTrack;

        // Mirroring is set when participant.e() equals room.q.e() ignoring case. It is
        // set to false otherwise.
        if (StringExt.equalsIgnoreCase(participant.e(), room.q.e(), false)) {
            viewBinding.renderer.setMirror(true);
        } else {
            viewBinding.renderer.setMirror(false);
        }

        // Passing null detaches any current track and clears videoSink, but the mirror flag is
        // still updated above.
        if (videoTrack != null) {
            TextureViewRenderer thisRenderer = viewBinding.renderer;
            videoTrack.addRenderer(thisRenderer);
        }
    }

    @Override
    public final int getLayoutId() {
        return R.layout.participant_item;
    }
}
