/*
 * Stand-in for the push SDK (com.didi.sdk.push, outside code): the key a message listener is registered under.
 */
package com.didi.sdk.push;

public final class PushKey {
    private final String value;

    private PushKey(String value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof PushKey && ((PushKey) other).value.equals(value);
    }

    @Override
    public int hashCode() {
        return value.hashCode();
    }

    @Override
    public String toString() {
        return value;
    }

    public static final class Creator {
        private Creator() {
        }

        public static PushKey createPushMsgKey(int msgType) {
            return new PushKey("msg:" + msgType);
        }
    }
}
