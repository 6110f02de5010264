/*
 * Packs a truck route callback's result id and error code into var1 and var2, and keeps both, with
 * the owning callback, as fields.
 */
package amap.callback;

import java.util.HashMap;

/**
 * Arguments for onTruckRouteSearched: var1 holds the truck route result id or null, and var2 holds
 * the error code.
 */
class TruckRouteMap extends HashMap<String, Object> {
    final TruckRouteCallback owner;
    final Integer resultId;
    final int errorCode;

    TruckRouteMap(
            TruckRouteCallback owner,
            Integer resultId, int errorCode

    ) {
        this.owner = owner;
        this.resultId = resultId;
        this.errorCode = errorCode;

        // A null resultId is stored as a present key with a null value.
        this.put("var1", resultId);
        this.put("var2", errorCode);
    }
}
