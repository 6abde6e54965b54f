/*
 * Tests the language dialog opened from the Settings tab of MainActivity. openDialog builds the
 * main screen, clicks through to the dialog and returns the radio buttons of its two rows. The
 * tests then choose, confirm or cancel and check what LanguagePrefs stored. pendingMillis shows
 * whether a delayed restart was posted, by reading the main looper's last scheduled task time.
 * Each test restores the JVM default Locale afterwards.
 */
package com.renladex.navigationcompass.compass.ui.lan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.os.Looper;
import android.os.SystemClock;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.renladex.navigationcompass.compass.R;
import com.renladex.navigationcompass.compass.ui.main.MainActivity;

import butterknife.internal.DebouncingOnClickListener;

import java.time.Duration;
import java.util.Locale;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

/**
 * The language dialog opened from Settings. OK with a new choice schedules a restart that
 * ends the JVM 1 s later, so that test never lets the clock run that far (the looper is reset
 * between tests, which drops it).
 */
@RunWith(RobolectricTestRunner.class)
public class LanguageTest {
    /**
     * Taken when the test instance is created, before any language is applied, so tearDown can
     * restore it.
     */
    private final Locale locale = Locale.getDefault();
    private Application app;
    private MainActivity main;
    private ChangeLanguageDialogFragment dialog;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // Butterknife keeps this flag static and shared between tests. Setting it back to true
        // keeps the first click of a test from being ignored.
        ReflectionHelpers.setStaticField(DebouncingOnClickListener.class, "enabled", true);
    }

    @After
    public void tearDown() {
        Locale.setDefault(locale);
    }

    /** Opens the dialog through Settings; returns its list rows' radio buttons. */
    private RadioButton[] openDialog() {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        click(main.findViewById(R.id.btn_tab_settings));
        click(main.findViewById(R.id.view_change_lan));
        // Lets the dialog fragment attach and lay out its list before its rows are read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        dialog = (ChangeLanguageDialogFragment) main.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof ChangeLanguageDialogFragment).findFirst().get();
        RecyclerView list = dialog.getDialog().findViewById(R.id.rv_country_dialog);
        assertEquals(2, list.getChildCount());
        assertEquals("English", ((TextView) list.getChildAt(0).findViewById(R.id.tv_item_country)).getText());
        assertEquals("Français", ((TextView) list.getChildAt(1).findViewById(R.id.tv_item_country)).getText());
        return new RadioButton[]{list.getChildAt(0).findViewById(R.id.rb_check_country),
                list.getChildAt(1).findViewById(R.id.rb_check_country)};
    }

    /** How far ahead the main looper's last scheduled task lies (the restart is posted 1 s ahead). */
    private static long pendingMillis() {
        // A positive result means a task is still waiting ahead of the clock. Zero or less means
        // nothing is pending beyond now.
        return shadowOf(Looper.getMainLooper()).getLastScheduledTaskTime().toMillis() - SystemClock.uptimeMillis();
    }

    private static void click(android.view.View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void okWithNewChoiceStoresAndAppliesIt() {
        RadioButton[] rows = openDialog();
        assertTrue(rows[0].isChecked());
        assertFalse(rows[1].isChecked());

        // The click goes to the row, the radio button's parent, which is how a choice is made.
        click((android.view.View) rows[1].getParent());
        click(dialog.getDialog().findViewById(R.id.tv_ok));
        assertFalse(dialog.isAdded());
        long restartIn = pendingMillis();
        // The restart must be posted, at most 1000 ms ahead, but is never run, because running it
        // would end the JVM.
        assertTrue(restartIn > 0 && restartIn <= 1000);
        // Index 1 is the second row, "Français".
        assertEquals(1, LanguagePrefs.getSavedIndex(app));
        // applyLocale returns a context whose strings follow the saved language.
        assertEquals("Boussole", LanguagePrefs.applyLocale(app).getString(R.string.app_name));
        // A freshly built activity shows the French label on its compass tab.
        MainActivity restarted = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals("Boussole", ((TextView) restarted.findViewById(R.id.btn_tab_compass)).getText().toString());
    }

    @Test
    public void cancelOrSameChoiceOnlyCloses() {
        // Saving index 1 first makes the dialog open with the second row checked.
        LanguagePrefs.saveSelectedIndex(1, app);
        RadioButton[] rows = openDialog();
        assertTrue(rows[1].isChecked());
        assertFalse(rows[0].isChecked());
        // A choice followed by Cancel must close the dialog and keep nothing.
        click(rows[0]);
        click(dialog.getDialog().findViewById(R.id.tv_cancel));
        assertFalse(dialog.isAdded());

        openDialog();
        click(dialog.getDialog().findViewById(R.id.tv_ok));
        assertFalse(dialog.isAdded());
        assertEquals(1, LanguagePrefs.getSavedIndex(app));
        assertEquals("Compass", main.getString(R.string.app_name));
        assertEquals("Compass", LanguagePrefs.applyLocale(app).getString(R.string.app_name));
        // A pending time of zero or less means OK with the unchanged choice posted no restart.
        assertTrue(pendingMillis() <= 0);
    }
}
