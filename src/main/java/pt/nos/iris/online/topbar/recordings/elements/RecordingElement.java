/*
 * Builds one recording tile: an image with an overlay mask and check marks, a progress bar tied to
 * the image width, and up to four text lines. The three-argument constructor keeps the NodeItem
 * and shows its title. The caller applies the other lines, the progress bar and all sizes
 * afterwards through the setters, and each of these makes its view visible when given content.
 * Selection state lives in isSelected and is mirrored by the visibility of the selected check
 * image, while selection mode only shows or hides the mask and check container.
 */
package pt.nos.iris.online.topbar.recordings.elements;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import pt.nos.iris.online.R;
import pt.nos.iris.online.basicElements.NosTextView;
import pt.nos.iris.online.basicElements.TimeProgressBar;
import pt.nos.iris.online.services.entities.NodeItem;

public class RecordingElement extends LinearLayout {

    // Objects
    private LayoutInflater inflater;
    private View view;
    // flow
    private LinearLayout mainRecordingContainer;
    // image
    private ImageView recordingImage;
    private ImageView recordingImageMask;
    // texts
    private LinearLayout recordingTextContainer;
    private NosTextView recordingTitle;
    private NosTextView recordingSecondLine;
    private NosTextView recordingThirdLine;
    private NosTextView recordingFourthLine;

    // check
    private FrameLayout checkContainer;
    private ImageView checkBase;
    private ImageView checkSelected;
    // progress bar
    private TimeProgressBar timeProgressBar;

    private NodeItem item;

    // DataHolders
    private int imageWidth;
    private int imageHeight;

    // flags
    private boolean isSelected = false;

    public RecordingElement(Context context) {
        super(context);
        initView(context);
    }

