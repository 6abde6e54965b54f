/*
 * Turns the stored or newly chosen radar type into a Windy map page, then pushes that page and the
 * type label to the attached view. loadInitialMap reads the type from LocationNoteRepository.
 * loadMapForType saves the new type first, so later initial loads reuse it. Both shorten the type
 * with CompassHelper.toShortKey before labelling and building. Every view call checks getView(),
 * so calls made before attachView change nothing on screen.
 */
package com.renladex.navigationcompass.compass.ui.map.windymap;

import android.content.Context;

import com.renladex.navigationcompass.compass.core.base.BasePresenter;
import com.renladex.navigationcompass.compass.datasource.local.repository.LocationNoteRepository;
import com.renladex.navigationcompass.compass.utils.CompassHelper;

public class WindyMapPresenter extends BasePresenter<WindyMapView> {
    private Context context;
    private LocationNoteRepository repository;


    public WindyMapPresenter(Context context) {
        this.context = context;
        repository = new LocationNoteRepository(context);
    }

    public void loadInitialMap(double latitude, double longitude, String unitFormat) {
        String typeMap = repository.getRadarType();
        updateTypeMap(CompassHelper.toShortKey(typeMap));
        // The unit is looked up from the full stored type, not the short key used for the page.
        String unit = WindyMapHtml.getUnit(context, typeMap);

        String html = WindyMapHtml.buildMapHtml(CompassHelper.toShortKey(typeMap), latitude, longitude, unit, context);
        if (getView() != null) {
            getView().loadMapHtml(html);
        }
    }

    public void loadMapForType(double latitude, double longitude, String type) {
        repository.setRadarType(type);
        updateTypeMap(CompassHelper.toShortKey(type));
        String html = WindyMapHtml.buildMapHtml(CompassHelper.toShortKey(type), latitude, longitude, "",  context);
        if (getView() != null){
            getView().loadHtml(html);
        }
    }

    private void updateTypeMap(String name){
        if (getView() != null){
            getView().setTypeMapForViews(name);
        }
    }


}
