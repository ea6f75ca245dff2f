/*
 * Binds one programme row of a channel schedule list in one of three layouts: a loading spinner, a
 * "now" card with poster, play button and elapsed-time bar, or a plain row with start time,
 * relative label and titles. bind picks the layout from a ContentTime value and stores the item,
 * so that onClick, wired by the binding class, can pass its Content to the
 * MainChannelsTopBarInterface. Each layout method sets the visibility of all three containers, so
 * a recycled holder never shows two at once.
 */
package pt.nos.iris.online.topbar.channels.elements.viewHolder;

import android.content.Context;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import pt.nos.iris.online.R;
import pt.nos.iris.online.StaticClass;
import pt.nos.iris.online.basicElements.ActionButton;
import pt.nos.iris.online.basicElements.NosTextView;
import pt.nos.iris.online.basicElements.TimeProgressBar;
import pt.nos.iris.online.services.entities.Content;
import pt.nos.iris.online.services.entities.Image;
import pt.nos.iris.online.topbar.channels.elements.ContentItem;
import pt.nos.iris.online.topbar.channels.interfaces.MainChannelsTopBarInterface;
import pt.nos.iris.online.utils.DataToString;
import pt.nos.iris.online.utils.Log;
import pt.nos.iris.online.utils.Mage;

public class ContentItemViewHolder extends RecyclerView.ViewHolder {
    /**
     * Renders start times as 24-hour clock text, such as 20:05, in the device's default time zone.
     */
    SimpleDateFormat time_title = new SimpleDateFormat("HH:mm");
    NosTextView timeRelative;
    NosTextView timeHour;
    NosTextView firstTitle;
    NosTextView secondTitle;
    ImageView contentRestartIcon;
    ImageView contentRecordingIcon;
    ImageView contentRecordingIconNow;
    View firstItemElement;
    LinearLayout contentCell;
    RelativeLayout normalContentItem;
    ImageView nowPoster;
    TimeProgressBar nowPbar;
    ActionButton playBtn;
    NosTextView nowSecondTitle;
    NosTextView nowTitle;
    FrameLayout nowContentItem;
    LinearLayout timeCell;
    ImageView imageView3;
    ProgressBar progressBar;
    private final Context context;
    /**
     * Pixel size applied to the now-playing poster view and also requested from the image service
     * and Picasso.
     */
    private final int width;
    private final int height;
    private final MainChannelsTopBarInterface mainChannelsTopBarInterface;
    /**
     * Set on every bind and read by onClick; a click before the first bind would find it null.
     */
    private ContentItem contentItem;

