/*
 * Static helpers that test and rewrite modifier bit masks held in plain ints. The constants are
 * single-bit flags and each is-method tests one bit. The with-methods clear the other access bits
 * before setting one, so at most one of public, private and protected stays set.
 */
package com.didi.hawaii.annotation;

import java.lang.reflect.Modifier;

public class Modifiers {

    public static final int PUBLIC = 0x0001;
    public static final int PRIVATE = 0x0002;
    public static final int PROTECTED = 0x0004;
    public static final int STATIC = 0x0008;
    public static final int FINAL = 0x0010;
    public static final int SYNCHRONIZED = 0x0020;
    public static final int VOLATILE = 0x0040;
    public static final int TRANSIENT = 0x0080;
    public static final int NATIVE = 0x0100;
    public static final int INTERFACE = 0x0200;
    public static final int ABSTRACT = 0x0400;
    public static final int STRICT = 0x0800;
    public static final int SYNTHETIC = 0x2000;
    public static final int ENUM = 0x4000;

    /**
     * Delegates to java.lang.reflect.Modifier, which renders the set bits as space-separated
     * keywords in its own fixed order.
     */
    public static String describe(int modifiers) {
        return Modifier.toString(modifiers);
    }

    /**
     * Clears every bit that is set in bits and keeps the rest; for example, clearBits(0x0019,
     * 0x0008) gives 0x0011, which is public and final with static removed.
     */
    public static int clearBits(int modifiers, int bits) {
        return modifiers & ~bits;
    }

    public static boolean isPublic(int modifiers) {
        return (modifiers & PUBLIC) != 0;
    }

    public static boolean isPrivate(int modifiers) {
        return (modifiers & PRIVATE) != 0;
    }

    public static boolean isProtected(int modifiers) {
        return (modifiers & PROTECTED) != 0;
    }

    /**
     * True only when none of the three access bits is set, so 0x0018 (static final) counts as
     * package-private.
     */
    public static boolean isPackagePrivate(int modifiers) {
        return (modifiers & (PUBLIC | PRIVATE | PROTECTED)) == 0;
    }

    public static boolean isStatic(int modifiers) {
        return (modifiers & STATIC) != 0;
    }

    public static boolean isFinal(int modifiers) {
        return (modifiers & FINAL) != 0;
    }

    public static boolean isSynchronized(int modifiers) {
        return (modifiers & SYNCHRONIZED) != 0;
    }

    public static boolean isVolatile(int modifiers) {
        return (modifiers & VOLATILE) != 0;
    }

    public static boolean isTransient(int modifiers) {
        return (modifiers & TRANSIENT) != 0;
    }

    public static boolean isNative(int modifiers) {
        return (modifiers & NATIVE) != 0;
    }

    public static boolean isInterface(int modifiers) {
        return (modifiers & INTERFACE) != 0;
    }

    public static boolean isAnnotation(int modifiers) {
        return (modifiers & SYNTHETIC) != 0;
    }

    public static boolean isEnum(int modifiers) {
        return (modifiers & ENUM) != 0;
    }

    public static boolean isAbstract(int modifiers) {
        return (modifiers & ABSTRACT) != 0;
    }

    public static boolean isStrict(int modifiers) {
        return (modifiers & STRICT) != 0;
    }

    /**
     * For example, withPublic(0x0006) clears private and protected and yields 0x0001; other bits
     * such as static pass through unchanged.
     */
    public static int withPublic(int modifiers) {
        return (modifiers & ~(PRIVATE | PROTECTED)) | PUBLIC;
    }

    public static int withProtected(int modifiers) {
        return (modifiers & ~(PRIVATE | PUBLIC)) | PROTECTED;
    }

    public static int withPrivate(int modifiers) {
        return (modifiers & ~(PROTECTED | PUBLIC)) | PRIVATE;
    }

    /**
     * Drops all three access bits, so isPackagePrivate then returns true for the result.
     */
    public static int withPackagePrivate(int modifiers) {
        return modifiers & ~(PRIVATE | PROTECTED | PUBLIC);
    }
}
