/*
 * Flattens a ListenModeResponse's settings into one request parameter map. The order section adds
 * real_order, grab_mode, every order switch, the destination fields and a fixed direct_route_flag.
 * The filter section then adds the filter switches and a JSON string of traffic-control date
 * ranges. Both sections write into the same map, so a later key overwrites an earlier one.
 */
package com.didi.sdk.business.modesettings;

import com.didi.sdk.business.modesettings.model.FiterOrder;
import com.didi.sdk.business.modesettings.model.Item;
import com.didi.sdk.business.modesettings.model.ListenModeResponse;
import com.didi.sdk.business.modesettings.model.RealItems;
import com.didi.sdk.business.modesettings.model.Switch;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 听单模式参数组装
 * */
public final class ListenModeParamUtils {

  private static final String TAG = "CParamUtils";

  private ListenModeParamUtils() {
  }

  /**
   * Returns null when there is no response or no data. Otherwise it always returns a map, possibly
   * holding only a few keys.
   */
  public static Map buildListenModeParams(ListenModeResponse response,
      boolean shouldIntercept) {
    if (response == null || response.data == null) {
      return null;
    }

    Map<String, Object> params = new HashMap<>();
    ListenModeResponse.Data data = response.data;

    // Order parameters go in first, so a filter switch with the same buttonKey replaces the order
    // value.
    putOrderParams(data, params);
    putFilterParams(data, params);

    // Only a true shouldIntercept adds intercept_confirm=1; a false value leaves the key out
    // entirely.
    if (shouldIntercept) {
      params.put("intercept_confirm", 1);
    }

    return params;
  }

  /**
   * With no realOrder items the method only logs, so real_order, grab_mode and direct_route_flag
   * are all missing from the map.
   */
  private static void putOrderParams(ListenModeResponse.Data data, Map params) {
    if (data.realOrder == null || data.realOrder.items == null) {
      EventTracker.log(TAG + " : dSetListenMode realOrder is null");
      return;
    }

    RealItems items = data.realOrder.items;
    params.put("real_order", data.realOrder.selectFlag);

    // A missing or empty grab-mode list sends -1, the same value putGrabMode uses when nothing is
    // selected.
    if (items.grabMode == null || items.grabMode.itemDatas == null || items.grabMode.itemDatas.isEmpty()) {
      params.put("grab_mode", -1);
    } else {
      putGrabMode(params, "grab_mode", items.grabMode.itemDatas);
    }

    // switches
    ArrayList<Switch> switches = items.switches;
    if (switches != null && !switches.isEmpty()) {
      int size = switches.size();
      for (int i = 0; i < size; i++) {
        Switch sBtn = switches.get(i);
        // Each switch writes its own buttonKey. Two switches with the same key leave the later
        // one's value.
        params.put(sBtn.buttonKey, sBtn.buttonValue);
      }
    }

    if (items.realDest != null && items.realDest.destSetBoxData != null && items.realDest.destSetBoxData.addrInfo != null) {
      RealItems.AddrInfo addrInfo = items.realDest.destSetBoxData.addrInfo;
      if (addrInfo != null) {
        RealItems.Address addr = addrInfo.value;
        // The destination name falls back to "-1" while the other three fields fall back to empty
        // strings.
        params.put("dest_name", addr != null ? addr.destName : "-1");
        params.put("dest_address", addr != null ? addr.destAddress : "");
        params.put("dest_lat", addr != null ? addr.destLat : "");
        params.put("dest_lng", addr != null ? addr.destLng : "");
      }
    }

    // Always sent as the string "0", whatever the response contains.
    params.put("direct_route_flag", "0");
  }

  private static void putFilterParams(ListenModeResponse.Data data, Map params) {
    if (data.fiterOrder == null || data.fiterOrder.settingItems == null) {
      return;
    }

    FiterOrder.FiterItems fiterItems = data.fiterOrder.settingItems;

    // switches
    ArrayList<Switch> switches = fiterItems.buttonList;
    if (switches != null) {
      int size = switches.size();
      for (int i = 0; i < size; i++) {
        Switch sBtn = switches.get(i);
        params.put(sBtn.buttonKey, sBtn.buttonValue);
      }
    }

    // 限行信息
    if (fiterItems.trafficControl != null
        && fiterItems.trafficControl.itemData != null
        && !fiterItems.trafficControl.itemData.isEmpty()) {

      ArrayList<FiterOrder.TrafficControlItemData> datas = fiterItems.trafficControl.itemData;
      JSONArray jSONArray = new JSONArray();

      for (int i = 0; i < datas.size(); i++) {
        FiterOrder.TrafficControlItemData datum = datas.get(i);

        // Entries lacking either control time, or with a value of zero or less, are skipped and
        // add nothing to the array.
        if (datum.controlStime == null || datum.controlEtime == null || datum.controlStime.value <= 0 || datum.controlEtime.value <= 0) {
          continue;
        } else {
          FiterOrder.ControlTime startTime = datum.controlStime;
          FiterOrder.ControlTime endTime = datum.controlEtime;

          // A failure while building one entry is printed and that entry is dropped; the loop
          // continues.
          try {
            JSONObject jSONObject = new JSONObject();
            jSONObject.put("city", datum.cityId);

            JSONArray dateArray = new JSONArray();
            // Times go out in the same seconds unit as they arrived; LimitDate multiplies these
            // values by 1000 to get milliseconds.
            dateArray.put(startTime.value);
            dateArray.put(endTime.value);
            jSONObject.put("selected_date", dateArray);

            jSONArray.put(jSONObject);

          } catch (Exception e) {
            e.printStackTrace();
          }
        }
      }

      // traffic_control is added only when at least one entry survived, and its value is the
      // array's JSON text, not a JSONArray.
      if (jSONArray.length() > 0) {
        params.put("traffic_control", jSONArray.toString());
      }
    }
  }

  /**
   * Records the last item with selected == 1, so a later selected item wins. For example, with
   * items 0 and 2 both selected, item 2's value is put. With no selected item the key gets -1.
   */
  private static void putGrabMode(Map params, String key, List<Item.ItemData> list) {
    int selectedIndex = -1;
    int l = list.size();
    for (int i = 0; i < l; i++) {
      Item.ItemData data = list.get(i);
      if (data.selected == 1) {
        selectedIndex = i;
      }
    }
    if (selectedIndex == -1) {
      params.put(key, -1);
    } else {
      params.put(key, list.get(selectedIndex).value);
    }
  }
}
