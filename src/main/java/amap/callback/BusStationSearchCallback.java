/*
 * Relays bus station search replies from the AMap SDK to Dart through a method channel created in
 * the constructor. Each reply is logged when b_2.a() is true, a non-null result is handed to
 * b_2.d() under its hash code, and that code with the error code goes out as a BusStationMap.
 */
package amap.callback;

import android.util.Log;

import com.amap.api.services.busline.BusStationResult;
import com.amap.api.services.busline.BusStationSearch;

import io.flutter.plugin.common.BinaryMessenger;
import io.flutter.plugin.common.MethodChannel;

import me.yohom.foundation_fluttify.b_2;

class BusStationSearchCallback implements BusStationSearch.OnBusStationSearchListener {
    final TransitSearchHandlers owner;
    final BinaryMessenger messenger;

    MethodChannel channel;

    BusStationSearchCallback(TransitSearchHandlers owner, BinaryMessenger messenger) {
        this.owner = owner;
        this.messenger = messenger;

        this.channel = new MethodChannel(this.messenger, "com.amap.api.services.busline.BusStationSearch::setOnBusStationSearchListener::Callback");
    }

    @Override
    public void onBusStationSearched(
            BusStationResult result, int errorCode
    ) {
        if (b_2.a()) {
            Log.d("java-callback", "fluttify-java-callback: onBusStationSearched(" + result + errorCode + ")");
        }

        Integer resultId = null;
        if (result != null) {
            resultId = result.hashCode();
            b_2.d().put(resultId, result);
        }

        // The method string names the listener and the callback so the Dart side can route it; no
        // reply from Dart is awaited.
        channel.invokeMethod("Callback::com.amap.api.services.busline.BusStationSearch.OnBusStationSearchListener::onBusStationSearched", new BusStationMap(this, resultId, errorCode));
    }

}
