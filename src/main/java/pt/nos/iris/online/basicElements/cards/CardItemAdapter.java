/*
 * Binds a list of NodeItem entries to card views in a RecyclerView, picking one of several card
 * layouts per item. getItemViewType maps each item's NodeItemType, or a fixed type given at
 * construction, to a holder constant. onCreateViewHolder inflates the matching holder, and
 * onBindViewHolder dispatches to one update method per type. Each update method sizes the cover
 * from the shared itemsWidth and itemsSpacing, or from a dimension resource, then loads the cover
 * with Picasso from a Mage.getUrl address or a placeholder drawable and fills in text, icons and
 * the progress bar. The list is held by reference and replaced as a whole through updateItems.
 */
package pt.nos.iris.online.basicElements.cards;

import android.content.Context;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.core.content.ContextCompat;

import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import java.util.List;

import pt.nos.iris.online.R;
import pt.nos.iris.online.StaticClass;
import pt.nos.iris.online.basicElements.TimeProgressBar;
import pt.nos.iris.online.basicElements.cards.holders.CategoryCardHolder;
import pt.nos.iris.online.basicElements.cards.holders.EpgCardHolder;
import pt.nos.iris.online.basicElements.cards.holders.PersonCardHolder;
import pt.nos.iris.online.basicElements.cards.holders.RecordingCardHolder;
import pt.nos.iris.online.basicElements.cards.holders.RecordingEpisodeCardHolder;
import pt.nos.iris.online.basicElements.cards.holders.VodCardHolder;
import pt.nos.iris.online.basicElements.cards.interfaces.CardHolderInterface;
import pt.nos.iris.online.services.entities.Content;
import pt.nos.iris.online.services.entities.ContentType;
import pt.nos.iris.online.services.entities.Image;
import pt.nos.iris.online.services.entities.Metadata;
import pt.nos.iris.online.services.entities.NodeItem;
import pt.nos.iris.online.services.entities.NodeItemType;
import pt.nos.iris.online.utils.Mage;
import pt.nos.iris.online.utils.Miscellaneous;

/**
 * Uses the base ViewHolder type so one adapter can serve several holder classes; each update
 * method casts the holder to the class its view type implies, so a holder of another class throws
 * ClassCastException.
 */
