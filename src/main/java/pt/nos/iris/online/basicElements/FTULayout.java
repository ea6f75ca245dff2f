/*
 * Builds an empty-state panel of image, title and subtitle inside a RelativeLayout. Both
 * constructors inflate through initLayout and then fill the views. The type-only path picks fixed
 * string and drawable resources by FTULayoutType. The NodeItem path takes the texts from the item
 * and loads its tile image with Picasso once the image view has been measured. setFTUText re-runs
 * manageView, which replaces the image and title params and chains title below image and subtitle
 * below title.
 */
package pt.nos.iris.online.basicElements;

import android.content.Context;
import androidx.core.content.res.ResourcesCompat;
import android.view.LayoutInflater;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.squareup.picasso.Picasso;

import pt.nos.iris.online.R;
import pt.nos.iris.online.StaticClass;
import pt.nos.iris.online.services.entities.NodeItem;
import pt.nos.iris.online.utils.Mage;

/**
 * This element is composed by a main text a subtext and a drawable
 */

public class FTULayout extends RelativeLayout {
    private ImageView imageView;
    private NosTextView titleTextView;
    private NosTextView subtitleTextView;
    /**
     * Set once in the constructor and read only by setupInterface() to pick texts and image.
     */
    private FTULayoutType type;
    private Context context;

    /**
     * The context is stored before setupInterface because initLayout needs it to obtain the
     * inflater.
     */
    public FTULayout(Context context, FTULayoutType type) {
        super(context);
        this.context = context;
        this.type = type;
        setupInterface();
    }

    public FTULayout(Context context, FTULayoutType type, NodeItem nodeItem) {
        super(context);
        this.context = context;
        this.type = type;
        setupInterface(nodeItem);
    }

    /**
     * Meant to run once per instance: each call inflates another copy of the layout's children
     * into this view.
     */
    public void initLayout(){
        //inflate layout
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.element_ftu_layout, this);

