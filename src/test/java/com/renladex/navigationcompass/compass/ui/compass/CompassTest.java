/*
 * Sends two orientation readings to the compass screen and checks the direction text and the
 * dial's RotateAnimation after each one.
 */
package com.renladex.navigationcompass.compass.ui.compass;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.hardware.Sensor;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.TextView;

import com.renladex.navigationcompass.compass.R;

import org.junit.Test;
import org.robolectric.util.ReflectionHelpers;

/** An orientation reading shows the direction text and turns the dial. */
public class CompassTest extends CompassScreenBase {

    @Test
    public void orientationReadingShowsDirectionAndTurnsDial() {
        Sensor orientation = addSensor(Sensor.TYPE_ORIENTATION);
        startMain();
        // A reading of 200.4 shows " 200°SSW", so the fraction is dropped, and the dial turns from
        // 0 to -200, the heading negated.
        send(orientation, 200.4f, 0f, 0f);
        assertEquals(" 200°SSW", ((TextView) view(R.id.tv_temperature_compass)).getText().toString());
        Animation turn = view(R.id.fr_compass_dial).getAnimation();
        assertTrue(turn instanceof RotateAnimation);
        assertEquals(0f, (float) ReflectionHelpers.getField(turn, "mFromDegrees"), 0f);
        assertEquals(-200f, (float) ReflectionHelpers.getField(turn, "mToDegrees"), 0f);

        // The next reading, 90, starts the turn at -200, where the last turn ended, and ends it at
        // -90; the text becomes " 90°E".
        send(orientation, 90f, 0f, 0f);
        assertEquals(" 90°E", ((TextView) view(R.id.tv_temperature_compass)).getText().toString());
        turn = view(R.id.fr_compass_dial).getAnimation();
        assertEquals(-200f, (float) ReflectionHelpers.getField(turn, "mFromDegrees"), 0f);
        assertEquals(-90f, (float) ReflectionHelpers.getField(turn, "mToDegrees"), 0f);
    }
}
