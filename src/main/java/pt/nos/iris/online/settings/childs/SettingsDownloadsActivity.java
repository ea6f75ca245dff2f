/*
 * Lists the signed-in user's offline downloads and lets them delete selected ones or all of them.
 * onCreate loads the items from OfflineOrchestrator for the token's uid and hands that list to
 * DownloadsAdapter. Icon taps come back through the adapter listener into toggleSelection, which
 * shows the delete-selected button while any row is selected. Both delete handlers first ask the
 * orchestrator to delete or cancel each download by its id. They then remove rows from the
 * adapter, highest position first, and show the empty-state view when no rows will remain.
 */
package pt.nos.iris.online.settings.childs;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.DividerItemDecoration;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import butterknife.ButterKnife;

import java.net.MalformedURLException;
import java.util.List;

import pt.nos.iris.online.AppInstance;
import pt.nos.iris.online.R;
import pt.nos.iris.online.StaticClass;
import pt.nos.iris.online.analytics.GAScreen;
import pt.nos.iris.online.analytics.GAnalytics;
import pt.nos.iris.online.basicElements.NosButton;
import pt.nos.iris.online.basicElements.NosTextView;
import pt.nos.iris.online.services.entities.NodeItem;
import pt.nos.iris.online.services.entities.UserOfflineItem;
import pt.nos.iris.online.settings.childs.adapters.DownloadsAdapter;
import pt.nos.iris.online.utils.Log;
import pt.nos.iris.online.utils.offline.OfflineOrchestrator;

/**
 * Acts as the adapter's listener; of the four callbacks only onIconClicked changes state, and the
 * rest just log.
 */
public class SettingsDownloadsActivity extends Activity implements DownloadsAdapter.DownloadAdapterListener {

    private static final String TAG = "SettingsDownloadsActivity";

    // Views bound by SettingsDownloadsActivity_ViewBinding
    ImageButton settingsDownloadsBackButton;

    NosTextView settingsDownloadsTitleTextview;

    ProgressBar settingsDownloadsSpinner;

    RecyclerView settingsDownloadsRecyclerView;

    NosButton deleteSelectedButton;

    NosButton deleteAllButton;

    NosTextView noDownloadsTitle;

    NosTextView noDownloadsSubtitle;

    LinearLayout noDownloadsScreen;

    LinearLayout nextPrevButton;



    private DownloadsAdapter mAdapter;


    /**
     * The delete handlers read download ids from this list by adapter position, so its order has
     * to match the adapter's rows.
     */
    private List<UserOfflineItem> userDownloads;
    private List<NodeItem> downloads;

    /**
     * Created in onCreate and used by both delete handlers to delete or cancel downloads.
     */
    private OfflineOrchestrator offlineOrchestrator;

    @Override
    public void onBackPressed() {
        super.onBackPressed();

        // backBtnPressed is the same path the on-screen back button uses.
        backBtnPressed();
    }

    private void backBtnPressed(){
        finish();
    }



    private void prepareOrientation() {
        // Tablets are locked to sensor landscape and phones to portrait; this runs at the end of
        // onCreate.
        setRequestedOrientation(((AppInstance) getApplication()).isTab() ? ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE : ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }



    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_settings_downloads);
        // Must follow setContentView, because the binding looks the fields' views up in the window
        // that setContentView has just filled.
        ButterKnife.bind(this);

        GAnalytics.createScreenView(GAScreen.Screen.NGGA_SCREEN_SETTINGS_DOWNLOADS_MANAGER);

        offlineOrchestrator = new OfflineOrchestrator(getApplicationContext(), (AppInstance)getApplication());

        // The uid comes from the stored token info, so only that user's offline items are listed.
        userDownloads = offlineOrchestrator.getUserOfflineItems(StaticClass.getTokenInfo(getApplicationContext()).getUid());
        Log.d(TAG, "userDownloads.size(): "+userDownloads.size());

        // With no downloads, the empty screen shows at once and delete-all is hidden.
        if(userDownloads.size() == 0) {
            deleteAllButton.setVisibility(View.GONE);
            noDownloadsScreen.setVisibility(View.VISIBLE);
        }

        // The activity is passed twice, once as the context and once as the listener for row
        // callbacks.
        mAdapter = new DownloadsAdapter(this, userDownloads, this);

