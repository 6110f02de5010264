/*
 * Runs a geocode search and a bus line search end to end and prints the two callback messages.
 * Each search object goes into the b_2.d() heap under its hashCode(), and that number is passed as
 * "refId" to the plugin's listener setters. The searches are then started, and the main looper is
 * pumped until the messenger lambda has counted two messages.
 */
package amap;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import com.amap.api.services.busline.BusLineQuery;
import com.amap.api.services.busline.BusLineSearch;
import com.amap.api.services.geocoder.GeocodeQuery;
import com.amap.api.services.geocoder.GeocodeSearch;

import me.yohom.foundation_fluttify.b_2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.util.Map;

/**
 * An example host that plays the Dart side: it sets two listeners by method name through the
 * plugin, starts both searches with the library, and prints every callback message as it arrives.
 * It asserts nothing; run it with mvn -B test -Dtest=SearchExample.
 */
@RunWith(RobolectricTestRunner.class)
public class SearchExample {
    /**
     * Counts the messages the messenger lambda got; the loop below stops at 2, one per search.
     */
    private int arrived = 0;

    @Test
    public void run() throws Exception {
        ShadowLog.stream = System.out;
        b_2.a(true);
        ChannelHandlers plugin = new ChannelHandlers((channel, method, arguments) -> {
            System.out.println("channel " + channel + "\n  method " + method + "\n  arguments " + arguments);
            arrived++;
        });

        Context context = RuntimeEnvironment.getApplication();
        GeocodeSearch geocodeSearch = new GeocodeSearch(context);
        BusLineSearch busLineSearch = new BusLineSearch(
                context, new BusLineQuery("1", BusLineQuery.SearchType.BY_LINE_NAME, "010"));
        // The ids must be in the heap before the setter calls below, since each handler looks its
        // search object up by this id.
        b_2.d().put(geocodeSearch.hashCode(), geocodeSearch);
        b_2.d().put(busLineSearch.hashCode(), busLineSearch);

        plugin.onMethodCall("com.amap.api.services.geocoder.GeocodeSearch::setOnGeocodeSearchListener",
                Map.of("refId", geocodeSearch.hashCode()));
        plugin.onMethodCall("com.amap.api.services.busline.BusLineSearch::setOnBusLineSearchListener",
                Map.of("refId", busLineSearch.hashCode()));

        geocodeSearch.getFromLocationNameAsyn(new GeocodeQuery("Tiananmen", "010"));
        busLineSearch.searchBusLineAsyn();
        // Ends only once both callbacks have sent. idle() runs whatever was posted to
        // Robolectric's paused main looper, and the sleep lets the searches' background work go
        // on.
        while (arrived < 2) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
    }
}
