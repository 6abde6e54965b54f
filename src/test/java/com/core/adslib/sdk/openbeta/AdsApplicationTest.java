/*
 * Starts the app's BaseApplication through FreshApp, then checks that AppContextHolder holds this
 * application, that CrossAdManager has an instance and that AdsApplication has an app-open
 * manager. It then sets AppOpenManager's beta-showing and target-launched flags and builds
 * StartActivity, which must clear both. The main-thread scheduler is swapped for a TestScheduler
 * that is never advanced, so the splash's timed steps do not run during the check. resetClock
 * restores the scheduler after each test.
 */
package com.core.adslib.sdk.openbeta;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;

import android.app.Application;

import com.core.adslib.sdk.AdsFixtures;
import com.core.adslib.sdk.CrossAdManager;
import com.renladex.navigationcompass.compass.BaseApplication;
import com.renladex.navigationcompass.compass.ui.start.StartActivity;

import io.reactivex.android.plugins.RxAndroidPlugins;
import io.reactivex.schedulers.TestScheduler;

import java.lang.reflect.Field;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The ads application sets up the app context and the cross manager; the splash resets app-open state. */
@RunWith(RobolectricTestRunner.class)
@Config(application = AdsApplicationTest.FreshApp.class)
public class AdsApplicationTest {

    /** The app's own application, started with the library's singletons cleared as in a new process. */
    public static class FreshApp extends BaseApplication {
        @Override
        public void onCreate() {
            // Runs before super.onCreate, so the application builds new singletons instead of
            // reusing ones from an earlier test in the same process.
            AdsFixtures.resetStatics();
            super.onCreate();
        }
    }

    @After
    public void resetClock() {
        RxAndroidPlugins.reset();
    }

    /**
     * Reads a private static field, used here where the test has no getter, as for instance and
     * betaAdsShowing.
     */
    private static Object staticField(Class<?> type, String name) throws Exception {
        Field f = type.getDeclaredField(name);
        f.setAccessible(true);
        return f.get(null);
    }

    @Test
    public void appStartSetsContextAndCrossManagerAndSplashResetsAppOpen() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        assertSame(app, AppContextHolder.getInstance().getContext());
        // Startup has already filled the field, and getInstance must return that same object
        // rather than build another.
        Object started = staticField(CrossAdManager.class, "instance");
        assertNotNull(started);
        assertSame(started, CrossAdManager.getInstance());

        assertNotNull(AdsApplication.getAppOpenManager());
        AppOpenManager.setBetaAdsShowing(true);
        AppOpenManager.targetActivityLaunched = true;
        TestScheduler clock = new TestScheduler();
        // Every request for the main-thread scheduler gets this frozen clock.
        RxAndroidPlugins.setMainThreadSchedulerHandler(scheduler -> clock);
        Robolectric.buildActivity(StartActivity.class).setup();
        assertFalse((Boolean) staticField(AppOpenManager.class, "betaAdsShowing"));
        assertFalse(AppOpenManager.targetActivityLaunched);
    }
}
