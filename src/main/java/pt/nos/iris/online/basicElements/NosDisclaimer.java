/*
 * Builds a horizontal disclaimer strip by inflating a layout into itself and filling in a text, an
 * optional text colour and an optional icon. Each constructor stores its arguments in fields
 * before calling initView, which reads them. The value -1 marks "not supplied" for both the colour
 * and the image.
 */
package pt.nos.iris.online.basicElements;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;

import pt.nos.iris.online.R;

public class NosDisclaimer extends LinearLayout {
	
	private Context context;
	private LayoutInflater inflater;
	private View view;
	private String disclaimerText;
	/**
	 * Resource id of the icon, or -1 for none; the colour-only constructor leaves it at -1, so
	 * initView leaves the image view untouched.
	 */
	private int disclaimerImage = -1;
	/**
	 * Colour resource id resolved through ContextCompat.getColor, not a packed ARGB value; -1
	 * keeps the layout's text colour.
	 */
	private int refColor = -1;
	
	public NosDisclaimer(Context context, String disclaimerText, int disclaimerImage) {
		super(context);
		this.context=context;
		this.disclaimerText=disclaimerText;
        this.disclaimerImage=disclaimerImage;
		initView();
		
	}
	
	public NosDisclaimer(Context context, int color, String disclaimerText, int disclaimerImage) {
        super(context); 
        this.context=context;
        this.refColor=color;
        this.disclaimerText=disclaimerText;
        this.disclaimerImage=disclaimerImage;
        initView();
    }

	public NosDisclaimer(Context context, int color, String disclaimerText) {
		super(context);
		this.context = context;
		this.refColor=color;
		this.disclaimerText = disclaimerText;
		initView();
	}
	
	public void initView() {
		inflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		// Passing this as the root attaches the inflated layout to this view.
		view = inflater.inflate(R.layout.nos_disclaimer, this);

		NosTextView sendMsg_disclaimerTxt = (NosTextView) view
				.findViewById(R.id.disclamerTxt);
		sendMsg_disclaimerTxt.setText(disclaimerText);
		if(refColor != -1){
			sendMsg_disclaimerTxt.setTextColor(ContextCompat.getColor(context, refColor));
		}
		
		
		ImageView sendMsg_disclaimerImg = (ImageView) view
        .findViewById(R.id.disclamerImg);
		// The icon is made visible only when an image id was given.
		if(disclaimerImage != -1){
			sendMsg_disclaimerImg.setVisibility(View.VISIBLE);
			sendMsg_disclaimerImg.setImageResource(disclaimerImage);
		}
		

		
	}

	/**
	 * Looks the text view up again on each call, so it works on any instance that initView has
	 * inflated.
	 */
	public void setText(String text) {
		
		((NosTextView)findViewById(R.id.disclamerTxt)).setText(text);
		
	}

}