    public RecordingElement(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public RecordingElement(Context context, NodeItem item) {
        super(context);
        initView(context);
        this.item = item;
        // item must be non-null here, since its title is read at once; getObjectId also reads from
        // it later.
        setTitle(item.getTitle());
    }

    private void initView(Context context) {
        inflater = (LayoutInflater) context.getSystemService
                (Context.LAYOUT_INFLATER_SERVICE);
        view = inflater.inflate(R.layout.element_recording, this);

        mainRecordingContainer = (LinearLayout) view.findViewById(R.id.mainRecordingContainer);
        recordingImage = (ImageView) view.findViewById(R.id.recordingImage);
        recordingImageMask = (ImageView) view.findViewById(R.id.recordingImageMask);
        recordingTextContainer = (LinearLayout) view.findViewById(R.id.recordingTextContainer);
        recordingTitle = (NosTextView) view.findViewById(R.id.recordingTitle);
        recordingSecondLine = (NosTextView) view.findViewById(R.id.recordingSecondLine);
        recordingThirdLine = (NosTextView) view.findViewById(R.id.recordingThirdLine);
        recordingFourthLine = (NosTextView) view.findViewById(R.id.recordingFourthLine);
        checkContainer = (FrameLayout) view.findViewById(R.id.checkContainer);
        checkBase = (ImageView) view.findViewById(R.id.checkBase);
        checkSelected = (ImageView) view.findViewById(R.id.checkSelected);
        timeProgressBar = (TimeProgressBar) view.findViewById(R.id.timeProgress);
    }

    private void setMargins(View view, int left, int top, int right, int bottom) {
        // Margins change only when the view's layout params support them; otherwise the call does
        // nothing. requestLayout makes the new margins take effect.
        if (view.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams p = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
            p.setMargins(left, top, right, bottom);
            view.requestLayout();
        }
    }

    public void disableSelectionMode() {
        // INVISIBLE rather than GONE keeps the space of the mask and check in the layout, so the
        // tile does not shift when selection mode is toggled.
        recordingImageMask.setVisibility(INVISIBLE);
        checkContainer.setVisibility(INVISIBLE);;
    }

    public void enableSelectionMode() {
        recordingImageMask.setVisibility(VISIBLE);
        checkContainer.setVisibility(VISIBLE);
    }

    public int getImageHeight() {
        return imageHeight;
    }

    public ImageView getImageView() {
        return this.recordingImage;
    }

    public int getImageWidth() {
        return imageWidth;
    }

    public NodeItem getNodeItem() {
        return item;
    }

    public String getObjectId() {
        return this.item.getNodeItemId();
    }

    public void select() {
        this.isSelected = true;
        checkSelected.setVisibility(isSelected ? VISIBLE : INVISIBLE);
    }

    /**
     * The value is cast to int and used as the pixel bottom margin of the main container, so 12.7
     * becomes 12.
     */
    public void setBottomSeparator(float sizeInDp) {
        setMargins(mainRecordingContainer, 0, 0, 0, (int) sizeInDp);
    }

    /**
     * Values are truncated to int and written straight into the existing layout params of both
     * check images.
     */
    public void setCheckImageSize(float checkSizeBaseInDP, float checkSizeSelectedInDP) {
        checkBase.getLayoutParams().height = (int) checkSizeBaseInDP;
        checkBase.getLayoutParams().width = (int) checkSizeBaseInDP;

        checkSelected.getLayoutParams().height = (int) checkSizeSelectedInDP;
        checkSelected.getLayoutParams().width = (int) checkSizeSelectedInDP;
    }

    public void setFourthLine(String fourthLineText) {
        recordingFourthLine.setVisibility(VISIBLE);
        recordingFourthLine.setText((fourthLineText));
    }

    /**
     * Image and mask get the same truncated size so the mask covers the image exactly, and the
     * progress bar width follows the image width.
     */
    public void setImageSize(float widthInDP, float heightInDP) {
        this.imageWidth = (int) widthInDP;
        this.imageHeight = (int) heightInDP;
        recordingImage.getLayoutParams().height = imageHeight;
        recordingImage.getLayoutParams().width = imageWidth;

        recordingImageMask.getLayoutParams().height = imageHeight;
        recordingImageMask.getLayoutParams().width = imageWidth;

        timeProgressBar.getLayoutParams().width = imageWidth ;
    }

    public void setRecordingTextContainerSize(float widthInDP, float heightInDP) {
    }

    public void setSecondLine(String secondLineText) {
        recordingSecondLine.setVisibility(VISIBLE);
        recordingSecondLine.setText((secondLineText));
    }

    /**
     * Uses one value for two gaps. The full value becomes the image's right margin, and a quarter
     * of it, by integer division, becomes the check container's left and top margins: 16 gives 16
     * and 4, and 10 gives 10 and 2.
     */
    public void setSeparatorSize(float separatorSize) {
        int separatorAux = (int) separatorSize;
        setMargins(recordingImage, 0, 0, separatorAux, 0);
        int separatorAuxDivided = separatorAux / 4;
        setMargins(checkContainer, separatorAuxDivided, separatorAuxDivided, 0, 0);
    }

    public void setThirdLine(String thirdLineText) {
        recordingThirdLine.setVisibility(VISIBLE);
        recordingThirdLine.setText((thirdLineText));
    }

    /**
     * Makes the bar visible before setting the value, so a tile never given progress keeps the
     * bar's layout visibility.
     */
    public void setTimeProgress(int progress) {
        this.timeProgressBar.setVisibility(VISIBLE);
        this.timeProgressBar.setProgress(progress);
    }

    public void setTitle(String title) {
        recordingTitle.setVisibility(VISIBLE);
        recordingTitle.setText((title));
    }


    @Override
    public String toString() {
        // Returns the title shown on screen, so it reflects the latest setTitle call rather than
        // the item.
        return recordingTitle.getText().toString();
    }

    /**
     * Returns the new state, so a selected tile returns false and hides the selected check.
     */
    public boolean toggleSelection() {
        isSelected = !isSelected;
        checkSelected.setVisibility(isSelected ? VISIBLE : INVISIBLE);
        return isSelected;
    }

    public void unSelect() {
        this.isSelected = false;
        checkSelected.setVisibility(isSelected ? VISIBLE : INVISIBLE);
    }
}
