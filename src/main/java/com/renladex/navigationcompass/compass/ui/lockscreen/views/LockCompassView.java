/*
 * Runs as a foreground service that lays a full-screen lock-screen panel over other apps and feeds
 * it compass readings. onCreate posts a low-importance notification, attaches a CompassPresenter
 * with this service as listener, inflates the panel, adds it to the window manager once overlay
 * drawing is allowed, and then builds a ViewPager on it that opens at page 1. onStart starts
 * tracking and registers a minute-tick receiver that refreshes the clock, and readings reach the
 * pager adapter through onCompassUpdate. Selecting any page but 1 stops the service, and onDestroy
 * removes the added views, stops tracking and unregisters the receiver.
 */
package com.renladex.navigationcompass.compass.ui.lockscreen.views;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.PixelFormat;
import android.net.Uri;
import android.os.Build;
import android.os.IBinder;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;

import androidx.viewpager.widget.ViewPager;

import common.log.Logger;

import com.renladex.navigationcompass.compass.R;
import com.renladex.navigationcompass.compass.presenter.CompassListener;
import com.renladex.navigationcompass.compass.presenter.CompassPresenter;
import com.renladex.navigationcompass.compass.lockscreen.LockScreenPagerAdapter;

public class LockCompassView extends Service implements CompassListener, LockScreenPagerAdapter.PageSpec {
    /**
     * This is set false when overlay permission is missing, which makes setupWindow stop the
     * service instead of styling the panel.
     */
    private volatile boolean enabled = true;

