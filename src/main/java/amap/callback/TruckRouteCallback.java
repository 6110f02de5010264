/*
 * Relays truck route replies from the AMap SDK to Dart over a method channel opened in the
 * constructor. A reply is logged when b_2.a() is true, a non-null result is put into b_2.d() under
 * its hash code, and that code with the error code goes out as a TruckRouteMap.
 */
package amap.callback;

import android.util.Log;

import com.amap.api.services.route.RouteSearch;
import com.amap.api.services.route.TruckRouteRestult;

import io.flutter.plugin.common.BinaryMessenger;
import io.flutter.plugin.common.MethodChannel;

import me.yohom.foundation_fluttify.b_2;

class TruckRouteCallback implements RouteSearch.OnTruckRouteSearchListener {
    final RouteShareSearchHandlers owner;
    final BinaryMessenger messenger;

    MethodChannel channel;

    TruckRouteCallback(RouteShareSearchHandlers owner, BinaryMessenger messenger) {
        this.owner = owner;
        this.messenger = messenger;

        this.channel = new MethodChannel(this.messenger, "com.amap.api.services.interfaces.IRouteSearch::setOnTruckRouteSearchListener::Callback");
    }

    @Override
    public void onTruckRouteSearched(
            TruckRouteRestult result, int errorCode
    ) {
        if (b_2.a()) {
            Log.d("java-callback", "fluttify-java-callback: onTruckRouteSearched(" + result + errorCode + ")");
        }

        // the result object is kept in the shared heap and only its id is sent
        Integer resultId = null;
        if (result != null) {
            // A null result skips this block, so var1 is sent as null while var2 still carries the
            // error code.
            resultId = result.hashCode();
            b_2.d().put(resultId, result);
        }

        channel.invokeMethod("Callback::com.amap.api.services.route.RouteSearch.OnTruckRouteSearchListener::onTruckRouteSearched", new TruckRouteMap(this, resultId, errorCode));
    }

}
