/*
 * Compound tab control that inflates the button_tab layout into this LinearLayout, an icon above a
 * text label. It reads from the TabButton styleable a pair of drawables and a pair of colours for
 * the selected and unselected states. It starts in the unselected look, and select and unSelect
 * swap the icon background and the label colour between the two pairs.
 */
package pt.nos.iris.online.basicElements;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import pt.nos.iris.online.R;
import pt.nos.iris.online.utils.Log;
import pt.nos.iris.online.utils.MarginHelper;

public class TabButton extends LinearLayout{
	
	private int selectedColor;
	
	private int unSelectedColor;
	
	
	private Context context;
	
	private Drawable selectedImageReference;
	
	
	
	private Drawable unSelectedImageReference;
	

	private NosTextView tabButtonText;
	
	
	private ImageView tabButtonImage;

	private LayoutInflater inflater;
	private View view;


	/**
	 * initView must run before initAttributes, because initAttributes writes to the icon and label
	 * views that initView looks up.
	 */
	public TabButton(Context context,  AttributeSet attrs) {
		super(context, attrs);
		initView(context);
		initAttributes(attrs);

	}
	
	/**
	 * Reads the styleable by index: 0 selected colour, 1 selected image, 2 text, 3 label top
	 * margin, 4 unselected colour, 5 unselected image. When attrs is null nothing is read, so the
	 * colours stay 0 and the drawables null.
	 */
	private void initAttributes(AttributeSet attrs) {
		if (attrs != null) {
			TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.TabButton);

			selectedImageReference = a.getDrawable(1);
			unSelectedImageReference = a.getDrawable(5);
			
			// Colours missing from the XML default to opaque white.
			selectedColor = a.getColor(0, 0xFFFFFFFF);
			unSelectedColor = a.getColor(4, 0xFFFFFFFF);
			
			String text = a.getString(2);
			// The default of 10 is in pixels, because getDimension returns an already resolved
			// pixel value; it is cast to int for the margin below.
			float marginTopTextView=a.getDimension(3, 10);
			
			tabButtonImage.setBackground(unSelectedImageReference);
			tabButtonText.setText(text);
			Log.d("etido",  "text: " + text);
			
			// The text attribute is optional, since a missing one is null here. Only the tab whose
			// text equals tab_channels in the current locale gets the channel icon size.
			if(getResources().getString(R.string.tab_channels).equals(text)){
				ViewGroup.LayoutParams parms = tabButtonImage.getLayoutParams();    
				parms.width = (int) getResources().getDimension(R.dimen.vertical_tab_button_channels_icon_width);
				parms.height = (int) getResources().getDimension(R.dimen.vertical_tab_button_channels_icon_height);
				tabButtonImage.setLayoutParams(parms);      
			}
			
			tabButtonText.setTextColor(unSelectedColor);
			
			MarginHelper.setMargins(tabButtonText, 0, (int) marginTopTextView, 0, 0);
			
			
			// The TypedArray is recycled only after every value has been read from it.
			a.recycle();
		}
	}


	private void initView(Context context) {
		inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		view = inflater.inflate(R.layout.button_tab, this);
		this.context = context;
		tabButtonImage = (ImageView) view.findViewById(R.id.tabButtonImage);
		tabButtonText = (NosTextView) view.findViewById(R.id.tabButtonText);
		
	}


	public ImageView getTabButtonImage() {
		return tabButtonImage;
	}

	/**
	 * Shows the selected state by using the selected drawable as the icon background and the
	 * selected colour for the label.
	 */
	public void select(){
		
		
		tabButtonImage.setBackground(selectedImageReference);
		tabButtonText.setTextColor(selectedColor);
		
	}
	
	public void setTabButtonText(String object){
		
		tabButtonText.setText(object);
		
	}

	/**
	 * Restores the unselected state that initAttributes sets up at creation.
	 */
	public void unSelect(){
		tabButtonImage.setBackground(unSelectedImageReference);
		tabButtonText.setTextColor(unSelectedColor);
		
	}


}
