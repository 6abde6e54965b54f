/*
 * Sets StartActivity's progress bar from the given root view at construction and clears it on
 * unbind; the lookup fails if the layout has no R.id.progress_bar_splash view.
 */
package com.renladex.navigationcompass.compass.ui.start;

import android.view.View;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renladex.navigationcompass.compass.R;

public class StartActivity_ViewBinding implements Unbinder {
    private StartActivity target;

    public StartActivity_ViewBinding(StartActivity startActivity, View view) {
        this.target = startActivity;
        startActivity.progressLoadAd = Utils.findRequiredViewAsType(view, R.id.progress_bar_splash, "field 'progressLoadAd'", ProgressBar.class);
    }

    @Override
    public void unbind() {
        StartActivity startActivity = this.target;
        // unbind works once: a second call finds target already null and throws.
        if (startActivity == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        startActivity.progressLoadAd = null;
    }
}
