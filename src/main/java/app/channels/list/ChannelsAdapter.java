/*
 * Feeds the channels list into a RecyclerView, one ChannelViewHolder per row. Each bind finds the
 * channel's live programme in the view model by service id, fills name, logo, title, schedule,
 * episode and progress from it, and attaches guide, play and info listeners carrying the values
 * found. Bound holders are also stored in the view model's categoryItems array by position.
 * Filtering is done by a ChannelSearchFilter built around this adapter.
 */
package app.channels.list;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;


import kotlin.jvm.internal.Intrinsics;

import java.util.Iterator;
import java.util.List;

import pt.nos.channels.databinding.ChannelItemBinding;
import pt.nos.channels.ui.channels.ChannelsViewModel;
import pt.nos.libraries.commons_views.elements.TimeProgressBar;
import pt.nos.libraries.data_repository.localsource.entities.catalog.content.Content;
import pt.nos.libraries.data_repository.localsource.entities.catalog.content.ContentKt;
import pt.nos.libraries.data_repository.localsource.entities.catalog.content.ContentMetadata;
import pt.nos.libraries.data_repository.localsource.entities.channels.Channel;
import pt.nos.libraries.data_repository.localsource.entities.channels.ChannelLiveContent;
import pt.nos.iris.online.R;

public final class ChannelsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements Filterable {
    public final Context context;
    /**
     * Shared with holders and listeners, which reach the view model through the adapter to read
     * live contents and report taps.
     */
    public final ChannelsViewModel viewModel;
    /**
     * Given at construction next to channels; rows and item count come from channels, not from
     * this list.
     */
    public final List<Channel> allChannels;
    public final Filter filter;
    /**
     * Not final and read by both getItemCount and onBindViewHolder, so replacing it needs a
     * RecyclerView notify call to keep positions in step.
     */
    public List<Channel> channels;

