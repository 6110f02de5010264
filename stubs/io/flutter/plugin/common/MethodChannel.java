// Stand-in for the Flutter engine's method channel: it sends a call to the Dart side through the
// messenger under the channel's name.
package io.flutter.plugin.common;

public class MethodChannel {
    private final BinaryMessenger messenger;
    private final String name;

    public MethodChannel(BinaryMessenger messenger, String name) {
        this.messenger = messenger;
        this.name = name;
    }

    public void invokeMethod(String method, Object arguments) {
        // Flutter's MethodChannel encodes the call with its codec before sending; this stub hands
        // method and arguments to the messenger unencoded.
        messenger.send(name, method, arguments);
    }
}
