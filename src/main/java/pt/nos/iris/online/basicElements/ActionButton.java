/*
 * Compound button that shows an icon and an optional caption, with its look chosen by an integer
 * mode. The mode comes either from the first styled attribute at inflation or later from setMode
 * through ActionButtonMode. Both paths end in initActionViews, which swaps the icon and shows or
 * hides the caption. The size setters pass the requested minimum to inner containers instead of
 * applying it to this view.
 */
package pt.nos.iris.online.basicElements;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import pt.nos.iris.online.R;
import pt.nos.iris.online.utils.MarginHelper;

public class ActionButton extends LinearLayout {
    private Context context;
    private LayoutInflater inflater;
    private View view;
    private LinearLayout actionButtonContainer;
    private LinearLayout actionButtonBaseContainer;
    private ImageView actionImage;
    private NosTextView actionText;

    /**
     * Only an XML-inflation constructor exists. initView must run before initAtributes, because
     * the mode switch writes into the child views that initView looks up.
     */
    public ActionButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
        initAtributes(attrs);
    }

    /**
     * Does not call super, so this view's own minimum height stays unchanged. The base container
     * takes the value as given and the outer container takes six times it, e.g. 20 gives 120.
     */
    @Override
    public void setMinimumHeight(int minimumHeight) {
        this.actionButtonBaseContainer.setMinimumHeight(minimumHeight);
        this.actionButtonContainer.setMinimumHeight(6 * minimumHeight);
        MarginHelper.setMargins(this.actionText, 0, 6 * minimumHeight * 0, 0, 0);
        this.actionImage.setMinimumHeight(6 * minimumHeight * 0);
    }

    /**
     * The base container takes the width as its minimum width, while the outer container's minimum
     * height is set to three times that width, e.g. 40 gives 120.
     */
    @Override
    public void setMinimumWidth(int minimumWidth) {
        this.actionButtonBaseContainer.setMinimumWidth(minimumWidth);
        this.actionButtonContainer.setMinimumHeight(3 * minimumWidth);
    }

    /**
     * Inflating with this as parent attaches the layout's children directly under this view. The
     * four children used by the mode and size methods are then cached.
     */
    private void initView(Context context) {
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        view = inflater.inflate(R.layout.element_action_button, this);
        this.context = context;
        actionButtonContainer = view.findViewById(R.id.actionButtonContainer);
        actionImage = view.findViewById(R.id.actionImage);
        actionText = view.findViewById(R.id.actionText);
        actionButtonBaseContainer = view.findViewById(R.id.actionButtonBaseContainer);
    }

    /**
     * With null attrs nothing is applied, and the icon and caption stay as the layout defines
     * them.
     */
    private void initAtributes(AttributeSet attrs){
        if (attrs != null) {
            TypedArray ta = getContext().obtainStyledAttributes(attrs, R.styleable.ActionButton);

            getContext().getAssets();

            // Index 0 of the ActionButton styleable is read as the mode; when the attribute is
            // missing it falls back to 0, the plain play look.
            initActionViews(ta.getInt(0, 0));

            // Libertamos o array de atributos
            ta.recycle();
        }
    }

    /**
     * The enum's value is the same integer that initActionViews switches on, e.g. PLAY_TRAILER
     * gives 1, a play icon with the TRAILER caption.
     */
    public void setMode(ActionButtonMode actionButtonMode){
        initActionViews(actionButtonMode.getValue());
    }

    /**
     * Modes 0 and 2 hide the caption, and 1 and 3 show it with fixed text. Any other value falls
     * into default and leaves the current icon and text untouched.
     */
    private void initActionViews(int viewMode){
        switch (viewMode){
            case 0: //default play mode
                this.actionImage.setImageResource(R.drawable.play_icon);
                this.actionText.setVisibility(GONE);
                break;
            case 1:
                this.actionImage.setImageResource(R.drawable.play_icon);
                this.actionText.setText("TRAILER");
                this.actionText.setVisibility(VISIBLE);
                break;
            case 2:
                this.actionImage.setImageResource(R.drawable.play_restart_icon);
                this.actionText.setVisibility(GONE);
                break;
            case 3:
                this.actionImage.setImageResource(R.drawable.play_icon);
                this.actionText.setText("OFFLINE");
                this.actionText.setVisibility(VISIBLE);
                break;
            default:
                break;
        }
    }

    /**
     * Each constant carries the integer that initActionViews expects, so values must stay in step
     * with its cases.
     */
    public enum ActionButtonMode {
        PLAY(0),
        PLAY_TRAILER(1),
        RESTART(2),
        PLAY_OFFLINE(3);

        private int value;

        private ActionButtonMode(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }
}
