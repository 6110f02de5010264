/*
 * Packs one bus line search reply for the Dart side: var1 holds the result id, or null when the
 * search gave no result, and var2 holds the error code.
 */
package amap.callback;

import java.util.HashMap;

class BusLineMap extends HashMap<String, Object> {
    final BusLineSearchCallback owner;
    final Integer resultId;
    final int errorCode;

    BusLineMap(
            BusLineSearchCallback owner,
            Integer resultId, int errorCode

    ) {
        this.owner = owner;
        this.resultId = resultId;
        this.errorCode = errorCode;

        this.put("var1", resultId);
        this.put("var2", errorCode);
    }
}
