/*
 * Lets the presenter push a loaded note, possibly null, to its dialog.
 */
package com.renladex.navigationcompass.compass.ui.historylocation.fragment;

import com.renladex.navigationcompass.compass.core.base.BaseView;
import com.renladex.navigationcompass.compass.data.local.model.LocationNote;

public interface UpdateLocationView extends BaseView {

    void showNote(LocationNote note);
}
