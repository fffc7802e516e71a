/*
 * Empty package-private class that declares no members and holds no behaviour.
 */
package com.didi.map.sdk.assistant;

class Placeholder {
}
