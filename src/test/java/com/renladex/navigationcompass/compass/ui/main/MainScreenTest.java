/*
 * Checks that MainActivity's three tab buttons swap the fragment in its main container and mark
 * the chosen button as selected. The test also checks that the banner container holds a view with
 * the text "Ad". assertShown requires exactly one child in the container, so each tab must replace
 * the previous screen, not stack on top of it.
 */
package com.renladex.navigationcompass.compass.ui.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.renladex.navigationcompass.compass.R;
import com.renladex.navigationcompass.compass.ui.compass.CompassFragment;
import com.renladex.navigationcompass.compass.ui.map.MapFragment;
import com.renladex.navigationcompass.compass.ui.settings.fragment.SettingFragment;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The main screen's buttons reach the compass, map and settings screens; the banner shows. */
@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {

    @Test
    public void buttonsSwitchScreensAndBannerShows() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Gives the first fragment and the banner time to attach before anything is checked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertShown(main, CompassFragment.class, R.id.btn_tab_compass);
        ViewGroup banner = main.findViewById(R.id.fr_banner_main);
        // findText returns the first TextView text in a depth-first walk, so the banner's first
        // text must be "Ad".
        assertEquals("Ad", findText(banner));

        main.findViewById(R.id.btn_tab_map).performClick();
        assertShown(main, MapFragment.class, R.id.btn_tab_map);
        main.findViewById(R.id.btn_tab_settings).performClick();
        assertShown(main, SettingFragment.class, R.id.btn_tab_settings);
        main.findViewById(R.id.btn_tab_compass).performClick();
        assertShown(main, CompassFragment.class, R.id.btn_tab_compass);
    }

    private static void assertShown(MainActivity main, Class<?> type, int button) {
        // Runs the pending fragment transaction, since a click only schedules it.
        shadowOf(Looper.getMainLooper()).idle();
        Fragment shown = main.getSupportFragmentManager().findFragmentById(R.id.fr_container_main);
        assertEquals(type, shown.getClass());
        // The fragment's view must sit directly in the container. A single child count rules out
        // leftover screens.
        assertSame(main.findViewById(R.id.fr_container_main), shown.getView().getParent());
        assertEquals(1, ((ViewGroup) main.findViewById(R.id.fr_container_main)).getChildCount());
        assertTrue(main.findViewById(button).isSelected());
    }

    private static String findText(View view) {
        if (view instanceof TextView) return ((TextView) view).getText().toString();
        // Views that are neither text nor groups have no text. Null tells the caller to keep
        // searching.
        if (!(view instanceof ViewGroup)) return null;
        for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
            String text = findText(((ViewGroup) view).getChildAt(i));
            if (text != null) return text;
        }
        return null;
    }
}
