/*
 * Packs a walking route share reply: var1 is the URL string as received and var2 the error code.
 */
package amap.callback;

import java.util.HashMap;

class WalkRouteShareUrlMap extends HashMap<String, Object> {
    final ShareSearchCallback owner;
    final String url;
    final int errorCode;

    WalkRouteShareUrlMap(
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
