/*
 * Shows offline download items in a RecyclerView and tracks which rows are selected for
 * multi-select actions. Each bind fills the item's title, a fixed expiry text and the stored size,
 * then shows a checked or unchecked circle for the row's selection state. Taps and long presses go
 * by position to a DownloadAdapterListener. Selection changes only through toggleSelection,
 * clearSelections and removeData, and only clearSelections calls notifyDataSetChanged, so after
 * the other two the caller must notify for the row icons to redraw. removeData does not touch the
 * selection maps, so their keys stay as positions from before the removal.
 */
package pt.nos.iris.online.settings.childs.adapters;

import android.content.Context;
import androidx.recyclerview.widget.RecyclerView;
import android.util.SparseBooleanArray;
import android.view.HapticFeedbackConstants;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.core.content.ContextCompat;

import java.net.MalformedURLException;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import pt.nos.iris.online.R;
import pt.nos.iris.online.StaticClass;
import pt.nos.iris.online.basicElements.NosTextView;
import pt.nos.iris.online.services.downloaditems.enums.DownloadStatus;
import pt.nos.iris.online.services.entities.NodeItem;
import pt.nos.iris.online.services.entities.UserOfflineItem;
import pt.nos.iris.online.services.offline.StorageHelper;
import pt.nos.iris.online.utils.Miscellaneous;
import pt.nos.iris.online.utils.cache.offline.DownloadInfoCacheManager;

public class DownloadsAdapter extends RecyclerView.Adapter<DownloadsAdapter.MyViewHolder> {

	/**
	 * Caches the row's views. Long presses on the row view report getAdapterPosition, which is the
	 * position at press time rather than the position captured at bind time.
	 */
	public class MyViewHolder extends RecyclerView.ViewHolder implements View.OnLongClickListener {
		public NosTextView downloadItemTitle, downloadItemExpiration,
				downloadItemSize;

		public ImageView downloadItemImage;

		public LinearLayout downloadContainer;
		public RelativeLayout iconContainer;
		public ImageView iconSelectDownload;

		public MyViewHolder(View view) {
			super(view);
			downloadItemTitle = (NosTextView) view.findViewById(R.id.download_item_title);
			downloadItemExpiration = (NosTextView) view.findViewById(R.id.download_item_expiration);
			downloadItemSize = (NosTextView) view.findViewById(R.id.download_item_size);
			downloadItemImage = (ImageView) view.findViewById(R.id.icon_profile);

			iconContainer = (RelativeLayout) view.findViewById(R.id.icon_container);
			iconSelectDownload = (ImageView) view.findViewById(R.id.icon_select_download);

			downloadContainer = (LinearLayout) view.findViewById(R.id.download_container);

			// applyClickEvents also gives downloadContainer its own long-click listener, and that
			// one reports the bound position instead.
			view.setOnLongClickListener(this);
		}

		@Override
		public boolean onLongClick(View v) {
			listener.onRowLongClicked(getAdapterPosition());
			v.performHapticFeedback(HapticFeedbackConstants.LONG_PRESS);

			// Returning true marks the long press as handled, so no click is also delivered for
			// the same gesture.
			return true;
		}
	}

	private Context mContext;
	private List<UserOfflineItem> downloads;
	private DownloadAdapterListener listener;
	/**
	 * Holds only true values, because deselecting deletes the key, so size() equals the number of
	 * selected rows.
	 */
	private SparseBooleanArray selectedItems;
	/**
	 * Keys are removed one at a time by toggleSelection but not by clearSelections. After a clear
	 * it still lists the previously selected positions, which applyIconAnimation checks once
	 * reverseAllAnimations is set.
	 */
	private SparseBooleanArray animationItemsIndex;
	/**
	 * Set by clearSelections and never reset in this class, so once set it stays true for the
	 * adapter's lifetime.
	 */
	private boolean reverseAllAnimations = false;

	// index of the last toggled row
	private static int currentSelectedIndex = -1;

	public DownloadsAdapter(Context mContext, List<UserOfflineItem> downloads, DownloadAdapterListener listener) {
		this.mContext = mContext;
		this.downloads = downloads;
		this.listener = listener;
		selectedItems = new SparseBooleanArray();
		animationItemsIndex = new SparseBooleanArray();


	}

	@Override
	public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		// Passing the parent with attachToRoot false lets the row's layout params resolve against
		// the RecyclerView, while RecyclerView does the attaching itself.
		View itemView = LayoutInflater.from(parent.getContext())
				.inflate(R.layout.download_list_row, parent, false);

