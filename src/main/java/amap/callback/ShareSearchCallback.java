/*
 * Relays six share URL replies of the AMap share search listener to Dart over one method channel.
 * Unlike the result callbacks, nothing goes into b_2.d(): the URL string is put straight into a
 * per-event map with the error code, and the method name tells Dart which share kind answered.
 * Each handler logs first when b_2.a() is true.
 */
package amap.callback;

import android.util.Log;

import com.amap.api.services.share.ShareSearch;

import io.flutter.plugin.common.BinaryMessenger;
import io.flutter.plugin.common.MethodChannel;

import me.yohom.foundation_fluttify.b_2;

class ShareSearchCallback implements ShareSearch.OnShareSearchListener {
    final RouteShareSearchHandlers owner;
    final BinaryMessenger messenger;

    MethodChannel channel;

    ShareSearchCallback(RouteShareSearchHandlers owner, BinaryMessenger messenger) {
        this.owner = owner;
        this.messenger = messenger;

        // Dart code waiting for share replies has to listen on this exact channel name; the method
        // names sent below use a different prefix.
        this.channel = new MethodChannel(this.messenger, "com.amap.api.services.interfaces.IShareSearch::setOnShareSearchListener::Callback");
    }

    /**
     * The url is sent as received, so a null url reaches Dart as a null var1.
     */
    @Override
    public void onBusRouteShareUrlSearched(
            String url, int errorCode
    ) {
        if (b_2.a()) {
            // The log line joins url and errorCode with no separator, so url abc with code 1000
            // prints as abc1000.
            Log.d("java-callback", "fluttify-java-callback: onBusRouteShareUrlSearched(" + url + errorCode + ")");
        }

        // Each share event builds its own map type even though all six hold the same two entries.
        channel.invokeMethod("Callback::com.amap.api.services.share.ShareSearch.OnShareSearchListener::onBusRouteShareUrlSearched", new BusRouteShareUrlMap(this, url, errorCode));
    }

    @Override
    public void onDrivingRouteShareUrlSearched(
            String url, int errorCode
    ) {
        if (b_2.a()) {
            Log.d("java-callback", "fluttify-java-callback: onDrivingRouteShareUrlSearched(" + url + errorCode + ")");
        }

        channel.invokeMethod("Callback::com.amap.api.services.share.ShareSearch.OnShareSearchListener::onDrivingRouteShareUrlSearched", new DrivingRouteShareUrlMap(this, url, errorCode));
    }

    @Override
    public void onLocationShareUrlSearched(
            String url, int errorCode
    ) {
        if (b_2.a()) {
            Log.d("java-callback", "fluttify-java-callback: onLocationShareUrlSearched(" + url + errorCode + ")");
        }

        channel.invokeMethod("Callback::com.amap.api.services.share.ShareSearch.OnShareSearchListener::onLocationShareUrlSearched", new LocationShareUrlMap(this, url, errorCode));
    }

    @Override
    public void onNaviShareUrlSearched(
            String url, int errorCode
    ) {
        if (b_2.a()) {
            Log.d("java-callback", "fluttify-java-callback: onNaviShareUrlSearched(" + url + errorCode + ")");
        }

        channel.invokeMethod("Callback::com.amap.api.services.share.ShareSearch.OnShareSearchListener::onNaviShareUrlSearched", new NaviShareUrlMap(this, url, errorCode));
    }

    @Override
    public void onPoiShareUrlSearched(
            String url, int errorCode
    ) {
        if (b_2.a()) {
            Log.d("java-callback", "fluttify-java-callback: onPoiShareUrlSearched(" + url + errorCode + ")");
        }

        channel.invokeMethod("Callback::com.amap.api.services.share.ShareSearch.OnShareSearchListener::onPoiShareUrlSearched", new PoiShareUrlMap(this, url, errorCode));
    }

    @Override
    public void onWalkRouteShareUrlSearched(
            String url, int errorCode
    ) {
        if (b_2.a()) {
            Log.d("java-callback", "fluttify-java-callback: onWalkRouteShareUrlSearched(" + url + errorCode + ")");
        }

        channel.invokeMethod("Callback::com.amap.api.services.share.ShareSearch.OnShareSearchListener::onWalkRouteShareUrlSearched", new WalkRouteShareUrlMap(this, url, errorCode));
    }

}
