// Stand-in for Google Play services common (com.google.android.gms.common): collection helpers.
package com.google.android.gms.common.util;

import java.util.Collection;

/** Collection helpers. */
public final class CollectionUtils {
    private CollectionUtils() {
    }

    /** True for a null or empty collection. */
    public static boolean isEmpty(Collection<?> collection) {
        return collection == null || collection.isEmpty();
    }
}