        //initialize views
        titleTextView = findViewById(R.id.ftu_title_textview);
        imageView = findViewById(R.id.ftu_image_imageview);
        subtitleTextView = findViewById(R.id.ftu_subtitle_textview);
    }

    /**
     * Image params are rebuilt as WRAP_CONTENT, centred horizontally, with horizontal and top
     * margins. The image is reset to empty_downloads, so any image set before this call is
     * replaced.
     */
    public void manageView(){
        RelativeLayout.LayoutParams imageLayoutParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        imageLayoutParams.setMargins((int) getResources().getDimension(R.dimen.ftu_element_horizontal_margin), (int) getResources().getDimension(R.dimen.ftu_element_vertical_margin), (int) getResources().getDimension(R.dimen.ftu_element_horizontal_margin), 0);
        imageLayoutParams.addRule(CENTER_HORIZONTAL);
        imageView.setLayoutParams(imageLayoutParams);
        imageView.setImageResource(R.drawable.empty_downloads);

        // New params drop any rules the layout gave the title. BELOW can use the image's id
        // because the image was found by that id in the inflated layout.
        RelativeLayout.LayoutParams titleParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        titleParams.addRule(RelativeLayout.BELOW, imageView.getId());
        titleParams.setMargins((int) getResources().getDimension(R.dimen.ftu_element_horizontal_margin), (int) getResources().getDimension(R.dimen.ftu_element_vertical_margin), (int) getResources().getDimension(R.dimen.ftu_element_horizontal_margin), 0);
        titleTextView.setLayoutParams(titleParams);


        // The subtitle keeps its existing params and only gains the BELOW rule plus horizontal
        // margins, with no top margin.
        RelativeLayout.LayoutParams subtitleParams = (LayoutParams) subtitleTextView.getLayoutParams();
        subtitleParams.addRule(RelativeLayout.BELOW, titleTextView.getId());
        subtitleParams.setMargins((int) getResources().getDimension(R.dimen.ftu_element_horizontal_margin), 0, (int) getResources().getDimension(R.dimen.ftu_element_horizontal_margin), 0);
        subtitleTextView.setLayoutParams(subtitleParams);
    }

    /**
     * Calls manageView first, so every text update also resets the params and puts the
     * empty_downloads image back.
     */
    public void setFTUText(String mainText, String subText){
        manageView();
        titleTextView.setText(mainText);
        subtitleTextView.setText(subText);
    }

    /**
     * A null type throws NullPointerException at the switch. Types with no case keep the layout's
     * default texts and image: the four FTU_BROWSE ones and FTU_RECORDINGS_MOST_RECENT.
     */
    public void setupInterface(){
        initLayout();

        switch (this.type){
            // This is the only case that skips setFTUText. It keeps the inflated params, sets its
            // own image and clears the subtitle.
            case FTU_RECORDINGS_NONE:
                titleTextView.setText(context.getResources().getString(R.string.ftu_recordings_none));
                imageView.setImageResource(R.drawable.ftu_recordings_none);
                subtitleTextView.setText("");
                break;
            case FTU_DOWNLOADS_CHANNELS_NONE:
                setFTUText(getResources().getString(R.string. ftu_downloads_default_title), getResources().getString(R.string.ftu_downloads_channels_none_subtitle));
                break;
            case FTU_DOWNLOADS_BROWSE_NONE:
                setFTUText(getResources().getString(R.string. ftu_downloads_browse_none_title), getResources().getString(R.string.ftu_downloads_browse_none_subtitle));
                break;
            // FTU_DOWNLOADS_MYTV shares the store-empty texts with FTU_DOWNLOADS_STORE_NONE.
            case FTU_DOWNLOADS_MYTV:
            case FTU_DOWNLOADS_STORE_NONE:
                setFTUText(getResources().getString(R.string. ftu_downloads_store_none_title), getResources().getString(R.string.ftu_downloads_store_none_subtitle));
                break;
            case FTU_DOWNLOADS_RECORDINGS_NONE:
                setFTUText(getResources().getString(R.string. ftu_downloads_recordings_none_title), getResources().getString(R.string.ftu_downloads_recordings_none_subtitle));
                break;
            // Both ONLINE_ONLY types use the default downloads title with an offline-only
            // subtitle.
            case FTU_DOWNLOADS_BROWSE_ONLINE_ONLY:
                setFTUText(getResources().getString(R.string. ftu_downloads_default_title), getResources().getString(R.string.ftu_downloads_browse_offline_only_subtitle));
                break;
            case FTU_DOWNLOADS_RECORDING_ONLINE_ONLY:
                setFTUText(getResources().getString(R.string. ftu_downloads_default_title), getResources().getString(R.string.ftu_downloads_recordings_offline_only_subtitle));
                break;
        }
    }

    /**
     * Texts are set before the image check, so the panel shows content while the image loads.
     */
    public void setupInterface(final NodeItem nodeItem){
        initLayout();

        setFTUText(nodeItem.getTitle(), nodeItem.getSubTitle());

        if(nodeItem.hasValidTileImage()) {
            // Waits for the first pre-draw pass so the image view has a measured width and height
            // to request an image of that size.
            imageView.getViewTreeObserver().addOnPreDrawListener(
                    new ViewTreeObserver.OnPreDrawListener() {
                        @Override
                        public boolean onPreDraw() {
                            // Removed at once so the listener runs only on the first draw rather
                            // than starting a new load every frame.
                            imageView.getViewTreeObserver().removeOnPreDrawListener(this);
                            int finalHeight = imageView.getMeasuredHeight();
                            int finalWidth = imageView.getMeasuredWidth();

                            // The PNG URL is built from the bootstrap's mage service URL, the app
                            // client id, the tile URL and the measured size, e.g. a 300 by 200
                            // view passes width 300 and height 200.
                            String mageUrl = Mage.getPngUrl(StaticClass.getMyBootstrap().getService("mage").getUrl(),StaticClass.getMyBootstrap().getAppClientId(), nodeItem.getTileImage().getUrl(), finalWidth, finalHeight);
                            Picasso.
                                    with(context).
                                    load(mageUrl).
                                    placeholder(R.drawable.empty_fallback).
                                    into(imageView);

                            // Returning true lets the pending draw go ahead.
                            return true;
                        }
                    });
        }else{
            // Without a valid tile image, the fallback drawable replaces the empty_downloads image
            // that setFTUText put there.
            imageView.setImageDrawable(ResourcesCompat.getDrawable(getResources(), R.drawable.empty_fallback, null));
        }

    }

    /**
     * Not every constant has a case in setupInterface(); those without one keep the layout's
     * defaults.
     */
    public enum FTULayoutType{
        FTU_BROWSE_CONTINUE_WATCHING,
        FTU_BROWSE_RECOMMENDATIONS,
        FTU_BROWSE_WATCH_LATER,
        FTU_BROWSE_FOLLOWING,
        FTU_RECORDINGS_NONE,
        FTU_RECORDINGS_MOST_RECENT,
        FTU_DOWNLOADS_CHANNELS_NONE,
        FTU_DOWNLOADS_BROWSE_NONE,
        FTU_DOWNLOADS_STORE_NONE,
        FTU_DOWNLOADS_RECORDINGS_NONE,
        FTU_DOWNLOADS_BROWSE_ONLINE_ONLY,
        FTU_DOWNLOADS_RECORDING_ONLINE_ONLY,
        FTU_DOWNLOADS_MYTV,
    }
}
