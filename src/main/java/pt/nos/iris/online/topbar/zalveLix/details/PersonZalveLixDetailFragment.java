/*
 * Shows a person's detail page: title, a birth date and place line, a description, a sized poster
 * and up to four action buttons. The factory methods pack the node item, reference colour, action
 * list and an optional analytics screen into the arguments. onCreate reads them back, and
 * onCreateView inflates the layout and fills it through updateNodeItem and drawActions. A button
 * click submits its parameterless action by POST, and success broadcasts a RefreshAction. While
 * the fragment is between onStart and onStop it receives that event, refetches the node and
 * redraws the buttons.
 */
package pt.nos.iris.online.topbar.zalveLix.details;

import android.os.Bundle;
import androidx.fragment.app.FragmentManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import pt.nos.iris.online.AppInstance;
import pt.nos.iris.online.R;
import pt.nos.iris.online.analytics.GAScreen;
import pt.nos.iris.online.analytics.GAnalytics;
import pt.nos.iris.online.basicElements.ActionButton;
import pt.nos.iris.online.basicElements.NosButton;
import pt.nos.iris.online.events.RefreshAction;
import pt.nos.iris.online.events.RefreshTab;
import pt.nos.iris.online.services.contents.ContentsWrapper;
import pt.nos.iris.online.services.entities.Action;
import pt.nos.iris.online.services.entities.NodeItem;
import pt.nos.iris.online.services.entities.Parameter;
import pt.nos.iris.online.services.entities.Topic;
import pt.nos.iris.online.utils.Constants;
import pt.nos.iris.online.utils.DataToString;
import pt.nos.iris.online.utils.Log;
import pt.nos.iris.online.utils.Miscellaneous;

import retrofit.Callback;
import retrofit.Response;
import retrofit.Retrofit;

public class PersonZalveLixDetailFragment extends BaseZalveLixDetailFragment implements View.OnClickListener{

	private static final String TAG = PersonZalveLixDetailFragment.class.getSimpleName();
	private static String GA_STRING_KEY = "GA_STRING";


	private static final String NODEITEM_KEY = "NODEITEM_ID";
	private static final String REFERENCE_COLOR_KEY = "REFERENCE_COLOR";
	private static final String MAIN_ACTIONS_KEY ="MAIN_ACTIONS";

	private NodeItem nodeItem;
	/**
	 * Copied from the node id in onCreate, and incoming RefreshAction ids are matched against it
	 * ignoring case.
	 */
	private String eventBusId;
	/**
	 * Position i in this list drives button i, both when binding in drawActions and when
	 * dispatching in onClick.
	 */
	private List<Action> actions;

	private LinearLayout actionContainer;
	private FrameLayout vodPosterContainer;
	private ActionButton actionPlay;
	private LinearLayout descriptionData;

	private NosButton firstButton;
	private NosButton secondButton;
	private NosButton thirdButton;
	private NosButton fourthButton;


	/**
	 * Minimum button height, recomputed on each non-empty draw as 140 design units scaled by
	 * relativeMeasures.
	 */
	private int buttonHeight;

	/**
	 * Stores null under the analytics key, so setUserVisibleHint reports no screen view for
	 * fragments built this way.
	 */
	public static PersonZalveLixDetailFragment newInstance(NodeItem nodeItem, int refColor, ArrayList<Action> mainActions) {

		PersonZalveLixDetailFragment fragment = new PersonZalveLixDetailFragment();

		Bundle args = new Bundle();

		args.putSerializable(NODEITEM_KEY, nodeItem);
		args.putInt(REFERENCE_COLOR_KEY, refColor);
		args.putSerializable(MAIN_ACTIONS_KEY, mainActions);
		args.putSerializable(GA_STRING_KEY, null);


		fragment.setArguments(args);

		return fragment;
	}

