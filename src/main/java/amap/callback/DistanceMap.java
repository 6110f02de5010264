/*
 * Adds no entries; it only holds its DistanceSearchHandlers owner.
 */
package amap.callback;

import java.util.HashMap;

class DistanceMap extends HashMap<String, Object> {
    final DistanceSearchHandlers owner;

    DistanceMap(
            DistanceSearchHandlers owner

    ) {
        this.owner = owner;
    }
}
