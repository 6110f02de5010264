/*
 * Packs a live weather reply: var1 is the live result's hash-code id, null when no result arrived,
 * and var2 the error code.
 */
package amap.callback;

import java.util.HashMap;

class WeatherLiveMap extends HashMap<String, Object> {
    final WeatherSearchCallback owner;
    final Integer resultId;
    final int errorCode;

    WeatherLiveMap(
            WeatherSearchCallback owner,
            Integer resultId, int errorCode

    ) {
        this.owner = owner;
        this.resultId = resultId;
        this.errorCode = errorCode;

        this.put("var1", resultId);
        this.put("var2", errorCode);
    }
}
