/*
 * Shows a list of Content items as guide rows in a RecyclerView. onCreateViewHolder inflates
 * guide_item, finds each required child view and wraps them in a ZalveLixBinding inside a
 * ContentViewHolder. onBindViewHolder stores the item in its holder and registers the holder in
 * the view model's contentRows array at the same position. It then fills start time, title, cover
 * image and season-episode subtitle before binding live progress. The view model is shared state:
 * it supplies the Mage used to build image URLs and owns the row array, which must be as long as
 * the list.
 */
package pt.nos.guide.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBindings;
import kotlin.jvm.internal.Intrinsics;

import app.injection.IconResolver;

import java.util.Iterator;
import java.util.List;

import ui.bindings.ZalveLixBinding;

import app.guide.adapter.ContentViewHolder;
import app.guide.adapter.ZalveLixClickListener;

import kotlin.Unit;

import pt.nos.guide.ui.GuideViewModel;
import pt.nos.libraries.commons_views.elements.TimeProgressBar;
import pt.nos.libraries.commons_views.extensions.GlideExtensionsKt;
import pt.nos.libraries.data_repository.enums.ImageAssetType;
import pt.nos.libraries.data_repository.localsource.entities.catalog.content.Content;
import pt.nos.libraries.data_repository.localsource.entities.catalog.content.ContentKt;
import pt.nos.libraries.data_repository.localsource.entities.catalog.content.ContentMetadata;
import pt.nos.libraries.data_repository.localsource.entities.profile.ImageAsset;
import pt.nos.libraries.data_repository.utils.Mage;

import pt.nos.iris.online.R;

