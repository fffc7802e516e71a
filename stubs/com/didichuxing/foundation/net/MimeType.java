/*
 * Stand-in for the foundation network library: a media type such as "application/json".
 */
package com.didichuxing.foundation.net;

public final class MimeType {
    public static final MimeType JSON = new MimeType("application/json");
    public static final MimeType FORM = new MimeType("application/x-www-form-urlencoded");
    public static final MimeType PROTOBUF = new MimeType("application/x-protobuf");
    public static final MimeType OCTET_STREAM = new MimeType("application/octet-stream");
    public static final MimeType TEXT_PLAIN = new MimeType("text/plain");

    private final String value;

    private MimeType(String value) {
        this.value = value;
    }

    /** Null for a null or empty text. */
    public static MimeType parse(String value) {
        return value == null || value.trim().isEmpty() ? null : new MimeType(value.trim());
    }

    /** The type without parameters, e.g. "application/json" of "application/json; charset=utf-8". */
    public String getType() {
        int semi = value.indexOf(';');
        return (semi < 0 ? value : value.substring(0, semi)).trim().toLowerCase();
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof MimeType && ((MimeType) o).value.equals(value);
    }

    @Override
    public int hashCode() {
        return value.hashCode();
    }

    @Override
    public String toString() {
        return value;
    }
}
