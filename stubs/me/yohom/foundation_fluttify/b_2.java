// Stand-in for the foundation plugin, which can't be had here: its log switch and the shared object
// heap in which objects stand under their ids.
package me.yohom.foundation_fluttify;

import java.util.HashMap;
import java.util.Map;

public class b_2 {
    private static final Map<Integer, Object> heap = new HashMap<>();
    private static boolean logEnabled = false;

    public static boolean a() {
        return logEnabled;
    }

    public static void a(boolean enabled) {
        logEnabled = enabled;
    }

    public static Map<Integer, Object> d() {
        return heap;
    }
}
