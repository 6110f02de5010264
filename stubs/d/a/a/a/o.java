// Stand-in for the Flutter engine's method channel: it sends a call to the Dart side through the
// messenger under the channel's name.
package d.a.a.a;

public class o {
    private final e_2 messenger;
    private final String name;

    public o(e_2 messenger, String name) {
        this.messenger = messenger;
        this.name = name;
    }

    public void a(String method, Object arguments) {
        messenger.send(name, method, arguments);
    }
}
