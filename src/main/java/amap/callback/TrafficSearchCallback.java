/*
 * Relays road traffic replies from the AMap SDK to Dart through a method channel made at
 * construction. On each reply it logs when b_2.a() is true, puts a non-null result into b_2.d()
 * under its hash code, and sends that code and the error code as a RoadTrafficMap.
 */
package amap.callback;

import android.util.Log;

import com.amap.api.services.traffic.TrafficSearch;
import com.amap.api.services.traffic.TrafficStatusResult;

import io.flutter.plugin.common.BinaryMessenger;
import io.flutter.plugin.common.MethodChannel;

import me.yohom.foundation_fluttify.b_2;

class TrafficSearchCallback implements TrafficSearch.OnTrafficSearchListener {
    final TransitSearchHandlers owner;
    final BinaryMessenger messenger;

    MethodChannel channel;

    TrafficSearchCallback(TransitSearchHandlers owner, BinaryMessenger messenger) {
        this.owner = owner;
        this.messenger = messenger;

        this.channel = new MethodChannel(this.messenger, "com.amap.api.services.traffic.TrafficSearch::setTrafficSearchListener::Callback");
    }

    @Override
    public void onRoadTrafficSearched(
            TrafficStatusResult result, int errorCode
    ) {
        if (b_2.a()) {
            Log.d("java-callback", "fluttify-java-callback: onRoadTrafficSearched(" + result + errorCode + ")");
        }

        // For a result whose hashCode() is 7, both the b_2.d() key and var1 are 7.
        Integer resultId = null;
        if (result != null) {
            resultId = result.hashCode();
            b_2.d().put(resultId, result);
        }

        channel.invokeMethod("Callback::com.amap.api.services.traffic.TrafficSearch.OnTrafficSearchListener::onRoadTrafficSearched", new RoadTrafficMap(this, resultId, errorCode));
    }

}
