/*
 * Supplies a ViewPager with one page per welcome message, each showing its title and body text in
 * fonts loaded once from the app assets. instantiateItem inflates a page, adds it to the container
 * and returns the view itself as the page key. isViewFromObject therefore compares by identity,
 * and destroyItem removes that same view.
 */
package pt.nos.iris.online.utils;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import androidx.viewpager.widget.PagerAdapter;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import pt.nos.iris.online.R;
import pt.nos.iris.online.services.generic.entities.WelcomeScreenMessage;

    public class TopicAdapter extends PagerAdapter {
    private Context mctx = null;
    private Typeface font_bold;
    private Typeface font_regular;
    private int mTextColor ;
    /**
     * Replaced by the constructor argument, which may be null; getCount then reports zero pages.
     */
    private List<WelcomeScreenMessage> welcomeScreenMessages = new ArrayList<>();

        public TopicAdapter(Context context, List<WelcomeScreenMessage> welcomeScreenMessages) {
        mctx = context;
        // Both fonts are created once per adapter rather than once per page.
        font_bold = Typeface.createFromAsset(mctx.getAssets(), "AzoSans-Bold.otf");
        font_regular = Typeface.createFromAsset(mctx.getAssets(), "AzoSans-Regular.otf");
        // Same light-grey colour for the title and the body on every page.
        mTextColor = Color.parseColor("#EBEBEB");
        this.welcomeScreenMessages=welcomeScreenMessages;

    }

    @Override
    public int getCount() {
        return (welcomeScreenMessages!=null)?welcomeScreenMessages.size():0;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // The key returned by instantiateItem is the page view itself, so identity comparison is
        // enough.
        return view == object;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // No null check here; it relies on callers asking only for positions below getCount.
        return welcomeScreenMessages.get(position).getTitle();
    }

    @Override
    public View instantiateItem(ViewGroup container, int position) {

        // Inflated with attachToRoot false so the page is added explicitly below and returned as
        // its own key.
        ViewGroup layout = (ViewGroup) LayoutInflater.from(mctx).inflate(R.layout.topics_item, container, false);
        TextView title = (TextView) layout.findViewById(R.id.topic_title);
        title.setTypeface(font_bold);
        title.setText(welcomeScreenMessages.get(position).getTitle());
        // The single-argument setTextSize uses scaled pixels, so 18 and 14 follow the user's
        // font-size setting.
        title.setTextSize(18);
        title.setTextColor(mTextColor);
        title.setGravity(Gravity.TOP | Gravity.CENTER_HORIZONTAL);

        TextView text = (TextView) layout.findViewById(R.id.topic_text);
        text.setTypeface(font_regular);
        text.setText(welcomeScreenMessages.get(position).getMessage());
        text.setTextSize(14);
        text.setTextColor(mTextColor);
        text.setGravity(Gravity.TOP | Gravity.CENTER_HORIZONTAL);
        container.addView(layout);
        return layout;

    }

}
