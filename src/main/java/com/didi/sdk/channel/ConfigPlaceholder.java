package com.didi.sdk.channel;

/**
 * Empty placeholder class.
 */
class ConfigPlaceholder {
}
