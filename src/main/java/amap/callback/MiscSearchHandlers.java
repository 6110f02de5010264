/*
 * Maps three listener-setter names to handlers. Each handler fetches the object stored under
 * "refId", casts it to its library class, attaches a fresh callback built from this map and the
 * messenger, and answers "success".
 */
package amap.callback;

import amap.ChannelHandlers;

import com.amap.api.services.cloud.CloudSearch;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.weather.WeatherSearch;

import io.flutter.plugin.common.BinaryMessenger;

import me.yohom.foundation_fluttify.b_2;

import java.util.HashMap;

/**
 * Cloud, geocode and weather handlers: each sets a new callback on the search object that the
 * call's "refId" names in the shared heap.
 */
class MiscSearchHandlers extends HashMap<String, ChannelHandlers.Handler> {
    MiscSearchHandlers(BinaryMessenger messenger) {
        put("com.amap.api.services.cloud.CloudSearch::setOnCloudSearchListener", args -> {
            // The heap's keys are Integer, so "refId" must be an Integer: a Long with the same
            // value finds nothing, and a missing id gives null and then a NullPointerException on
            // the setter call.
            CloudSearch ref = (CloudSearch) b_2.d().get(args.get("refId"));
            // Inside the lambda, this is the MiscSearchHandlers map, not the lambda, and every
            // call builds a new callback.
            ref.setOnCloudSearchListener(new CloudSearchCallback(this, messenger));
            return "success";
        });

        put("com.amap.api.services.geocoder.GeocodeSearch::setOnGeocodeSearchListener", args -> {
            GeocodeSearch ref = (GeocodeSearch) b_2.d().get(args.get("refId"));
            ref.setOnGeocodeSearchListener(new GeocodeSearchCallback(this, messenger));
            return "success";
        });

        put("com.amap.api.services.weather.WeatherSearch::setOnWeatherSearchListener", args -> {
            WeatherSearch ref = (WeatherSearch) b_2.d().get(args.get("refId"));
            ref.setOnWeatherSearchListener(new WeatherSearchCallback(this, messenger));
            return "success";
        });
    }
}
