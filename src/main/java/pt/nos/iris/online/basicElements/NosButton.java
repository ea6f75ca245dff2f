/*
 * Compound button that inflates a layout holding a main text and an auxiliary text inside a
 * container, whose orientation comes from a styled attribute. The XML constructor applies the
 * attributes; the code constructor skips them and leaves the layout's defaults. Callers then
 * adjust the texts and the auxiliary colour and visibility through the public setters. The minimum
 * height goes to the inner base container.
 */
package pt.nos.iris.online.basicElements;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Build;
import androidx.core.content.ContextCompat;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import pt.nos.iris.online.R;

/**
 * This element is composed by a main text and an auxiliar text.
 */
public class NosButton extends LinearLayout {
    private Context context;
    private LayoutInflater inflater;
    private View view;
    /**
     * Protected so subclasses can reach the two text views directly.
     */
    protected NosTextView buttonMainText;
    protected NosTextView buttonAuxiliarText;
    private LinearLayout buttonTextContainer;
    private LinearLayout baseContainer;
    private int elementsCount = 0;

    public NosButton(Context context) {
        super(context);
        initView(context);
    }

    /**
     * initView must run first because initAtributes writes into the views it looks up.
     */
    public NosButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
        initAtributes(attrs);
    }

    /**
     * Does not call super, so only the inner container's minimum height changes.
     */
    @Override
    public void setMinimumHeight(int minimumHeight){
        baseContainer.setMinimumHeight(minimumHeight);
    }

    /**
     * Inflating with this as parent attaches the layout's views under this LinearLayout.
     */
    private void initView(Context context) {
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        view = inflater.inflate(R.layout.element_button_recording_delete, this);
        this.context = context;

        buttonMainText = (NosTextView) view.findViewById(R.id.buttonMainText);
        buttonAuxiliarText = (NosTextView) view.findViewById(R.id.buttonAuxiliarText);

        baseContainer = (LinearLayout) view.findViewById(R.id.baseContainer);
        buttonTextContainer = (LinearLayout) view.findViewById(R.id.buttonTextContainer);
    }

    private void initAtributes(AttributeSet attrs) {
        if (attrs != null) {
            TypedArray ta = getContext().obtainStyledAttributes(attrs, R.styleable.NosButton);

            // Index 1 of the NosButton styleable is the main text, and index 0 is the orientation
            // mode.
            String text = ta.getString(1);

            // Mode 0, which is also the value when the attribute is missing, lays the texts out
            // horizontally with a left margin on the auxiliary text as separator. Any other value
            // stacks them vertically and leaves margins as the layout sets them.
            switch (ta.getInt(0, 0)) {
                case 0:
                    //Horizontal
                    buttonTextContainer.setOrientation(LinearLayout.HORIZONTAL);
                    int margin = (int) getResources().getDimension(R.dimen.recording_delete_separator_size);
                    ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) buttonAuxiliarText.getLayoutParams();
                    lp.setMargins(margin, 0, 0, 0);
                    buttonAuxiliarText.setLayoutParams(lp);
                    break;
                default:
                    //Vertical
                    buttonTextContainer.setOrientation(LinearLayout.VERTICAL);
                    break;
            }

            // When the text attribute is absent, the layout's own text is kept.
            if(text != null) buttonMainText.setText(text);

            // Libertamos o array de atributos
            ta.recycle();
        }
    }

    public void setMainText(String text){
        buttonMainText.setText(text);
    }

    /**
     * Resolves a colour resource id to a colour int, using ContextCompat on API 23 and up and the
     * deprecated Resources call below that.
     */
    @SuppressWarnings("deprecation")
    private static final int getColor(Context context, int id) {
        if (Build.VERSION.SDK_INT >= 23) {
            return ContextCompat.getColor(context, id);
        } else {
            return context.getResources().getColor(id);
        }
    }

    /**
     * color is a resource id, not a colour value; it is resolved through getColor, and this setter
     * always makes the auxiliary text visible.
     */
    public void setAuxiliarTextAndColor(String text, int color){
        buttonAuxiliarText.setText(text);
        buttonAuxiliarText.setTextColor(getColor(context, color));
        setAuxiliarVisibility(View.VISIBLE);
    }

    /**
     * visibility takes View.VISIBLE, View.INVISIBLE or View.GONE.
     */
    public void setAuxiliarText(String text, int visibility){
        buttonAuxiliarText.setText(text);
        setAuxiliarVisibility(visibility);
    }

    public void setAuxiliarVisibility(int visibility){
        buttonAuxiliarText.setVisibility(visibility);
    }
}
