/*
 * Stand-in for the card-collection SDK's CardTypeResolver: the detector label (algorithm type)
 * of a card name, and the name shown for a label.
 */
package com.didi.safety.god.task;

public final class CardTypeResolver {
    public static final int ALGO_UNKNOWN = 0;
    public static final int ALGO_ID_CARD = 1;
    public static final int ALGO_DRIVING_LICENSE = 2;
    public static final int ALGO_VEHICLE_LICENSE = 3;
    public static final int ALGO_CAR = 8;

    private CardTypeResolver() {
    }

    public static int resolveAlgoType(String cardName) {
        if (cardName == null) {
            return ALGO_UNKNOWN;
        }
        switch (cardName) {
            case "A1":
                return ALGO_ID_CARD;
            case "B1":
                return ALGO_DRIVING_LICENSE;
            case "B2":
                return ALGO_VEHICLE_LICENSE;
            case "C1":
                return ALGO_CAR;
            default:
                return ALGO_UNKNOWN;
        }
    }

    public static String getCardDesc(int algoType) {
        switch (algoType) {
            case ALGO_ID_CARD:
                return "身份证";
            case ALGO_DRIVING_LICENSE:
                return "驾驶证";
            case ALGO_VEHICLE_LICENSE:
                return "行驶证";
            case ALGO_CAR:
                return "车辆照片";
            default:
                return "证件";
        }
    }
}
