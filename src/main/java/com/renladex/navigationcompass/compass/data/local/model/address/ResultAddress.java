/*
 * Top-level Gson target for an address lookup response; CompassPresenter reads only the first
 * entry of its results list.
 */
package com.renladex.navigationcompass.compass.data.local.model.address;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class ResultAddress implements Serializable {
  @SerializedName("results") public ArrayList<Address> listAddressLocation =
      new ArrayList<>();
}
