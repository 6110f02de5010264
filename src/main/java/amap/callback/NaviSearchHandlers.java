package amap.callback;

import amap.ChannelHandlers;

import java.util.HashMap;

/**
 * The owner of NaviMap: a handler map with no handlers, since nothing here sets a listener for
 * it.
 */
class NaviSearchHandlers extends HashMap<String, ChannelHandlers.Handler> {
}
