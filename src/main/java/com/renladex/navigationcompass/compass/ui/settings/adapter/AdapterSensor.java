/*
 * Shows a list of Sensor objects in a RecyclerView, one row per sensor, with the sensor name in
 * the title and its vendor in the second text view. onCreateViewHolder inflates item_sensor with
 * the stored context. Each new SensorHolder fills its text fields through ButterKnife.bind, which
 * onBindViewHolder then relies on.
 */
package com.renladex.navigationcompass.compass.ui.settings.adapter;

import android.content.Context;
import android.hardware.Sensor;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.renladex.navigationcompass.compass.R;
import com.renladex.navigationcompass.compass.ui.customview.TextViewLight;

import java.util.List;

public class AdapterSensor extends RecyclerView.Adapter<AdapterSensor.SensorHolder> {

  private Context context;
  private List<Sensor> sensors;

  public AdapterSensor(Context context, List<Sensor> sensors) {
    this.context = context;
    // The list is kept as given, not copied; getItemCount reads its size each time, so later
    // changes show only after the adapter is notified.
    this.sensors = sensors;
  }

  @Override
  public void onBindViewHolder(SensorHolder holder, int position) {
    holder.tvTitleSensor.setText(sensors.get(position).getName());
    // The vendor string, not a state, goes into the view named tvStateSensor.
    holder.tvStateSensor.setText(sensors.get(position).getVendor());
  }

  @Override
  public int getItemCount() {
    return sensors.size();
  }

  @Override
  public SensorHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    // attachToRoot is false because RecyclerView adds the row itself; the parent only supplies
    // layout params.
    View view = LayoutInflater.from(context).inflate(R.layout.item_sensor, parent, false);
    return new SensorHolder(view);
  }

  public class SensorHolder extends RecyclerView.ViewHolder {
    TextView tvTitleSensor;
    TextViewLight tvStateSensor;

    public SensorHolder(View itemView) {
      super(itemView);
      // Must run in the constructor so both text fields are set before the first onBindViewHolder.
      ButterKnife.bind(this, itemView);
    }

  }
}
