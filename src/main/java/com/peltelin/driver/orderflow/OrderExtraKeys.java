/*
 * Intent extra keys and actions for the order flow. It also inherits the serving-action,
 * cancel-action and flag constants, so one interface exposes them all. The status-changed bundle
 * carries the order id and status under the last two keys, which StatusBroadcaster reads.
 */
package com.peltelin.driver.orderflow;

public interface OrderExtraKeys extends OrderServingActions, OrderCancelActions, OrderFlagConstants {

    String EXTRA_ORDER_PASSENGER_ID = "order_passenger_id";

    String EXTRA_STATUS_CHANGED_BUNDLE = "parameter_status_changed_bundle";

    String EXTRA_RECEIVE_MSG_BY_PUSH = "parameter_receive_msg_data_by_push";

    String EXTRA_NEW_ORDER_PARAMS = "new_order_params_needed";

    String ACTION_GO_TO_SERVICE = "driver.intent.action.go.to.service";

    String ACTION_GO_TO_DETAIL = "driver.intent.action.go.to.detail";

    String EXTRA_ORDER_BILL_KEY = "extra_data_order_bill_key";

    String EXTRA_ORDER_STATE_LOADING_BUNDLE = "parameter_order_state_loading_bundle";

    // for EXTRA_STATUS_CHANGED_BUNDLE
    String EXTRA_ORDER_CHANGE_OID = "parameter_order_change_oid";
    String EXTRA_ORDER_CHANGE_STATUS = "parameter_order_change_status";
}
