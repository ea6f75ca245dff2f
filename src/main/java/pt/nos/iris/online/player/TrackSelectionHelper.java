/*
 * Shows a video quality dialog built from the first ExoPlayer track group. getVideoQualityItems
 * sorts the formats by bitrate, highest first, labels them from a string array and keeps only as
 * many as there are labels. buildView turns these into rows after a default row. Row clicks change
 * a pending choice, which OK copies into a committed one before telling the listener the format
 * index or clearing it. Cancel keeps the committed choice, and the next showSelectionDialog
 * restarts from it.
 */
package pt.nos.iris.online.player;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.res.TypedArray;
import android.graphics.Color;
import androidx.appcompat.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;

import com.google.android.exoplayer2.source.TrackGroupArray;

import java.util.ArrayList;
import java.util.Collections;

import pt.nos.iris.online.R;
import pt.nos.iris.online.utils.Log;

public final class TrackSelectionHelper implements View.OnClickListener, DialogInterface.OnClickListener {

    private static final String TAG = "TrackSelectionHelper";
    /**
     * Labels given by rank, with entry 0 for the highest bitrate. Its length also caps how many
     * qualities are offered.
     */
    private final String[] bitrateDescriptionArray;
    private final int selectedColor;
    private final int unselectedColot;
    private final OnVideoQualityChangeListener onVideoQualityChangeListener;
    /**
     * Pending choice that row clicks change while the dialog is open. It is the item plus its
     * position in the sorted list, and a null item means the default row.
     */
    private int lastChoosenVideoQualityIndex;
    private VideoQualityItem lastChoosenVideoQuality = null;
    /**
     * Committed choice. It is copied from the pending pair only on OK and restored into it by
     * showSelectionDialog, so Cancel discards clicks.
     */
    private VideoQualityItem baseLastChoosenVideoQuality = null;
    private int baseLastChoosenVideoQualityIndex;
    /**
     * Row currently highlighted, kept so checkOption can return it to the unselected colour.
     */
    private CheckedTextView lastOptionCheckedView;
    private CheckedTextView defaultView;
    private ArrayList<VideoQualityItem> videoQualityItems;

    public TrackSelectionHelper(Context context, OnVideoQualityChangeListener onVideoQualityChangeListener) {
        this.bitrateDescriptionArray = context.getResources().getStringArray(R.array.bitrateDescriptionArray);
        this.selectedColor = context.getResources().getColor(R.color.colorAccent);
        this.unselectedColot = Color.WHITE;
        this.onVideoQualityChangeListener = onVideoQualityChangeListener;

    }


    /**
     * Rebuilds the items from the tracks on every call. This object handles both buttons.
     */
    public void showSelectionDialog(Activity activity, String title, TrackGroupArray trackGroups) {
        videoQualityItems = getVideoQualityItems(trackGroups);
        lastChoosenVideoQuality = baseLastChoosenVideoQuality;
        lastChoosenVideoQualityIndex = baseLastChoosenVideoQualityIndex;
        AlertDialog.Builder builder = new AlertDialog.Builder(activity, R.style.AlertDialogStyle);
        builder.setTitle(title);
        builder.setView(buildView(builder.getContext(), videoQualityItems));
        builder.setPositiveButton(android.R.string.ok, this);
        builder.setNegativeButton(android.R.string.cancel, this);


        builder.create().show();
    }

