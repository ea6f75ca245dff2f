/*
 * Reads the display's pixel width and height once at construction, and separately scales values by
 * a container-to-design ratio set through setRelationFactor.
 */
package pt.nos.iris.online.utils;

import android.app.Activity;
import android.content.Context;
import android.util.DisplayMetrics;
import android.view.Display;

public class ScreenRelativeMeasures {
    private final float myWidth;
    private final float myHeight;

    private float designDeviceMax;

    private float containerMax;

    //scales a value by the container to design device ratio
    public float getNewMeasure(float originalValue)
    {
        // For example, a container of 540 and a design of 1080 turn 40 into 20. Before
        // setRelationFactor is called both are 0, and the float result is NaN.
        return originalValue * containerMax / designDeviceMax;
    }

    public void setRelationFactor(float containerMeasure, float designDeviceMeasure)
    {
        this.containerMax = containerMeasure;
        this.designDeviceMax = designDeviceMeasure;
    }

    public ScreenRelativeMeasures(Context context)
    {
        // Only an Activity context works here; any other type fails the cast.
        Display display = ((Activity)context).getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);
        myHeight = outMetrics.heightPixels;
        myWidth = outMetrics.widthPixels;

        Log.d("My W: "+myWidth+" - my H: "+myHeight);
    }

    public float getMyHeight() {
        return myHeight;
    }

    public float getMyWidth() {
        return myWidth;
    }
}
