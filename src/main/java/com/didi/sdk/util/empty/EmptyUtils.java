/*
 * Null-tolerant checks for emptiness, size and index range across collections, maps, bundles and
 * arrays, so callers need no separate null check; every isEmpty and sizeOf overload treats null
 * the same as a container with no elements.
 */
package com.didi.sdk.util.empty;

import android.os.Bundle;

import java.util.Collection;
import java.util.Map;
import java.util.Set;

public class EmptyUtils {
    public static boolean isEmpty(Collection<?> coll) {
        return coll == null || coll.isEmpty();
    }

    public static boolean isEmpty(Bundle bundle) {
        return bundle == null || bundle.isEmpty();
    }

    public static boolean isEmpty(char chars[]) {
        return chars == null || chars.length == 0;
    }

    public static boolean isEmpty(byte bytes[]) {
        return bytes == null || bytes.length == 0;
    }

    public static boolean isEmpty(boolean bools[]) {
        return bools == null || bools.length == 0;
    }

    public static boolean isEmpty(double dbs[]) {
        return dbs == null || dbs.length == 0;
    }

    public static boolean isEmpty(float fs[]) {
        return fs == null || fs.length == 0;
    }

    public static boolean isEmpty(long ls[]) {
        return ls == null || ls.length == 0;
    }

    public static boolean isEmpty(int is[]) {
        return is == null || is.length == 0;
    }

    public static boolean isEmpty(short ss[]) {
        return ss == null || ss.length == 0;
    }

    public static boolean isEmpty(Map<?, ?> map) {
        return map == null || map.isEmpty();
    }

    public static boolean isEmpty(Object[] refs) {
        return refs == null || refs.length == 0;
    }

    /**
     * Unlike the other helpers this does no null check of its own: it delegates straight to
     * Set.contains, so set must be non-null.
     */
    public static boolean contains(Object ref, Set<? extends Object> set) {
        return set.contains(ref);
    }

    public static int sizeOf(Collection<?> coll) {
        return coll == null ? 0 : coll.size();
    }

    /**
     * Returns the length for any reference array, counting null slots, so an array of three nulls
     * gives 3.
     */
    public static int sizeOf(Object refs[]) {
        return refs == null ? 0 : refs.length;
    }

    /**
     * An index is valid only when the collection is non-null and 0 <= index < size; for a list of
     * size 3, index 2 passes while 3 and -1 fail, and a null collection fails for every index.
     */
    public static boolean isValidIndex(Collection<?> coll, int index) {
        return coll != null && index >= 0 && index < coll.size();
    }
}
