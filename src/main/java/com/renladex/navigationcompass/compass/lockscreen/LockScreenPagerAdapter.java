/*
 * Supplies three pages to a lock-screen ViewPager. Positions 0 and 2 inflate the same side layout,
 * and position 1 inflates the main layout with the dial, clock, direction text and slide-to-unlock
 * label. bindViews keeps only the middle page's views in fields. showDirection rotates the dial
 * and sets the direction text, and updateClock writes the time and date; both do nothing until the
 * middle page has been instantiated. Pages are keyed by the view object itself.
 */
package com.renladex.navigationcompass.compass.lockscreen;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.renladex.navigationcompass.compass.R;
import com.renladex.navigationcompass.compass.utils.CompassHelper;
import com.renladex.navigationcompass.compass.ui.customview.TextViewLight;
import com.renladex.navigationcompass.compass.ui.customview.shimmer.ShimmerEffect;
import com.renladex.navigationcompass.compass.ui.customview.shimmer.ShimmerTextView;

import common.date.DateFormatter;

public class LockScreenPagerAdapter extends PagerAdapter {
    private Context context;
    /**
     * Holds the view with id tv_temperature_compass; showDirection writes the direction text into
     * it.
     */
    private TextView directionView;
    private TextView dateView;
    private TextView hourlyTimeView;
    private FrameLayout dialLockLayout;
    /**
     * A new effect is created on every bind of the middle page.
     */
    private ShimmerEffect shimmerEffect;

    public interface PageSpec {

    }

    /**
     * Filled only by bindViews. A lookup whose id is absent from the layout stays null.
     */
    public class LockScreenViews {
        FrameLayout dialLockView;
        TextViewLight dateView;
        TextViewLight hourlyTimeView;
        TextViewLight temperatureView;
        ShimmerTextView slideToUnlockView;
    }

    public LockScreenPagerAdapter(Context context, ViewPager pager, PageSpec pageSpec) {
        this.context = context;
    }

    /**
     * Keeps the middle page's views in fields so showDirection and updateClock can reach them
     * after instantiation. Each call replaces the previous ones, and the clock is refreshed at
     * once.
     */
    private void bindViews(View view, LockScreenViews viewHolder) {

        viewHolder.dialLockView = view.findViewById(R.id.fr_compass_dial_lock);
        viewHolder.dateView = view.findViewById(R.id.tv_date_time);
        viewHolder.hourlyTimeView = view.findViewById(R.id.tv_hourly_time);
        viewHolder.temperatureView = view.findViewById(R.id.tv_temperature_compass);
        viewHolder.slideToUnlockView = view.findViewById(R.id.tv_slide_un_lock);

        directionView = viewHolder.temperatureView;
        dialLockLayout = viewHolder.dialLockView;
        hourlyTimeView = viewHolder.hourlyTimeView;
        dateView = viewHolder.dateView;
        updateClock();

        shimmerEffect = new ShimmerEffect();
        // The shimmer is attached only when the layout actually contains the label.
        if (viewHolder.slideToUnlockView != null) {
            shimmerEffect.attachTo(viewHolder.slideToUnlockView);
        }
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // The object is the view that instantiateItem returned, so it can be removed directly.
        container.removeView((View) object);
    }


    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // Placeholder for positions other than 0 to 2. It is returned without being added, which
        // getCount of 3 keeps from happening.
        View inflatedView = new View(context);
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        LockScreenViews viewHolder;
        switch (position) {
            case 0:
                inflatedView = inflater.inflate(R.layout.lock_screen_right, null);
                // The pager expects the page to be in the container before instantiateItem
                // returns.
                container.addView(inflatedView, 0);
                break;
            case 1:
                viewHolder = new LockScreenViews();
                inflatedView = inflater.inflate(R.layout.lock_screen_layout, null);
                container.addView(inflatedView, 0);
                // Binding happens after the add, and updateClock inside it fills the clock at
                // once.
                bindViews(inflatedView, viewHolder);
                break;
            case 2:
                inflatedView = inflater.inflate(R.layout.lock_screen_right, null);
                container.addView(inflatedView, 0);
                break;
        }
        return inflatedView;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // Identity comparison works because instantiateItem returns the page view itself as the
        // key.
        return view == object;
    }

    public void showDirection(int azimuth, int azimuthLast, String cardinal) {
        if (directionView != null
                && dialLockLayout != null) {
            directionView.setText(CompassHelper.getDirectionString(
                    azimuth, context));
            // Rotates around the dial's centre, from azimuthLast to the negated azimuth. For
            // example, azimuthLast -30 and azimuth 45 turn the dial from -30 to -45 degrees.
            RotateAnimation animation = new RotateAnimation(
                    azimuthLast,
                    -azimuth,
                    Animation.RELATIVE_TO_SELF,
                    0.5f,
                    Animation.RELATIVE_TO_SELF,
                    0.5f);
            animation.setDuration(1000);
            // Without fill-after, the dial would snap back to its unrotated position when the 1000
            // ms animation ends.
            animation.setFillAfter(true);

            dialLockLayout.startAnimation(animation);
        }

    }


    /**
     * Nothing here schedules this, so the caller must invoke it repeatedly to keep the time
     * current.
     */
    public void updateClock() {
        if (hourlyTimeView != null && dateView != null) {
            hourlyTimeView.setText(DateFormatter.format(System.currentTimeMillis(), "HH:mm"));
            dateView.setText(DateFormatter.format(System.currentTimeMillis(), "EEE, MMM dd yyyy"));
        }
    }

    @Override
    public int getCount() {
        // Must match the cases in instantiateItem; change both together.
        return 3;
    }
}
