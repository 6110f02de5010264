/*
 * Drives each listener setter through ChannelHandlers with a messenger lambda that records every
 * outgoing message. Each test then calls the set listener directly with a prebuilt result, as the
 * library would, and checks the last message. listen() stores the search object in the static b_2
 * heap, calls the setter and fetches the listener by reflection. assertSent() then checks the
 * channel, method name, heap id and error code. Since the heap and the log switch are static,
 * @After resets them between tests.
 */
package amap;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import amap.callback.TruckRouteRegistry;

import android.content.Context;

import com.amap.api.services.busline.BusLineQuery;
import com.amap.api.services.busline.BusLineResult;
import com.amap.api.services.busline.BusLineSearch;
import com.amap.api.services.busline.BusStationQuery;
import com.amap.api.services.busline.BusStationResult;
import com.amap.api.services.busline.BusStationSearch;
import com.amap.api.services.cloud.CloudItemDetail;
import com.amap.api.services.cloud.CloudResult;
import com.amap.api.services.cloud.CloudSearch;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.geocoder.GeocodeQuery;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeAddress;
import com.amap.api.services.geocoder.RegeocodeQuery;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.amap.api.services.route.DriveRoutePlanResult;
import com.amap.api.services.route.RouteSearch;
import com.amap.api.services.route.TruckRouteRestult;
import com.amap.api.services.routepoisearch.RoutePOISearch;
import com.amap.api.services.routepoisearch.RoutePOISearchResult;
import com.amap.api.services.share.ShareSearch;
import com.amap.api.services.traffic.TrafficSearch;
import com.amap.api.services.traffic.TrafficStatusResult;
import com.amap.api.services.weather.LocalWeatherForecast;
import com.amap.api.services.weather.LocalWeatherForecastResult;
import com.amap.api.services.weather.LocalWeatherLive;
import com.amap.api.services.weather.LocalWeatherLiveResult;
import com.amap.api.services.weather.WeatherSearch;
import com.amap.api.services.weather.WeatherSearchQuery;

import me.yohom.foundation_fluttify.b_2;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

/**
 * Each job starts as the Dart side starts it, with a call by method name on the plugin for a search
 * object in the heap; the library then answers through the listener that the call set.
 */
@RunWith(RobolectricTestRunner.class)
public class ChannelHandlersTest {
    /**
     * Passed as the error code in most tests; assertSent boxes it and compares it with var2, so
     * var2 must arrive as an Integer.
     */
    private static final int OK = AMapException.CODE_AMAP_SUCCESS;

    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * Every message the messenger got, in order, as {channel, method, arguments}; JUnit makes a
     * new test instance per test, so this starts empty each time.
     */
    private final List<Object[]> sent = new ArrayList<>();
    /**
     * The setter name of the last listen() call; messages are expected on the channel named setter
     * + "::Callback".
     */
    private String setter;
    private final ChannelHandlers plugin =
            new ChannelHandlers((channel, method, arguments) -> sent.add(new Object[]{channel, method, arguments}));

    /**
     * The heap and log switch are static in b_2. Without this reset, one test's objects would stay
     * in the heap, and logging could stay on into callbacksLogOnlyWhileTheLogSwitchIsOn, whose
     * first check needs it off.
     */
    @After
    public void resetFoundation() {
        b_2.d().clear();
        b_2.a(false);
    }

    @Test
    public void busLineResults() throws Exception {
        BusLineQuery query = new BusLineQuery("1", BusLineQuery.SearchType.BY_LINE_NAME, "010");
        BusLineSearch.OnBusLineSearchListener listener = listen(
                "com.amap.api.services.busline.BusLineSearch::setOnBusLineSearchListener",
                new BusLineSearch(context, query), BusLineSearch.OnBusLineSearchListener.class);
        // Built by hand with empty lists, so no search goes over the network.
        BusLineResult result = BusLineResult.createPagedResult(
                query, 1, Collections.emptyList(), Collections.emptyList(), new ArrayList<>());

        // Calling the listener directly plays the library's answer; the test expects the callback
        // to store the result in the heap and send its id.
        listener.onBusLineSearched(result, OK);

        assertSent("com.amap.api.services.busline.BusLineSearch.OnBusLineSearchListener::onBusLineSearched",
                result, OK);
    }

    @Test
    public void busStationResults() throws Exception {
        BusStationQuery query = new BusStationQuery("Tiananmen", "010");
        BusStationSearch.OnBusStationSearchListener listener = listen(
                "com.amap.api.services.busline.BusStationSearch::setOnBusStationSearchListener",
                new BusStationSearch(context, query), BusStationSearch.OnBusStationSearchListener.class);
        BusStationResult result = BusStationResult.createPagedResult(
                query, 1, Collections.emptyList(), Collections.emptyList(), new ArrayList<>());

        listener.onBusStationSearched(result, OK);

        assertSent("com.amap.api.services.busline.BusStationSearch.OnBusStationSearchListener::onBusStationSearched",
                result, OK);
    }

