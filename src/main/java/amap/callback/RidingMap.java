/*
 * Packs a riding search reply for RidingSearchHandlers: var1 is the result id, which may be null,
 * and var2 the error code.
 */
package amap.callback;

import java.util.HashMap;

class RidingMap extends HashMap<String, Object> {
    final RidingSearchHandlers owner;
    final Integer resultId;
    final int errorCode;

    RidingMap(
            RidingSearchHandlers owner,
            Integer resultId, int errorCode

    ) {
        this.owner = owner;
        this.resultId = resultId;
        this.errorCode = errorCode;

        this.put("var1", resultId);
        this.put("var2", errorCode);
    }
}
