package com.peltelin.driver.orderflow;

/**
 * Action names for order serving broadcasts; StatusBroadcaster relays the finish, status-changed
 * and error actions.
 */
public interface OrderServingActions {
    String ACTION_ORDER_FINISH_SUCCESS = "action_order_finish_success";

    String ACTION_END_CHARGE_SUCCESS = "action_end_charge_success";

    String ACTION_ORDER_STATUS_PRE_CHANGED = "action_order_status_pre_changed";
    // on order status changed
    String ACTION_ORDER_STATUS_CHANGED = "action_order_status_changed";

    /**
     * Uses dots where the other actions use underscores, so it must be matched exactly as written.
     */
    String ACTION_GET_DAY_INFO = "action.get.dayinfo";

    // state from loading
    String ACTION_ORDER_STATE_LOADING = "action_order_state_loading";

    String ACTION_MAP_PUSH_REQ = "action_map_push_req";

    // show order safety tips
    String ACTION_SHOW_ORDER_SAFETY_TIPS = "action_show_order_safety_tips";
    // show order safety dialog
    String ACTION_SHOW_ORDER_SAFETY_DIALOG = "action_show_order_safety_dialog";
    // on order grab success
    String ACTION_ORDER_GRAB_SUCCESS = "action_order_grab_success";

    // hide order safety dialog
    String ACTION_HIDE_ORDER_SAFETY_DIALOG = "action_hidden_order_safety_dialog";

    String ACTION_ORDER_STATUS_ERROR = "action_order_status_error";

    String ACTION_WALK_ORDER_MODIFY_BY_SERVICE = "action_walk_order_modify_by_service";

    String ACTION_ORDER_STATUS_DELETE = "action_order_status_delete";
}
