/*
 * Runs the splash screen on a test clock and checks its progress bar and its single hand-off to
 * MainActivity. The test swaps Rx's main-thread scheduler for a TestScheduler, advances it in
 * steps and reads started activities from the splash's shadow. resetClock puts the scheduler back
 * after each test. Finally it starts MainActivity with the handed-off intent and prints the
 * visible views that have an id or text to standard output.
 */
package com.renladex.navigationcompass.compass;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.renladex.navigationcompass.compass.ui.main.MainActivity;
import com.renladex.navigationcompass.compass.ui.start.StartActivity;

import io.reactivex.android.plugins.RxAndroidPlugins;
import io.reactivex.schedulers.TestScheduler;

import java.time.Duration;
import java.util.concurrent.TimeUnit;

import org.junit.After;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** The launcher's splash ticks, then opens the main screen once, as the task's only screen. Also the README's start. */
@RunWith(RobolectricTestRunner.class)
public class LaunchAppTest {

    @After
    public void resetClock() {
        RxAndroidPlugins.reset();
    }

    @Test
    public void splashOpensMainScreenOnce() {
        // The splash's ticks run on a clock the test moves (Rx's own clock is the wall clock).
        TestScheduler clock = new TestScheduler();
        RxAndroidPlugins.setMainThreadSchedulerHandler(scheduler -> clock);
        StartActivity start = Robolectric.buildActivity(StartActivity.class).setup().get();
        ProgressBar bar = start.findViewById(R.id.progress_bar_splash);
        // After 5 s the bar reads 50 and no activity has started yet.
        clock.advanceTimeBy(5, TimeUnit.SECONDS);
        assertEquals(50, bar.getProgress());
        assertNull(shadowOf(start).getNextStartedActivity());

        // By 10 s MainActivity has started with NEW_TASK and CLEAR_TASK both set, so it replaces
        // the whole task, and the bar reads 90.
        clock.advanceTimeBy(5, TimeUnit.SECONDS);
        Intent next = shadowOf(start).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK, next.getFlags());
        assertEquals(90, bar.getProgress());
        // A further 20 s bring no second start, so the hand-off happens only once.
        clock.advanceTimeBy(20, TimeUnit.SECONDS);
        assertNull(shadowOf(start).getNextStartedActivity());

        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class, next).setup();
        // Runs the main screen's posted and delayed work for 2 s before printing.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        System.out.println("Main screen shows:");
        print(main.get().getWindow().getDecorView(), "  ");
    }

    private static void print(View view, String indent) {
        // Returns early, so a hidden view and everything under it are skipped.
        if (view.getVisibility() != View.VISIBLE) return;
        String text = view instanceof TextView ? " \"" + ((TextView) view).getText() + "\"" : "";
        // && binds before ||, so a view prints if its id is above 0x7f000000 or if it shows text.
        if (view.getId() != View.NO_ID && view.getId() > 0x7f000000 || !text.isEmpty()) {
            // getResourceEntryName is only called for ids above that bound; a view printed only
            // for its text gets an empty name.
            String name = view.getId() > 0x7f000000 ? view.getResources().getResourceEntryName(view.getId()) : "";
            System.out.println(indent + view.getClass().getSimpleName() + " " + name + text);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i), indent + "  ");
            }
        }
    }
}
