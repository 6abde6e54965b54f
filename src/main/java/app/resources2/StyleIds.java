package app.resources2;

import com.core.adslib.R;

/**
 * Style ids of the ads library, taken from com.core.adslib.R.
 */
public final class StyleIds {
    public static final int CrossDialogExit = R.style.CrossDialogExit;
}
