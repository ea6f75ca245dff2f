/*
 * Builds a fixed-size EPG poster from a NodeItem's content metadata. The constructor stores the
 * item and size, inflates the EPG poster layout into itself, then calls the overridable
 * updateItem. updateItem fills the title and season/episode text from the metadata and loads the
 * content's first image through Picasso using a Mage-built URL, or the EPG placeholder. Subclasses
 * reuse the protected views and fields and replace updateItem.
 */
package pt.nos.iris.online.basicElements.posters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.squareup.picasso.Picasso;

import pt.nos.iris.online.R;
import pt.nos.iris.online.StaticClass;
import pt.nos.iris.online.basicElements.NosTextView;
import pt.nos.iris.online.basicElements.interfaces.NodeItemTransformable;
import pt.nos.iris.online.services.entities.Content;
import pt.nos.iris.online.services.entities.Metadata;
import pt.nos.iris.online.services.entities.NodeItem;
import pt.nos.iris.online.utils.Mage;

public class EpgPoster extends LinearLayout implements NodeItemTransformable {

    protected Context context;
    protected LayoutInflater inflater;
    protected FrameLayout coverContainerLayout;
    protected ImageView coverImageView;
    protected NosTextView episodeTextView;
    protected NosTextView titleTextView;

    protected NodeItem nodeItem;

    protected int width;
    protected int height;

    public EpgPoster(Context context, NodeItem nodeItem, int width, int height) {
        super(context);

        this.context = context;
        this.nodeItem = nodeItem;
        this.width = width;
        this.height = height;

        initView();
        // updateItem is overridable, so in a subclass this runs the subclass version before the
        // subclass constructor body finishes. The views and fields set above are already available
        // to it.
        updateItem();
    }

    private void initView() {
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        View v = inflater.inflate(R.layout.element_epgposter, this);

        coverContainerLayout = (FrameLayout) v.findViewById(R.id.epg_cover_container_layout);
        coverImageView = (ImageView) v.findViewById(R.id.epg_cover_imageview);
        episodeTextView = (NosTextView) v.findViewById(R.id.epg_episode_textview);
        titleTextView = (NosTextView) v.findViewById(R.id.epg_title_textview);
    }

    /**
     * Does not clear any view first, so a second call only overwrites what it sets and leaves
     * earlier episode text in place.
     */
    protected void updateItem() {

        coverContainerLayout.setMinimumWidth(width);
        coverContainerLayout.setMinimumHeight(height);

        Content content = nodeItem.getContent();
        // Without content or metadata, nothing below runs, and the title, episode text, image size
        // and cover stay as inflated.
        if (content != null && content.getMetadata() != null) {
            Metadata metadata = content.getMetadata();

            titleTextView.setText(metadata.getTitle());

            // Both numbers must be positive. For example, season 2, episode 5 is formatted with
            // R.string.season_episode, while season 0 leaves the episode text unchanged.
            if (metadata.getSeason() > 0 && metadata.getEpisode() > 0)
                episodeTextView.setText(context.getString(R.string.season_episode, metadata.getSeason(), metadata.getEpisode()));

            FrameLayout.LayoutParams coverImageViewParams = (FrameLayout.LayoutParams) coverImageView.getLayoutParams();
            coverImageViewParams.width = width;
            coverImageViewParams.height = height;
            coverImageView.setLayoutParams(coverImageViewParams);

            // Only the first content image is used, and only when the content reports it valid.
            if (content.hasValidImageByIndex(0)) {
                String url = Mage.getUrl(StaticClass.getMyBootstrap().getService("mage").getUrl(),
                        StaticClass.getMyBootstrap().getAppClientId(),
                        content.getImages().get(0).getUrl(),
                        width,
                        height);

                // A negative width or height skips loading entirely. For example, -1 (MATCH_PARENT
                // in the layout params above) loads nothing.
                if (width > -1 && height > -1) {
                    Picasso.with(context)
                            .load(url)
                            .placeholder(R.drawable.placeholder_epg)
                            .resize(width, height)
                            .into(coverImageView);
                }
            }
            else {
                if (width > -1 && height > -1) {
                    Picasso.with(context).load(R.drawable.placeholder_epg).resize(width, height).into(coverImageView);
                }
            }

        }
    }

    /**
     * Get the node item of this poster.
     *
     * @return the internal node item
     */
    public NodeItem getNodeItem() {
        return nodeItem;
    }
}
