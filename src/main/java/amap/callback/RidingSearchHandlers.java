package amap.callback;

import amap.ChannelHandlers;

import java.util.HashMap;

/**
 * The owner of RidingMap: a handler map with no handlers, since nothing here sets a listener for
 * it.
 */
class RidingSearchHandlers extends HashMap<String, ChannelHandlers.Handler> {
}
