/*
 * Adapter that turns a list of WhatsNewSlideshowNotes into slide pages. onCreateViewHolder
 * inflates one layout, checks that every required child exists, and wraps the found views in a
 * WhatsNewSlideBinding inside a SlidePagerViewHolder. onBindViewHolder then fills the image,
 * header, sub text and tag from the slide at that position. The page count is the list size, so an
 * empty list shows no pages.
 */
package app.whatsnew.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.RecyclerView.ViewHolder;

import androidx.viewbinding.ViewBindings;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import databinding.WhatsNewSlideBinding;

import pt.nos.libraries.commons_views.extensions.GlideExtensionsKt;
import pt.nos.libraries.data_repository.enums.ImageAssetType;
import pt.nos.libraries.data_repository.localsource.entities.whatsnew.WhatsNewPoster;
import pt.nos.libraries.data_repository.localsource.entities.whatsnew.WhatsNewSlideshowNotes;
import pt.nos.libraries.data_repository.localsource.entities.whatsnew.WhatsNewTag;
import pt.nos.libraries.data_repository.utils.Mage;

import androidx.recyclerview.widget.RecyclerView.Adapter;
import pt.nos.iris.online.R;

public final class WhatsNewSlidesAdapter extends Adapter<ViewHolder> {
    public final LayoutInflater layoutInflater;
    public final Mage mage;
    /**
     * A raw List. onBindViewHolder casts each element to WhatsNewSlideshowNotes, so any other
     * element type fails with ClassCastException when it is bound.
     */
    public final List slides;

    public WhatsNewSlidesAdapter(LayoutInflater layoutInflater, Mage mage, List slides) {
        this.layoutInflater = layoutInflater;
        this.mage = mage;
        this.slides = slides;
    }

    @Override
    public final ViewHolder onCreateViewHolder(android.view.ViewGroup recyclerView, int viewType) {
        // attachToRoot is false because the RecyclerView adds the item view itself. viewType is
        // ignored, so every item uses this one layout.
        View inflate = this.layoutInflater.inflate(R.layout.whatsnew_view_pager_content, recyclerView, false);
        // Each lookup records its id so the error below names the first missing view
        int viewId = R.id.guideline_logo_bottom;
        // The four guidelines are only checked for presence; the binding built below does not keep
        // them.
        if (((Guideline) ViewBindings.findChildViewById(inflate, viewId)) != null) {
            viewId = R.id.guideline_logo_top;
            if (((Guideline) ViewBindings.findChildViewById(inflate, viewId)) != null) {
                viewId = R.id.guideline_margin_end;
                if (((Guideline) ViewBindings.findChildViewById(inflate, viewId)) != null) {
                    viewId = R.id.guideline_margin_start;
                    if (((Guideline) ViewBindings.findChildViewById(inflate, viewId)) != null) {
                        viewId = R.id.imageview_image;
                        AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(inflate, viewId);
                        if (appCompatImageView != null) {
                            viewId = R.id.textview_tag;
                            TextView textviewTag = (TextView) ViewBindings.findChildViewById(inflate, viewId);
                            if (textviewTag != null) {
                                viewId = R.id.view_pager_header;
                                TextView viewPagerHeader = (TextView) ViewBindings.findChildViewById(inflate, viewId);
                                if (viewPagerHeader != null) {
                                    viewId = R.id.view_pager_sub_text;
                                    TextView viewPagerSubText = (TextView) ViewBindings.findChildViewById(inflate, viewId);
                                    if (viewPagerSubText != null) {
                                        // The inflated root is cast to ConstraintLayout, so the
                                        // layout's root must be of that type or this throws
                                        // ClassCastException.
                                        return new SlidePagerViewHolder(new WhatsNewSlideBinding((ConstraintLayout) inflate, appCompatImageView, textviewTag, viewPagerHeader, viewPagerSubText), this.mage);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached when any lookup returns null. viewId then holds the id of the missing view, and
        // getResourceName turns it into a readable name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(viewId)));
    }

    @Override
    public final int getItemCount() {
        return this.slides.size();
    }

    @Override
    public final void onBindViewHolder(ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder returns nothing but SlidePagerViewHolder.
        SlidePagerViewHolder slidePagerViewHolder = (SlidePagerViewHolder) holder;
        WhatsNewSlideshowNotes whatsNewSlideshowNotes = (WhatsNewSlideshowNotes) this.slides.get(position);
        WhatsNewPoster poster = whatsNewSlideshowNotes.getPoster();
        // When there is no poster, or mage returns no URL, the image view is left empty.
        slidePagerViewHolder.binding.imageviewImage.setImageDrawable(null);
        if (poster != null) {
            String url = poster.getUrl();
            // A poster with a null url or type makes checkNotNull throw NullPointerException, so
            // any poster present must carry both.
            Intrinsics.checkNotNull(url);
            ImageAssetType type = poster.getType();
            Intrinsics.checkNotNull(type);
            String urlWithProfile = slidePagerViewHolder.mage.getUrlWithProfile(url, type, true, false);
            if (urlWithProfile != null) {
                AppCompatImageView appCompatImageView = slidePagerViewHolder.binding.imageviewImage;
                GlideExtensionsKt.load(appCompatImageView, urlWithProfile);
            }
        }
        // Title and description are set on every bind, so unlike the tag, a recycled holder never
        // keeps old text in these views.
        slidePagerViewHolder.binding.viewPagerHeader.setText(whatsNewSlideshowNotes.getTitle());
        slidePagerViewHolder.binding.viewPagerSubText.setText(whatsNewSlideshowNotes.getDescription());
        WhatsNewTag tag = whatsNewSlideshowNotes.getTag();
        // A present tag sets text and background colour and is shown. An absent tag is GONE,
        // so it takes no space, though its old text and colour are not cleared.
        boolean hasTag = true;
        if (tag != null) {
            slidePagerViewHolder.binding.textviewTag.setText(tag.getText());
            slidePagerViewHolder.binding.textviewTag.setBackgroundColor(tag.getColor());
        } else {
            tag = null;
        }
        TextView textView = slidePagerViewHolder.binding.textviewTag;
        if (tag == null) {
            hasTag = false;
        }
        // Example: a slide whose tag has text "New" shows the tag. The next slide bound to the
        // same holder without a tag hides it with GONE.
        textView.setVisibility(hasTag ? View.VISIBLE : View.GONE);
    }
}