    @Test
    public void roadTrafficResults() throws Exception {
        TrafficSearch.OnTrafficSearchListener listener = listen(
                "com.amap.api.services.traffic.TrafficSearch::setTrafficSearchListener",
                new TrafficSearch(context), TrafficSearch.OnTrafficSearchListener.class);
        TrafficStatusResult result = new TrafficStatusResult();

        listener.onRoadTrafficSearched(result, OK);

        assertSent("com.amap.api.services.traffic.TrafficSearch.OnTrafficSearchListener::onRoadTrafficSearched",
                result, OK);
    }

    @Test
    public void cloudResultsAndItemDetails() throws Exception {
        CloudSearch.OnCloudSearchListener listener = listen(
                "com.amap.api.services.cloud.CloudSearch::setOnCloudSearchListener",
                new CloudSearch(context), CloudSearch.OnCloudSearchListener.class);
        CloudResult result = CloudResult.createPagedResult(null, 1, null, 1, new ArrayList<>());
        CloudItemDetail detail = new CloudItemDetail("1", new LatLonPoint(39.9, 116.4), "title", "snippet");

        // Both cloud callbacks go through the same listener, and each check looks at the message
        // just sent.
        listener.onCloudSearched(result, OK);
        assertSent("com.amap.api.services.cloud.CloudSearch.OnCloudSearchListener::onCloudSearched",
                result, OK);

        listener.onCloudItemDetailSearched(detail, OK);
        assertSent("com.amap.api.services.cloud.CloudSearch.OnCloudSearchListener::onCloudItemDetailSearched",
                detail, OK);
    }

    @Test
    public void geocodeAndReverseGeocodeResults() throws Exception {
        GeocodeSearch.OnGeocodeSearchListener listener = listen(
                "com.amap.api.services.geocoder.GeocodeSearch::setOnGeocodeSearchListener",
                new GeocodeSearch(context), GeocodeSearch.OnGeocodeSearchListener.class);
        GeocodeResult geocode = new GeocodeResult(new GeocodeQuery("Tiananmen", "010"), new ArrayList<>());
        RegeocodeResult regeocode = new RegeocodeResult(
                new RegeocodeQuery(new LatLonPoint(39.9, 116.4), 200, GeocodeSearch.AMAP), new RegeocodeAddress());

        listener.onGeocodeSearched(geocode, OK);
        assertSent("com.amap.api.services.geocoder.GeocodeSearch.OnGeocodeSearchListener::onGeocodeSearched",
                geocode, OK);

        listener.onRegeocodeSearched(regeocode, OK);
        assertSent("com.amap.api.services.geocoder.GeocodeSearch.OnGeocodeSearchListener::onRegeocodeSearched",
                regeocode, OK);
    }

    @Test
    public void liveWeatherAndForecastResults() throws Exception {
        WeatherSearch.OnWeatherSearchListener listener = listen(
                "com.amap.api.services.weather.WeatherSearch::setOnWeatherSearchListener",
                new WeatherSearch(context), WeatherSearch.OnWeatherSearchListener.class);
        LocalWeatherLiveResult live = LocalWeatherLiveResult.createPagedResult(
                new WeatherSearchQuery("010", WeatherSearchQuery.WEATHER_TYPE_LIVE), new LocalWeatherLive());
        LocalWeatherForecastResult forecast = LocalWeatherForecastResult.createPagedResult(
                new WeatherSearchQuery("010", WeatherSearchQuery.WEATHER_TYPE_FORECAST), new LocalWeatherForecast());

        listener.onWeatherLiveSearched(live, OK);
        assertSent("com.amap.api.services.weather.WeatherSearch.OnWeatherSearchListener::onWeatherLiveSearched",
                live, OK);

        listener.onWeatherForecastSearched(forecast, OK);
        assertSent("com.amap.api.services.weather.WeatherSearch.OnWeatherSearchListener::onWeatherForecastSearched",
                forecast, OK);
    }

    @Test
    public void driveRoutePlanResults() throws Exception {
        // Route searches are set up on the library's implementation object, not on RouteSearch
        // itself, because the handler casts to IRouteSearch.
        RouteSearch.OnRoutePlanSearchListener listener = listen(
                "com.amap.api.services.interfaces.IRouteSearch::setOnRoutePlanSearchListener",
                implementationOf(new RouteSearch(context)), RouteSearch.OnRoutePlanSearchListener.class);
        DriveRoutePlanResult result = new DriveRoutePlanResult();

        listener.onDriveRoutePlanSearched(result, OK);

        assertSent("com.amap.api.services.route.RouteSearch.OnRoutePlanSearchListener::onDriveRoutePlanSearched",
                result, OK);
    }

