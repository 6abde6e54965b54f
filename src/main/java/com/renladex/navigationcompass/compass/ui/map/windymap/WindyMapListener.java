/*
 * Receives the Windy entry a user picks; WindyMapSubView hands itself to the type dialog as this
 * listener.
 */
package com.renladex.navigationcompass.compass.ui.map.windymap;

import com.renladex.navigationcompass.compass.data.local.model.Windy;

public interface WindyMapListener {
    void onWindyClick(Windy forecast);
}
