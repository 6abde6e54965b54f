/*
 * Robolectric tests of the settings screen. openSettings builds MainActivity, taps the Settings
 * tab and empties Robolectric's lists of started and stopped services, so each test sees only the
 * services its own taps cause; SensorListTest reuses it. click taps a view and drains the main
 * looper. stored reads the settings back through a new LocationNoteRepository, so checks see what
 * was saved, not just the switch state. The tests cover row and switch taps, the lock-screen
 * service, the store links, the sensor screen, the language dialog and the wait for the phone
 * permission.
 */
package com.renladex.navigationcompass.compass.ui.settings.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.widget.CompoundButton;

import com.renladex.navigationcompass.compass.R;
import com.renladex.navigationcompass.compass.data.local.model.Settings;
import com.renladex.navigationcompass.compass.datasource.local.repository.LocationNoteRepository;
import com.renladex.navigationcompass.compass.ui.lan.ChangeLanguageDialogFragment;
import com.renladex.navigationcompass.compass.ui.lockscreen.views.LockCompassView;
import com.renladex.navigationcompass.compass.ui.main.MainActivity;

import butterknife.internal.DebouncingOnClickListener;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

/** The settings screen's switches and rows, reached from the main screen's Settings button. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {
    private Application app;
    private MainActivity main;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // A click left undelivered by another test would leave ButterKnife's shared debounce shut.
        ReflectionHelpers.setStaticField(DebouncingOnClickListener.class, "enabled", true);
    }

    /** Opens the settings screen through the main screen's button (location already allowed, so no request is pending). */
    static MainActivity openSettings() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.btn_tab_settings).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        shadowOf(main.getApplication()).clearStartedServices();
        while (shadowOf(main.getApplication()).getNextStoppedService() != null) ;
        return main;
    }

    private void click(int id) {
        main.findViewById(id).performClick();
        // Idling after the click lets posted work, such as fragment transactions and service
        // starts, finish before the caller asserts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private Settings stored() {
        // Builds a fresh repository on each call, so every check reads whatever has been saved by
        // then.
        return new LocationNoteRepository(app).getSettings();
    }

    @Test
    public void switchesStoreSettingsAndRowsOpenTheirScreens() {
        // Granted first so that turning the lock screen on starts LockCompassView at once; the
        // second test covers the case without this permission.
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        main = openSettings();
        CompoundButton lock = main.findViewById(R.id.sw_lock_screen);
        CompoundButton magnetic = main.findViewById(R.id.sw_magnetic);
        // With nothing stored, both switches start off.
        assertFalse(lock.isChecked() || magnetic.isChecked());

        // The row and the switch both toggle. The row turns the lock screen on (flag stored,
        // service started), and the switch turns it off again (flag cleared, service stopped).
        click(R.id.view_lock_screen);
        assertTrue(lock.isChecked() && stored().isLockScreen);
        Intent service = shadowOf(app).getNextStartedService();
        assertEquals(LockCompassView.class.getName(), service.getComponent().getClassName());
        click(R.id.sw_lock_screen);
        assertFalse(lock.isChecked() || stored().isLockScreen);
        assertEquals(LockCompassView.class.getName(), shadowOf(app).getNextStoppedService().getComponent().getClassName());

        click(R.id.view_magnetic_field);
        assertTrue(magnetic.isChecked() && stored().isMagneticField);
        click(R.id.sw_magnetic);
        assertFalse(magnetic.isChecked() || stored().isMagneticField);

        click(R.id.view_more_app);
        Intent store = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        // The data string is the failure message, so a wrong link gets printed.
        assertTrue(store.getDataString(), store.getDataString().startsWith("market://search?q=pub:"));
        click(R.id.view_rate_app);
        assertEquals("https://play.google.com/store/apps/details?id=" + app.getPackageName(),
                shadowOf(app).getNextStartedActivity().getDataString());

        // The sensor row puts SensorFragment in the settings container. The language row adds
        // ChangeLanguageDialogFragment, which is checked with isAdded among all held fragments.
        click(R.id.view_manager_sensor);
        assertTrue(main.getSupportFragmentManager().findFragmentById(R.id.fr_container_settings) instanceof SensorFragment);
        click(R.id.view_change_lan);
        assertTrue(main.getSupportFragmentManager().getFragments().stream()
                .anyMatch(f -> f instanceof ChangeLanguageDialogFragment && f.isAdded()));
    }

    /** Rule: the screen shows the stored flags, so a row tap flips from them; lock screen waits for the phone permission. */
    @Test
    public void storedFlagsShownAndLockScreenWaitsForPermission() {
        // Only isMagneticField is set and stored before opening. The switch must therefore start
        // checked, and one row tap must flip the stored flag to false.
        Settings settings = new Settings();
        settings.isMagneticField = true;
        new LocationNoteRepository(app).setSettings(settings);
        main = openSettings();
        assertTrue(((CompoundButton) main.findViewById(R.id.sw_magnetic)).isChecked());
        click(R.id.view_magnetic_field);
        assertFalse(stored().isMagneticField);

        // Without READ_PHONE_STATE the flag is still stored as on, but the screen asks for the
        // permission and starts no service yet.
        click(R.id.view_lock_screen);
        assertTrue(stored().isLockScreen);
        assertEquals(Manifest.permission.READ_PHONE_STATE, shadowOf(main).getLastRequestedPermission().requestedPermissions[0]);
        assertNull(shadowOf(app).getNextStartedService());
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        // Robolectric only records the permission request. The test grants the permission and
        // delivers the result itself, using the recorded request code; after idling,
        // LockCompassView must be started.
        main.onRequestPermissionsResult(shadowOf(main).getLastRequestedPermission().requestCode,
                new String[]{Manifest.permission.READ_PHONE_STATE}, new int[]{PackageManager.PERMISSION_GRANTED});
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(LockCompassView.class.getName(), shadowOf(app).getNextStartedService().getComponent().getClassName());
    }
}
