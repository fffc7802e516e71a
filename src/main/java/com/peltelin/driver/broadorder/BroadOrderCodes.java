/*
 * Integer codes for order kind, skip flag and pull type; skip flag 1 and pull type 4 also appear
 * as literals elsewhere.
 */
package com.peltelin.driver.broadorder;

public interface BroadOrderCodes {
    int NORMAL_ORDER = 0;
    int ZHIPAI_ORDER = 1;
    int NO_SKIP = 0;
    int SKIP = 1;
    int PULL_TYPE_PUSH = 1;
    int PULL_TYPE_LOOP = 2;
    int PULL_TYPE_TOKEN = 4;
    int PULL_TYPE_RESEND = 5;
    int PULL_TYPE_RECOVER = 7;
    int PULL_TYPE_ASSIGN = 11;
    int PULL_TYPE_RESERVE = 12;
    int DEFAULT_VALUE = 0;
}