    private View buildView(Context context, ArrayList<VideoQualityItem> videoQualityItems) {
        LayoutInflater inflater = LayoutInflater.from(context);
        View v = inflater.inflate(R.layout.track_selection_dialog, null);
        ViewGroup root = (ViewGroup) v.findViewById(R.id.root);

        // Resolves the theme's selectableItemBackground so rows show press feedback. The
        // TypedArray must be recycled after it is read.
        TypedArray attributeArray = context.getTheme().obtainStyledAttributes(new int[]{android.R.attr.selectableItemBackground});

        int selectableItemBackgroundResourceId = attributeArray.getResourceId(0, 0);

        attributeArray.recycle();


        defaultView = (CheckedTextView) inflater.inflate(android.R.layout.simple_list_item_single_choice, root, false);
        defaultView.setBackgroundResource(selectableItemBackgroundResourceId);
        defaultView.setTextColor(Color.WHITE);
        // Check marks are removed, so only the accent text colour marks the selected row.
        defaultView.setCheckMarkDrawable(null);
        defaultView.setText(R.string.selection_default);
        defaultView.setFocusable(true);
        defaultView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                checkOption(defaultView);
                // The position is left unchanged because commit and buildView ignore it while the
                // item is null.
                lastChoosenVideoQuality = null;
            }
        });

        // With no committed choice, the default row starts highlighted.
        if (baseLastChoosenVideoQuality == null) {
            checkOption(defaultView);
        }


        root.addView(inflater.inflate(R.layout.list_divider, root, false));

        root.addView(defaultView);

        for (int i = 0; i < videoQualityItems.size(); i++) {


            CheckedTextView trackView = (CheckedTextView) inflater.inflate(android.R.layout.simple_list_item_multiple_choice, root, false);
            trackView.setBackgroundResource(selectableItemBackgroundResourceId);
            trackView.setTextColor(Color.WHITE);
            trackView.setCheckMarkDrawable(null);
            trackView.setText(videoQualityItems.get(i).toString());
            // The tag is the row's position in the sorted list, and onClick(View) reads it back.
            trackView.setTag(i);
            trackView.setFocusable(true);
            trackView.setOnClickListener(this);


            // Rows go in this order: divider, default row, divider, then the quality rows.
            if (i == 0) {
                root.addView(inflater.inflate(R.layout.list_divider, root, false));

            }


            root.addView(trackView);


            // The committed pick is matched by rank in the sorted list, not by bitrate.
            if (baseLastChoosenVideoQuality != null && baseLastChoosenVideoQualityIndex == i) {
                checkOption(trackView);
            }
        }

        return v;
    }

    private void checkOption(final CheckedTextView trackView) {
        unCheckOption(lastOptionCheckedView);

        lastOptionCheckedView = trackView;
        updateBitrateView(trackView, true);

    }

    private void unCheckOption(final CheckedTextView trackView) {
        if (trackView != null) {
            updateBitrateView(trackView, false);
        }
    }

    private void updateBitrateView(final CheckedTextView optionTextView, final boolean isChecked) {
        optionTextView.setTextColor(isChecked ? selectedColor : unselectedColot);
        optionTextView.setCheckMarkDrawable(null);
    }

    /**
     * Reads only group 0, so trackGroups must hold at least one group. Example: bitrates 800000,
     * 3000000 and 1500000 at format indices 0, 1 and 2 sort to indices 1, 2 and 0. With two
     * labels, index 0 is dropped.
     */
    private ArrayList<VideoQualityItem> getVideoQualityItems(TrackGroupArray trackGroups) {
        ArrayList<VideoQualityItem> videoQualityItems = new ArrayList<>(trackGroups.length);
        for (int groupIndex = 0; groupIndex < trackGroups.get(0).length; groupIndex++) {

            int bitrate = trackGroups.get(0).getFormat(groupIndex).bitrate;
            videoQualityItems.add(new VideoQualityItem(groupIndex, bitrate));

        }
        // highest bitrate first
        Collections.sort(videoQualityItems, (item1, item2) -> Integer.compare(item2.getQuality(), item1.getQuality()));


        for (int i = 0; i < Math.min(videoQualityItems.size(), bitrateDescriptionArray.length); i++) {
            videoQualityItems.get(i).setQualityText(bitrateDescriptionArray[i]);
        }

        // drop the qualities without a description
        while (videoQualityItems.size() > bitrateDescriptionArray.length) {
            // Removes from the end, which holds the lowest bitrates. An empty label array leaves
            // only the default row.
            videoQualityItems.remove(videoQualityItems.get(videoQualityItems.size() - 1));
        }

        return videoQualityItems;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        // OK commits before notifying, and the listener receives the format index within the
        // group, not the row position.
        if (i == DialogInterface.BUTTON_POSITIVE) {
            syncBaseState();

            if (onVideoQualityChangeListener != null) {
                if (lastChoosenVideoQuality == null) {
                    onVideoQualityChangeListener.onQualityClear();

                } else {
                    onVideoQualityChangeListener.onQualitySelect(lastChoosenVideoQuality.getIndex());
                }
            }

        } else if (i == DialogInterface.BUTTON_NEGATIVE) {
            // Cancel changes nothing, and the pending choice is overwritten the next time the
            // dialog is shown.
            Log.d(TAG, "BUTTON_NEGATIVE");
        }

    }

    private void syncBaseState() {
        baseLastChoosenVideoQuality = lastChoosenVideoQuality;
        baseLastChoosenVideoQualityIndex = lastChoosenVideoQualityIndex;
    }

    @Override
    public void onClick(View view) {
        // Only quality rows use this listener, so the cast works and the tag is an Integer.
        CheckedTextView checkedTextView = (CheckedTextView) view;

        checkOption(checkedTextView);

        int index = (int) checkedTextView.getTag();

        lastChoosenVideoQuality = videoQualityItems.get(index);
        lastChoosenVideoQualityIndex = index;


    }

    private static class VideoQualityItem {
        /**
         * Format index within the first track group, passed to onQualitySelect.
         */
        private final int index;
        /**
         * Bitrate of that format, used as the sort key.
         */
        private final int quality;

        private String qualityText;

        public VideoQualityItem(int index, int quality) {
            this.index = index;
            this.quality = quality;
        }

        public int getIndex() {
            return index;
        }

        public int getQuality() {
            return quality;
        }

        public void setQualityText(String qualityText) {
            this.qualityText = qualityText;
        }

        @Override
        public String toString() {

            // The label is null until set, but unlabelled items are removed before display.
            return qualityText;
        }
    }


}
