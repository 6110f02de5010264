/*
 * Each createHandlers call returns a new TransitSearchHandlers map bound to the given messenger.
 */
package amap.callback;

import amap.ChannelHandlers;

import io.flutter.plugin.common.BinaryMessenger;

import java.util.Map;

public class TransitSearchRegistry {
    public static Map<String, ChannelHandlers.Handler> createHandlers(BinaryMessenger messenger) {
        return new TransitSearchHandlers(messenger);
    }
}
