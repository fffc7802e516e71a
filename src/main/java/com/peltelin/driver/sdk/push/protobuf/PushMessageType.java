package com.peltelin.driver.sdk.push.protobuf;

import com.squareup.wire.ProtoEnum;

/**
 * Push types of the app messages on the long connection: the type of a BinaryMsg envelope, or the
 * "pushType" of the JSON that a common notice carries. 19, 33 and 38 are the card pushes that
 * PushMessageDispatcher names; the program and the local push stand-in agree on the others.
 */
public enum PushMessageType implements ProtoEnum {
    /**
     * These numbers are wire values; renumbering one breaks the match with the other side of the
     * connection.
     */
    kPushMessageTypeDriverMsgPayReq(19),
    kPushMessageTypeUnifyReq(33),
    kPushMessageTypeRegisterResultReq(38),
    /**
     * A common notice's data carries JSON whose own pushType is read against this same enum.
     */
    kPushMessageTypeHHCommonNoticeReq(100),
    kPushMessageTypeCommonMsgReq(101),
    kPushMessageTypeHHMarketingMsgReq(102),
    kPushMessageTypeOrderRealtimeFeeReqV2(103),
    kPushMessageTypeOspreyOrderStriveSuccReq(104),
    kPushMessageTypeOspreyOrderStriveFailReq(105),
    kPushMessageTypeDriverOrderCancelledReq(106),
    kPushMessageTypeBroadOrderReq(107),
    kPushMessageTypeDriverOrderMoneyGetReqV2(108);

    private final int value;

    PushMessageType(int value) {
        this.value = value;
    }

    @Override
    public int getValue() {
        return value;
    }
}
