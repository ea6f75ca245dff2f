/*
 * Builds a three-row day picker running from a week ago into the coming days, and highlights the
 * day named by the "delta" argument. onCreateView binds the rows, reads the argument and calls
 * initUI. initUI advances one Calendar by a day per cell through line1, line2 and line3, and tags
 * each cell with its offset from today. Clicking a tagged cell or the close button passes the tag
 * as a string to ChannelsActivity.retrnFromCalendar.
 */
package pt.nos.iris.online.topbar.channels;

import android.graphics.Color;
import android.os.Bundle;
import androidx.fragment.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;

import pt.nos.iris.online.R;
import pt.nos.iris.online.basicElements.NosTextView;
import pt.nos.iris.online.topbar.ChannelsActivity;

public class ChannelsCalendarFragment extends Fragment implements View.OnClickListener {

    private ArrayList<MainChannelsFragment.DaysPositionInfo> days;
    private ImageButton closebtn = null;
    private LinearLayout line1 = null;
    private LinearLayout line2 = null;
    private LinearLayout line3 = null;

    /**
     * Selected day as the negative of a cell's tag: 0 is today, and 4 is the cell tagged -4. It
     * stays 0 when the argument is absent.
     */
    int _delta =0;


    private void initUI(){
        // One calendar runs through all three rows, so the dates match the tags only if line1
        // holds five cells. That puts today on line2's third cell, where dayValue is 0.
        Calendar cal = Calendar.getInstance();
        cal.add(Calendar.DAY_OF_MONTH,-7);

        SimpleDateFormat sdf = new SimpleDateFormat("dd MMM");

        SimpleDateFormat dayNumberFormat = new SimpleDateFormat("EEE");

        // Indexed directly by Calendar.DAY_OF_WEEK, which runs from 1 (Sunday) to 7, so the array
        // needs entries at indices 1 to 7.
        String WeekDay[] = getContext().getResources().getStringArray(R.array.week_description);


        for(int index=0; index< line1.getChildCount();index++){

            View child = line1.getChildAt(index);

            NosTextView top = (NosTextView)child.findViewById(R.id.top_title);
            NosTextView bottom = (NosTextView)child.findViewById(R.id.bottom_title);

            top.setText(WeekDay[cal.get(Calendar.DAY_OF_WEEK)]);
            bottom.setText(sdf.format(cal.getTime()));


            child.setTag(index-7);
            child.setOnClickListener(this);

            cal.add(Calendar.DAY_OF_MONTH,1);

        }



        for(int index=0; index< line2.getChildCount();index++){
            int dayValue = index-2;

            View child = line2.getChildAt(index);

            NosTextView top = (NosTextView)child.findViewById(R.id.top_title);
            NosTextView bottom = (NosTextView)child.findViewById(R.id.bottom_title);

            String topStr = dayValue == 0 ? "Hoje" : WeekDay[cal.get(Calendar.DAY_OF_WEEK)];
            top.setText(topStr);
            bottom.setText(sdf.format(cal.getTime()));


            child.setTag(dayValue);
            child.setOnClickListener(this);

            cal.add(Calendar.DAY_OF_MONTH,1);

        }


        for(int index=0; index< line3.getChildCount();index++){

            View child = line3.getChildAt(index);

            NosTextView top = (NosTextView)child.findViewById(R.id.top_title);
            NosTextView bottom = (NosTextView)child.findViewById(R.id.bottom_title);

            top.setText(WeekDay[cal.get(Calendar.DAY_OF_WEEK)]);
            bottom.setText(sdf.format(cal.getTime()));


            child.setTag(index+3);


            cal.add(Calendar.DAY_OF_MONTH,1);


            // Only offsets 3 to 6 stay visible and clickable; later cells are hidden and get no
            // listener, though the calendar still advances for them.
            if(index>3)
                child.setVisibility(View.INVISIBLE);
            else {
                child.setOnClickListener(this);
            }

        }



        // Highlight the currently selected day
        View child;

        // Inverts the tags to find the selected cell: _delta 4 gives line1 index 3 (tag -4), -5
        // gives line3 index 2 (tag 5), and 0 gives line2 index 2. _delta must lie within the
        // offsets the rows show.
        if(_delta>2){
            int pos = (-_delta)+7;
            child = line1.getChildAt(pos);
        }
        else if(_delta<-2){
            int pos = (-_delta)-3;
            child = line3.getChildAt(pos);
        }
        else{
            int pos = (-_delta)+2;
            child = line2.getChildAt(pos);
        }

        child.setBackgroundResource(R.color.blue);

        NosTextView top = (NosTextView)child.findViewById(R.id.top_title);
        NosTextView bottom = (NosTextView)child.findViewById(R.id.bottom_title);

        top.setTextColor(Color.WHITE);
        bottom.setTextColor(Color.WHITE);
    }

    @Override
    public void onClick(View view) {
        // Day cells carry their Integer offset and the close button carries "close"; both reach
        // the activity as strings.
        String tag = view.getTag().toString();
        ChannelsActivity act = (ChannelsActivity) getActivity();
        act.retrnFromCalendar(tag);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.channels_calendar_fragment,container,false);

        closebtn = (ImageButton)view.findViewById(R.id.close_btn);
        closebtn.setTag("close");
        closebtn.setOnClickListener(this);

        line1 = (LinearLayout)view.findViewById(R.id.line1);
        line2 = (LinearLayout)view.findViewById(R.id.line2);
        line3 = (LinearLayout)view.findViewById(R.id.line3);



        // There is no null check here, so the fragment must be given an arguments Bundle.
        Bundle args = getArguments();

        if(args.containsKey("delta"))
            _delta = args.getInt("delta",0);


        // Runs only after the rows are bound, since initUI reads their children.
        initUI();

        return view;
    }

}
