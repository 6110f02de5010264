/*
 * Relays live weather and forecast replies from the AMap SDK to Dart over a single method channel.
 * Both handlers log when b_2.a() is true, put a non-null result into b_2.d() under its hash code,
 * and invoke a method named for the event with a WeatherForecastMap or WeatherLiveMap holding that
 * code and the error code.
 */
package amap.callback;

import android.util.Log;

import com.amap.api.services.weather.LocalWeatherForecastResult;
import com.amap.api.services.weather.LocalWeatherLiveResult;
import com.amap.api.services.weather.WeatherSearch;

import io.flutter.plugin.common.BinaryMessenger;
import io.flutter.plugin.common.MethodChannel;

import me.yohom.foundation_fluttify.b_2;

class WeatherSearchCallback implements WeatherSearch.OnWeatherSearchListener {
    final MiscSearchHandlers owner;
    final BinaryMessenger messenger;

    MethodChannel channel;

    WeatherSearchCallback(MiscSearchHandlers owner, BinaryMessenger messenger) {
        this.owner = owner;
        this.messenger = messenger;

        this.channel = new MethodChannel(this.messenger, "com.amap.api.services.weather.WeatherSearch::setOnWeatherSearchListener::Callback");
    }

    @Override
    public void onWeatherForecastSearched(
            LocalWeatherForecastResult result, int errorCode
    ) {
        if (b_2.a()) {
            Log.d("java-callback", "fluttify-java-callback: onWeatherForecastSearched(" + result + errorCode + ")");
        }

        // A forecast result with hashCode() 99 is stored in b_2.d() under 99 and sent as var1 =
        // 99; a null one sends var1 = null.
        Integer resultId = null;
        if (result != null) {
            resultId = result.hashCode();
            b_2.d().put(resultId, result);
        }

        channel.invokeMethod("Callback::com.amap.api.services.weather.WeatherSearch.OnWeatherSearchListener::onWeatherForecastSearched", new WeatherForecastMap(this, resultId, errorCode));
    }

    /**
     * Live replies reuse the forecast channel; only the method name differs.
     */
    @Override
    public void onWeatherLiveSearched(
            LocalWeatherLiveResult result, int errorCode
    ) {
        if (b_2.a()) {
            Log.d("java-callback", "fluttify-java-callback: onWeatherLiveSearched(" + result + errorCode + ")");
        }

        Integer resultId = null;
        if (result != null) {
            resultId = result.hashCode();
            b_2.d().put(resultId, result);
        }

        channel.invokeMethod("Callback::com.amap.api.services.weather.WeatherSearch.OnWeatherSearchListener::onWeatherLiveSearched", new WeatherLiveMap(this, resultId, errorCode));
    }

}
