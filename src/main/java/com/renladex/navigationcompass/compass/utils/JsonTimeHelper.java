/*
 * Helpers that format an elapsed duration as a localized "ago"-style text, parse JSON through Gson
 * with a hand-built parameterized type, and stop the lock compass service. The methods are static
 * and independent of one another.
 */
package com.renladex.navigationcompass.compass.utils;

import android.content.Context;
import android.content.Intent;

import com.renladex.navigationcompass.compass.R;
import com.renladex.navigationcompass.compass.ui.lockscreen.views.LockCompassView;
import com.google.gson.Gson;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import common.log.Logger;

public class JsonTimeHelper {
    public static String formatElapsedTime(long time, Context context) {
        Logger.log(time);

        long second = 1000;
        long minute = 60 * second;
        long hour = 60 * minute;
        long day = 24 * hour;
        // time is in milliseconds, and each unit is chosen by integer division, which truncates.
        // For example, 90000 gives 90 seconds, which is not under 60, then 1 minute, so the result
        // is "1" plus the minute label.
        if (time / second < 60) {
            return time / second + context.getString(R.string.lbl_second_recent);
        } else if (time / minute < 60) {

            return time / minute + context.getString(R.string.lbl_min_recent);
        } else if (time / hour < 24) {
            return time / hour + context.getString(R.string.lbl_hour_recent);
        } else {
            // The day count is cast to int before the day label is appended.
            return (int) (time / day) + context.getString(R.string.lbl_day_recent);
        }
    }

    // Type whose raw type and single type argument are both the given class.
    public static class ParameterizedTypeImpl<T> implements ParameterizedType {
        private Class<T> rawClass;

        public ParameterizedTypeImpl(Class<T> rawClass) {
            this.rawClass = rawClass;
        }

        @Override
        public Type[] getActualTypeArguments() {
            return new Type[]{rawClass};
        }

        @Override
        public Type getRawType() {
            return rawClass;
        }

        @Override
        public Type getOwnerType() {
            return null;
        }
    }

    public static <T> T parseJson(String json, Class<T> clazz){
        // Gson is asked for the type built by ParameterizedTypeImpl from clazz, and the result is
        // returned as T. A null json string yields null.
        return new Gson().fromJson(json, new ParameterizedTypeImpl<T>(clazz));

    }

    public static void stopLockCompassService(Context context) {
        Intent intent = new Intent(context, LockCompassView.class);
        context.stopService(intent);
    }
}
