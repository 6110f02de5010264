/*
 * Each call to createHandlers returns a new MiscSearchHandlers map bound to the given messenger.
 */
package amap.callback;

import amap.ChannelHandlers;

import io.flutter.plugin.common.BinaryMessenger;

import java.util.Map;

public class MiscSearchRegistry {
    public static Map<String, ChannelHandlers.Handler> createHandlers(BinaryMessenger messenger) {
        return new MiscSearchHandlers(messenger);
    }
}
