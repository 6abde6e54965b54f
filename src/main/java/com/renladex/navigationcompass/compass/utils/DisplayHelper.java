/*
 * Reads display sizes in pixels and system bar properties for the current device. Each method
 * queries the WindowManager or platform resources afresh and keeps no state. The size methods
 * return 0 for a null Context.
 */
package com.renladex.navigationcompass.compass.utils;

import android.content.Context;
import android.content.res.Resources;
import android.os.Build;
import android.util.DisplayMetrics;
import android.view.WindowManager;

public class DisplayHelper {

    public static int getScreenHeight(Context context) {
        if (context == null)
            return  0;
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics dm = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(dm);
        // From API 17, getRealMetrics overwrites the result with the full physical display,
        // including system bars. On those versions this height can therefore exceed
        // getWindowHeight.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1){
            wm.getDefaultDisplay().getRealMetrics(dm);
        }

        return dm.heightPixels;
    }

    /**
     * getMetrics alone reports the area the app may use, which leaves out system decoration such
     * as a navigation bar.
     */
    public static int getWindowHeight(Context context) {
        if (context == null)
            return  0;
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics dm = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(dm);

        return dm.heightPixels;
    }

    public static int getScreenWidth(Context context) {
        if (context == null)
            return  0;
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics dm = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(dm);

        return dm.widthPixels;
    }

    public static int getStatusBarHeight(Context context) {
        if (context == null)
            return 0;
        int result = 0;
        // The platform dimension is looked up by name; if it is missing, the id is 0 and the
        // method returns 0.
        int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");

        if (resourceId > 0) {
            result = context.getResources().getDimensionPixelSize(resourceId);
        }

        return result;
    }

    public static boolean hasNavigationBar(Resources resources) {
        // A missing platform resource gives id 0, which yields false without reading it. Unlike
        // the other methods here, this one does no null check on its argument.
        int id = resources.getIdentifier("config_showNavigationBar", "bool", "android");
        return id > 0 && resources.getBoolean(id);
    }

}
