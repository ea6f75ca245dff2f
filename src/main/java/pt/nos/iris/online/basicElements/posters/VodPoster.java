/*
 * Renders one VOD node item as a poster: a fixed-size cover image, a title, an optional overlay
 * and a corner icon. The constructor stores the item and target size, binds the child views, then
 * fills them once, so the poster reflects the item as it was at construction. Category and
 * series-season items take their title and tile image from the node item itself, while other items
 * read them from the item's content metadata and first image. Cover URLs are built by Mage from
 * the bootstrap's "mage" service URL, the app client id and the requested size.
 */
package pt.nos.iris.online.basicElements.posters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;

import pt.nos.iris.online.R;
import pt.nos.iris.online.StaticClass;
import pt.nos.iris.online.basicElements.NosTextView;
import pt.nos.iris.online.basicElements.interfaces.NodeItemTransformable;
import pt.nos.iris.online.services.entities.Content;
import pt.nos.iris.online.services.entities.ContentType;
import pt.nos.iris.online.services.entities.Metadata;
import pt.nos.iris.online.services.entities.NodeItem;
import pt.nos.iris.online.services.entities.NodeItemType;
import pt.nos.iris.online.utils.Mage;

public class VodPoster extends LinearLayout implements NodeItemTransformable {

	private Context context;
	private NodeItem nodeItem;
	private LayoutInflater inflater;
	
	/**
	 * Pixel size for the cover; a negative value in either dimension means no cover image is
	 * loaded at all.
	 */
	private int width;
	private int height;

	private FrameLayout coverContainerLayout;
	private ImageView coverImageView;
	private ImageView iconImageView;
	private ImageView overlayImageView;
	private NosTextView titleTextView;

	/**
	 * initView must run before updateItem, which writes into the views it binds.
	 */
	public VodPoster(Context context, NodeItem nodeItem, int width, int height) {
		super(context);
		this.context=context;
		this.nodeItem = nodeItem;
		this.width = width;
		this.height = height;
		initView();
		updateItem();
	}

	private void initView() {
		inflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		// Inflating with this as root attaches the layout to the poster and returns the poster
		// itself, so the lookups below search its own children.
		LinearLayout layout = (LinearLayout) inflater.inflate(
				R.layout.element_vodposter, this);

		coverContainerLayout = (FrameLayout) layout
				.findViewById(R.id.vod_cover_container_layout);
		coverImageView = (ImageView) layout
				.findViewById(R.id.vod_cover_imageview);
		overlayImageView = (ImageView) layout
				.findViewById(R.id.vod_cover_overlay_imageview);
		iconImageView = (ImageView) layout.findViewById(R.id.vod_icon_imageview);
		titleTextView = (NosTextView) layout
				.findViewById(R.id.vod_title_textview);
	}

	private void updateItem() {

		coverContainerLayout.setMinimumWidth(width);
		coverContainerLayout.setMinimumHeight(height);
		
		// The cast relies on the cover image sitting inside a FrameLayout in the inflated layout.
		FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) coverImageView.getLayoutParams();
		params.width = width;
		params.height = height;
		coverImageView.setLayoutParams(params);
		
		// Category and season nodes carry their own title and tile image and always get the
		// category icon.
		if (nodeItem.getType().equals(NodeItemType.VODCATEGORY) || nodeItem.getType().equals(NodeItemType.VODSERIESSEASON)) {
			titleTextView.setText(nodeItem.getTitle());
			if (nodeItem.hasValidTileImage()) {
				String imageUrl = Mage.getUrl(StaticClass.getMyBootstrap().getService("mage").getUrl(),
						StaticClass.getMyBootstrap().getAppClientId(),
						nodeItem.getTileImage().getUrl(), width,
						height);
				// Both sizes must be at least zero; with width -1 the cover is left empty even
				// though the URL was built.
				if (width > -1 && height > -1) {
					Picasso.with(context).load(imageUrl).placeholder(R.drawable.placeholder_vod).resize(width,
						height).into(coverImageView);
				}
			} else {
				if (width > -1 && height > -1) {
					Picasso.with(context).load(R.drawable.placeholder_vod).resize(width,
						height).into(coverImageView);
				}
			}
			iconImageView.setImageResource(R.drawable.store_category_icon);
			iconImageView.setVisibility(View.VISIBLE);
		} else {
			// Without content or metadata the method returns early, so only the cover size has
			// been applied.
			Content content = nodeItem.getContent();
			if (content != null && content.getMetadata() != null) {
				Metadata metadata = content.getMetadata();
				// An item counts as an episode only when season and episode are both positive;
				// season 2, episode 5 gives the title "T2 Ep5".
				final boolean isEpisode = ((metadata != null) && (metadata
						.getSeason() > 0) && (metadata.getEpisode() > 0));
				if (metadata != null) {
					titleTextView.setText(isEpisode ? ("T"+metadata.getSeason()+" Ep"+metadata.getEpisode()):metadata.getTitle());
				}
				if (content.getImages() != null && content.getImages().size() > 0
						&& content.getImages().get(0) != null && content.getImages().get(0).getUrl() != null) {
					String imageUrl = Mage.getUrl(StaticClass.getMyBootstrap().getService("mage").getUrl(),
							StaticClass.getMyBootstrap().getAppClientId(),
							content.getImages().get(0).getUrl(), width,
							height);
					if (width > -1 && height > -1) {
						// The callback runs only after the image loads, so title and overlay stay
						// visible while the placeholder shows or if loading fails.
						Picasso.with(context).load(imageUrl).placeholder(R.drawable.placeholder_vod).resize(width,
								height).into(coverImageView, new Callback(){
						@Override
						public void onError() {}
						@Override
						public void onSuccess() {
							// Once the cover is shown, plain (non-store, non-episode) items hide the title overlay
							if (!(content.getType().equals(ContentType.CONTENTSVOD) || content.getType().equals(ContentType.CONTENTBVOD)) && !isEpisode) {
								titleTextView.setVisibility(View.GONE);
								overlayImageView.setVisibility(View.GONE);
							}
						}});
					}
				} else {
					if (width > -1 && height > -1) {
					Picasso.with(context).load(R.drawable.placeholder_vod).resize(width,
							height).into(coverImageView);
					}
				}
			} else {
				return;
			}
			// Only SVOD and BVOD content get an icon; any other type returns, leaving the icon as
			// the layout defines it.
			if (content.getType().equals(ContentType.CONTENTSVOD)) {
				iconImageView.setImageResource(R.drawable.store_svod_icon);
			} else if (content.getType().equals(ContentType.CONTENTBVOD)){
				iconImageView.setImageResource(R.drawable.store_bundle_icon);	
			} else {
				return;
			}
			iconImageView.setVisibility(View.VISIBLE);
		} 
	}

	/**
	 * Returns the item passed to the constructor, so callers can map the poster back to its node.
	 */
	@Override
	public NodeItem getNodeItem() {
		return nodeItem;
	}
}
