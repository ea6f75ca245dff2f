/*
 * Binds a list of Channel entities to channel rows in a RecyclerView. Each bind clears the
 * recycled row, shows the channel name, loads the first channel-logo image through Glide and, when
 * a matching live-content entry exists, hands it to the view holder. Clicks go to a
 * ChannelClickListener built for that row, which shares this adapter's view model. The adapter
 * also fills that view model's viewHolders array by position. onCreateViewHolder builds the row
 * binding and throws at once if the inflated layout lacks a required child.
 */
package app.notification;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.h_2;

import com.bumptech.glide.l_2;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

import playerresources.IdRes;
import playerresources.LayoutRes;

import imaging.ImageScale;

import pt.nos.libraries.commons_views.elements.TimeProgressBar;
import pt.nos.libraries.data_repository.enums.ImageAssetType;
import pt.nos.libraries.data_repository.localsource.entities.catalog.content.Content;
import pt.nos.libraries.data_repository.localsource.entities.catalog.content.ContentKt;
import pt.nos.libraries.data_repository.localsource.entities.channels.Channel;
import pt.nos.libraries.data_repository.localsource.entities.channels.ChannelLiveContent;
import pt.nos.libraries.data_repository.localsource.entities.profile.ImageAsset;
import pt.nos.libraries.data_repository.utils.Mage;
import pt.nos.player.adapter.ChannelListAdapter$ChannelListViewHolder;
import pt.nos.player.listener.PlayerChannelListFragmentListener;
import pt.nos.player.ui.channellist.PlayerChannelListViewModel;

import compat.ContextColors;
import lists.Host;

import app.resources4.ColorRes;
import app.ui.participant.ChannelItemBinding;

public final class ChannelListAdapter extends Host {
    /**
     * View model shared with every row: bind writes its viewHolders array and reads its mage, and
     * clicks set its current channel.
     */
    public final PlayerChannelListViewModel fragment;
    public final PlayerChannelListFragmentListener listener;

    /**
     * Backing data for getItemCount and bind; positions index straight into it, so its elements
     * must be Channel instances.
     */
    public List channels;
    public final Context context;
    /**
     * Live-content entries matched to channels by service id; when it is empty, that lookup is
     * skipped for every row.
     */
    public final List channelsLiveContent;

    /**
     * Only the live-content list is null-checked here; the other arguments are stored as given.
     */
    public ChannelListAdapter(Context context, List channels, ArrayList arrayList, PlayerChannelListViewModel playerChannelListViewModel, PlayerChannelListFragmentListener playerChannelListFragmentListener) {
        Intrinsics.checkNotNullParameter(arrayList, "channelsLiveContent");
        this.context = context;
        this.channels = channels;
        this.channelsLiveContent = arrayList;
        this.fragment = playerChannelListViewModel;
        this.listener = playerChannelListFragmentListener;
    }

    @Override
    public final void onBindViewHolder(h_2 viewHolder, int i) {
        ChannelListAdapter$ChannelListViewHolder holder = (ChannelListAdapter$ChannelListViewHolder) viewHolder;
        // The cast throws for a non-Channel element; e.g. with three channels, i of 2 binds the
        // last one.
        Channel channel = (Channel) channels.get(i);
        Intrinsics.checkNotNullParameter(channel, "channel");
        ChannelItemBinding binding = holder.binding;
        binding.root.invalidate();
        holder.channel = channel;
        ChannelListAdapter adapter = holder.adapter;
        // The holder is stored at its position, so viewHolders must be at least getItemCount long
        // or this throws; a later bind at the same position overwrites the entry.
        adapter.fragment.viewHolders[i] = holder;
        // Reset the recycled row before binding the new channel.
        TextView channelName = binding.channelNamePlaceholder;
        // 8 and 0 are View.GONE and View.VISIBLE; the name is hidden here and shown again once the
        // click listener is set.
        channelName.setVisibility(8);
        binding.contentTitle.setVisibility(8);
        binding.contentSubtitle.setVisibility(8);
        binding.bookmarkCardView.setVisibility(8);
        // A logo and live content left from an earlier bind are dropped too.
        binding.channelLogo.setImageDrawable(null);
        holder.content = null;
        // Both container backgrounds are set again on every bind, so each bind starts the row from
        // the same colours.
        int logoBackgroundColor = ContextColors.getColor(adapter.context, ColorRes.nos_grey_1e1f27);
        int infoBackgroundColor = ContextColors.getColor(adapter.context, ColorRes.nos_black_000000);
        binding.channelLogoContainer.setBackgroundColor(logoBackgroundColor);
        binding.channelInfoContainer.setBackgroundColor(infoBackgroundColor);
        // A new listener per bind captures this channel and position and replaces the one left on
        // the recycled row.
        ChannelClickListener clickListener = new ChannelClickListener(adapter, channel, holder, i);
        binding.itemContainer.setOnClickListener(clickListener);
        channelName.setVisibility(0);
        String name = channel.getName();
        // A channel without a name throws here, after the row has already been reset.
        Intrinsics.checkNotNull(name);
        channelName.setText(name);
        ImageAssetType.CHANNEL_LOGO logo = ImageAssetType.CHANNEL_LOGO.INSTANCE;
        Iterable images = channel.getImages();
        PlayerChannelListViewModel viewModel = adapter.fragment;
        if (images != null) {
            ImageAsset logoAsset = null;
            // Picks the first image whose type equals the channel-logo value; a null type never
            // matches, and with no match the logo stays cleared.
            for (Object image : images) {
                Integer type = ((ImageAsset) image).getType();
                int value = logo.getValue();
                if (type != null && type.intValue() == value) {
                    logoAsset = (ImageAsset) image;
                    break;
                }
            }
            if (logoAsset != null) {
                String url = logoAsset.getUrl();
                Intrinsics.checkNotNull(url);
                Mage mage = viewModel.mage;
                // With no mage on the view model the load starts with a null URL instead of a
                // profiled one.
                String logoUrl = mage != null ? mage.getUrlWithProfile(url, logo, true, false) : null;
                ((l_2) com.bumptech.glide.b_2.e(adapter.context).r(logoUrl).g(ImageScale.DEFAULT)).O(new ArtworkListener(holder, 0)).M(binding.channelLogo);
            }
        }
        List liveContents = adapter.channelsLiveContent;
        // Finds the first entry whose service id equals the channel's; whenever this list is
        // non-empty, the channel's service id must be non-null or the check throws.
        if (!liveContents.isEmpty()) {
            ChannelLiveContent liveContent = null;
            for (Object item : liveContents) {
                String serviceId = ((ChannelLiveContent) item).getServiceId();
                String channelServiceId = channel.getServiceId();
                Intrinsics.checkNotNull(channelServiceId);
                if (Intrinsics.areEqual(serviceId, channelServiceId)) {
                    liveContent = (ChannelLiveContent) item;
                    break;
                }
            }
            if (liveContent != null) {
                Content content = liveContent.getContent();
                // Entries with null content are still bound, while content failing
                // hasValidMetadata is skipped and the row keeps its cleared title, subtitle and
                // bookmark.
                if (content == null || ContentKt.hasValidMetadata(content)) {
                    holder.bindLiveContent(liveContent);
                }
            }
        }
        // Called last, so the view model hears of the channel only after its logo load and live
        // content are set up.
        viewModel.onChannelBound(channel, i);
    }

