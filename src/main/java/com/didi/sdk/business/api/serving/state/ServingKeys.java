/*
 * Groups the string keys used for order broadcasts. ParamKeys name the extras a broadcast carries,
 * such as order, travel, business and passenger ids. ActionKeys name the broadcast actions
 * themselves. Senders and receivers match on the exact strings, so both sides must use these
 * constants rather than retyped literals.
 */
package com.didi.sdk.business.api.serving.state;

public interface ServingKeys {
    /**
     * Container for the two key sets only; it declares no members of its own.
     */
    interface Broadcast {
        /**
         * Extra keys do not follow one pattern: ORDER_STATE is stored under o_state and
         * IS_PRE_FINISHED under a camel-case value, so receivers must read exactly these strings.
         */
        interface ParamKeys {
            /**
             * 订单 id
             * */
            String ORDER_ID = "params_oid";
            /**
             * 行程 id
             * */
            String TRAVEL_ID = "params_travel_id";
            /**
             * 订单状态
             * */
            String ORDER_STATE = "o_state";
            /**
             * 订单是否预完成
             * */
            String IS_PRE_FINISHED = "isOrderPreFinished";
            /**
             * 支付状态
             * */
            String PAY_STATUS = "params_pay_status";
            /**
             * Key for a generic data extra; nothing shown fixes the type of the value stored under
             * it.
             */
            String DATA = "params_data";
            /**
             * 业务线 id
             */
            String BUSINESS_ID = "order_business_id";
            /**
             * 乘客id
             */
            String PASSENGER_ID = "order_passenger_id";
        }

        /**
         * Action strings are compared exactly; ACTION_GET_PAYMENT's value is upper case, unlike
         * the other actions, and must be registered as written.
         */
        interface ActionKeys {
            /**
             * 订单状态回调
             * */
            String ACTION_ORDER_STATUS_CHANGED = "action_order_status_changed";
            /**
             * 行程订单页销毁状态
             * */
            String ACTION_SERVING_ACTIVITY_FINISHED = "action_order_serving_activity_finished";
            /**
             * 订单完成广播
             * */
            String ACTION_FINISH_SUCCESS = "action_order_finish_success";
            /**
             * 司机发起终止订单广播
             * */
            String ACTION_CANCELED_BY_DRIVER = "action_order_canceled_by_driver";
            /**
             * 乘客取消订单广播
             * */
            String ACTION_CANCEL_BY_PASSENGER = "action_order_cancel_by_passenger";
            /**
             * 订单状态错位提示
             * */
            String ACTION_STATUS_ERROR = "action_order_status_error";
            /**
             * 结算页出现后，触发后续需要做的业务
             */
            String ACTION_GET_PAYMENT = "ACTION_GET_PAYMENT";
        }
    }
}
