/*
 * Registers four setters that attach callbacks to the library's search interfaces rather than its
 * public classes. The heap entry named by "refId" must therefore implement IRouteSearch,
 * IShareSearch or IRoutePOISearch, and anything else fails the cast with a ClassCastException.
 * Each handler answers "success" once its callback is set.
 */
package amap.callback;

import amap.ChannelHandlers;

import com.amap.api.services.interfaces.IRoutePOISearch;
import com.amap.api.services.interfaces.IRouteSearch;
import com.amap.api.services.interfaces.IShareSearch;

import io.flutter.plugin.common.BinaryMessenger;

import me.yohom.foundation_fluttify.b_2;

import java.util.HashMap;

/**
 * Route, truck route, share and route POI handlers: each takes the object that the call's "refId"
 * names in the shared heap as the library's search interface and sets a new callback on it.
 */
class RouteShareSearchHandlers extends HashMap<String, ChannelHandlers.Handler> {
    RouteShareSearchHandlers(BinaryMessenger messenger) {
        // Both IRouteSearch setters can act on the same object: one sets the route plan listener,
        // the other the truck route listener, each with a separate callback.
        put("com.amap.api.services.interfaces.IRouteSearch::setOnRoutePlanSearchListener", args -> {
            IRouteSearch ref = (IRouteSearch) b_2.d().get(args.get("refId"));
            ref.setOnRoutePlanSearchListener(new DriveRoutePlanCallback(this, messenger));
            return "success";
        });

        put("com.amap.api.services.interfaces.IRouteSearch::setOnTruckRouteSearchListener", args -> {
            IRouteSearch ref = (IRouteSearch) b_2.d().get(args.get("refId"));
            ref.setOnTruckRouteSearchListener(new TruckRouteCallback(this, messenger));
            return "success";
        });

        put("com.amap.api.services.interfaces.IShareSearch::setOnShareSearchListener", args -> {
            IShareSearch ref = (IShareSearch) b_2.d().get(args.get("refId"));
            ref.setOnShareSearchListener(new ShareSearchCallback(this, messenger));
            return "success";
        });

        // The key follows the library's setter name, which has no "On", and the Dart side must
        // send it exactly.
        put("com.amap.api.services.interfaces.IRoutePOISearch::setRoutePOISearchListener", args -> {
            IRoutePOISearch ref = (IRoutePOISearch) b_2.d().get(args.get("refId"));
            ref.setRoutePOISearchListener(new RoutePoiSearchCallback(this, messenger));
            return "success";
        });
    }
}
