/*
 * Packs a POI share reply: var1 carries the URL string unchanged and var2 the error code; owner is
 * kept but not sent.
 */
package amap.callback;

import java.util.HashMap;

class PoiShareUrlMap extends HashMap<String, Object> {
    final ShareSearchCallback owner;
    final String url;
    final int errorCode;

    PoiShareUrlMap(
            ShareSearchCallback owner,
            String url, int errorCode

    ) {
        this.owner = owner;
        this.url = url;
        this.errorCode = errorCode;

        this.put("var1", url);
        this.put("var2", errorCode);
    }
}
