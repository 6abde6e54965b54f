/*
 * Shows a screen at full brightness that stays on and appears over the lock screen, and closes
 * itself when a broadcast with the close action arrives. ScreenFlashController sends that
 * broadcast. onCreate sets the window flags, raises the brightness and then registers the inner
 * receiver. onDestroy unregisters that same receiver, so the two steps must stay paired.
 */
package com.renladex.navigationcompass.compass.flash.screen;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;

import com.renladex.navigationcompass.compass.R;
import com.renladex.navigationcompass.compass.utils.CompassHelper;

public class ScreenFlashActivity extends Activity {

    ScreenFlashCloseReceiver closeReceiver;

    /**
     * Applies to this window only and needs the attributes written back to take effect. A value of
     * 1 is full brightness on the 0 to 1 scale.
     */
    private void setScreenBrightness(float newbrightness)
    {
        WindowManager.LayoutParams layoutParams = this.getWindow().getAttributes();
        layoutParams.screenBrightness = newbrightness;
        this.getWindow().setAttributes(layoutParams);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        //Hide title bar
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        //Keep Screen on, show on lockscreen, turn screen on, dismiss keyguard
        this.getWindow().addFlags(
            (
                WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON |
                WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED |
                WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON |
                WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD
                )
            );

        super.onCreate(savedInstanceState);
        // requestWindowFeature above has to run before content is set, which is why it comes ahead
        // of this call.
        setContentView(R.layout.activity_screenflash);
        this.setScreenBrightness(1);

        // The instance is kept in a field so onDestroy can unregister exactly this receiver.
        closeReceiver = new ScreenFlashCloseReceiver();
        CompassHelper.registerAppReceiver(this, closeReceiver, new IntentFilter("example.flashlight.CLOSE_ACTIVITY"));
    }

    @Override
    protected void onDestroy() {
        // Without this, the receiver registered in onCreate would outlive the activity.
        this.unregisterReceiver(closeReceiver);
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        //Disable Activity Animations
        overridePendingTransition(0, 0);
        super.onPause();
    }

    public class ScreenFlashCloseReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {

            String action = intent.getAction();

            if(action.equals("example.flashlight.CLOSE_ACTIVITY")) {
                ScreenFlashActivity.this.finish();
            }

        }
    }
}