public final class GuideAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public final IconResolver listener;

    /**
     * Items shown; getItemCount and every bind read it by position.
     */
    public final List contents;

    public final int selectedIndex;

    /**
     * GuideViewModel whose contentRows array and Mage every bind uses.
     */
    public final GuideViewModel fragment;

    public GuideAdapter(IconResolver listener,  Context context, List content,  int selectedIndex, GuideViewModel fragment) {
        super();
        // The item list must not be null.
        Intrinsics.checkNotNullParameter(content, "contents");
        this.listener = listener;
        this.contents = content;
        this.selectedIndex = selectedIndex;
        this.fragment = fragment;
    }

    @Override
    public final void onBindViewHolder( RecyclerView.ViewHolder viewHolder, int i) {

        // The cast holds because onCreateViewHolder only creates ContentViewHolder instances.
        ContentViewHolder contentViewHolder = (ContentViewHolder) viewHolder;
        Content content = (Content) this.contents.get(i);
        Intrinsics.checkNotNullParameter(content, "content");
        // The holder keeps the item, and the image, subtitle and live-progress steps below read it
        // from there.
        contentViewHolder.content = content;
        GuideAdapter guideAdapter = contentViewHolder.adapter;
        // Indexes the view model's row array by adapter position; a list longer than that array
        // throws ArrayIndexOutOfBoundsException here.
        guideAdapter.fragment.contentRows[i] = contentViewHolder;
        ZalveLixBinding zalveLixBinding = contentViewHolder.binding;

        // The footer is hidden only on the last row; with 5
        // items, that is row 4.
        zalveLixBinding.footerView.setVisibility(i == guideAdapter.contents.size() - 1 ? View.GONE : View.VISIBLE);
        zalveLixBinding.titleText.setText(ContentKt.getStartDate(content));
        ContentMetadata metadata = content.getMetadata();

        // Items without metadata get a null detail text.
        zalveLixBinding.detailText.setText(metadata != null ? metadata.getTitle() : null);
        // The row's click listener receives the adapter, the item and its position.
        zalveLixBinding.actionsLayout.setOnClickListener(new ZalveLixClickListener(guideAdapter, content, i));

        // Image
        GuideViewModel guideViewModel = guideAdapter.fragment;
        Content content2 = contentViewHolder.content;
        Intrinsics.checkNotNull(content2);

        guideViewModel.getClass();

        // Cover lookup: the first image whose type equals the EPG_COVER id wins, and a null image
        // list or no match gives an empty URL.
        ImageAssetType.EPG_COVER epgCover = ImageAssetType.EPG_COVER.INSTANCE;
        Iterable nullable = content2.getImages();

        String str;
        if (nullable != null) {
            ImageAsset imageAsset = null;
            Iterator iterator = nullable.iterator();
            while (iterator.hasNext()) {
                ImageAsset imageAsset2 = (ImageAsset) iterator.next();
                Integer type = imageAsset2.getType();
                if (type != null && type.intValue() == epgCover.getId()) {
                    imageAsset = imageAsset2;
                    break;
                }
            }

            if (imageAsset != null) {
                String url = imageAsset.getUrl();
                // A cover without a URL is sent to the Mage as an empty string.
                if (url == null) {
                    url = "";
                }
                Mage mage = guideViewModel.getMage();
                str = null;
                // The URL comes from Mage.getUrlWithProfile with the EPG cover type. When the view
                // model has no Mage, str stays null and the check below throws.
                if (mage != null) {
                    str = mage.getUrlWithProfile(url, epgCover, true, false);
                }

                Intrinsics.checkNotNull(str);
            } else {
                str = "";
            }
        } else {
            str = "";
        }

        ImageView imageView = zalveLixBinding.posterImage;
        Intrinsics.checkNotNullExpressionValue(imageView, "binding.contentImage");
        // Both load callbacks do nothing and just return Unit.
        GlideExtensionsKt.load(imageView, str, () -> Unit.INSTANCE, () -> Unit.INSTANCE);

        // Subtitle
        Content content3 = contentViewHolder.content;
        Intrinsics.checkNotNull(content3);
        boolean hasSeason =
                ContentKt.hasValidSeasonAndEpisode(content3);

        TextView textView = zalveLixBinding.subtitleText;
        // The subtitle shows season and episode only when they are valid. Otherwise it is hidden,
        // so a recycled row does not show an earlier item's text.
        if (hasSeason) {
            Content content4 = contentViewHolder.content;
            Intrinsics.checkNotNull(content4);

            textView.setText(ContentKt.seasonEpisode(content4));

            textView.setVisibility(View.VISIBLE);

        } else {
            textView.setVisibility(View.GONE);
        }

        // Live progress is bound last, once the holder has its content.
        contentViewHolder.bindLiveProgress();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(android.view.ViewGroup viewGroup, int viewHolder) {
       Intrinsics.checkNotNullParameter(viewGroup, "parent");

        // Inflated without attaching, since RecyclerView adds the row itself.
        final View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.guide_item, viewGroup, false);
        // res always holds the id just looked up, so the error below names the first view that is
        // missing.
        int res = R.id.bookmark_card_view;
        CardView bookmarkCardView = (CardView)ViewBindings.findChildViewById(inflate, res);
        if (bookmarkCardView != null) {
            res = R.id.content_bookmark;
            TimeProgressBar contentBookmark = (TimeProgressBar)ViewBindings.findChildViewById(inflate, res);
            if (contentBookmark != null) {
                res = R.id.content_image ;
                ImageView contentImage = (ImageView) ViewBindings.findChildViewById(inflate, res);
                if(contentImage != null) {
                    res = R.id.content_start_time;
                    TextView contentStartTime = (TextView)ViewBindings.findChildViewById(inflate, res);
                    if(contentStartTime != null) {
                        res = R.id.content_subtitle_text;
                        TextView contentSubtitleText = (TextView)ViewBindings.findChildViewById(inflate, res);
                        if(contentSubtitleText != null) {
                            res = R.id.content_title_text;
                            final TextView contentTitleText = (TextView)ViewBindings.findChildViewById(inflate, res);
                            if(contentTitleText != null) {
                                res = R.id.image_card_view;
                                final CardView imageCardView = (CardView)ViewBindings.findChildViewById(inflate, res);
                                if(imageCardView != null) {
                                    res = R.id.live_content_view;
                                    final View liveContentView = ViewBindings.findChildViewById(inflate, res);
                                    if(liveContentView != null) {
                                        res = R.id.metadata_container;
                                        final LinearLayout metadataContainer = (LinearLayout)ViewBindings.findChildViewById(inflate, res);
                                        if(metadataContainer != null) {
                                            // The inflated root must be a ConstraintLayout; it
                                            // becomes the binding's root.
                                            final ConstraintLayout constraintLayout = (ConstraintLayout)inflate;
                                            res = R.id.space_from_bottom;
                                            View spaceFromBottom = ViewBindings.findChildViewById(inflate, res);
                                            if(spaceFromBottom != null) {
                                                return new ContentViewHolder(this, new ZalveLixBinding(constraintLayout, bookmarkCardView, contentBookmark, contentImage, contentStartTime, contentSubtitleText, contentTitleText, liveContentView, constraintLayout, spaceFromBottom));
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
        // Reached when any lookup returns null; the message carries that view's resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(res)));
    }

    @Override
    public final int getItemCount() {
        // Row count is the list size, so an empty list shows no rows.
        return this.contents.size();
    }
}
