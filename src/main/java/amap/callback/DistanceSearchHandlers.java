package amap.callback;

import amap.ChannelHandlers;

import java.util.HashMap;

/**
 * The owner of DistanceMap: a handler map with no handlers, since nothing here sets a listener for
 * it.
 */
class DistanceSearchHandlers extends HashMap<String, ChannelHandlers.Handler> {
}
