/*
 * Draws a two-button bar for the recording delete flow and turns taps into calls on an
 * OnDeleteRecoringBarActions listener. The left button always means cancel. The right button means
 * delete when its count is above zero and select-all otherwise. The owner must therefore keep the
 * count current through setDeleteElementsCount and set the listener before the first tap.
 */
package pt.nos.iris.online.topbar.recordings.elements;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import pt.nos.iris.online.R;
import pt.nos.iris.online.topbar.recordings.interfaces.OnDeleteRecoringBarActions;

public class DeleteRecordingBar extends LinearLayout implements View.OnClickListener {

    // objects
    private LayoutInflater inflater;
    private View view;
    private DeleteRecordingButton leftButton;
    private DeleteRecordingButton rightButton;

    //listeners
    private OnDeleteRecoringBarActions onDeleteRecoringBarActionsListener;

    public DeleteRecordingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
        initAttributes(attrs);
    }

    public DeleteRecordingBar(Context context){
        super(context);
        initView(context);
    }

    private void initAttributes(AttributeSet attrs){
        // Nothing for now
    }

    private void initView(Context context) {
        inflater = (LayoutInflater) context.getSystemService
                (Context.LAYOUT_INFLATER_SERVICE);
        // Inflating with this bar as the root attaches the layout's children to the bar. The
        // returned view is the bar itself, so the lookups below search its children.
        view = inflater.inflate(R.layout.element_bar_recording_delete, this);

        leftButton = (DeleteRecordingButton) view.findViewById(R.id.leftButton);
        rightButton = (DeleteRecordingButton) view.findViewById(R.id.rightButton);

        leftButton.setOnClickListener(this);
        rightButton.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {

        switch (view.getId()) {
            case R.id.leftButton:
                this.onDeleteRecoringBarActionsListener.onCancel();
                break;

            case R.id.rightButton:
                // The count stored in the right button decides the action: with 3 recordings
                // selected a tap reports delete, and with 0 it reports select-all.
                if(rightButton.hasElements()){
                    this.onDeleteRecoringBarActionsListener.onDelete();
                }else{
                    this.onDeleteRecoringBarActionsListener.onSelectAll();
                }
                break;
        }
    }

    /**
     * Only forwards the count; the right button updates its own label from it.
     */
    public void setDeleteElementsCount(int deleteElementsCount){
        this.rightButton.setDeleteElementsCount(deleteElementsCount);
    }

    // listeners
    public void setOnDeleteRecoringBarActionsListener(OnDeleteRecoringBarActions onDeleteRecoringBarActionsListener){
        this.onDeleteRecoringBarActionsListener = onDeleteRecoringBarActionsListener;
    }

}
