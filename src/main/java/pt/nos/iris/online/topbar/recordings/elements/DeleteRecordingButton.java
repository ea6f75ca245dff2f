/*
 * Acts as the right-hand button of the delete bar. It holds the number of recordings picked for
 * deletion and relabels itself from that number.
 */
package pt.nos.iris.online.topbar.recordings.elements;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import pt.nos.iris.online.R;
import pt.nos.iris.online.basicElements.NosButton;

public class DeleteRecordingButton extends NosButton {

    // Objects
    private LayoutInflater inflater;
    private View view;
    // DataHolders
    private int deleteElementsCount = 0;

    public DeleteRecordingButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DeleteRecordingButton(Context context){
        super(context);
    }

    /**
     * The bar reads this to choose between delete and select-all.
     */
    public boolean hasElements(){
        return deleteElementsCount > 0;
    }

    public void setDeleteElementsCount(int deleteElementsCount){
        this.deleteElementsCount = deleteElementsCount;
        // Zero shows the select-all label and hides buttonAuxiliarText. Any other count shows the
        // count message and passes the count as the format argument of the auxiliary text, so 2 is
        // formatted into the description string.
        if(this.deleteElementsCount == 0){
            setMainText(getContext().getString(R.string.delete_recording_select_all));
            buttonAuxiliarText.setVisibility(GONE);
        }else{
            setMainText(getContext().getString(R.string.delete_recording_count_message));
            setAuxiliarText(
                    getContext().getString(R.string.delete_recording_button_description,
                            this.deleteElementsCount),
                    VISIBLE);
        }
    }

}
