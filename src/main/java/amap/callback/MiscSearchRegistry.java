package amap.callback;

import amap.ChannelHandlers;

import d.a.a.a.e_2;

import java.util.Map;

public class MiscSearchRegistry {
    /**
     * Each call returns a new MiscSearchHandlers map for the given messenger.
     */
    public static Map<String, ChannelHandlers.Handler> createHandlers(e_2 messenger) {
        return new MiscSearchHandlers(messenger);
    }
}
