package amap.callback;

import android.util.Log;

import com.amap.api.services.route.DriveRoutePlanResult;
import com.amap.api.services.route.RouteSearch;

import d.a.a.a.e_2;
import d.a.a.a.o;

import me.yohom.foundation_fluttify.b_2;

/**
 * Sends drive route plan results over its own channel, keyed by the IRouteSearch setter name. Only
 * a hashCode id crosses the channel, never the result itself.
 */
class DriveRoutePlanCallback implements RouteSearch.OnRoutePlanSearchListener {
    final RouteShareSearchHandlers owner;
    final e_2 messenger;

    o channel;

    DriveRoutePlanCallback(RouteShareSearchHandlers owner, e_2 messenger) {
        this.owner = owner;
        this.messenger = messenger;

        this.channel = new o(this.messenger, "com.amap.api.services.interfaces.IRouteSearch::setOnRoutePlanSearchListener::Callback");
    }

    @Override
    public void onDriveRoutePlanSearched(
            DriveRoutePlanResult result, int errorCode
    ) {
        // The concatenation is skipped unless b_2.a() is true.
        if (b_2.a()) {
            Log.d("java-callback", "fluttify-java-callback: onDriveRoutePlanSearched(" + result + errorCode + ")");
        }

        Integer resultId = null;
        // A null result skips storing, so var1 is null while errorCode is still delivered.
        if (result != null) {
            resultId = result.hashCode();
            b_2.d().put(resultId, result);
        }

        channel.a("Callback::com.amap.api.services.route.RouteSearch.OnRoutePlanSearchListener::onDriveRoutePlanSearched", new DriveRoutePlanResultMap(this, resultId, errorCode));
    }

}
