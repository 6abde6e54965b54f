/*
 * Runs the LockCompassView service under Robolectric and inspects the windows it adds. With
 * overlay permission, the service posts a foreground notification on an existing channel and adds
 * a three-page pager that opens on the middle page. It updates the compass text from orientation
 * events and the clock on time ticks, and leaving the middle page stops it and removes the
 * overlay. Without the permission, it opens the system overlay settings for this package and stops
 * itself. On destroy, it leaves no receivers and no sensor listeners behind.
 */
package com.renladex.navigationcompass.compass.ui.lockscreen.views;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.renladex.navigationcompass.compass.R;

import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.Date;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowWindowManagerImpl;
import org.robolectric.shadow.api.Shadow;

/** The lock-screen service's overlay, compass, clock and unlock; the overlay permission screen. */
@RunWith(RobolectricTestRunner.class)
public class LockScreenTest {
    private Application app;
    private SensorManager sensors;
    private WindowManager windows;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        sensors = (SensorManager) app.getSystemService(Context.SENSOR_SERVICE);
        // Gives the shadow sensor manager an orientation sensor, so the service has one to listen
        // to.
        shadowOf(sensors).addSensor(ShadowSensor.newInstance(Sensor.TYPE_ORIENTATION));
        windows = (WindowManager) app.getSystemService(Context.WINDOW_SERVICE);
    }

    private ServiceController<LockCompassView> controller;

    private LockCompassView start() {
        // Create, then one start command with flags 0 and start id 1. The short idle lets the
        // service add its window.
        controller = Robolectric.buildService(LockCompassView.class).create().startCommand(0, 1);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        return controller.get();
    }

    private List<View> windowViews() {
        // The views the service added to the window manager. An empty list means the overlay is
        // gone.
        return ((ShadowWindowManagerImpl) Shadow.extract(windows)).getViews();
    }

    private static String now() {
        return new SimpleDateFormat("HH:mm").format(new Date());
    }

    @Test
    public void overlayShowsCompassAndClockUntilLeftMiddlePage() {
        // Set before start(), because the service checks the permission while handling its start
        // command.
        ShadowSettings.setCanDrawOverlays(true);
        LockCompassView service = start();
        Notification notification = shadowOf(service).getLastForegroundNotification();
        NotificationManager notifications = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        assertNotNull(notifications.getNotificationChannel(notification.getChannelId()));
        assertNotNull(notification.getSmallIcon());
        View lockScreen = windowViews().stream().filter(v -> v.findViewById(R.id.view_pager_lock) != null).findFirst().get();
        ViewPager pager = lockScreen.findViewById(R.id.view_pager_lock);
        assertEquals(3, pager.getAdapter().getCount());
        // The pager opens on page 1 of 3, so there is one page on each side to swipe to.
        assertEquals(1, pager.getCurrentItem());

        Sensor orientation = sensors.getDefaultSensor(Sensor.TYPE_ORIENTATION);
        // An azimuth of 90 must read " 90°E", with a leading space.
        shadowOf(sensors).sendSensorEventToListeners(
                SensorEventBuilder.newBuilder().setSensor(orientation).setValues(new float[]{90f, 0f, 0f}).build());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        TextView direction = pager.findViewById(R.id.tv_temperature_compass);
        assertEquals(" 90°E", direction.getText().toString());

        TextView clock = pager.findViewById(R.id.tv_hourly_time);
        // Clearing the clock first proves the time-tick broadcast rewrote it.
        clock.setText("");
        String before = now();
        app.sendBroadcast(new Intent(Intent.ACTION_TIME_TICK));
        shadowOf(Looper.getMainLooper()).idle();
        String shown = clock.getText().toString();
        // The minute can roll over between taking "before" and reading the clock, so either value
        // passes.
        assertTrue(shown, shown.equals(before) || shown.equals(now()));

        // Leaving the middle page must stop the service and remove the overlay.
        pager.setCurrentItem(0);
        assertTrue(shadowOf(service).isStoppedBySelf());
        assertTrue(windowViews().isEmpty());
    }

    @Test
    public void withoutOverlayPermissionOpensPermissionScreenAndStops() {
        ShadowSettings.setCanDrawOverlays(false);
        LockCompassView service = start();
        Intent settings = shadowOf(app).getNextStartedActivity();
        assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, settings.getAction());
        // The settings screen is opened for this app only, through a "package:" URI.
        assertEquals("package:" + app.getPackageName(), settings.getDataString());
        assertTrue(shadowOf(service).isStoppedBySelf());
        assertTrue(windowViews().isEmpty());

        // Destroying a service that stopped early must still leave no broadcast receivers and no
        // sensor listeners registered.
        controller.destroy();
        assertTrue(shadowOf(app).getRegisteredReceivers().isEmpty());
        assertTrue(shadowOf(sensors).getListeners().isEmpty());
    }
}