    public ContentItemViewHolder(Context context, View itemView, int width, int height, MainChannelsTopBarInterface mainChannelsTopBarInterface) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        this.width = width;
        this.height = height;
        this.context = context;
        this.mainChannelsTopBarInterface = mainChannelsTopBarInterface;
    }

    private void bindFirstDayElement(ContentItem contentItem) {
        // The day separator shows only on the first programme of a day; otherwise it is GONE so
        // the row takes no space.
        if (contentItem.isFirstContentOfDay()) {
            firstItemElement.setVisibility(View.VISIBLE);
        } else {
            firstItemElement.setVisibility(View.GONE);
        }
    }

    private void bindLoadingItem() {
        // Hides every content container, so a recycled row that showed a programme now shows only
        // the spinner.
        firstItemElement.setVisibility(View.GONE);
        normalContentItem.setVisibility(View.GONE);
        nowContentItem.setVisibility(View.GONE);
        progressBar.setVisibility(View.VISIBLE);
    }

    private void bindNormalItem(Content content, ContentTime contentTime) {
        normalContentItem.setVisibility(View.VISIBLE);
        nowContentItem.setVisibility(View.GONE);
        progressBar.setVisibility(View.GONE);

        // Only BEFORE, AFTER and NONE arrive here, because bind sends LOADING and NOW elsewhere.
        if (contentTime.equals(ContentTime.BEFORE)) {
            timeRelative.setVisibility(View.VISIBLE);
            timeRelative.setText("ANTES");
        } else if (contentTime.equals(ContentTime.AFTER)) {
            timeRelative.setVisibility(View.VISIBLE);
            timeRelative.setText("A SEGUIR");
        } else if (contentTime.equals(ContentTime.NONE)) {
            timeRelative.setVisibility(View.GONE);
        }

        // A parse or metadata failure is only logged, and the remaining views keep whatever the
        // previous binding of this recycled holder put in them.
        try {
            Date d = DataToString.tranformJSDateInJavaDate(content.getUtcDateTimeStart());
            timeHour.setText(time_title.format(d));
            firstTitle.setText(content.getMetadata().getTitle());

            long season = content.getMetadata().getSeason();
            long episode = content.getMetadata().getEpisode();
            String subTitle = content.getMetadata().getSubTitle();

            // The episode line needs a positive season, a positive episode and a non-null
            // subtitle: season 2, episode 5 and subtitle "Pilot" give "T2 Ep5, Pilot", an empty
            // subtitle gives "T2 Ep5", and a null subtitle hides the line.
            if (season > 0 && episode > 0 && subTitle != null) {
                String secondTitleString = "T" + season + " " + "Ep" + episode;
                if (subTitle != null && !(subTitle.equalsIgnoreCase(""))) {
                    secondTitleString += ", " + subTitle;
                }
                secondTitle.setVisibility(View.VISIBLE);
                secondTitle.setText(secondTitleString);
            } else {
                secondTitle.setVisibility(View.GONE);
                secondTitle.setText("");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void bindNowItem(Content content, boolean canPlay) {
        normalContentItem.setVisibility(View.GONE);
        nowContentItem.setVisibility(View.VISIBLE);
        progressBar.setVisibility(View.GONE);

        // INVISIBLE rather than GONE keeps the button's space, so the card does not shift when
        // playback is unavailable.
        if (canPlay)
            playBtn.setVisibility(View.VISIBLE);
        else
            playBtn.setVisibility(View.INVISIBLE);

        nowTitle.setText(content.getMetadata().getTitle());

        // Forces the poster view to the size given at construction before loading, so the view
        // matches the size of the image it requests.
        nowPoster.getLayoutParams().height = (height);
        nowPoster.getLayoutParams().width = (width);
        nowPoster.requestLayout();
        RequestCreator requestCreator;
        // With a usable first image, a sized URL is built from the image service's base URL, the
        // app client id and the image path, then loaded center-cropped with the placeholder shown
        // meanwhile; otherwise the placeholder itself is loaded.
        if (content.hasValidImageByIndex(0)) {
            String urlImage = Mage.getUrl(StaticClass.getMyBootstrap().getService("mage").getUrl(), StaticClass.getMyBootstrap().getAppClientId(), ((Image) content.getImages().get(0)).getUrl(), width, height);
            Log.d("mage url: " + urlImage);
            requestCreator = Picasso.with(context).load(urlImage).placeholder(R.drawable.channel_epg_placeholder).resize(width, height)
                    .centerCrop();
        } else {
            requestCreator = Picasso.with(context).load(R.drawable.channel_epg_placeholder).resize(width, height);
        }

        requestCreator.into(nowPoster);

        try {
            long season = content.getMetadata().getSeason();
            long episode = content.getMetadata().getEpisode();
            String subTitle = content.getMetadata().getSubTitle();

            if (season > 0 && episode > 0 && subTitle != null) {
                String secondTitleString = "T" + season + " " + "Ep" + episode;
                if (subTitle != null && !(subTitle.equalsIgnoreCase(""))) {
                    secondTitleString += ", " + subTitle;
                }
                nowSecondTitle.setText(secondTitleString);
                nowSecondTitle.setVisibility(View.VISIBLE);
            } else {
                nowSecondTitle.setText("");
                nowSecondTitle.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            // Percentage of the programme already elapsed
            Date nowDate = Calendar.getInstance().getTime();
            Date dataInicial = DataToString.tranformJSDateInJavaDate(content.getUtcDateTimeStart());
            Date dataFinal = DataToString.tranformJSDateInJavaDate(content.getUtcDateTimeEnd());
            // Elapsed share as an integer percentage: start 20:00, end 21:00 and now 20:15 give 15
            // * 100 / 60 = 25. Equal start and end make the division throw, and the catch leaves
            // the bar unchanged; a current time outside the programme gives a value below 0 or
            // above 100.
            long percentil = ((nowDate.getTime() - dataInicial.getTime()) * 100) / (dataFinal.getTime() - dataInicial.getTime());
            nowPbar.setProgress((int) percentil);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void bind(ContentItem contentItem, ContentTime contentTime, boolean nowCanPlay) {
        this.contentItem = contentItem;

        // The loading layout hides the day separator itself, so the first-day flag is applied only
        // to real programmes.
        if (contentTime != ContentTime.LOADING)
            bindFirstDayElement(contentItem);

        if (contentTime == ContentTime.LOADING) {
            bindLoadingItem();
        } else if (contentTime == ContentTime.NOW) {
            bindNowItem(contentItem.getContent(), nowCanPlay);
        } else {
            bindNormalItem(contentItem.getContent(), contentTime);
        }

    }

    /**
     * Handles clicks forwarded by the binding class: the row body and the poster open the item
     * through showZalveLix, and the play button starts the stream.
     */
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.normalContentItem:
            case R.id.nowPoster:
                mainChannelsTopBarInterface.showZalveLix(contentItem.getContent());
                break;
            case R.id.play_btn:
                mainChannelsTopBarInterface.startStream(contentItem.getContent());
                break;
        }
    }
}
