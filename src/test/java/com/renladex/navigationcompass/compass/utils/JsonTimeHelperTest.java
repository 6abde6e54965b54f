/*
 * Robolectric test of JsonTimeHelper.formatElapsedTime: it feeds in elapsed milliseconds and
 * compares the English text returned.
 */
package com.renladex.navigationcompass.compass.utils;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The "time ago" text: elapsed milliseconds to seconds, minutes, hours or days. */
@RunWith(RobolectricTestRunner.class)
public class JsonTimeHelperTest {

    @Test
    public void elapsedTimeBands() {
        Context context = RuntimeEnvironment.getApplication();
        long minute = 60_000L;
        long hour = 60 * minute;
        long day = 24 * hour;
        // 59 999 ms gives "59 seconds", so the value is cut down, not rounded. Exactly one minute
        // and exactly one hour already switch unit, and the unit stays plural even for 1.
        Object[][] cases = {{59_999L, "59 seconds ago"}, {minute, "1 minutes ago"}, {hour - 1, "59 minutes ago"},
            {hour, "1 hours ago"}, {4 * day, "4 days ago"}};
        for (Object[] c : cases) {
            // The cases are Objects, so the boxed Long is cast back before the call.
            assertEquals(c[1], JsonTimeHelper.formatElapsedTime((Long) c[0], context));
        }
    }
}
