/*
 * Packs a route POI search reply: var1 is the result's hash-code id, null when no result came
 * back, and var2 the error code.
 */
package amap.callback;

import java.util.HashMap;

class RoutePoiSearchMap extends HashMap<String, Object> {
    final RoutePoiSearchCallback owner;
    final Integer resultId;
    final int errorCode;

    RoutePoiSearchMap(
            RoutePoiSearchCallback owner,
            Integer resultId, int errorCode

    ) {
        this.owner = owner;
        this.resultId = resultId;
        this.errorCode = errorCode;

        this.put("var1", resultId);
        this.put("var2", errorCode);
    }
}
