/*
 * TextView that loads its regular and bold typefaces from bundled font assets. The choice comes
 * from two integer codes read from XML attributes, or from fixed defaults when the view is built
 * in code. The setTypeface override swaps a null typeface for the cached regular or bold font, so
 * style-only changes stay in the custom family.
 */
package pt.nos.iris.online.basicElements;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.AssetManager;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.TextView;

import pt.nos.iris.online.R;

@SuppressLint("AppCompatCustomView")
public class NosTextView extends TextView {

    private Typeface myTypeface;
    private Typeface myTypefaceBold;

    /**
     * Each constructor goes through init, which loads the fonts from the assets every time a view
     * is created.
     */
    public NosTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(attrs);
    }

    public NosTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }

    public NosTextView(Context context) {
        super(context);
        init(null);
    }

    @Override
    public void setTypeface(Typeface tf, int style) {
        if(tf == null){
            // Only NORMAL and BOLD are replaced; italic and bold-italic keep the null typeface and
            // use the platform default.
            switch (style) {
                case Typeface.NORMAL:
                    tf = myTypeface;
                    break;
                case Typeface.BOLD:
                    tf = myTypefaceBold;
                    break;
                case Typeface.ITALIC:
                    break;
                case Typeface.BOLD | Typeface.ITALIC:
                    break;
            }
        }

        super.setTypeface(tf, style);
    }

    private void init(AttributeSet attrs){
        TypedArray a = null;
        AssetManager assets = getContext().getAssets();
        if (attrs != null) {
            a = getContext().obtainStyledAttributes(attrs, R.styleable.NosTextView);
            // Index 1 holds the regular font code (default 3) and index 0 holds the bold one
            // (default 1); with no attributes, the same defaults apply below.
            setFont(assets, a.getInt(1, 3), a.getInt(0, 1));
            a.recycle();
        }else{
            setFont(assets, 3, 1);
        }

    }

    private void setFont(AssetManager assets, int fontNormal, int fontBold){
        String fontFile = getFontMapping(fontNormal);

        myTypeface = Typeface.createFromAsset(assets, fontFile);

        fontFile = getFontMapping(fontBold);
        myTypefaceBold = Typeface.createFromAsset(assets, fontFile);

        // This applies the regular font as the starting typeface.
        setTypeface(myTypeface);
    }

    /**
     * Codes 0, 1, 2 and 4 each have their own file; 3 and any other value fall to the default
     * (regular) file, so codes outside the known ones never fail here.
     */
    private String getFontMapping(int fontCode){
        String mapping = "";
        switch (fontCode){
            case 0:
                mapping = "AzoSans-Black.otf";
                break;
            case 1:
                mapping = "AzoSans-Bold.otf";
                break;
            case 2:
                mapping = "AzoSans-Light.otf";
                break;
            case 4:
                mapping = "AzoSans-Medium.otf";
                break;
            default:
                mapping = "AzoSans-Regular.otf";
        }
        return mapping;
    }
}
