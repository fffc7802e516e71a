/*
 * Stand-in for the foundation RPC framework's annotations: where a callback is called.
 */
package com.didichuxing.foundation.rpc.annotation;

public enum ThreadType {
    MAIN,
    WORKER
}
