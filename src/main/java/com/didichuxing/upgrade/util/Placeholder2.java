package com.didichuxing.upgrade.util;

/**
 * Holds no members.
 */
class Placeholder2 {
}
