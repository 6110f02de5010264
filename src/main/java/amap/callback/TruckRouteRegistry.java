package amap.callback;

import amap.ChannelHandlers;

import d.a.a.a.e_2;

import java.util.Map;

public class TruckRouteRegistry {
    /**
     * Each call builds a new RouteShareSearchHandlers map, the one that holds the truck route
     * listener, bound to the given messenger.
     */
    public static Map<String, ChannelHandlers.Handler> createHandlers(e_2 messenger) {
        return new RouteShareSearchHandlers(messenger);
    }
}
