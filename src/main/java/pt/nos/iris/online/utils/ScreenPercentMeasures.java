/*
 * Scales design values drawn for a 750 by 1334 pixel reference to the current display, using the
 * ratio of real to reference size. setMySize must run first, since both sizes start at zero and
 * every result is 0 until then.
 */
package pt.nos.iris.online.utils;

import android.app.Activity;
import android.content.Context;
import android.util.DisplayMetrics;
import android.view.Display;

public class ScreenPercentMeasures {
    private float myWidth;
    private float myHeight;

    private final float BASE_WIDTH=0750f;
    private final float BASE_HEIGTH=1334f;

    //gets the percentage of a value based on screen height
    public float pxHeight(float originalValue)
    {
        // Example: 100 on a display 1920 pixels high gives 100*1920/1334 ≈ 143.9.
        return originalValue*myHeight/ BASE_HEIGTH;

    }
    //gets the percentage of a value based on screen width
    public float pxWidth(float originalValue)
    {
        return  originalValue* myWidth/BASE_WIDTH;
    }


    public ScreenPercentMeasures()
    {
        myWidth=0f;
        myHeight=0f;
    }

    public void setMySize(Context context)
    {
        // The context must be an Activity, or the cast throws.
        Display display = ((Activity)context).getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);
        myHeight = outMetrics.heightPixels;
        myWidth = outMetrics.widthPixels;

        Log.d("My W: "+myWidth+" - my H: "+myHeight);
    }
}
