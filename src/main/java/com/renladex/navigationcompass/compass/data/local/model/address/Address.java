/*
 * Gson target for one geocoding result: formatted address text plus its list of address
 * components.
 */
package com.renladex.navigationcompass.compass.data.local.model.address;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class Address implements Serializable {
  @SerializedName("formatted_address") public String addressLocation;
  /**
   * Stays an empty list when the JSON has no such key.
   */
  @SerializedName("address_components") public ArrayList<Component> listComponents =
      new ArrayList<>();
}
