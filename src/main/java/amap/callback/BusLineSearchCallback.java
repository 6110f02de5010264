/*
 * Relays bus line search replies from the AMap SDK listener to Dart over one method channel built
 * at construction. On each reply it logs when b_2.a() returns true, puts a non-null result into
 * b_2.d() keyed by its hash code, and sends that key plus the error code as a BusLineMap.
 */
package amap.callback;

import android.util.Log;

import com.amap.api.services.busline.BusLineResult;
import com.amap.api.services.busline.BusLineSearch;

import io.flutter.plugin.common.BinaryMessenger;
import io.flutter.plugin.common.MethodChannel;

import me.yohom.foundation_fluttify.b_2;

class BusLineSearchCallback implements BusLineSearch.OnBusLineSearchListener {
    final TransitSearchHandlers owner;
    final BinaryMessenger messenger;

    MethodChannel channel;

    BusLineSearchCallback(TransitSearchHandlers owner, BinaryMessenger messenger) {
        this.owner = owner;
        this.messenger = messenger;

        this.channel = new MethodChannel(this.messenger, "com.amap.api.services.busline.BusLineSearch::setOnBusLineSearchListener::Callback");
    }

    @Override
    public void onBusLineSearched(
            BusLineResult result, int errorCode
    ) {
        if (b_2.a()) {
            Log.d("java-callback", "fluttify-java-callback: onBusLineSearched(" + result + errorCode + ")");
        }

        // A null result leaves the id null, so nothing is put into b_2.d() and Dart receives var1
        // as null.
        Integer resultId = null;
        if (result != null) {
            resultId = result.hashCode();
            b_2.d().put(resultId, result);
        }

        channel.invokeMethod("Callback::com.amap.api.services.busline.BusLineSearch.OnBusLineSearchListener::onBusLineSearched", new BusLineMap(this, resultId, errorCode));
    }

}
