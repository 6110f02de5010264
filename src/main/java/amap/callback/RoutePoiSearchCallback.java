/*
 * Relays route POI search replies from the AMap SDK to Dart over a method channel created in the
 * constructor. Each reply is logged when b_2.a() is true, a non-null result goes into b_2.d()
 * under its hash code, and that code with the error code is sent as a RoutePoiSearchMap.
 */
package amap.callback;

import android.util.Log;

import com.amap.api.services.routepoisearch.RoutePOISearch;
import com.amap.api.services.routepoisearch.RoutePOISearchResult;

import io.flutter.plugin.common.BinaryMessenger;
import io.flutter.plugin.common.MethodChannel;

import me.yohom.foundation_fluttify.b_2;

class RoutePoiSearchCallback implements RoutePOISearch.OnRoutePOISearchListener {
    final RouteShareSearchHandlers owner;
    final BinaryMessenger messenger;

    MethodChannel channel;

    RoutePoiSearchCallback(RouteShareSearchHandlers owner, BinaryMessenger messenger) {
        this.owner = owner;
        this.messenger = messenger;

        this.channel = new MethodChannel(this.messenger, "com.amap.api.services.interfaces.IRoutePOISearch::setRoutePOISearchListener::Callback");
    }

    @Override
    public void onRoutePoiSearched(
            RoutePOISearchResult result, int errorCode
    ) {
        if (b_2.a()) {
            Log.d("java-callback", "fluttify-java-callback: onRoutePoiSearched(" + result + errorCode + ")");
        }

        // With no result the id stays null and b_2.d() is left untouched.
        Integer resultId = null;
        if (result != null) {
            resultId = result.hashCode();
            b_2.d().put(resultId, result);
        }

        channel.invokeMethod("Callback::com.amap.api.services.routepoisearch.RoutePOISearch.OnRoutePOISearchListener::onRoutePoiSearched", new RoutePoiSearchMap(this, resultId, errorCode));
    }

}
