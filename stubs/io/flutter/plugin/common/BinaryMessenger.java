// Stand-in for the Flutter engine's binary messenger, the Dart side of the plugin, which can't be
// had here. A channel hands each call, not encoded, to whoever plays the Dart side through this
// interface.
package io.flutter.plugin.common;

public interface BinaryMessenger {
    /**
     * Flutter's send takes a channel and a ByteBuffer; this one takes a method name and raw
     * arguments.
     */
    void send(String channel, String method, Object arguments);
}
