/*
 * Builds a fixed-size person poster. The constructor stores the item and size, inflates the person
 * poster layout into itself, then fills the title and cover. The cover comes from the item's tile
 * image through a Mage-built URL loaded by Picasso, or from the person placeholder when the tile
 * image is not valid.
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
import pt.nos.iris.online.utils.Log;
import pt.nos.iris.online.utils.Mage;

public class PersonPoster extends LinearLayout implements NodeItemTransformable {

    private Context context;
    private LayoutInflater inflater;
    private FrameLayout coverContainerLayout;
    private ImageView coverImageView;
    private NosTextView titleTextView;

    private NodeItem nodeItem;

    private int width;
    private int height;

    public PersonPoster(Context context, NodeItem nodeItem, int width, int height) {
        super(context);

        this.context = context;
        this.nodeItem = nodeItem;
        this.width = width;
        this.height = height;

        // initView must come before updateItem, which reads the views it assigns.
        initView();
        updateItem();
    }

    private void initView() {
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        // With this as root, the layout is attached to the poster and v is the poster itself.
        View v = inflater.inflate(R.layout.element_personposter, this);

        coverContainerLayout = (FrameLayout) v.findViewById(R.id.person_cover_container_layout);
        coverImageView = (ImageView) v.findViewById(R.id.person_cover_imageview);
        titleTextView = (NosTextView) v.findViewById(R.id.person_title_textview);
    }

    private void updateItem() {

        coverContainerLayout.setMinimumWidth(width);
        coverContainerLayout.setMinimumHeight(height);

        titleTextView.setText(nodeItem.getTitle());
        FrameLayout.LayoutParams coverImageViewParams = (FrameLayout.LayoutParams) coverImageView.getLayoutParams();
        coverImageViewParams.width = width;
        coverImageViewParams.height = height;
        // A size of -1 sets MATCH_PARENT here and also skips the Picasso loads below.
        coverImageView.setLayoutParams(coverImageViewParams);

        if (nodeItem.hasValidTileImage()) {
            String url = Mage.getUrl(StaticClass.getMyBootstrap().getService("mage").getUrl(),
                    StaticClass.getMyBootstrap().getAppClientId(),
                    nodeItem.getTileImage().getUrl(),
                    width,
                    height);
            // Logs each built cover URL under the POSTER tag.
            Log.d("POSTER", "Poster Image = " + url);

            if (width > -1 && height > -1) {
                // centerCrop scales the photo to fill the resized box and trims the overflow. For
                // example, a 400x400 photo resized to 200x300 is scaled to 300x300 and cropped to
                // 200 wide.
                Picasso.with(context)
                        .load(url)
                        .placeholder(R.drawable.placeholder_person)
                        .resize(width, height)
                        .centerCrop()
                        .into(coverImageView);
            }
        }
        else {
            if (width > -1 && height > -1) {
                // The placeholder is resized without centerCrop, so it is stretched to the target
                // size.
                Picasso.with(context).load(R.drawable.placeholder_person).resize(width, height).into(coverImageView);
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
