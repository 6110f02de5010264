/*
 * Relays drive route plan replies from the AMap SDK to Dart over a method channel opened at
 * construction. A reply is logged when b_2.a() is true, a non-null result goes into b_2.d() under
 * its hash code, and that code plus the error code is sent as a DriveRoutePlanResultMap.
 */
package amap.callback;

import android.util.Log;

import com.amap.api.services.route.DriveRoutePlanResult;
import com.amap.api.services.route.RouteSearch;

import io.flutter.plugin.common.BinaryMessenger;
import io.flutter.plugin.common.MethodChannel;

import me.yohom.foundation_fluttify.b_2;

class DriveRoutePlanCallback implements RouteSearch.OnRoutePlanSearchListener {
    final RouteShareSearchHandlers owner;
    final BinaryMessenger messenger;

    MethodChannel channel;

    DriveRoutePlanCallback(RouteShareSearchHandlers owner, BinaryMessenger messenger) {
        this.owner = owner;
        this.messenger = messenger;

        // Dart code receiving these replies has to listen on this exact channel name; its prefix
        // differs from the method name sent below.
        this.channel = new MethodChannel(this.messenger, "com.amap.api.services.interfaces.IRouteSearch::setOnRoutePlanSearchListener::Callback");
    }

    @Override
    public void onDriveRoutePlanSearched(
            DriveRoutePlanResult result, int errorCode
    ) {
        if (b_2.a()) {
            Log.d("java-callback", "fluttify-java-callback: onDriveRoutePlanSearched(" + result + errorCode + ")");
        }

        Integer resultId = null;
        if (result != null) {
            resultId = result.hashCode();
            b_2.d().put(resultId, result);
        }

        channel.invokeMethod("Callback::com.amap.api.services.route.RouteSearch.OnRoutePlanSearchListener::onDriveRoutePlanSearched", new DriveRoutePlanResultMap(this, resultId, errorCode));
    }

}