    @Test
    public void truckRouteResultsThroughThePluginAndTheTruckRouteRegistry() throws Exception {
        String method = "com.amap.api.services.route.RouteSearch.OnTruckRouteSearchListener::onTruckRouteSearched";
        TruckRouteRestult result = new TruckRouteRestult();

        // First half: the plugin's table handles the truck route setter, and the callback answers
        // on the setter's channel.
        listen("com.amap.api.services.interfaces.IRouteSearch::setOnTruckRouteSearchListener",
                implementationOf(new RouteSearch(context)), RouteSearch.OnTruckRouteSearchListener.class)
                .onTruckRouteSearched(result, OK);
        assertSent(method, result, OK);

        // Second half uses a fresh implementation and a handler taken straight from
        // TruckRouteRegistry's own table under the same setter name. Its messenger also records
        // into sent, and the message must match the first one's channel and method.
        Object search = implementationOf(new RouteSearch(context));
        TruckRouteRegistry.createHandlers((c, m, a) -> sent.add(new Object[]{c, m, a})).get(setter).call(heapRef(search));
        listenerOf(search, RouteSearch.OnTruckRouteSearchListener.class).onTruckRouteSearched(result, OK);
        assertSent(method, result, OK);
    }

    @Test
    public void routePoiResults() throws Exception {
        RoutePOISearch.OnRoutePOISearchListener listener = listen(
                "com.amap.api.services.interfaces.IRoutePOISearch::setRoutePOISearchListener",
                implementationOf(new RoutePOISearch(context, null)), RoutePOISearch.OnRoutePOISearchListener.class);
        RoutePOISearchResult result = new RoutePOISearchResult(new ArrayList<>(), null);

        listener.onRoutePoiSearched(result, OK);

        assertSent("com.amap.api.services.routepoisearch.RoutePOISearch.OnRoutePOISearchListener::onRoutePoiSearched",
                result, OK);
    }

    @Test
    public void shareUrlResultsSendTheUrlItself() throws Exception {
        // Like the route searches, share search goes through its implementation, since the handler
        // casts to IShareSearch.
        ShareSearch.OnShareSearchListener listener = listen(
                "com.amap.api.services.interfaces.IShareSearch::setOnShareSearchListener",
                implementationOf(new ShareSearch(context)), ShareSearch.OnShareSearchListener.class);
        // Heap size after the setter; share callbacks must add nothing to it.
        int heapSize = b_2.d().size();

        listener.onBusRouteShareUrlSearched("bus", OK);
        listener.onDrivingRouteShareUrlSearched("drive", OK);
        listener.onLocationShareUrlSearched("location", OK);
        listener.onNaviShareUrlSearched("navi", OK);
        listener.onPoiShareUrlSearched("poi", OK);
        listener.onWalkRouteShareUrlSearched("walk", OK);

        String[][] expected = {
                {"onBusRouteShareUrlSearched", "bus"}, {"onDrivingRouteShareUrlSearched", "drive"},
                {"onLocationShareUrlSearched", "location"}, {"onNaviShareUrlSearched", "navi"},
                {"onPoiShareUrlSearched", "poi"}, {"onWalkRouteShareUrlSearched", "walk"}};
        // Exactly six messages shows that setting the listener sent none itself and that each
        // callback sent one, in call order.
        assertEquals(expected.length, sent.size());
        for (int i = 0; i < expected.length; i++) {
            assertEquals(setter + "::Callback", sent.get(i)[0]);
            assertEquals("Callback::com.amap.api.services.share.ShareSearch.OnShareSearchListener::" + expected[i][0],
                    sent.get(i)[1]);
            // Share URLs go as the string itself in var1, not as a heap id; var2 is the error
            // code.
            assertEquals(Map.of("var1", expected[i][1], "var2", OK), sent.get(i)[2]);
        }
        assertEquals(heapSize, b_2.d().size());
    }

    @Test
    public void aNullResultStoresNothingAndStillSendsTheErrorCode() throws Exception {
        BusStationSearch.OnBusStationSearchListener listener = listen(
                "com.amap.api.services.busline.BusStationSearch::setOnBusStationSearchListener",
                new BusStationSearch(context, null), BusStationSearch.OnBusStationSearchListener.class);
        // Taken after listen(), so only what the callback adds counts.
        int heapSize = b_2.d().size();

        // A null result with a failure code: var1 must be null, and the code still goes out as
        // var2.
        listener.onBusStationSearched(null, AMapException.CODE_AMAP_INVALID_USER_KEY);

        assertSent("com.amap.api.services.busline.BusStationSearch.OnBusStationSearchListener::onBusStationSearched",
                null, AMapException.CODE_AMAP_INVALID_USER_KEY);
        assertEquals(heapSize, b_2.d().size());
    }

