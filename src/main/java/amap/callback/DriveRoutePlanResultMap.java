/*
 * Packs a drive route plan reply: var1 is the result's hash-code id, null when no result arrived,
 * and var2 is the error code.
 */
package amap.callback;

import java.util.HashMap;

class DriveRoutePlanResultMap extends HashMap<String, Object> {
    final DriveRoutePlanCallback owner;
    final Integer resultId;
    final int errorCode;

    DriveRoutePlanResultMap(
            DriveRoutePlanCallback owner,
            Integer resultId, int errorCode

    ) {
        this.owner = owner;
        this.resultId = resultId;
        this.errorCode = errorCode;

        this.put("var1", resultId);
        this.put("var2", errorCode);
    }
}
