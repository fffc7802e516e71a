// Stand-in for Facebook Conceal's Entity (com.facebook.conceal, an AAR with native code that the
// build can't load): the name a ciphertext is bound to.
package com.facebook.crypto;

import java.nio.charset.StandardCharsets;

public class Entity {
    private final String name;

    public Entity(String name) {
        this.name = name;
    }

    public static Entity create(String name) {
        return new Entity(name);
    }

    public byte[] getBytes() {
        return name.getBytes(StandardCharsets.UTF_8);
    }
}
