/*
 * Integer flag constants, inherited by every implementer of OrderExtraKeys.
 */
package com.peltelin.driver.orderflow;

public interface OrderFlagConstants {
    int FLAG_1 = 1;

    int FLAG_2 = 2;

    int FLAG_4 = 4;

    int FLAG_1025 = 1025;
}