		return new MyViewHolder(itemView);
	}

	/**
	 * Each listener captures the position given at bind time. The captured values stay correct
	 * only if rows are rebound after positions change.
	 */
	private void applyClickEvents(MyViewHolder holder, final int position) {
		holder.iconContainer.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				listener.onIconClicked(position);
			}
		});

		holder.iconSelectDownload.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				listener.onIconClicked(position);
			}
		});

		holder.downloadContainer.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				listener.onDownloadRowClicked(position);
			}
		});

		holder.downloadContainer.setOnLongClickListener(new View.OnLongClickListener() {
			@Override
			public boolean onLongClick(View v) {
				listener.onRowLongClicked(position);
				v.performHapticFeedback(HapticFeedbackConstants.LONG_PRESS);
				return true;
			}
		});
	}


	/**
	 * Picks the icon from selectedItems and clears currentSelectedIndex once the last toggled row
	 * is rebound. Example: toggleSelection(3) sets the index to 3, and binding row 3 shows the
	 * check and resets it to -1. In the unchecked branch && binds tighter than ||, so the reset
	 * happens when the row is the current index, or when reverseAllAnimations is set and the row
	 * is in animationItemsIndex.
	 */
	private void applyIconAnimation(MyViewHolder holder, int position) {
		if (selectedItems.get(position, false)) {
			holder.iconSelectDownload.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.ic__check_circle));
			if (currentSelectedIndex == position) {
				resetCurrentIndex();
			}
		} else {
			holder.iconSelectDownload.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.ic_unchecked_circle));
			if (reverseAllAnimations && animationItemsIndex.get(position, false) || currentSelectedIndex == position) {
				resetCurrentIndex();
			}
		}
	}


	@Override
	public void onBindViewHolder(MyViewHolder holder, int position) {
		// Walks item, content and metadata to reach the title, with no null checks on the way.
		NodeItem nodeItem = downloads.get(position).getNodeItem();
		holder.downloadItemTitle.setText(nodeItem.getContent().getMetadata().getTitle());
		DownloadInfoCacheManager downloadInfoCacheManager = new DownloadInfoCacheManager(mContext);

		String uid = StaticClass.getTokenInfo(mContext).getUid();
		downloadInfoCacheManager.getByUserId(uid);

		downloads.get(position).getUserDownloadItem().getDownloadInfo().getStatus().equals(DownloadStatus.NOTAUTHORIZED);
		// The expiry always gets the fixed text, unless utcToLocalTime throws ParseException. In
		// that case a recycled holder keeps its previous expiry text.
		try {
			Miscellaneous.utcToLocalTime(Calendar.getInstance().getTime());
			holder.downloadItemExpiration.setText("Sem data limite");
		} catch (ParseException e) {
			e.printStackTrace();
		}
		try {
			// On MalformedURLException the size text is cleared.
			holder.downloadItemSize.setText(StorageHelper.getDownloadedItemSize(mContext, nodeItem.getNodeItemId()));
		} catch (MalformedURLException e) {
			holder.downloadItemSize.setText("");
			e.printStackTrace();
		}
		applyIconAnimation(holder, position);


		// Listeners are replaced on every bind, so a recycled holder reports its new position.
		applyClickEvents(holder, position);
	}

	@Override
	public int getItemCount() {
		return downloads.size();
	}

	@Override
	public long getItemId(int position) {
		// The id is the position itself, so ids shift when earlier items are removed.
		return position;
	}

	/**
	 * Flips pos in both maps and records it as the last toggled row. Example: toggleSelection(2)
	 * twice first adds key 2 and then deletes it. Nothing is notified here.
	 */
	public void toggleSelection(int pos) {
		currentSelectedIndex = pos;
		if (selectedItems.get(pos, false)) {
			selectedItems.delete(pos);
			animationItemsIndex.delete(pos);
		} else {
			selectedItems.put(pos, true);
			animationItemsIndex.put(pos, true);
		}
	}

	/**
	 * Empties selectedItems but leaves animationItemsIndex, sets reverseAllAnimations, and rebinds
	 * every row so each icon shows unchecked.
	 */
	public void clearSelections() {
		reverseAllAnimations = true;
		selectedItems.clear();
		notifyDataSetChanged();
	}

	public int getSelectedItemCount() {
		return selectedItems.size();
	}

	/**
	 * SparseBooleanArray keeps keys sorted, so positions come back in ascending order. Example:
	 * selecting 5 and then 1 returns [1, 5].
	 */
	public List<Integer> getSelectedItems() {
		List<Integer> items =
				new ArrayList<>(selectedItems.size());
		for (int i = 0; i < selectedItems.size(); i++) {
			items.add(selectedItems.keyAt(i));
		}
		return items;
	}

	/**
	 * The constructor stored the caller's list directly, so this removal also changes that list.
	 * Neither the selection maps nor the view are updated here.
	 */
	public void removeData(int position) {
		downloads.remove(position);
		resetCurrentIndex();
	}

	private void resetCurrentIndex() {
		currentSelectedIndex = -1;
	}

	/**
	 * Each callback receives an adapter position.
	 */
	public interface DownloadAdapterListener {
		void onIconClicked(int position);

		void onIconImportantClicked(int position);

		void onDownloadRowClicked(int position);

		void onRowLongClicked(int position);
	}
}
