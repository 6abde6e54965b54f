/*
 * Drives a splash screen whose progress bar is advanced by an RxJava timer on the main thread,
 * then opens the main screen. onCreate drops duplicate launcher starts, binds the progress bar,
 * clears the shared AppOpenManager launch flag, resets that manager and only then starts the
 * timer. The tick handler disposes the subscription at tick 90, and that disposal is what calls
 * openMainScreen. The back key is swallowed, and onPause/onResume publish foreground state through
 * BaseApplication.splashInBackground.
 */
package com.renladex.navigationcompass.compass.ui.start;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.widget.ProgressBar;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;

import com.core.adslib.sdk.openbeta.AdsApplication;
import com.core.adslib.sdk.openbeta.AppOpenManager;
import com.renladex.navigationcompass.compass.BaseApplication;
import com.renladex.navigationcompass.compass.R;
import com.renladex.navigationcompass.compass.ui.main.MainActivity;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;

import java.util.concurrent.TimeUnit;

public class StartActivity extends AppCompatActivity {
    private Context context;

    ProgressBar progressLoadAd;

    private void startSplash() {
        runProgressTimer();
    }


    /**
     * Must run after ButterKnife.bind, since this first call dereferences progressLoadAd without a
     * null check.
     */
    private void runProgressTimer() {
        progressLoadAd.setProgress(0);
        // ticks every 100 ms to advance the splash progress; the action opens the main screen
        Observable.interval(0L, 100L, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread()).take(200L).doOnDispose(new Action() {
            @Override
            public void run() {
                openMainScreen();
            }
        }).subscribe(new Observer<Long>() {
            Disposable disposable;


            @Override
            public void onSubscribe(Disposable subscription) {
                disposable = subscription;
            }


            @Override
            public void onNext(Long l) {
                ProgressBar progressBar = progressLoadAd;
                if (progressBar != null) {
                    progressBar.setProgress(l.intValue());
                }
                // Ticks start at 0 and come every 100 ms, so tick 90 arrives about 9 s in;
                // disposing here fires doOnDispose, so the 200-tick limit is not reached in this
                // flow and the empty onComplete is never relied on.
                if (l >= 90) {
                    disposable.dispose();
                }
            }


            @Override
            public void onError(Throwable e) {

            }


            @Override
            public void onComplete() {

            }
        });

    }

    private void openMainScreen() {
        // The static flag was cleared in onCreate, so the first call opens the main screen and any
        // later call during the same splash does nothing.
        if (!AppOpenManager.targetActivityLaunched) {
            AppOpenManager.targetActivityLaunched = true;
            startActivity(MainActivity.createIntent(context));
            overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out); // control animation
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_start);
        context = this;
        // A launcher MAIN intent arriving while another activity is already the task root means
        // the app is running; finishing here returns the user to it instead of showing a second
        // splash.
        if (!isTaskRoot()) {
            if (getIntent().hasCategory(Intent.CATEGORY_LAUNCHER) && Intent.ACTION_MAIN.equals(getIntent().getAction())) {
                finish();
                return;
            }
        }
        // Binding has to precede startSplash so that progressLoadAd is set before the timer
        // touches it.
        ButterKnife.bind(this);
        AppOpenManager.targetActivityLaunched = false;
        AdsApplication.getAppOpenManager().reset();
        startSplash();
    }
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is consumed so the splash cannot be left before the timer opens the main screen.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // splashInBackground is false only while this screen is in the foreground.
        BaseApplication.splashInBackground = true;
    }
    @Override
    protected void onResume() {
        super.onResume();
        BaseApplication.splashInBackground = false;
    }
}
