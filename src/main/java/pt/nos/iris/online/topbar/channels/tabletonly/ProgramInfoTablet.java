/*
 * Shows one programme's guide entry in a tablet side panel and reports close and see-more taps to
 * a listener. addEpg stores the programme, the live flag and the listener; onCreateView looks up
 * the views and calls populate, which fills the title, episode line, icons and summary at once
 * from that entry. populate also sends an asynchronous detail request for the same content id.
 * When a successful reply arrives, populateContent writes its long description into the about
 * view, so the description appears after the rest.
 */
package pt.nos.iris.online.topbar.channels.tabletonly;

import android.os.Bundle;
import androidx.fragment.app.Fragment;
import android.text.Spannable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import pt.nos.iris.online.R;
import pt.nos.iris.online.basicElements.NosTextView;
import pt.nos.iris.online.services.contents.ContentsWrapper;
import pt.nos.iris.online.services.entities.Content;
import pt.nos.iris.online.topbar.channelsTablet.interfaces.ChannelsZalveLixListener;
import pt.nos.iris.online.utils.Log;

import retrofit.Callback;
import retrofit.Response;
import retrofit.Retrofit;

/**
 * Tablet panel with one programme's guide details. addEpg must run before the view is created,
 * because onCreateView calls populate, which reads thisEpg straight away; without it, as in a
 * recreated fragment, the views are left as inflated.
 */
public class ProgramInfoTablet extends Fragment implements View.OnClickListener {
    private ImageButton close_btn = null;
    private NosTextView when_shortcut = null;
    private NosTextView title = null;
    private ImageView contentRestartIcon, contentRecordingIcon;
    private NosTextView second_title = null;
    private NosTextView about = null;
    private NosTextView epg_info = null;
    private NosTextView see_more = null;
    /**
     * Programme set by addEpg; onCreateView only calls populate when it is non-null, and onClick
     * passes it on unchanged.
     */
    private Content thisEpg = null;
    private boolean liveNow = false;
    private ChannelsZalveLixListener channelsZalveLixListener;
    /**
     * Full detail from the last successful detail request; populateContent reads its description.
     */
    private Content content;

    private void populate() {
        // If reading the id or starting the request throws, the about view shows a fixed error
        // text and the rest of populate still runs.
        try {
            String contentId = thisEpg.getContentId();
            ContentsWrapper contentsWrapper = new ContentsWrapper();
            contentsWrapper.getDetail(contentId, new Callback<Content>() {
                @Override
                public void onResponse(Response<Content> response, Retrofit retrofit) {
                    Log.d(response.raw().request().urlString());

                    if (response.isSuccess()) {
                        // Only a successful reply replaces the stored detail; an unsuccessful one
                        // leaves the about view as it was.
                        content = response.body();
                        populateContent();
                    }
                }

                @Override
                public void onFailure(Throwable t) {

                }
            });
        } catch (Exception e) {
            about.setText("NosError!");
        }

        // INVISIBLE keeps the label's space in the layout, unlike GONE.
        if (liveNow) {
            when_shortcut.setText("AGORA");
            when_shortcut.setVisibility(View.VISIBLE);
        } else {
            when_shortcut.setVisibility(View.INVISIBLE);
        }

        // The icons are only ever made visible here; when a flag is false they keep the visibility
        // the layout gave them.
        if (thisEpg.showRestartIcon()) {
            contentRestartIcon.setVisibility(View.VISIBLE);
        }
        if (thisEpg.showRecordingIcon()) {
            contentRecordingIcon.setVisibility(View.VISIBLE);
        }

        title.setText(thisEpg.getMetadata().getTitle());

        try {
            String myTitle = null;
            String shortTitle = null;

            long myS = thisEpg.getMetadata().getSeason();
            long myEp = thisEpg.getMetadata().getEpisode();
            String myVT = thisEpg.getMetadata().getTitle();

            // The episode line needs season and episode above zero and a non-null title. For
            // season 2, episode 5 and title "Pilot" it reads "T2 Ep5, Pilot"; with an empty title
            // it reads just "T2 Ep5". Otherwise the line is cleared and removed with GONE.
            if (myS > 0 && myEp > 0 && (myVT != null)) {
                shortTitle = "T" + myS + " Ep" + myEp;
            }

            if (shortTitle != null) {
                myTitle = shortTitle;

                if (myVT != null && !myVT.equalsIgnoreCase("")) {
                    myTitle += ", " + myVT;
                }

                second_title.setText(myTitle);
                second_title.setVisibility(View.VISIBLE);
            } else {
                second_title.setText("");
                second_title.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            //TODO: porque tamos aqui a fazer um catch e não a validar se o campo existe??
        }

        // The summary is built with the fragment's context and shown only when non-null; a null
        // result leaves the view as inflated.
        Spannable myDurationTitle = thisEpg.getEpgContentResume(getContext());

        if (myDurationTitle != null) {
            epg_info.setText(myDurationTitle, TextView.BufferType.SPANNABLE);
            epg_info.setVisibility(View.VISIBLE);
        }

    }

    /**
     * Runs from the detail callback. The views already exist at that point, because the request is
     * only sent from populate after they are looked up.
     */
    private void populateContent() {
        if (content != null) {
            String myLongDesc = content.getMetadata().getDescription();
            about.setText(myLongDesc);
        }
    }

    /**
     * Only stores the arguments and redraws nothing, so a call after onCreateView changes only
     * what onClick reports.
     */
    public void addEpg(Content thisEpg, boolean liveNow, ChannelsZalveLixListener channelsZalveLixListener) {
        this.thisEpg = thisEpg;
        this.liveNow = liveNow;
        this.channelsZalveLixListener = channelsZalveLixListener;
    }

    @Override
    public void onClick(View v) {
        // The close button calls onClose; see more passes the stored programme to onDetails. Other
        // ids are ignored.
        switch (v.getId()) {
            case R.id.close_btn:
                channelsZalveLixListener.onClose();
                break;
            case R.id.see_more:
                channelsZalveLixListener.onDetails(thisEpg);
                break;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View myRet = inflater.inflate(R.layout.program_info_tablet, container, false);

        // Every view is looked up before populate runs, since populate writes into them.
        close_btn = (ImageButton) myRet.findViewById(R.id.close_btn);
        close_btn.setOnClickListener(this);

        see_more = (NosTextView) myRet.findViewById(R.id.see_more);
        see_more.setOnClickListener(this);

        when_shortcut = (NosTextView) myRet.findViewById(R.id.when_shortcut);

        title = (NosTextView) myRet.findViewById(R.id.title);

        contentRestartIcon = (ImageView) myRet.findViewById(R.id.contentRestartIcon);
        contentRecordingIcon = (ImageView) myRet.findViewById(R.id.contentRecordingIcon);

        second_title = (NosTextView) myRet.findViewById(R.id.second_title);

        about = (NosTextView) myRet.findViewById(R.id.about);
        epg_info = (NosTextView) myRet.findViewById(R.id.epg_info);

        // A recreated fragment has no programme, since addEpg is not called again.
        if (thisEpg == null) {
            return myRet;
        }

        populate();

        Log.d("To show: " + thisEpg.getMetadata().getTitle());


        return myRet;
    }
}