    @Override
    public final h_2 onCreateViewHolder(RecyclerView recyclerView, int i) {
        Intrinsics.checkNotNullParameter(recyclerView, "parent");
        View inflate = LayoutInflater.from(recyclerView.getContext()).inflate(LayoutRes.channel_list_item, recyclerView, false);
        // viewId always names the child being looked up, so the exception below reports the first
        // one missing; e.g. if channel_logo is absent, the message names channel_logo.
        int viewId = IdRes.bookmark_card_view;
        CardView cardView = (CardView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, IdRes.bookmark_card_view);
        if (cardView != null) {
            viewId = IdRes.channel_info_container;
            LinearLayout linearLayout = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(inflate, IdRes.channel_info_container);
            if (linearLayout != null) {
                ConstraintLayout constraintLayout = (ConstraintLayout) inflate;
                viewId = IdRes.channel_logo;
                ImageView imageView = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, IdRes.channel_logo);
                if (imageView != null) {
                    viewId = IdRes.channel_logo_container;
                    ConstraintLayout logoContainer = (ConstraintLayout) androidx.viewbinding.ViewBindings.findChildViewById(inflate, IdRes.channel_logo_container);
                    if (logoContainer != null) {
                        viewId = IdRes.channel_name_placeholder;
                        TextView textView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, IdRes.channel_name_placeholder);
                        if (textView != null) {
                            viewId = IdRes.content_bookmark;
                            TimeProgressBar timeProgressBar = (TimeProgressBar) androidx.viewbinding.ViewBindings.findChildViewById(inflate, IdRes.content_bookmark);
                            if (timeProgressBar != null) {
                                viewId = IdRes.content_subtitle;
                                TextView subtitleView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, IdRes.content_subtitle);
                                if (subtitleView != null) {
                                    viewId = IdRes.content_title;
                                    TextView titleView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, IdRes.content_title);
                                    if (titleView != null) {
                                        viewId = IdRes.gdl_channel_list_channel_logo_end;
                                        // The guideline and both separators are only checked for
                                        // presence; the binding does not keep them.
                                        if (((Guideline) androidx.viewbinding.ViewBindings.findChildViewById(inflate, IdRes.gdl_channel_list_channel_logo_end)) != null) {
                                            viewId = IdRes.separator_info;
                                            if (androidx.viewbinding.ViewBindings.findChildViewById(inflate, IdRes.separator_info) != null) {
                                                viewId = IdRes.separator_logo;
                                                if (androidx.viewbinding.ViewBindings.findChildViewById(inflate, IdRes.separator_logo) != null) {
                                                    // The inflated root ConstraintLayout is passed
                                                    // twice, once as the binding's root and once in a
                                                    // later slot.
                                                    ChannelItemBinding channelItemBinding = new ChannelItemBinding(constraintLayout, cardView, linearLayout, constraintLayout, imageView, logoContainer, textView, timeProgressBar, subtitleView, titleView);
                                                    return new ChannelListAdapter$ChannelListViewHolder(this, channelItemBinding);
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
        // Reached only when a lookup returned null; getResourceName turns the saved id into its
        // resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(viewId)));
    }

    @Override
    public final int getItemCount() {
        // Reads the current channels field on each call, so assigning a new list changes the count
        // the RecyclerView sees.
        return this.channels.size();
    }
}
