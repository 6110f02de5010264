/*
 * Packs a district search reply built for DistrictSearchHandlers: var1 is the result id, possibly
 * null, and var2 the error code.
 */
package amap.callback;

import java.util.HashMap;

class DistrictMap extends HashMap<String, Object> {
    final DistrictSearchHandlers owner;
    final Integer resultId;
    final int errorCode;

    DistrictMap(
            DistrictSearchHandlers owner,
            Integer resultId, int errorCode

    ) {
        this.owner = owner;
        this.resultId = resultId;
        this.errorCode = errorCode;

        this.put("var1", resultId);
        this.put("var2", errorCode);
    }
}
