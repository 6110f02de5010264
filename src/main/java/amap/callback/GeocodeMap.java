/*
 * Packs a geocode reply: var1 is the result's hash-code id or null, and var2 the error code; the
 * Java fields are not part of the payload.
 */
package amap.callback;

import java.util.HashMap;

class GeocodeMap extends HashMap<String, Object> {
    final GeocodeSearchCallback owner;
    final Integer resultId;
    final int errorCode;

    GeocodeMap(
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
