package amap.callback;

import amap.ChannelHandlers;

import d.a.a.a.e_2;

import java.util.Map;

public class RouteShareSearchRegistry {
    /**
     * Each call returns a new RouteShareSearchHandlers map for the given messenger.
     */
    public static Map<String, ChannelHandlers.Handler> createHandlers(e_2 messenger) {
        return new RouteShareSearchHandlers(messenger);
    }
}
