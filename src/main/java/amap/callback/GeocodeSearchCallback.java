/*
 * Relays forward and reverse geocode replies from the AMap SDK to Dart over one method channel.
 * Both handlers follow the same steps: log when b_2.a() is true, put a non-null result into
 * b_2.d() under its hash code, and invoke a handler-specific method name with a GeocodeMap or
 * RegeocodeMap holding that code and the error code.
 */
package amap.callback;

import android.util.Log;

import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeResult;

import io.flutter.plugin.common.BinaryMessenger;
import io.flutter.plugin.common.MethodChannel;

import me.yohom.foundation_fluttify.b_2;

class GeocodeSearchCallback implements GeocodeSearch.OnGeocodeSearchListener {
    final MiscSearchHandlers owner;
    final BinaryMessenger messenger;

    MethodChannel channel;

    GeocodeSearchCallback(MiscSearchHandlers owner, BinaryMessenger messenger) {
        this.owner = owner;
        this.messenger = messenger;

        this.channel = new MethodChannel(this.messenger, "com.amap.api.services.geocoder.GeocodeSearch::setOnGeocodeSearchListener::Callback");
    }

    @Override
    public void onGeocodeSearched(
            GeocodeResult result, int errorCode
    ) {
        if (b_2.a()) {
            Log.d("java-callback", "fluttify-java-callback: onGeocodeSearched(" + result + errorCode + ")");
        }

        Integer resultId = null;
        if (result != null) {
            resultId = result.hashCode();
            b_2.d().put(resultId, result);
        }

        channel.invokeMethod("Callback::com.amap.api.services.geocoder.GeocodeSearch.OnGeocodeSearchListener::onGeocodeSearched", new GeocodeMap(this, resultId, errorCode));
    }

    /**
     * Reverse geocode replies share the channel with forward ones; Dart tells them apart only by
     * the method name.
     */
    @Override
    public void onRegeocodeSearched(
            RegeocodeResult result, int errorCode
    ) {
        if (b_2.a()) {
            Log.d("java-callback", "fluttify-java-callback: onRegeocodeSearched(" + result + errorCode + ")");
        }

        // A null result means a null id and no entry in b_2.d(); the error code is still sent.
        Integer resultId = null;
        if (result != null) {
            resultId = result.hashCode();
            b_2.d().put(resultId, result);
        }

        channel.invokeMethod("Callback::com.amap.api.services.geocoder.GeocodeSearch.OnGeocodeSearchListener::onRegeocodeSearched", new RegeocodeMap(this, resultId, errorCode));
    }

}