        settingsDownloadsTitleTextview.setText(R.string.settings_downloads_title);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getApplicationContext());
        settingsDownloadsRecyclerView.setLayoutManager(linearLayoutManager);
        settingsDownloadsRecyclerView.setItemAnimator(new DefaultItemAnimator());
        settingsDownloadsRecyclerView.addItemDecoration(new DividerItemDecoration(this, LinearLayoutManager.VERTICAL));
        settingsDownloadsRecyclerView.setAdapter(mAdapter);

        settingsDownloadsBackButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                backBtnPressed();
            }
        });

        deleteSelectedButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.d(TAG, "deleteSelectedButton clicked");

                List<Integer> selectedItemPosition = mAdapter.getSelectedItems();

                // If every row is selected, nothing will remain, so the empty state replaces both
                // buttons; otherwise only delete-selected hides, since the selection is about to
                // be cleared.
                if(selectedItemPosition.size() == mAdapter.getItemCount()) {
                    deleteAllButton.setVisibility(View.GONE);
                    deleteSelectedButton.setVisibility(View.GONE);
                    noDownloadsScreen.setVisibility(View.VISIBLE);
                } else {
                    deleteSelectedButton.setVisibility(View.GONE);
                }

                // A MalformedURLException is only printed, and the loop goes on to the next
                // selected download.
                for (int i = 0; i < mAdapter.getSelectedItemCount(); i++) {
                    try {
                        offlineOrchestrator.deleteOrCancel(userDownloads.get(selectedItemPosition.get(i)).getUserDownloadItem().getDownloadInfo().getDownloadId());
                    } catch (MalformedURLException e) {
                        e.printStackTrace();
                    }
                }

                    // remove items
                selectedItemPosition = mAdapter.getSelectedItems();
                // Goes from the last selected position to the first; with ascending positions [1,
                // 3], row 3 is removed before row 1, so row 1's index has not shifted.
                for (int i = selectedItemPosition.size() - 1; i >= 0; i--) {

                    mAdapter.removeData(selectedItemPosition.get(i));
                }

                // Clears the selection so it no longer refers to removed rows; the full refresh
                // then redraws the list.
                mAdapter.clearSelections();
                mAdapter.notifyDataSetChanged();
            }
        });

        deleteAllButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.d(TAG, "deleteAllButton clicked");

                // The screen switches to its empty state before the deletes run.
                deleteAllButton.setVisibility(View.GONE);
                deleteSelectedButton.setVisibility(View.GONE);
                noDownloadsScreen.setVisibility(View.VISIBLE);


                for (int i = 0; i < mAdapter.getItemCount(); i++) {
                    try {
                        // Reads ids by index straight from userDownloads, one for each adapter
                        // row.
                        offlineOrchestrator.deleteOrCancel(userDownloads.get(i).getUserDownloadItem().getDownloadInfo().getDownloadId());
                    } catch (MalformedURLException e) {
                        e.printStackTrace();
                    }
                }

                // The selection is cleared before the rows go, so no selected position outlives
                // its row.
                mAdapter.clearSelections();

                // remove items from the end
                for (int i = mAdapter.getItemCount() - 1; i >= 0; i--) {
                    // Removing from the end keeps the lower indexes valid; with 3 rows this
                    // removes 2, then 1, then 0.
                    mAdapter.removeData(i);
                }
                mAdapter.notifyDataSetChanged();
            }
        });


        mAdapter.notifyDataSetChanged();
        // Loading happens inside onCreate, so the spinner can hide as soon as the adapter is set.
        settingsDownloadsSpinner.setVisibility(View.GONE);

        prepareOrientation();
    }

    @Override
    public void onDownloadRowClicked(int position) {
        Log.d(TAG, "onDownloadRowClicked clicked!");
    }

    @Override
    public void onIconClicked(int position) {
        Log.d(TAG, "onIconClicked clicked!");
        // Tapping a row's icon is the only way a selection changes.
        toggleSelection(position);
    }

    @Override
    public void onIconImportantClicked(int position) {
        Log.d(TAG, "onIconImportantClicked clicked!");
    }

    @Override
    public void onRowLongClicked(int position) {
        Log.d(TAG, "onRowLongClicked clicked!");
    }

    /**
     * Flips one row, redraws the list and ties delete-selected to the count; selecting the first
     * row shows it, and deselecting the last one hides it.
     */
    private void toggleSelection(int position) {
        mAdapter.toggleSelection(position);

        mAdapter.notifyDataSetChanged();

        if(mAdapter.getSelectedItemCount() > 0){
            deleteSelectedButton.setVisibility(View.VISIBLE);
        } else {
            deleteSelectedButton.setVisibility(View.GONE);
        }

    }

}
