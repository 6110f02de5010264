/*
 * Registers setters for bus line, bus station and traffic searches. Each handler looks up "refId"
 * in b_2.d(), casts the entry to the matching search class, attaches a new callback that holds
 * this map and the messenger, and answers "success".
 */
package amap.callback;

import amap.ChannelHandlers;

import com.amap.api.services.busline.BusLineSearch;
import com.amap.api.services.busline.BusStationSearch;
import com.amap.api.services.traffic.TrafficSearch;

import io.flutter.plugin.common.BinaryMessenger;

import me.yohom.foundation_fluttify.b_2;

import java.util.HashMap;

/**
 * Transit handlers: each sets a new callback on the bus line, bus station or traffic search object
 * that the call's "refId" names in the shared heap.
 */
class TransitSearchHandlers extends HashMap<String, ChannelHandlers.Handler> {
    TransitSearchHandlers(BinaryMessenger messenger) {
        put("com.amap.api.services.busline.BusLineSearch::setOnBusLineSearchListener", args -> {
            // A null or unknown id gives null here and then a NullPointerException on the setter;
            // an object of another class throws ClassCastException.
            BusLineSearch ref = (BusLineSearch) b_2.d().get(args.get("refId"));
            ref.setOnBusLineSearchListener(new BusLineSearchCallback(this, messenger));
            return "success";
        });

        put("com.amap.api.services.busline.BusStationSearch::setOnBusStationSearchListener", args -> {
            BusStationSearch ref = (BusStationSearch) b_2.d().get(args.get("refId"));
            ref.setOnBusStationSearchListener(new BusStationSearchCallback(this, messenger));
            return "success";
        });

        // Like its library setter, this name has no "On".
        put("com.amap.api.services.traffic.TrafficSearch::setTrafficSearchListener", args -> {
            TrafficSearch ref = (TrafficSearch) b_2.d().get(args.get("refId"));
            ref.setTrafficSearchListener(new TrafficSearchCallback(this, messenger));
            return "success";
        });
    }
}
