package app.resources2;

import com.core.adslib.R;

/**
 * Layout ids of the ads library, taken from com.core.adslib.R.
 */
public final class LayoutIds {
    public static final int activity_cross_list = R.layout.activity_cross_list;
    public static final int activity_test_home = R.layout.activity_test_home;
    public static final int cross_banner_view = R.layout.cross_banner_view;
    public static final int cross_dialog_exit = R.layout.cross_dialog_exit;
    public static final int cross_dialog_popup = R.layout.cross_dialog_popup;
    public static final int cross_exit_view = R.layout.cross_exit_view;
    public static final int cross_icon_view = R.layout.cross_icon_view;
    public static final int cross_icon_view_child = R.layout.cross_icon_view_child;
    public static final int cross_more_view = R.layout.cross_more_view;
    public static final int cross_more_view_child = R.layout.cross_more_view_child;
    public static final int cross_native_view = R.layout.cross_native_view;
    public static final int cross_native_view_small = R.layout.cross_native_view_small;
    public static final int cross_popup_view = R.layout.cross_popup_view;
}
