/*
 * Packs a reverse geocode reply: var1 is the result's hash-code id, or null when none arrived, and
 * var2 the error code.
 */
package amap.callback;

import java.util.HashMap;

class RegeocodeMap extends HashMap<String, Object> {
    final GeocodeSearchCallback owner;
    final Integer resultId;
    final int errorCode;

    RegeocodeMap(
            GeocodeSearchCallback owner,
            Integer resultId, int errorCode

    ) {
        this.owner = owner;
        this.resultId = resultId;
        this.errorCode = errorCode;

        this.put("var1", resultId);
        this.put("var2", errorCode);
    }
}
