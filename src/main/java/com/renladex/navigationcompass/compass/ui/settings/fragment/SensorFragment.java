/*
 * Lists the sensors reported by SensorTracker and lets the toolbar's navigation button close the
 * screen. initViews builds the tracker from the fragment's context and hands its sensor list to an
 * AdapterSensor, shown vertically in rvListSensor. initListeners then wires the toolbar.
 * SensorFragment_ViewBinding sets both view fields from the layout, so binding has to happen
 * before these methods run.
 */
package com.renladex.navigationcompass.compass.ui.settings.fragment;

import android.content.Context;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.renladex.navigationcompass.compass.R;
import com.renladex.navigationcompass.compass.core.base.BaseFragment;
import com.renladex.navigationcompass.compass.tracking.SensorTracker;
import com.renladex.navigationcompass.compass.ui.settings.adapter.AdapterSensor;

public class SensorFragment extends BaseFragment {

  private SensorTracker sensorProvider;
  private AdapterSensor adapter;
  private Context context;

  /**
   * Package-private so SensorFragment_ViewBinding can assign them.
   */
  RecyclerView rvListSensor;
  Toolbar toolbarSensor;

  @Override
  public int getLayoutId() {
    return R.layout.fragment_list_sensor;
  }

  @Override
  public void initViews() {
    context = getContext();
    sensorProvider = new SensorTracker(context);
    initRecyclerView();
  }

  private void initRecyclerView() {
    // The sensor list is read once here and is not refreshed while the screen is open.
    adapter = new AdapterSensor(context, sensorProvider.getSensors());
    LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
    rvListSensor.setLayoutManager(linearLayoutManager);
    rvListSensor.setAdapter(adapter);
  }

  @Override
  public void initListeners() {
    toolbarSensor.setNavigationOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        // Pops the top transaction off the activity's back stack, returning to the settings screen
        // when this fragment was added as a back-stack entry.
        SensorFragment.this.activity.getSupportFragmentManager().popBackStack();
      }
    });
  }


  @Override
  public void onDestroyView() {
    super.onDestroyView();
  }
}