	/**
	 * Same arguments as the other factory, plus the screen that setUserVisibleHint reports when
	 * the page becomes visible.
	 */
	public static PersonZalveLixDetailFragment newInstance(NodeItem nodeItem, int refColor, ArrayList<Action> mainActions, GAScreen.Screen screen) {

		PersonZalveLixDetailFragment fragment = new PersonZalveLixDetailFragment();

		Bundle args = new Bundle();

		args.putSerializable(NODEITEM_KEY, nodeItem);
		args.putInt(REFERENCE_COLOR_KEY, refColor);
		args.putSerializable(MAIN_ACTIONS_KEY, mainActions);

		args.putSerializable(GA_STRING_KEY, screen);

		fragment.setArguments(args);

		return fragment;
	}
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		if (getArguments() != null) {
			nodeItem = (NodeItem)getArguments().getSerializable(NODEITEM_KEY);
			// The node item argument must be present here, because its id is read straight away.
			eventBusId = nodeItem.getNodeItemId();
			referenceColor = getArguments().getInt(REFERENCE_COLOR_KEY);
			actions = (ArrayList<Action>)getArguments().getSerializable(MAIN_ACTIONS_KEY);
		}

		// On phones the scale factor relates the free width to a 650-unit reference width. The
		// free width is the measured width minus both side margins and the centre connector, for
		// example 1080 - 2*40 - 20 = 980.
		if (!isTab()) {
			int leftRightMargin = (int) getResources().getDimension(R.dimen.programme_info_side_margin);
			int widthCenterConnector = (int) getResources().getDimension(R.dimen.programme_info_vod_center_margin);
			float totalW = relativeMeasures.getMyWidth() - leftRightMargin*2  - widthCenterConnector;

			relativeMeasures.setRelationFactor(totalW, 650);

		}

