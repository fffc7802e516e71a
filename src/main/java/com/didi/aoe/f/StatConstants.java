/*
 * Shared string keys for stat fields and the init and release event names passed to tracking.
 */
package com.didi.aoe.f;

public interface StatConstants {

    String CPU = "cpu";
    String MEM = "mem";
    String TIMEC = "timec";

    String EVENT_INIT = "aoe_event_init";
    String EVENT_RELEASE = "aoe_event_release";
    String KEY_MODULE_TAG = "key_module_tag";
}
