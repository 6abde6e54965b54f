/*
 * Hosts a WebView showing the Windy map, wiring together the layout binding, the presenter and the
 * type-selection dialog. Construction inflates and binds the layout, creates and attaches the
 * presenter, and computes the map size. setLocation then stores the coordinates and starts the
 * first load, whose HTML comes back through loadMapHtml. A type picked in the dialog arrives
 * through onWindyClick and reloads the page at the last stored coordinates through loadHtml.
 */
package com.renladex.navigationcompass.compass.ui.map.windymap;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.renladex.navigationcompass.compass.R;
import com.renladex.navigationcompass.compass.data.local.model.Windy;
import com.renladex.navigationcompass.compass.ui.main.MainActivity;
import com.renladex.navigationcompass.compass.ui.map.BaseMapView;
import com.renladex.navigationcompass.compass.ui.map.dialog.DialogWindyFragment;
import com.renladex.navigationcompass.compass.utils.DisplayHelper;

import common.size.SizeConverter;

public class WindyMapSubView extends BaseMapView implements WindyMapView, WindyMapListener {
    /**
     * Package-private so the binding class can assign these views directly.
     */
    WebView wwWindy;
    TextView tvTypeWindyMap;
    LinearLayout btnPopupTypeMap;
    FrameLayout frContainerWindy;
    private View contentView;
    private WindyMapPresenter presenter;
    private Context context;
    /**
     * Both stay 0 until setLocation runs, so a type picked before that centres the map at 0,0.
     */
    private double latitude;
    private double longitude;

    public WindyMapSubView(Context context) {
        super(context);
        this.context = context;
        initViews();
    }

    public void setLocation(double latitude, double longitude){
        this.latitude = latitude;
        this.longitude = longitude;
        if (presenter != null){
            presenter.loadInitialMap(latitude, longitude, "km");
        }
    }

    @Override
    public void loadMapHtml(String html) {
        wwWindy.getSettings().setJavaScriptEnabled(true);
        // JavaScript is enabled before loading so the page's scripts run on this load. The empty
        // base URL leaves relative links unresolved.
        wwWindy.loadDataWithBaseURL("", html, "text/html", "UTF-8", null);
        wwWindy.getSettings().setBuiltInZoomControls(true);
        wwWindy.getSettings().setSupportZoom(true);
        wwWindy.getSettings().setAllowContentAccess(true);
    }

    public void initPresenter() {
        presenter = new WindyMapPresenter(context);
        presenter.attachView(this);
    }

    public void initViews() {
        LayoutInflater li = LayoutInflater.from(context);
        // Inflating with a null parent drops the root element's layout attributes; addView then
        // gives it this view's default layout params.
        contentView = li.inflate(R.layout.subview_windy_map, null);
        addView(contentView);
        // Binding must come before anything touches wwWindy or the label, or those fields are
        // still null.
        ButterKnife.bind(this, contentView);
        initPresenter();
        updateMapSize(0, 0);
    }



    /**
     * Only the popup button is handled; clicks on frContainerWindy, which the binding also routes
     * here, fall through with no effect.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_popup_type_map:
                DialogWindyFragment dialogForecastFragment = DialogWindyFragment.newInstance();
                dialogForecastFragment.setWindyMapListener(this);
                // The cast requires the context to be MainActivity; any other context throws
                // ClassCastException.
                dialogForecastFragment.show(((MainActivity) context).getSupportFragmentManager(), "TAG_SORT");
                break;
        }
    }

    @Override
    public void setTypeMapForViews(String type) {
        tvTypeWindyMap.setText(type);
    }

    @Override
    public void onWindyClick(Windy windy) {
        // Passes the raw type string; the presenter saves it and shortens it.
        presenter.loadMapForType(latitude, longitude, windy.type);
    }

    @Override
    public void loadHtml(String html) {
        // The page is built by scripts, and loadMapHtml may not have run yet to enable them.
        wwWindy.getSettings().setJavaScriptEnabled(true);
        wwWindy.loadDataWithBaseURL("", html, "text/html", "UTF-8", null);
    }



    // Recomputes the map size from the screen, status bar and navigation bar heights.
    private void updateMapSize(int marginUnderToolBar, int marginUnderBottombar) {
        int screenWidth = DisplayHelper.getScreenWidth(context);
        int windowHeight = DisplayHelper.getWindowHeight(context);
        int statusBarHeight = DisplayHelper.getStatusBarHeight(context);

        // Example: window height 2000 px, status bar 60 px, margins 0 and density 2.75 give 2000 -
        // 275 - 60 = 1665 px.
        int contentGroundContainerHeight = windowHeight - SizeConverter.dpToPx(context, 100 + marginUnderToolBar) - statusBarHeight;
        // Only this branch starts from the full screen height and also subtracts
        // marginUnderBottombar.
        if (DisplayHelper.hasNavigationBar(getResources())) {
            int screenHeight = DisplayHelper.getScreenHeight(context);
            contentGroundContainerHeight = screenHeight - (statusBarHeight + SizeConverter.dpToPx(context, 100 + marginUnderToolBar + marginUnderBottombar));
        }

        // The int cast truncates; for example, 1080 px at density 2.75 gives 392 dp, and 1665 px
        // gives 605 dp.
        WindyMapHtml.mapWidth = (int) SizeConverter.pxToDp(context, screenWidth);
        WindyMapHtml.mapHeight = (int) SizeConverter.pxToDp(context, contentGroundContainerHeight);
    }
}