public class CardItemAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * View-type constants shared by getItemViewType, onCreateViewHolder and onBindViewHolder; 0 is
     * also the fallback getItemViewType returns for item types it does not recognise.
     */
    public static final int VIEW_HOLDER_CATEGORY = 0;
    public static final int VIEW_HOLDER_EPG = 1;
    public static final int VIEW_HOLDER_VOD = 2;
    public static final int VIEW_HOLDER_PERSON = 3;
    public static final int VIEW_HOLDER_RECORDING = 4;
    public static final int VIEW_HOLDER_RECORDING_EPISODE = 5;
    public static final int VIEW_HOLDER_VOD_CATEGORY = 6;
    /**
     * Width divided by this ratio gives the VOD and person cover height; a 200 px width gives 200
     * / 0.6745098 ≈ 296.5, truncated to 296.
     */
    public static final float VOD_COVER_RATIO = 0.6745098F;
    /**
     * Multiplied by the recording card height to get its width, e.g. 100 px high gives 135.29,
     * truncated to 135 px wide.
     */
    public static final float RECORDING_COVER_RATIO = 1.3529412F; // maintains the width : height ratio

    /**
     * The caller's list itself, not a copy; getItemCount, getItemViewType and onBindViewHolder
     * read it directly, so it must be non-null.
     */
    private List<NodeItem> itemList;
    private Context context;

    /**
     * Color resource id, resolved with ContextCompat.getColor in updateProgress to fill the time
     * bar.
     */
    private int refcolor;

    /**
     * -1 means unset, so getItemViewType classifies each item; only the second constructor sets
     * it, and it is the only way the recording types 4 and 5 are produced.
     */
    private int uniqueItemViewtype = -1;    // When set, assumes that every item has the same value for viewtype



    /**
     * Card width in pixels, used for every cover except recordings and as the input to
     * getEPGHeight; itemsSpacing only enters the getEPGHeight calculation.
     */
    private int itemsWidth;
    private int itemsSpacing;

    /**
     * Passed unchanged to each holder constructor in onCreateViewHolder.
     */
    private CardHolderInterface cardHolderInterface;


    /**
     * Leaves uniqueItemViewtype at -1, so each position's view type is derived from its NodeItem.
     */
    public CardItemAdapter(Context context, List<NodeItem> itemList, int itemWidth, int itemSpacing, CardHolderInterface cardHolderInterface, int refint) {
        this.context = context;
        this.itemList = itemList;
        this.itemsWidth = itemWidth;
        this.itemsSpacing = itemSpacing;
        this.cardHolderInterface = cardHolderInterface;
        refcolor = refint;
    }


    /**
     * Fixes every position to the given view type and skips per-item classification; the value
     * should be one of the VIEW_HOLDER_ constants that onCreateViewHolder handles.
     */
    public CardItemAdapter(Context context, List<NodeItem> itemList, int type, int itemWidth, int itemSpacing, CardHolderInterface cardHolderInterface, int refint) {
        this.context = context;
        this.itemList = itemList;
        this.uniqueItemViewtype = type;
        this.itemsWidth = itemWidth;
        this.itemsSpacing = itemSpacing;
        this.cardHolderInterface = cardHolderInterface;
        refcolor = refint;

    }

    /**
     * Truncates at two steps, so two of these heights plus three spacings come to about the VOD
     * cover height. With width 200 and spacing 10: 296.5 minus 10 is 286.5, halved 143.25,
     * truncated to 143, minus 10 gives 133.
     */
    private int getEPGHeight(){
        float aux = (float)itemsWidth / VOD_COVER_RATIO;
        return ((int)((aux - itemsSpacing)/2) - itemsSpacing);
    }

    /**
     * Fills a category card with the node title, a cover sized itemsWidth by the EPG height, and
     * the category icon.
     */
    private void updateCategory(RecyclerView.ViewHolder view, NodeItem nodeItem){

        int height = getEPGHeight();

        CategoryCardHolder holder = (CategoryCardHolder) view;

        // set text
        holder.titleTextView.setText(nodeItem.getTitle());

        // force size

        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) holder.coverImageView.getLayoutParams();
        // The cast requires the cover's parent in the layout to be a FrameLayout; explicit width
        // and height give each card the computed size whatever the loaded image's own dimensions.
        params.width = itemsWidth;
        params.height = height;
        holder.coverImageView.setLayoutParams(params);


        // set image
        RequestCreator creator;
        // The remote branch asks Mage.getUrl for an image already at itemsWidth by height, so no
        // resize is chained there, while the placeholder drawable is resized to the same box.
        if (nodeItem.hasValidTileImage()) {

            String imageCoverUrl = Mage.getUrl(StaticClass.getMyBootstrap().getService("mage").getUrl(), StaticClass.getMyBootstrap().getAppClientId(), nodeItem.getTileImage().getUrl(), itemsWidth, height);
            creator = Picasso.with(context).load(imageCoverUrl).placeholder(R.drawable.placeholder_category);
        } else {
            creator = Picasso.with(context).load(R.drawable.placeholder_category).resize(itemsWidth, height);
        }

        // Picasso loads asynchronously; the placeholder shows in the view until the remote image
        // arrives.
        creator.into(holder.coverImageView);

        holder.category_icon_imageview.setImageResource(R.drawable.store_category_icon);
        holder.category_icon_imageview.setVisibility(View.VISIBLE);
    }

    /**
     * Fills an EPG card. Series, seasons and recording seasons use the node's own title and tile
     * image plus an episode-count legend; any other item uses its Content's metadata, first image
     * and viewing progress.
     */
    private void updateEpg(RecyclerView.ViewHolder view, NodeItem nodeItem) {

        int height = getEPGHeight();
        Content content = null;

        EpgCardHolder holder = (EpgCardHolder) view;

        // Cover Image size
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) holder.coverImageView.getLayoutParams();
        params.width = itemsWidth;
        params.height = height;
        holder.coverImageView.setLayoutParams(params);

        // These grouped types take their title and image from the NodeItem itself rather than from
        // getContent.
        if (nodeItem.getType() == NodeItemType.SERIESSEASON ||
                nodeItem.getType() == NodeItemType.SERIES ||
                nodeItem.getType() == NodeItemType.RECORDINGSSERIESSEASON) {

            holder.titleTextView.setText(nodeItem.getTitle());
            // set legend for multiple episodes
            if (nodeItem.getSubNodeItems() != null && nodeItem.getSubNodeItems().size() > 0) {

                // E.g. 4 sub-items formats recording_multi_episode with 4; with no sub-items the
                // legend is not set here.
                holder.episodeTextView.setText(context.getString(R.string.recording_multi_episode, nodeItem.getSubNodeItems().size()));
            }

            RequestCreator creator;
            if (nodeItem.hasValidTileImage()) {

                String imageCoverUrl = Mage.getUrl(StaticClass.getMyBootstrap().getService("mage").getUrl(), StaticClass.getMyBootstrap().getAppClientId(), nodeItem.getTileImage().getUrl(), itemsWidth, height);
                creator = Picasso.with(context).load(imageCoverUrl)
                        .placeholder(R.drawable.placeholder_epg);
            } else {
                creator = Picasso.with(context).load(R.drawable.placeholder_epg);
            }

            // Both branches are resized to itemsWidth by the EPG height so remote and placeholder
            // images fill the same box.
            creator.resize(itemsWidth, height).into(holder.coverImageView);

        } else {
            // content stays null when the NodeItem has none; then no text or image is set and
            // updateProgress returns at once.
            content = nodeItem.getContent();
            if (content != null) {

                // Metadata
                Metadata metadata = content.getMetadata();
                if (metadata != null) {
                    holder.titleTextView.setText(metadata.getTitle());

                    // set legend for series and season and episode if available
                    if (metadata.getSeason() > 0 && metadata.getEpisode() > 0) {
                        holder.episodeTextView.setText(context.getString(R.string.season_episode, metadata.getSeason(), metadata.getEpisode()));
                    } else {
                        holder.episodeTextView.setText("");
                    }

                }

                // Cover Image
                RequestCreator creator;
                // The first image is used only when the list is non-empty and both the image and
                // its URL are non-null; otherwise the EPG placeholder is loaded.
                if (content.getImages() != null && content.getImages().size() > 0 && content.getImages().get(0) != null && ((Image) content.getImages().get(0)).getUrl() != null) {

                    String imageCoverUrl = Mage.getUrl(StaticClass.getMyBootstrap().getService("mage").getUrl(), StaticClass.getMyBootstrap().getAppClientId(), ((Image) content.getImages().get(0)).getUrl(), itemsWidth, height);
                    creator = Picasso.with(context).load(imageCoverUrl)
                            .placeholder(R.drawable.placeholder_epg);
                } else {
                    creator = Picasso.with(context).load(R.drawable.placeholder_epg);
                }

                creator.resize(itemsWidth, height).into(holder.coverImageView);
            }

            // Progress Bar
            updateProgress(holder.timeBar, content);
        }
    }


    /**
     * Fills a person card whose cover has full VOD proportions, itemsWidth by itemsWidth /
     * VOD_COVER_RATIO (e.g. 200 by 296), with the node title and tile image.
     */
    private void updatePerson(RecyclerView.ViewHolder view, NodeItem nodeItem) {

        int height = (int) ((float) itemsWidth / VOD_COVER_RATIO);

        PersonCardHolder holder = (PersonCardHolder) view;

        holder.titleTextView.setText(nodeItem.getTitle());

        // Cover Image size
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) holder.coverImageView.getLayoutParams();
        params.width = itemsWidth;
        params.height = height;
        holder.coverImageView.setLayoutParams(params);

        RequestCreator creator;
        if (nodeItem.hasValidTileImage()) {

            String imageCoverUrl = Mage.getUrl(StaticClass.getMyBootstrap().getService("mage").getUrl(), StaticClass.getMyBootstrap().getAppClientId(), nodeItem.getTileImage().getUrl(), itemsWidth, height);
            creator = Picasso.with(context).load(imageCoverUrl)
                    .placeholder(R.drawable.placeholder_person);

        } else {
            creator = Picasso.with(context).load(R.drawable.placeholder_person);

        }

        creator.resize(itemsWidth, height).into(holder.coverImageView);

    }


    /**
     * Colors the time bar, then either shows a percentage or hides the bar. Live events use the
     * content's live percentage with no threshold; other content needs personal settings and a
     * positive duration, and its bookmark percentage is hidden when within the resource threshold
     * of either end. A null content returns before touching the bar.
     */
    private void updateProgress(TimeProgressBar timeProgressBar, Content content){
        if(content == null) return;

        Metadata metadata = content.getMetadata();
        int progress = 0;
        timeProgressBar.setFilledColor(ContextCompat.getColor(context, refcolor));

        if(content.isLiveEvent()){
            progress = content.getLiveProgressPercentage();
        }else{
            if (content.getPersonalSettings()!=null && metadata!=null && metadata.getDuration() > 0) {
                int threshold = context.getResources().getInteger(R.integer.time_threshold);
                // E.g. a bookmark of 1800 with a duration of 60 gives 180000 / 3600 = 50; the
                // duration > 0 check above keeps the divisor non-zero.
                progress = (int) (content.getPersonalSettings().getLastBookmark()*100 / (metadata.getDuration() * 60));

                // With a threshold of 5, progress of 5 or less or 95 or more hides the bar, so
                // barely started and nearly finished items show none; 50 falls through and is
                // shown.
                if (progress <= threshold || progress >= (100-threshold)) {
                    timeProgressBar.setVisibility(View.GONE);
                    return;
                }
            }else{
                // Without personal settings or a positive duration, the bar is hidden.
                timeProgressBar.setVisibility(View.GONE);
                return;
            }
        }

        // Reached only for live events or a bookmark percentage strictly inside the thresholds;
        // the bar is made visible again because an earlier bind of this holder may have hidden it.
        timeProgressBar.setProgress(progress);
        timeProgressBar.setVisibility(View.VISIBLE);
    }

    /**
     * Fills a VOD card. Categories and series seasons show the node title, tile image and category
     * icon; other items show a title or season/episode label from metadata, the first content
     * image, an SVOD or bundle icon and the progress bar.
     */
    private void updateVod(RecyclerView.ViewHolder view, NodeItem nodeItem) {

        int height = (int) ((float) itemsWidth / VOD_COVER_RATIO);

        VodCardHolder holder = (VodCardHolder) view;

        // Cover Image size
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) holder.coverImageView.getLayoutParams();
        params.width = itemsWidth;
        params.height = height;
        holder.coverImageView.setLayoutParams(params);

        // Reset to visible on every bind because the image callback below may hide them and
        // holders are reused across positions.
        holder.titleTextView.setVisibility(View.VISIBLE);
        holder.overlayImageView.setVisibility(View.VISIBLE);

         if (nodeItem.getType().equals(NodeItemType.VODCATEGORY) || nodeItem.getType().equals(NodeItemType.VODSERIESSEASON)) {
             holder.titleTextView.setText(nodeItem.getTitle());

             RequestCreator creator;
             if (nodeItem.hasValidTileImage()) {
                 String imageCoverUrl = Mage.getUrl(StaticClass.getMyBootstrap().getService("mage").getUrl(), StaticClass.getMyBootstrap().getAppClientId(), nodeItem.getTileImage().getUrl(), itemsWidth, height);
                 creator = Picasso.with(context).load(imageCoverUrl)
                         .placeholder(R.drawable.placeholder_vod);
             } else {
                 creator = Picasso.with(context).load(R.drawable.placeholder_vod);
             }

             creator.resize(itemsWidth, height).into(holder.coverImageView);
             holder.iconImageView.setImageResource(R.drawable.store_category_icon);
             holder.iconImageView.setVisibility(View.VISIBLE);

         }else{
             Content content = nodeItem.getContent();
             // Items with no content or no metadata get no text, image or icon update in this
             // branch.
             if (content != null && content.getMetadata() != null) {

                 // Metadata
                 boolean isSerie = false;
                 Metadata metadata = content.getMetadata();

                 // detect if series
                 if(metadata!=null && metadata.getSeason()>0 && metadata.getEpisode()>0) {
                     isSerie = true;
                 }

                 if (metadata != null) {
                     // Episodes show a short label, e.g. season 2 episode 5 gives "T2 Ep5"; other
                     // items show the metadata title.
                     holder.titleTextView.setText((isSerie) ? "T" + metadata.getSeason() + " Ep" + metadata.getEpisode() : metadata.getTitle());
                 }

                 // Cover Image
                 if (content.getImages() != null && content.getImages().size() > 0 && content.getImages().get(0) != null && ((Image) content.getImages().get(0)).getUrl() != null) {
                     String imageCoverUrl = Mage.getUrl(StaticClass.getMyBootstrap().getService("mage").getUrl(), StaticClass.getMyBootstrap().getAppClientId(), ((Image) content.getImages().get(0)).getUrl(), itemsWidth, height);

                     // Copied into a final local because isSerie is reassigned and the anonymous
                     // Callback can only read effectively final variables.
                     final boolean isSerieEpisode = isSerie;
                     // Only this path attaches a Callback: after the remote cover loads, the title
                     // and overlay are hidden for items that are neither SVOD nor bundle VOD and
                     // not episodes, leaving the cover alone; on error they stay shown.
                     Picasso.with(context).load(imageCoverUrl)
                             .placeholder(R.drawable.placeholder_vod)
                             .resize(itemsWidth, height)
                             .into(holder.coverImageView, new Callback() {
                                 @Override
                                 public void onSuccess() {

                                     // Clear elements that hide cover art if it shown
                                     if (!(content.getType().equals(ContentType.CONTENTSVOD) || content.getType().equals(ContentType.CONTENTBVOD)) && !isSerieEpisode) {
                                         holder.titleTextView.setVisibility(View.GONE);
                                         holder.overlayImageView.setVisibility(View.GONE);
                                     }
                                 }

                                 @Override
                                 public void onError() {}
                             });

                 } else {
                     Picasso.with(context).load(R.drawable.placeholder_vod)
                             .resize(itemsWidth, height)
                             .into(holder.coverImageView);
                 }

                 // Svod / Bundle icon marker
                 if (content.getType().equals(ContentType.CONTENTSVOD)) {
                     holder.iconImageView.setImageResource(R.drawable.store_svod_icon);
                     holder.iconImageView.setVisibility(View.VISIBLE);
                 } else if (content.getType().equals(ContentType.CONTENTBVOD)) {
                     holder.iconImageView.setImageResource(R.drawable.store_bundle_icon);
                     holder.iconImageView.setVisibility(View.VISIBLE);
                 } else {
                     holder.iconImageView.setVisibility(View.GONE);
                 }


                 // Progress Bar
                 updateProgress(holder.timeBar, content);

             }
         }

    }


    /**
     * Fills a recording card sized from a dimension resource instead of itemsWidth: height is
     * recording_card_item_height and width is height times RECORDING_COVER_RATIO, e.g. 100 px high
     * gives 135 px wide.
     */
    private void updateRecording(RecyclerView.ViewHolder view, NodeItem nodeItem) {
        int height = context.getResources().getDimensionPixelSize(R.dimen.recording_card_item_height);
        int width = (int)((float)height * RECORDING_COVER_RATIO);
        RecordingCardHolder holder = (RecordingCardHolder) view;

        // Cover Image size
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) holder.coverImageView.getLayoutParams();
        params.width = width;
        params.height = height;
        holder.coverImageView.setLayoutParams(params);

        // Recording series seasons use the node's title and tile image with an episode count;
        // single recordings use their Content's image, metadata, date and planned state.
        if (nodeItem.getType() == NodeItemType.RECORDINGSSERIESSEASON)
        {
            RequestCreator creator;
            if (nodeItem.hasValidTileImage())
            {
                String imageCoverUrl = Mage.getUrl(StaticClass.getMyBootstrap().getService("mage").getUrl(), StaticClass.getMyBootstrap().getAppClientId(), nodeItem.getTileImage().getUrl(), width, height);
                creator = Picasso.with(context).load(imageCoverUrl)
                        .placeholder(R.drawable.placeholder_epg);
            }
            else
            {
                creator = Picasso.with(context).load(R.drawable.placeholder_epg);
            }

            creator.resize(width, height).into(holder.coverImageView);

            holder.titleTextView.setText(nodeItem.getTitle());
            if (nodeItem.getSubNodeItems() != null && nodeItem.getSubNodeItems().size() > 0)
            {
                // Picks the singular string for one sub-item and the plural one for more, then
                // fills in the count, e.g. 3 sub-items formats recording_multi_episode with 3.
                String subTitle = context.getResources().getString(nodeItem.getSubNodeItems().size() > 1 ? R.string.recording_multi_episode : R.string.recording_one_episode);
                holder.subtitleTextView.setText(String.format(subTitle, nodeItem.getSubNodeItems().size()));
            }
        }
        else
        {
            Content content = nodeItem.getContent();
            if (content != null)
            {
                RequestCreator creator;
                if (content.getImages() != null && content.getImages().size() > 0 && content.getImages().get(0) != null && ((Image) content.getImages().get(0)).getUrl() != null)
                {
                    String imageCoverUrl = Mage.getUrl(StaticClass.getMyBootstrap().getService("mage").getUrl(), StaticClass.getMyBootstrap().getAppClientId(), ((Image) content.getImages().get(0)).getUrl(), width, height);
                    creator = Picasso.with(context).load(imageCoverUrl)
                            .placeholder(R.drawable.placeholder_epg);
                }
                else
                {
                    creator = Picasso.with(context).load(R.drawable.placeholder_epg);
                }

                creator.resize(width, height).into(holder.coverImageView);

                // Metadata
                Metadata metadata = content.getMetadata();
                if (metadata != null)
                {
                    holder.titleTextView.setText(metadata.getTitle());
                    // The subtitle joins the season/episode label and a non-empty metadata
                    // subtitle with a comma; without both season and episode above zero it is
                    // cleared.
                    if (metadata.getSeason() > 0 && metadata.getEpisode() > 0) {
                        String seasonAndEpisode = context.getString(R.string.season_episode, metadata.getSeason(), metadata.getEpisode());
                        String subtitle = seasonAndEpisode;
                        if (metadata.getSubTitle() != null && metadata.getSubTitle().length() > 0)
                        {
                            subtitle += ", " + metadata.getSubTitle();
                        }
                        holder.subtitleTextView.setText(subtitle);
                        holder.subtitleTextView.setVisibility(View.VISIBLE);
                    } else {
                        holder.subtitleTextView.setText("");
                    }
                }

                // Date
                holder.dateTextView.setText(Miscellaneous.displayRecordingDate(content));
                holder.dateTextView.setVisibility(View.VISIBLE);

                // Null personal settings count as not planned, so the marker is hidden.
                boolean isPlanned = content.getPersonalSettings() != null && content.getPersonalSettings().isIsRecordingPlanned();
                holder.plannedImageView.setVisibility(isPlanned ? View.VISIBLE : View.GONE);

            }
        }
    }


    /**
     * Fills a recording-episode card: fixes the container height from a dimension resource, then
     * sets a season/episode title, with the subtitle appended when present, and the recording date
     * from the Content.
     */
    private void updateRecordingEpisode(RecyclerView.ViewHolder view, NodeItem nodeItem) {
        int height = context.getResources().getDimensionPixelSize(R.dimen.recording_episode_card_item_height);
        RecordingEpisodeCardHolder holder = (RecordingEpisodeCardHolder) view;

        // Container height
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) holder.containerLayout.getLayoutParams();
        params.height = height;
        holder.containerLayout.setLayoutParams(params);

        Content content = nodeItem.getContent();
        if (content != null)
        {
            // Metadata
            Metadata metadata = content.getMetadata();
            if (metadata != null && metadata.getSeason() > 0 && metadata.getEpisode() > 0)
            {
                String seasonAndEpisode = context.getString(R.string.season_episode, metadata.getSeason(), metadata.getEpisode());
                String title = seasonAndEpisode;
                if (metadata.getSubTitle() != null && metadata.getSubTitle().length() > 0)
                {
                    title += ", " + metadata.getSubTitle();
                }
                holder.titleTextView.setText(title);
            }

            // Date
            holder.dateTextView.setText(Miscellaneous.displayRecordingDate(content));
            holder.dateTextView.setVisibility(View.VISIBLE);
        }
    }


    @Override
    public int getItemCount() {
        // Throws if itemList is null, since the constructors and updateItems store whatever list
        // they are given.
        return itemList.size();
    }

    /**
     * Returns the fixed type when one was set. Otherwise VODSERIESSEASON and VODCATEGORY map to
     * VOD; SERIESSEASON, SERIES and RECORDINGSSERIESSEASON to EPG; CONTENT to EPG unless its
     * content is VOD; PERSON to PERSON; any other type to 0, the category card. Recording types
     * are never derived here.
     */
    @Override
    public int getItemViewType(int position) {

        if(uniqueItemViewtype != -1){
            return uniqueItemViewtype;
        }

        // Get View Type
        int viewType = 0;
        NodeItem nodeItem = itemList.get(position);

        if (nodeItem.getType().equals(NodeItemType.VODSERIESSEASON))
        {
            viewType = VIEW_HOLDER_VOD;
        }
        else if (nodeItem.getType().equals(NodeItemType.SERIESSEASON) ||
                 nodeItem.getType().equals(NodeItemType.SERIES) ||
                 nodeItem.getType().equals(NodeItemType.RECORDINGSSERIESSEASON) ||
                 nodeItem.getType().equals(NodeItemType.CONTENT))
        {
            viewType = VIEW_HOLDER_EPG;

            // A CONTENT item becomes a VOD card only when its Content is present and
            // Miscellaneous.isVOD returns true for its type; a CONTENT item with null content
            // stays EPG.
            if (nodeItem.getType().equals(NodeItemType.CONTENT) && nodeItem.getContent() != null && Miscellaneous.isVOD(nodeItem.getContent().getType()))
                viewType = VIEW_HOLDER_VOD;
        }
        else if (nodeItem.getType().equals(NodeItemType.VODCATEGORY))
        {
            viewType = VIEW_HOLDER_VOD;
        }
        else if (nodeItem.getType().equals(NodeItemType.PERSON))
        {
            viewType = VIEW_HOLDER_PERSON;
        }

        return viewType;
    }

    /**
     * Recomputes the view type for the position, so the update method matches the holder
     * onCreateViewHolder built for that type; a type with no case, such as 6, binds nothing.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder rvh, int position) {

        NodeItem nodeItem = itemList.get(position);

        int viewType = getItemViewType(position);

        switch (viewType) {
            case VIEW_HOLDER_CATEGORY:
                updateCategory(rvh, nodeItem);
                break;
            case VIEW_HOLDER_EPG:
                updateEpg(rvh, nodeItem);
                break;
            case VIEW_HOLDER_VOD:
                updateVod(rvh, nodeItem);
                break;
            case VIEW_HOLDER_PERSON:
                updatePerson(rvh, nodeItem);
                break;
            case VIEW_HOLDER_RECORDING:
                updateRecording(rvh, nodeItem);
                break;
            case VIEW_HOLDER_RECORDING_EPISODE:
                updateRecordingEpisode(rvh, nodeItem);
                break;
        }

    }


    /**
     * Inflates the layout for the type and wraps it in the matching holder with
     * cardHolderInterface; an unrecognised type returns null.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        RecyclerView.ViewHolder holder;

        switch (viewType) {
            // Categories
            case VIEW_HOLDER_CATEGORY:
                holder = new CategoryCardHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.element_categorycard, null), cardHolderInterface);
                break;
            // EPG
            case VIEW_HOLDER_EPG:
                holder = new EpgCardHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.element_epgcard, null), cardHolderInterface);
                break;

            // Vod
            case VIEW_HOLDER_VOD:
                holder = new VodCardHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.element_vodcard, null), cardHolderInterface);
                break;

            // Person
            case VIEW_HOLDER_PERSON:
                holder = new PersonCardHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.element_personcard, null), cardHolderInterface);
                break;

            // Recording
            case VIEW_HOLDER_RECORDING:
                holder = new RecordingCardHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.element_recordingcard, null), cardHolderInterface);
                break;
            // Recording Episode
            case VIEW_HOLDER_RECORDING_EPISODE:
                holder = new RecordingEpisodeCardHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.element_recordingepisodecard, null), cardHolderInterface);
                break;

            default:
                holder = null;
        }

        return holder;
    }


    /**
     * Replaces the list reference and calls notifyDataSetChanged, so all cards are rebound and
     * their view types recomputed.
     */
    public void updateItems(List<NodeItem> items) {
        itemList = items;
        notifyDataSetChanged();
    }

}
