/*
 * Packs a weather forecast reply: var1 is the forecast result's hash-code id, or null for none,
 * and var2 the error code.
 */
package amap.callback;

import java.util.HashMap;

class WeatherForecastMap extends HashMap<String, Object> {
    final WeatherSearchCallback owner;
    final Integer resultId;
    final int errorCode;

    WeatherForecastMap(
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
