/*
 * Relays both cloud search listener events, item detail and full search, from the AMap SDK to Dart
 * over a single method channel. Each handler logs when b_2.a() is true, passes a non-null result
 * to b_2.d() under its hash code, then invokes a method whose name tells the two events apart,
 * with a CloudItemDetailMap or CloudResultMap payload.
 */
package amap.callback;

import android.util.Log;

import com.amap.api.services.cloud.CloudItemDetail;
import com.amap.api.services.cloud.CloudResult;
import com.amap.api.services.cloud.CloudSearch;

import io.flutter.plugin.common.BinaryMessenger;
import io.flutter.plugin.common.MethodChannel;

import me.yohom.foundation_fluttify.b_2;

class CloudSearchCallback implements CloudSearch.OnCloudSearchListener {
    final MiscSearchHandlers owner;
    final BinaryMessenger messenger;

    MethodChannel channel;

    CloudSearchCallback(MiscSearchHandlers owner, BinaryMessenger messenger) {
        this.owner = owner;
        this.messenger = messenger;

        this.channel = new MethodChannel(this.messenger, "com.amap.api.services.cloud.CloudSearch::setOnCloudSearchListener::Callback");
    }

    @Override
    public void onCloudItemDetailSearched(
            CloudItemDetail result, int errorCode
    ) {
        if (b_2.a()) {
            Log.d("java-callback", "fluttify-java-callback: onCloudItemDetailSearched(" + result + errorCode + ")");
        }

        // For a detail whose hashCode() is 42, Dart gets var1 = 42 and 42 is also the key passed
        // to b_2.d(); a null detail sends var1 = null.
        Integer resultId = null;
        if (result != null) {
            resultId = result.hashCode();
            b_2.d().put(resultId, result);
        }

        channel.invokeMethod("Callback::com.amap.api.services.cloud.CloudSearch.OnCloudSearchListener::onCloudItemDetailSearched", new CloudItemDetailMap(this, resultId, errorCode));
    }

    @Override
    public void onCloudSearched(
            CloudResult result, int errorCode
    ) {
        if (b_2.a()) {
            Log.d("java-callback", "fluttify-java-callback: onCloudSearched(" + result + errorCode + ")");
        }

        // Same id scheme as the detail handler, and both events put into the same b_2.d() target.
        Integer resultId = null;
        if (result != null) {
            resultId = result.hashCode();
            b_2.d().put(resultId, result);
        }

        channel.invokeMethod("Callback::com.amap.api.services.cloud.CloudSearch.OnCloudSearchListener::onCloudSearched", new CloudResultMap(this, resultId, errorCode));
    }

}