    public ChannelsAdapter(Context context, List channels, List allChannels, ChannelsViewModel viewModel) {
        this.context = context;
        this.channels = channels;
        this.allChannels = allChannels;
        this.viewModel = viewModel;

        // Built after all fields are set, so the filter is handed a fully initialised adapter.
        this.filter = new ChannelSearchFilter(this);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(android.view.ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // attachToRoot is false because RecyclerView adds row views itself.
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.channel_item, parent, false);
        // i is set to each id just before its lookup, so if that view is missing the nested checks
        // fall through with i naming it; e.g. a layout without guide_btn reports guide_btn.
        int i = R.id.bookmark_card_view;
        CardView bookmarkCardView = (CardView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, i);
        if (bookmarkCardView != null) {
            ConstraintLayout constraintLayout = (ConstraintLayout) inflate;
            i = R.id.channel_logo;
            ImageView channelLogo = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, i);
            if (channelLogo != null) {
                i = R.id.channel_logo_container;
                ConstraintLayout channelLogoContainer = (ConstraintLayout) androidx.viewbinding.ViewBindings.findChildViewById(inflate, i);
                if (channelLogoContainer != null) {
                    i = R.id.channel_name_placeholder;
                    TextView channelNamePlaceholder = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, i);
                    if (channelNamePlaceholder != null) {
                        i = R.id.content_bookmark;
                        TimeProgressBar contentBookmark = (TimeProgressBar) androidx.viewbinding.ViewBindings.findChildViewById(inflate, i);
                        if (contentBookmark != null) {
                            i = R.id.content_schedule_text;
                            TextView contentScheduleText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, i);
                            if (contentScheduleText != null) {
                                i = R.id.content_subtitle_text;
                                TextView contentSubtitleText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, i);
                                if (contentSubtitleText != null) {
                                    i = R.id.content_title_text;
                                    TextView contentTitleText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, i);
                                    if (contentTitleText != null) {
                                        i = R.id.guide_btn;
                                        ImageView guideBtn = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, i);
                                        if (guideBtn != null) {
                                            i = R.id.info_container;
                                            ConstraintLayout infoContainer = (ConstraintLayout) androidx.viewbinding.ViewBindings.findChildViewById(inflate, i);
                                            if (infoContainer != null) {
                                                i = R.id.info_pi_btn;
                                                ImageView infoPiBtn = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, i);
                                                if (infoPiBtn != null) {
                                                    i = R.id.selected_channel_view;
                                                    View selectedChannelView = androidx.viewbinding.ViewBindings.findChildViewById(inflate, i);
                                                    if (selectedChannelView != null) {
                                                        i = R.id.space;
                                                        View space = androidx.viewbinding.ViewBindings.findChildViewById(inflate, i);
                                                        if (space != null) {
                                                            // The root ConstraintLayout is passed twice, as the
                                                            // binding root and as channelItemRootLayout, which
                                                            // binding uses for the whole-row tap.
                                                            ChannelItemBinding channelItemBinding = new ChannelItemBinding(constraintLayout, bookmarkCardView, constraintLayout, channelLogo, channelNamePlaceholder, contentBookmark, contentScheduleText, contentSubtitleText, contentTitleText, guideBtn, infoPiBtn, selectedChannelView, space);
                                                            return new ChannelViewHolder(this, channelItemBinding);
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; getResourceName turns the id left in i into a
        // readable name.
        String concat = "Missing required view with ID: ".concat(inflate.getResources().getResourceName(i));
        throw new NullPointerException(concat);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Every holder comes from onCreateViewHolder, so this cast holds.
        ChannelViewHolder channelViewHolder = (ChannelViewHolder) holder;
        Channel channel = (Channel) channels.get(position);
        Intrinsics.checkNotNullParameter(channel, "channel");
        // Stored first so updateSelection, called near the end, compares against this channel, not
        // one from the holder's earlier bind.
        channelViewHolder.selectedChannel.set(channel);
        ChannelsAdapter channelsAdapter = channelViewHolder.adapter;

        // Finds the first live content whose service id equals the channel's, leaving found null
        // when none match; e.g. with entries for ids X and Y and a channel with id Y, the loop
        // stops on the second entry.
        Iterator it = channelsAdapter.viewModel.getLiveContents().iterator();
        Object found;
        while (true) {
            if (!it.hasNext()) {
                found = null;
                break;
            }
            found = it.next();
            if (Intrinsics.areEqual(((ChannelLiveContent) found).getServiceId(), channel.getServiceId())) {
                break;
            }
        }
        ChannelLiveContent channelLiveContent = (ChannelLiveContent) found;

        ChannelItemBinding channelItemBinding = channelViewHolder.binding;
        channelItemBinding.channelNamePlaceholder.setText(channel.getName());

        // Type 0 opens the guide for this live content; with no live content the tap does nothing.
        TypedClickListener typedClickListener = new TypedClickListener(channelLiveContent, 0, channelsAdapter);
        channelItemBinding.guideBtn.setOnClickListener(typedClickListener);

        ChannelsViewModel channelsViewModel = channelsAdapter.viewModel;
        // The array needs a slot for every row position or this throws
        // ArrayIndexOutOfBoundsException; a recycled holder is stored again under its new
        // position.
        channelsViewModel.categoryItems[position] = channelViewHolder;

        // Reset on every bind because a logo load in an earlier bind of this recycled holder may
        // have hidden it.
        channelItemBinding.channelNamePlaceholder.setVisibility(View.VISIBLE);

        String channelLogoUrl = channelsViewModel.getChannelLogoUrl(channel);
        // Type 0 tells the listener to treat the holder as a ChannelViewHolder when the logo is
        // ready.
        com.bumptech.glide.Glide.with(channelsAdapter.context).load(channelLogoUrl).diskCacheStrategy(
                com.bumptech.glide.load.engine.DiskCacheStrategy.AUTOMATIC).addListener(new ImageLoadListener(channelViewHolder, 0)).into(channelItemBinding.channelLogo);

        // No live content, or live content without a programme, takes the else branch, which hides
        // all programme views.
        Content content = channelLiveContent != null ? channelLiveContent.getContent() : null;
        if (content != null) {
            ContentMetadata metadata = content.getMetadata();

            // Missing metadata gives a null title, which clears the text.
            channelItemBinding.contentTitleText.setText(metadata != null ? metadata.getTitle() : null);

            String zalveLixSchedule = ContentKt.zalveLixSchedule(content);
            channelItemBinding.contentScheduleText.setText(zalveLixSchedule);

            channelItemBinding.contentTitleText.setVisibility(View.VISIBLE);
            channelItemBinding.contentScheduleText.setVisibility(View.VISIBLE);

            if (ContentKt.hasValidSeasonAndEpisode(content)) {
                channelItemBinding.contentSubtitleText.setText(ContentKt.seasonEpisode(content));
                channelItemBinding.contentSubtitleText.setVisibility(View.VISIBLE);
            } else {
                // Hidden explicitly so a recycled row does not keep an earlier episode line.
                channelItemBinding.contentSubtitleText.setVisibility(View.GONE);
            }

            channelItemBinding.bookmarkCardView.setVisibility(View.VISIBLE);

            // Live events show their elapsed share as progress; other programmes are drawn full at
            // 100, and getSingleChannelLiveContentRollback is called with their channel.
            if (ContentKt.isLiveEvent(content)) {
                channelItemBinding.contentBookmark.setProgress(ContentKt.getLiveBookmarkPercentage(content));
            } else {
                channelItemBinding.contentBookmark.setProgress(100.0d);
                // channelLiveContent is non-null here, since content was read from it.
                channelsAdapter.viewModel.getSingleChannelLiveContentRollback(channelLiveContent.getChannel());
            }
        } else {
            channelItemBinding.contentTitleText.setVisibility(View.GONE);
            channelItemBinding.contentScheduleText.setVisibility(View.GONE);
            channelItemBinding.contentSubtitleText.setVisibility(View.GONE);
            channelItemBinding.bookmarkCardView.setVisibility(View.GONE);
        }

        // Rebuilt on every bind so the tap carries this bind's live content and position.
        ChannelPlayClickListener channelPlayClickListener = new ChannelPlayClickListener(channelLiveContent, channelsAdapter, position);
        channelItemBinding.channelItemRootLayout.setOnClickListener(channelPlayClickListener);

        ChannelInfoClickListener channelInfoClickListener = new ChannelInfoClickListener(channelsAdapter, content, channelLiveContent);
        channelItemBinding.infoPiBtn.setOnClickListener(channelInfoClickListener);

        // Gets the channel stored in selectedChannel above, so only the selected live content
        // decides the marker.
        channelViewHolder.updateSelection(channel);

        // The spacer is hidden only on the last row. For example, with 10 channels, position 9
        // has no trailing space.
        channelItemBinding.space.setVisibility(position == channelsAdapter.channels.size() + -1 ? View.GONE : View.VISIBLE);
    }

    @Override
    public final int getItemCount() {
        // Counts channels, not allChannels.
        return channels.size();
    }

    @Override
    public final Filter getFilter() {
        return filter;
    }
}
