/*
 * Holds one name string given at construction; null is accepted.
 */
package com.didi.nav.sdk.driver.data.model;

public class NameData {
    private String name;

    public NameData(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
