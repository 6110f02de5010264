/*
 * Builds one table that maps method names to handlers from four registries, each given the same
 * messenger. Every incoming call is dispatched by exact name to its handler, with the arguments
 * passed through and the handler's answer returned.
 */
package amap;

import amap.callback.MiscSearchRegistry;
import amap.callback.RouteShareSearchRegistry;
import amap.callback.TransitSearchRegistry;
import amap.callback.TruckRouteRegistry;

import io.flutter.plugin.common.BinaryMessenger;

import java.util.HashMap;
import java.util.Map;

/**
 * The plugin's entry: the Dart side's calls reach it by method name, and it runs each through the
 * one table that the registries in amap.callback build.
 */
public class ChannelHandlers {
    /**
     * One method that the Dart side can call: it takes the call's arguments and answers.
     */
    public interface Handler {
        Object call(Map<String, Object> args) throws Exception;
    }

    private final Map<String, Handler> handlers = new HashMap<>();

    public ChannelHandlers(BinaryMessenger messenger) {
        // putAll keeps the last value for a repeated key, so if two registries name the same
        // method, the one added later here wins.
        handlers.putAll(MiscSearchRegistry.createHandlers(messenger));
        handlers.putAll(RouteShareSearchRegistry.createHandlers(messenger));
        handlers.putAll(TransitSearchRegistry.createHandlers(messenger));
        handlers.putAll(TruckRouteRegistry.createHandlers(messenger));
    }

    public Object onMethodCall(String method, Map<String, Object> args) throws Exception {
        Handler handler = handlers.get(method);
        // An unknown name fails here, so no handler runs and the arguments are never read.
        if (handler == null) {
            throw new UnsupportedOperationException("not implemented: " + method);
        }
        return handler.call(args);
    }
}