    private CompassPresenter compassPresenter;
    private ViewPager viewPager;
    private WindowManager windowManager;
    private LockScreenPagerAdapter pagerAdapter;
    private View lockScreenView, overlayView;
    private Context context;

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    /**
     * The receiver is registered in onStart and removed in onDestroy. The system sends
     * ACTION_TIME_TICK once a minute, which keeps the panel's clock current.
     */
    private BroadcastReceiver timeTickReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction().equalsIgnoreCase(Intent.ACTION_TIME_TICK)) {
                pagerAdapter.updateClock();
            }
        }
    };

    /**
     * From API 23, drawing over other apps needs a user grant. Without it, this opens the overlay
     * settings screen for this package, records the request through setOverlayPermission(1), and
     * sets enabled to false. With the grant, or below API 23, the views are added at once.
     */
    private void checkOverlayPermission() {
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
            if (!canDrawOverlays(context)) {
                if (compassPresenter.hasOverlayPermission()) {
                    enabled = false;
                }

                Intent overlayPermissionIntent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                        Uri.parse("package:" + getPackageName()));
                // Starting an activity from a service requires a new task
                overlayPermissionIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(overlayPermissionIntent);

                compassPresenter.setOverlayPermission(1);
                enabled = false;
            } else {
                addOverlayViews();
                enabled = true;
            }
        } else {
            addOverlayViews();
            enabled = true;
        }
    }

    /**
     * This reads lockScreenView, so it must run after setupWindow. Page 1 is the resting page, and
     * selecting any other index, such as 0, ends the service.
     */
    private void setupViewPager() {
        //Initialize ViewPager
        viewPager = lockScreenView.findViewById(R.id.view_pager_lock);
        pagerAdapter = new LockScreenPagerAdapter(context, viewPager, this);
        viewPager.setAdapter(pagerAdapter);
        // The clock is filled once here because the tick receiver first fires only at the next
        // minute boundary.
        pagerAdapter.updateClock();
        viewPager.setCurrentItem(1);

        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                if (position != 1) {
                    stopSelf();
                    onDestroy();
                }
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    private void startForegroundNotification() {
        // The id comes from the clock and falls in 0 to 9999. For example, millis ending in
        // ...123456 gives 3456.
        int id = (int) (System.currentTimeMillis() % 10000);
        // startForeground is called only from API 26, so on older levels the service runs without
        // a notification.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            // The channel must exist before the notification is posted; creating it again is a no-op.
            NotificationManager manager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
            manager.createNotificationChannel(new NotificationChannel("lock_screen", getString(R.string.app_name), NotificationManager.IMPORTANCE_LOW));
            Notification.Builder builder = new Notification.Builder(this, "lock_screen").setSmallIcon(R.drawable.ic_default_app);
            startForeground(id, builder.build());
        }
    }

    /**
     * Creates the zero-size overlay view and inflates the panel before checkOverlayPermission,
     * because addOverlayViews adds both of them to the window manager.
     */
    private void setupWindow() {
        Logger.log("setupWindow");

        //Create overlay view
        overlayView = new View(this);

        //Get window manager
        windowManager = (WindowManager) getSystemService(WINDOW_SERVICE);

        //Inflate the lock screen view
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // With a null parent the root's own layout params are not applied, so the window params
        // set in addOverlayViews size the panel.
        lockScreenView = inflater.inflate(R.layout.subview_lock_screen, null);

        //Check overlay permission
        checkOverlayPermission();

        //Check if valid
        if (enabled) {
            //Check API
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.HONEYCOMB || Build.VERSION.SDK_INT > Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
                // This branch runs on every API level except 11 through 14, which get only
                // low-profile mode below.
                lockScreenView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY |
                        View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN |
                        View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION |
                        View.SYSTEM_UI_FLAG_LAYOUT_STABLE |
                        View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
            } else {
                lockScreenView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LOW_PROFILE);
            }
        } else {
            // Without the grant the panel is never added, yet onCreate still goes on to
            // setupViewPager after this returns.
            stopSelf();
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();

        startForegroundNotification();

        //Save context
        context = this;
        //Create overlay manager
        compassPresenter = new CompassPresenter(context);
        // Attaching this service as the view routes readings to onCompassUpdate.
        compassPresenter.attachView(this);

        //Setup the window
        setupWindow();

        //Create Viewpager
        setupViewPager();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Only views that were added are removed. Any step that still throws is logged and the
        // remaining steps are skipped.
        try {
            if (lockScreenView != null && lockScreenView.getParent() != null && windowManager != null) {
                windowManager.removeView(lockScreenView);
            }
            if (overlayView != null && overlayView.getParent() != null && windowManager != null) {
                windowManager.removeView(overlayView);
            }

            // These steps run only if both removals succeed. unregisterReceiver throws
            // IllegalArgumentException if onStart never registered the receiver, and the catch
            // logs it.
            compassPresenter.stopTracking();
            compassPresenter.detachView();

            //Unregister for broadcasts
            unregisterReceiver(timeTickReceiver);
        } catch (Exception e) {
            Logger.log(e);
        }
    }

    /**
     * Runs for each start request after onCreate has built the presenter and pager. It starts
     * tracking and registers the tick receiver that onDestroy later unregisters.
     */
    @Override
    public void onStart(Intent intent, int startId) {
        super.onStart(intent, startId);

        //Check if nil
        if (compassPresenter != null) {
            compassPresenter.startTracking();
        }

        //Register for broadcasts
        registerReceiver(timeTickReceiver, new IntentFilter(Intent.ACTION_TIME_TICK));
    }

    /**
     * Below API 23 overlays need no user grant, so this returns true.
     */
    public boolean canDrawOverlays(Context context) {
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
            return Settings.canDrawOverlays(context);
        }
        return true;
    }

    /**
     * Adds two windows of the same type, TYPE_APPLICATION_OVERLAY from API 26 and TYPE_PHONE
     * before that. The first is a zero-by-zero overlayView that is neither focusable nor modal.
     * The second is the full-screen panel, added through the windowManager field that setupWindow
     * sets earlier. A failed addView is logged and leaves any later view unadded.
     */
    private void addOverlayViews() {
        try {
            //Overlay view dimensions
            int width = 0, height = 0;

            int type;

            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
                type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
            } else {
                type = WindowManager.LayoutParams.TYPE_PHONE;
            }

            //Create overlay view layout params
            WindowManager.LayoutParams windowParams = new WindowManager.LayoutParams(
                    width,
                    height,
                    type,
                    WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL | WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
                    PixelFormat.TRANSLUCENT);

            //Get WM
            WindowManager wm = (WindowManager) getSystemService(WINDOW_SERVICE);

            //Check if valid
            if (wm == null)
                return;

            //Add the overlay view
            wm.addView(overlayView, windowParams);

            //Create lock screen params
            windowParams = new WindowManager.LayoutParams(
                    WindowManager.LayoutParams.MATCH_PARENT,
                    WindowManager.LayoutParams.MATCH_PARENT,
                    type,
                    WindowManager.LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH |
                            WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL,
                    PixelFormat.TRANSLUCENT);

            //Add the lock screen view
            windowManager.addView(lockScreenView, windowParams);
        } catch (Exception e) {
            Logger.log(e);
        }
    }

    /**
     * pagerAdapter is null until setupViewPager runs, so readings that arrive earlier are dropped.
     */
    @Override
    public void onCompassUpdate(int azimuth, int azimuthLast, String description) {
        //Forward the values to the pager adapter
        if (pagerAdapter != null)
            pagerAdapter.showDirection(azimuth, azimuthLast, description);
    }

}
