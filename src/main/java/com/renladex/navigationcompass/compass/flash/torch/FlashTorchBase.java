/*
 * Common base for the torch outputs; it only sets a default tag, which Camera2FlashTorch and
 * LegacyFlashTorch replace in their constructors.
 */
package com.renladex.navigationcompass.compass.flash.torch;

import android.content.Context;

import com.renladex.navigationcompass.compass.tracking.engine.platform.variant.sdk.SdkPlatform;

public abstract class FlashTorchBase extends SdkPlatform {

    public FlashTorchBase(Context context) {
        super(context);
        this.tag = "11";
    }


}
