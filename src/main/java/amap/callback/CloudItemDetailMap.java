/*
 * Packs a cloud item detail reply: var1 is the detail object's hash-code id, null when none came
 * back, and var2 the error code.
 */
package amap.callback;

import java.util.HashMap;

class CloudItemDetailMap extends HashMap<String, Object> {
    final CloudSearchCallback owner;
    final Integer resultId;
    final int errorCode;

    CloudItemDetailMap(
            CloudSearchCallback owner,
            Integer resultId, int errorCode

    ) {
        this.owner = owner;
        this.resultId = resultId;
        this.errorCode = errorCode;

        this.put("var1", resultId);
        this.put("var2", errorCode);
    }
}
