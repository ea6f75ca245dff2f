/*
 * Builds a fixed-size category poster. The constructor stores the item and size, inflates the
 * category poster layout into itself, then fills the title and loads the cover image through
 * Picasso. The cover URL comes from the Mage helper, given the mage service base URL, the app
 * client id, the item's tile image URL and the target size. Items without a valid tile image get
 * the category placeholder instead.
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
import pt.nos.iris.online.services.entities.NodeItem;
import pt.nos.iris.online.utils.Mage;

public class CategoryPoster extends LinearLayout implements NodeItemTransformable {

    private Context context;
    private LayoutInflater inflater;
    private FrameLayout coverContainerLayout;
    private ImageView coverImageView;
    private NosTextView titleTextView;

    private NodeItem nodeItem;

    private int width;
    private int height;

    public CategoryPoster(Context context, NodeItem nodeItem, int width, int height) {
        super(context);

        this.context = context;
        this.nodeItem = nodeItem;
        this.width = width;
        this.height = height;

        // initView must run before updateItem, which uses the views it finds. Both need context,
        // width and height to be set first.
        initView();
        updateItem();
    }

    private void initView() {
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        // Passing this as root attaches the inflated layout to the poster, so v is the poster
        // itself.
        View v = inflater.inflate(R.layout.element_categoryposter, this);

        coverContainerLayout = (FrameLayout) v.findViewById(R.id.category_cover_container_layout);
        coverImageView = (ImageView) v.findViewById(R.id.category_cover_imageview);
        titleTextView = (NosTextView) v.findViewById(R.id.category_title_textview);
    }

    private void updateItem() {

        coverContainerLayout.setMinimumWidth(width);
        coverContainerLayout.setMinimumHeight(height);

        titleTextView.setText(nodeItem.getTitle());
        FrameLayout.LayoutParams coverImageViewParams = (FrameLayout.LayoutParams) coverImageView.getLayoutParams();
        // A width or height of -1 equals LayoutParams.MATCH_PARENT, so that size makes the cover
        // fill its container.
        coverImageViewParams.width = width;
        coverImageViewParams.height = height;
        coverImageView.setLayoutParams(coverImageViewParams);

        if (nodeItem.hasValidTileImage()) {
            String url = Mage.getUrl(StaticClass.getMyBootstrap().getService("mage").getUrl(),
                    StaticClass.getMyBootstrap().getAppClientId(),
                    nodeItem.getTileImage().getUrl(),
                    width,
                    height);

            // Any negative size skips the download. For example, 200x300 loads and resizes to
            // 200x300, while -1x300 leaves the cover unloaded.
            if (width > -1 && height > -1) {
                Picasso.with(context)
                        .load(url)
                        .placeholder(R.drawable.placeholder_category)
                        .resize(width, height)
                        .into(coverImageView);
            }
        }
        else {
            if (width > -1 && height > -1) {
                Picasso.with(context).load(R.drawable.placeholder_category).resize(width, height).into(coverImageView);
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
