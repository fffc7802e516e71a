/*
 * Empty package-private class; it declares no fields or methods.
 */
package com.didi.speechsynthesizer.player.media;

class PlayerPlaceholder {

}
