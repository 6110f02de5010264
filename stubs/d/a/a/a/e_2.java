// Stand-in for the Flutter engine's binary messenger, the Dart side of the plugin, which can't be
// had here. A channel hands each call to whoever plays the Dart side through this interface.
package d.a.a.a;

public interface e_2 {
    void send(String channel, String method, Object arguments);
}
