/*
 * Density conversions: dpToPx rounds to the nearest pixel, so at density 1.5, 10 dp gives 15 and 3
 * dp gives 4.5, rounded to 5. pxToDp returns an unrounded float.
 */
package common.size;

import android.content.Context;

/**
 * Converts between dp and px with the display density.
 */
public class SizeConverter {
    public static int dpToPx(Context context, float dp) {
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }

    public static float pxToDp(Context context, float px) {
        return px / context.getResources().getDisplayMetrics().density;
    }
}