		if (Constants.PICASSO_DEBUG) {
			Picasso.with(getContext()) //
					.setLoggingEnabled(true);
			Picasso.with(getContext()) //
					.setIndicatorsEnabled(true);
		}

	}


	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

		view = inflater.inflate(R.layout.fragment_vodprogramme_info_detail, container, false);

		super.onCreateView(inflater, container, savedInstanceState );



		actionContainer = (LinearLayout) view.findViewById(R.id.actionContainer);
		actionPlay =(ActionButton) view.findViewById(R.id.actionPlay);
		// This page uses only the numbered action buttons, so the layout's play button is kept
		// hidden.
		actionPlay.setVisibility(View.GONE);
		vodPosterContainer = (FrameLayout) view.findViewById(R.id.vodPosterContainer);
		descriptionData = (LinearLayout) view.findViewById(R.id.descriptionData);


		// updateNodeItem already calls drawActions, so this second call binds the same buttons
		// again from the same list.
		updateNodeItem();
		drawActions();

		return view;
	}

	@Override
	public void setUserVisibleHint(boolean isvisibleToUser) {

		try {
			// A screen view is sent only when the page turns visible and a screen was supplied.
			// Any exception is swallowed so that super still receives the visibility change.
			if (isvisibleToUser && getArguments().getSerializable(GA_STRING_KEY) != null)
				GAnalytics.createScreenView((GAScreen.Screen) getArguments().getSerializable(GA_STRING_KEY));
		} catch (Exception e) {

		}
		super.setUserVisibleHint(isvisibleToUser);
	}

	/**
	 * Only the first four actions get buttons. Buttons past the list size are hidden if an earlier
	 * draw bound them, and otherwise left as the layout defines them.
	 */
	private void drawActions() {

		// Hiding every button bound by an earlier draw keeps stale buttons from lingering after a
		// refresh. For example, a list that shrinks from four actions to two leaves the third and
		// fourth buttons hidden.
		if (firstButton != null) firstButton.setVisibility(View.GONE);
		if (secondButton != null) secondButton.setVisibility(View.GONE);
		if (thirdButton != null) thirdButton.setVisibility(View.GONE);
		if (fourthButton != null) fourthButton.setVisibility(View.GONE);

		if (actions != null) {
			Log.d("PAZ", "actions != null");
			if (actions.size()>0) {

			buttonHeight = (int)relativeMeasures.getNewMeasure (140);


			// Buttons are looked up and bound only when their index exists, so a button field
			// stays null until a list long enough for it is drawn.
			Action action = actions.get(0);
				firstButton = (NosButton) view.findViewById(R.id.firstButton);
				firstButton.setMinimumHeight(buttonHeight);
				firstButton.setOnClickListener(this);
				setButtonActionData(action, firstButton);

				if (actions.size() > 1) {
					secondButton = (NosButton) view.findViewById(R.id.secondButton);
					secondButton.setMinimumHeight(buttonHeight);
					secondButton.setOnClickListener(this);

					action = actions.get(1);
					setButtonActionData(action, secondButton);
				}

				if (actions.size() > 2) {
					thirdButton = (NosButton) view.findViewById(R.id.thirdButton);
					thirdButton.setMinimumHeight(buttonHeight);
					thirdButton.setOnClickListener(this);

					action = actions.get(2);
					setButtonActionData(action, thirdButton);
				}

				if (actions.size() > 3) {
					fourthButton = (NosButton) view.findViewById(R.id.fourthButton);
					fourthButton.setMinimumHeight(buttonHeight);
					fourthButton.setOnClickListener(this);

					action = actions.get(3);
					setButtonActionData(action, fourthButton);

				}

			}
		}
	}
	/**
	 * Makes the button visible with the action's name. When the price flag is on, the first submit
	 * parameter named "Price" becomes auxiliary text in the reference colour, so a value of "2.99"
	 * shows as "2.99 €".
	 */
	private void setButtonActionData(Action action, NosButton button) {

		button.setMainText(action.getName());
		button.setVisibility(View.VISIBLE);

		if (Constants.PROGRAMME_INFO_PRICE_VISIBLE && action.getSubmitAction() != null )
		{
			if ( action.getSubmitAction().getParameters() != null && action.getSubmitAction().getParameters().size() > 0) {
				for (Parameter p : action.getSubmitAction().getParameters()) {
					if (p.getName().equals("Price")) {
						button.setAuxiliarTextAndColor(p.getValue() + " €",referenceColor);
						break;
					}
				}
			}
		}

	}


	@Override
	public void onStart() {
		super.onStart();
		// Registration lasts only while the fragment is started, so a RefreshAction posted while
		// it is stopped is not received.
		EventBus.getDefault().register(this);
	}

	@Override
	public void onStop() {
		EventBus.getDefault().unregister(this);
		super.onStop();
	}


	@Override
	public void onClick(View v) {

		// Each view id maps to the same index that drawActions used to bind that button, and a
		// button only gets this listener once its index exists.
		switch (v.getId()) {
			case R.id.firstButton:
				doAction(actions.get(0));

				break;
			case R.id.secondButton:
				doAction(actions.get(1));

				break;
			case R.id.thirdButton:
				doAction(actions.get(2));

				break;

			case R.id.fourthButton:
				doAction(actions.get(3));

				break;
		}
	}

	@Subscribe
	public void onMessageEvent(RefreshAction event) {

		Log.d("PAZ", "PersonPI::onMessageEvent");
		// Only events for this node trigger a refetch. A successful response replaces both the
		// node and its actions and redraws the buttons, and failures are ignored.
		if(eventBusId.equalsIgnoreCase(event.id)) {
			ContentsWrapper cw = new ContentsWrapper();
			cw.getAggregatorNodes(eventBusId, new Callback<NodeItem>() {
				@Override
				public void onResponse(Response<NodeItem> response, Retrofit retrofit) {
					if (response.isSuccess() ) {
						Log.d("PAZ", "getAggregatorNodes response");
						nodeItem = response.body();
						actions = nodeItem.getActions();
						drawActions();
					}
				}

				@Override
				public void onFailure(Throwable t) {

				}
			});

		}

	}
	private boolean isTab() {
		// Needs the fragment to be attached, since it goes through the activity to the
		// application.
		return ((AppInstance) getActivity().getApplication()).isTab();
	}


	private void doAction(final Action action) {

		// Only actions without parameters are submitted directly
		if (action.getSubmitAction() != null && (action.getSubmitAction().getParameters() == null ||  action.getSubmitAction().getParameters().size() == 0)) {

			// Actions that carry parameters fall through this branch and are not sent at all.
			ContentsWrapper cw = new ContentsWrapper();
			cw.genericPOST(action.getSubmitAction().getPath(), new Callback<Void>() {
				@Override
				public void onResponse(Response<Void> response, Retrofit retrofit) {

					if (response.isSuccess() ) {
						// On success, the node is refetched and the action back stack is popped
						// inclusively. A RefreshAction is then posted, which also reaches this
						// fragment's own handler while it is registered. Finally the browse sync
						// timestamp is set and a RefreshTab is posted for that same key.
						getNodeItemDetail();
						if (getActivity() != null) getActivity().getSupportFragmentManager().popBackStack("FRAGMENT_ACTION_STACK_KEY_Ue8yLwYhg5", FragmentManager.POP_BACK_STACK_INCLUSIVE);

						EventBus.getDefault().post(new RefreshAction(nodeItem.getNodeItemId()));
						if (getActivity() != null) ((AppInstance) getActivity().getApplication()).getRefreshDataManager().setSyncTimestamp("BROWSE_REFRESH_KEY");
						EventBus.getDefault().post(new RefreshTab("BROWSE_REFRESH_KEY"));

					}
				}
				@Override
				public void onFailure(Throwable t) {

				}
			});
			Log.d(TAG, "DO POST");
		}

	}

	/**
	 * Replaces nodeItem only when the response has a body, and redraws nothing. Button refresh
	 * comes through the RefreshAction handler instead.
	 */
	private void getNodeItemDetail() {
		ContentsWrapper cw = new ContentsWrapper();
		cw.getAggregatorNodes(nodeItem.getNodeItemId(), new Callback<NodeItem>() {
			@Override
			public void onResponse(Response<NodeItem> response, Retrofit retrofit) {

				NodeItem ni = response.body();
				if (ni != null) {
					nodeItem = ni;
				}
			}

			@Override
			public void onFailure(Throwable t) {

			}
		});
	}

	private void updateNodeItem()
	{
		int wNew, hNew;

		if ( nodeItem != null )
		{
			// Title, birth line and description are set only when a node exists, while the actions
			// and poster sizing below run in every case.
			setTitleText(nodeItem.getTitle());

			Topic topic = nodeItem.getTopic();
			if (topic != null) {
				try {

					String s = "";
					// The birth line reads "day de month, year", with ", em place" added when a
					// place exists. For example, day 5, year 1970 and place Lisboa give "5 de
					// <month>, 1970, em Lisboa", or just the place when no date is present.
					if (topic.getBirthDate() != null && topic.getBirthDate().length() > 0) {
						// The date string is parsed and shifted from UTC to local time before its
						// day and year are read.
						Date d = DataToString.tranformJSDateInJavaDate(topic.getBirthDate());
						d = Miscellaneous.utcToLocalTime(d);
						GregorianCalendar greg = new GregorianCalendar();
						greg.setTime(d);
						Calendar rightNow =  Calendar.getInstance();
						GregorianCalendar month = new GregorianCalendar();
						month.setTime(d);

						month.add(Calendar.YEAR, rightNow.get(Calendar.YEAR) - month.get(Calendar.YEAR));
						if (rightNow.before(month))
						{

						}
						s = greg.get(Calendar.DAY_OF_MONTH)+" de "+Miscellaneous.diplayFullMonth(d)+", "+greg.get(Calendar.YEAR);
					}
					if (topic.getBirthPlace() != null && topic.getBirthPlace().length() > 0) {
						if (s.length() > 0)
							s += ", em ";
						s += topic.getBirthPlace();
					}
					// The birth line goes into the base class's episode view. A parse failure is
					// swallowed, so that view is not updated.
					setText(episode, s);
				}catch (Exception ex)
				{

				}
				if (topic.getDescription() != null && topic.getDescription().length() > 0)
				{
					setText(description, topic.getDescription());
				}

			}
		}

		drawActions();

		// Phones size the poster at 345 by 540 design units through the scale factor. Tablets
		// multiply the dimension resources by the blur multiplier and give the description a
		// minimum height of hNew divided by that multiplier, which is the unmultiplied poster
		// height.
		if (!isTab()) {
			wNew = (int) relativeMeasures.getNewMeasure(345);
			hNew = (int) relativeMeasures.getNewMeasure(540);
		} else {

			double d = getResources().getDimension(R.dimen.programme_info_detail_vod_width);
			double blur = Constants.BLUR_IMAGE_MULTIPLIER;
			wNew =(int)(d*blur);

			d = getResources().getDimension(R.dimen.programme_info_detail_vod_height);
			hNew =(int)(d*blur);
			descriptionData.setMinimumHeight((int)(hNew/blur));

		}
		vodPosterContainer.setMinimumHeight(hNew);
		vodPosterContainer.setMinimumWidth(wNew);

		// The cover image is requested at the computed size only when the node reports a valid
		// tile image.
		if (nodeItem.hasValidTileImage() ) {
			setCoverImage(nodeItem.getTileImage().getUrl(), wNew, hNew);
		}

	}

}
