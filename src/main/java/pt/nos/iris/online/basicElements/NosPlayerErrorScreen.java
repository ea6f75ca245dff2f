/*
 * Player error panel that shows a title, a message and an error code, with a compact
 * picture-in-picture variant. initView inflates the layout and caches every child view.
 * enablePIPMode and disablePIPMode swap between the full text layout and a lone PIP icon. The
 * inPIPMode flag lets setErrorCode update the code without revealing it while in PIP. Null title
 * or message falls back to default strings.
 */
package pt.nos.iris.online.basicElements;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import pt.nos.iris.online.R;

public class NosPlayerErrorScreen extends LinearLayout {

    private Context context;
    private LayoutInflater inflater;
    private View view;
    private NosTextView noserror_title;
    private NosTextView noserror_message;
    private NosTextView noserror_errorCode;
    private LinearLayout noserror_errorCodeContainer;
    private ImageView noserror_messageInfoIcon;
    private ImageView noserror_pipInfoIcon;
    /**
     * Read only by setErrorCode; the two PIP methods keep it in step with what is visible.
     */
    private boolean inPIPMode = false;

    public NosPlayerErrorScreen(Context context) {
        super(context);
        initView(context);
    }

    public NosPlayerErrorScreen(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }


    private void initView(Context context) {
        inflater = (LayoutInflater) context.getSystemService(
                Context.LAYOUT_INFLATER_SERVICE);
        view = inflater.inflate(R.layout.element_noserror, this);
        // Stored for later string lookups in setErrorMessage and setErrorTitle.
        this.context=context;

        noserror_title = view.findViewById(R.id.noserror_title);
        noserror_message = view.findViewById(R.id.noserror_message);
        noserror_errorCode = view.findViewById(R.id.noserror_errorCode);
        noserror_errorCodeContainer = view.findViewById(R.id.noserror_errorCodeContainer);
        noserror_errorCodeContainer = view.findViewById(R.id.noserror_errorCodeContainer);
        noserror_messageInfoIcon = view.findViewById(R.id.noserror_messageInfoIcon);
        noserror_pipInfoIcon = view.findViewById(R.id.noserror_pipInfoIcon);

    }

    public void disablePIPMode(){
        inPIPMode = false;
        noserror_title.setVisibility(View.VISIBLE);
        noserror_message.setVisibility(View.VISIBLE);
        // The code container is always shown again here, even if hideErroCode hid it before PIP
        // began.
        noserror_errorCodeContainer.setVisibility(View.VISIBLE);
        noserror_pipInfoIcon.setVisibility(View.GONE);
        noserror_messageInfoIcon.setVisibility(View.VISIBLE);
    }

    public void enablePIPMode(){
        inPIPMode = true;
        noserror_title.setVisibility(View.GONE);
        noserror_message.setVisibility(View.GONE);
        noserror_errorCodeContainer.setVisibility(View.GONE);
        noserror_pipInfoIcon.setVisibility(View.VISIBLE);
        noserror_messageInfoIcon.setVisibility(View.GONE);
    }

    /**
     * This lasts only until the next setErrorCode call or disablePIPMode, and either one shows the
     * container again.
     */
    public void hideErroCode() {
        noserror_errorCodeContainer.setVisibility(View.GONE);
    }

    public void setErrorCode(String errorCode){
        // In PIP the container stays hidden, but the text below is still updated, so leaving PIP
        // shows the latest code.
        if(!inPIPMode)
            noserror_errorCodeContainer.setVisibility(View.VISIBLE);

        noserror_errorCode.setText(errorCode);
    }

    public void setErrorMessage(String errorMessage){
        // Null selects the default disclaimer message; an empty string is shown as is.
        if(errorMessage != null)
            noserror_message.setText(errorMessage);
        else
            noserror_message.setText(context.getString(R.string.disclamer_default_message));
    }

    public void setErrorTitle(String errorTitle){
        if(errorTitle != null)
            noserror_title.setText(errorTitle);
        else
            noserror_title.setText(context.getString(R.string.disclamer_default_title));
    }

}
