/*
 * Packs one value: var1 holds a result id for NaviSearchHandlers, with no error code entry.
 */
package amap.callback;

import java.util.HashMap;

class NaviMap extends HashMap<String, Object> {
    final NaviSearchHandlers owner;
    final Integer resultId;

    NaviMap(
            NaviSearchHandlers owner,
            Integer resultId

    ) {
        this.owner = owner;
        this.resultId = resultId;

        this.put("var1", resultId);
    }
}
