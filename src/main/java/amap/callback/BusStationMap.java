/*
 * Packs one bus station search reply for Dart: var1 is the result's hash-code id, or null for no
 * result, and var2 the error code.
 */
package amap.callback;

import java.util.HashMap;

class BusStationMap extends HashMap<String, Object> {
    final BusStationSearchCallback owner;
    final Integer resultId;
    final int errorCode;

    BusStationMap(
            BusStationSearchCallback owner,
            Integer resultId, int errorCode

    ) {
        this.owner = owner;
        this.resultId = resultId;
        this.errorCode = errorCode;

        this.put("var1", resultId);
        this.put("var2", errorCode);
    }
}
