/*
 * Stand-in for the card-collection SDK's camera (a device): the photo of the card asked for. The
 * default camera gives a small photo whose bytes name the card type.
 */
package com.didi.safety.god;

import java.nio.charset.StandardCharsets;

public interface CardCamera {
    /** The photo, or null when none could be taken. */
    byte[] takePhoto(String cardType);

    final class Default implements CardCamera {
        @Override
        public byte[] takePhoto(String cardType) {
            return ("photo:" + cardType).getBytes(StandardCharsets.UTF_8);
        }
    }
}
