/*
 * Robolectric tests of CompassHelper.getDirectionString, which turns whole degrees into a leading
 * space, the number, a degree sign and a compass point, and turns values outside 0 to 360 into
 * empty text.
 */
package com.renladex.navigationcompass.compass.utils;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Degrees to " N°" plus the compass point. */
@RunWith(RobolectricTestRunner.class)
public class CompassHelperTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void sectorsAndTheirBoundaries() {
        // Each case is the degrees, a space and the expected point, placed at sector edges. For
        // example, 14 gives N and 15 gives NNE; E holds from 75 to 104 and S from 165 to 194. Both
        // 0 and 360 are N.
        String[] cases = {"0 N", "14 N", "15 NNE", "35 NE", "55 ENE", "75 E", "90 E", "104 E", "105 ESE", "125 SE",
            "145 SSE", "165 S", "180 S", "194 S", "195 SSW", "215 SW", "235 WSW", "255 W", "270 W", "284 W", "285 WNW",
            "305 NW", "325 NNW", "345 N", "360 N"};
        for (String c : cases) {
            String[] degreesAndPoint = c.split(" ");
            // For "15 NNE" the expected text is " 15°NNE".
            assertEquals(" " + degreesAndPoint[0] + "°" + degreesAndPoint[1],
                    CompassHelper.getDirectionString(Integer.parseInt(degreesAndPoint[0]), context));
        }
    }

    @Test
    public void outOfRangeGivesEmptyText() {
        // -1 and 361 lie just outside the range whose two ends both give N, and they produce empty
        // text rather than an exception.
        for (int degrees : new int[] {-1, 361}) {
            assertEquals("", CompassHelper.getDirectionString(degrees, context));
        }
    }
}
