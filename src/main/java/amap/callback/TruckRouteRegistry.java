package amap.callback;

import amap.ChannelHandlers;

import io.flutter.plugin.common.BinaryMessenger;

import java.util.Map;

public class TruckRouteRegistry {
    /**
     * Each call builds a new RouteShareSearchHandlers map, the one that holds the truck route
     * listener, bound to the given messenger.
     */
    public static Map<String, ChannelHandlers.Handler> createHandlers(BinaryMessenger messenger) {
        return new RouteShareSearchHandlers(messenger);
    }
}
