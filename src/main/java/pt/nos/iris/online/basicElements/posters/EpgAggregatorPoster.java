/*
 * An EPG poster for an item that groups several entries. It keeps the EpgPoster layout and views
 * but fills them from the NodeItem itself (its title, a count of its sub-items and its tile image)
 * rather than from content metadata.
 */
package pt.nos.iris.online.basicElements.posters;

import android.content.Context;
import android.widget.FrameLayout;

import com.squareup.picasso.Picasso;

import java.util.List;

import pt.nos.iris.online.R;
import pt.nos.iris.online.StaticClass;
import pt.nos.iris.online.services.entities.NodeItem;
import pt.nos.iris.online.utils.Mage;

public class EpgAggregatorPoster extends EpgPoster {

    public EpgAggregatorPoster(Context context, NodeItem nodeItem, int width, int height) {
        super(context, nodeItem, width, height);
    }

    private String getEpisodeString(List<NodeItem> subItems) {
        // Exactly one sub-item picks the singular string, and any other count, including zero,
        // picks the plural. For example, 3 sub-items format R.string.recording_multi_episode with
        // 3. subItems must be non-null.
        int recordingResId = subItems.size() == 1 ? R.string.recording_one_episode : R.string.recording_multi_episode;
        return context.getString(recordingResId, subItems.size());
    }

    /**
     * Runs from the EpgPoster constructor, so it sees only the fields the superclass has set.
     */
    @Override
    protected void updateItem() {
        coverContainerLayout.setMinimumWidth(width);
        coverContainerLayout.setMinimumHeight(height);

        titleTextView.setText(nodeItem.getTitle());
        episodeTextView.setText(getEpisodeString(nodeItem.getSubNodeItems()));

        FrameLayout.LayoutParams coverImageViewParams = (FrameLayout.LayoutParams) coverImageView.getLayoutParams();
        coverImageViewParams.width = width;
        coverImageViewParams.height = height;
        coverImageView.setLayoutParams(coverImageViewParams);

        // Uses the item's tile image, not a content image. The EPG placeholder shows while it
        // loads, or replaces it when the tile image is not valid.
        if (nodeItem.hasValidTileImage()) {
            String url = Mage.getUrl(StaticClass.getMyBootstrap().getService("mage").getUrl(),
                    StaticClass.getMyBootstrap().getAppClientId(),
                    nodeItem.getTileImage().getUrl(),
                    width,
                    height);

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
