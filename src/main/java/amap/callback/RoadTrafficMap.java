/*
 * Packs a road traffic reply: var1 is the traffic result's hash-code id, or null for no result,
 * and var2 the error code.
 */
package amap.callback;

import java.util.HashMap;

class RoadTrafficMap extends HashMap<String, Object> {
    final TrafficSearchCallback owner;
    final Integer resultId;
    final int errorCode;

    RoadTrafficMap(
            TrafficSearchCallback owner,
            Integer resultId, int errorCode

    ) {
        this.owner = owner;
        this.resultId = resultId;
        this.errorCode = errorCode;

        this.put("var1", resultId);
        this.put("var2", errorCode);
    }
}