    @Test
    public void callbacksLogOnlyWhileTheLogSwitchIsOn() throws Exception {
        TrafficSearch.OnTrafficSearchListener listener = listen(
                "com.amap.api.services.traffic.TrafficSearch::setTrafficSearchListener",
                new TrafficSearch(context), TrafficSearch.OnTrafficSearchListener.class);

        // With the switch off, nothing is logged under the java-callback tag.
        listener.onRoadTrafficSearched(null, OK);
        assertTrue(ShadowLog.getLogsForTag("java-callback").isEmpty());

        // Turning the switch on makes the same call log exactly one line, whose message begins
        // with the method name and an open parenthesis.
        b_2.a(true);
        listener.onRoadTrafficSearched(null, OK);
        List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("java-callback");
        assertEquals(1, logs.size());
        assertTrue(logs.get(0).msg.startsWith("fluttify-java-callback: onRoadTrafficSearched("));
    }

    @Test
    public void aMethodThatNoHandlerHasIsNotImplemented() {
        // The table has no entry for this name, so the call throws before reading its empty
        // arguments, and the message names the method.
        UnsupportedOperationException error = assertThrows(UnsupportedOperationException.class,
                () -> plugin.onMethodCall("com.amap.api.services.district.DistrictSearch::setOnDistrictSearchListener",
                        Map.of()));
        assertTrue(error.getMessage().contains("DistrictSearch::setOnDistrictSearchListener"));
    }

    /** Puts the search object into the heap, calls the setter on the plugin and returns the listener it set. */
    private <T> T listen(String setter, Object search, Class<T> listenerType) throws Exception {
        // Saved before the call so assertSent knows which channel to expect.
        this.setter = setter;
        // Every setter handler answers "success"; anything else, or an exception, fails the test
        // here.
        assertEquals("success", plugin.onMethodCall(setter, heapRef(search)));
        return listenerOf(search, listenerType);
    }

    private static Map<String, Object> heapRef(Object search) {
        // identityHashCode ignores any hashCode override, so the id depends on the object and not
        // its contents; the int is boxed to an Integer key, matching what the handlers look up.
        int refId = System.identityHashCode(search);
        b_2.d().put(refId, search);
        return Map.of("refId", refId);
    }

    /** The last message came on the set callback's own channel, under the listener method's name. */
    private void assertSent(String method, Object result, int errorCode) {
        // Only the most recent message is checked, so tests with two callbacks check after each
        // one.
        Object[] last = sent.get(sent.size() - 1);
        assertEquals(setter + "::Callback", last[0]);
        assertEquals("Callback::" + method, last[1]);
        Map<?, ?> arguments = (Map<?, ?>) last[2];
        // A null result must give a null var1. Otherwise var1 must be a heap id whose entry is the
        // very same object, so a copy or a different id fails.
        if (result == null) {
            assertNull(arguments.get("var1"));
        } else {
            assertSame(result, b_2.d().get((Integer) arguments.get("var1")));
        }
        // errorCode is boxed to Integer, so var2 must be an Integer equal to it; a Long with the
        // same value would fail.
        assertEquals(errorCode, arguments.get("var2"));
    }

    /** The listener that the library keeps, in the search object or in the implementation it wraps. */
    private static <T> T listenerOf(Object search, Class<T> listenerType) throws IllegalAccessException {
        // Matches a declared field whose type is exactly the listener interface; a field typed as
        // a supertype or a subtype won't match.
        Field field = field(search, f -> f.getType() == listenerType);
        // If the search object has no such field, this looks one level down in its interface-typed
        // implementation, and recurses. When no level has one, implementationOf finds no field and
        // the call ends in a NullPointerException.
        return field != null ? listenerType.cast(field.get(search)) : listenerOf(implementationOf(search), listenerType);
    }

    /** The library's own implementation of its search interface, which each public search class wraps. */
    private static Object implementationOf(Object search) throws IllegalAccessException {
        // Takes the first interface-typed field that getDeclaredFields returns; the JDK doesn't
        // fix that order, so this needs a class with just one such field.
        return field(search, f -> f.getType().isInterface()).get(search);
    }

    private static Field field(Object owner, Predicate<Field> which) {
        // Only fields declared by the object's own class are searched, not inherited ones.
        for (Field field : owner.getClass().getDeclaredFields()) {
            if (which.test(field)) {
                // Lets get() read private fields, which would otherwise throw
                // IllegalAccessException.
                field.setAccessible(true);
                return field;
            }
        }
        return null;
    }
}
