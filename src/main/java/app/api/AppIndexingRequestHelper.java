/*
 * Implements codec listing, JSON conversion and stream output in one class, and also builds
 * app-indexing API requests. Codec queries go to MediaCodecList, only "video/avc" is accepted, and
 * no secure decoders are reported. The request builder adds the application's version name and,
 * for one request type, the device session id, then attaches a shared callback. The constructor
 * argument is not stored, so every instance behaves the same.
 */
package app.api;

import android.content.Context;
import android.content.pm.PackageManager;
import android.media.MediaCodecInfo;
import android.media.MediaCodecList;
import android.os.Bundle;

import app.activeview.AdRequestRecord;
import app.activeview.CodecList;
import app.activeview.JsonConverter;
import app.activeview.StreamIndex;
import app.activeview.StreamOutput;
import app.activeview.TrackSink;

import indexing.DeviceSession;
import indexing.IndexingCallback;
import util.Checks;

import java.util.Arrays;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

public final class AppIndexingRequestHelper implements CodecList, JsonConverter, StreamOutput {

    public AppIndexingRequestHelper(int i) {
    }

    @Override
    public boolean hasSecureDecoders() {
        // Reports no secure decoders, whatever the device lists.
        return false;
    }

    @Override
    public MediaCodecInfo getCodecInfoAt(int i) {
        return MediaCodecList.getCodecInfoAt(i);
    }

    public ApiRequest buildIndexingRequest(
            String tree,
            AuthToken token,
            String appId,
            String requestType) {
        // A null tree yields a null request instead of one that lacks its tree parameter.
        if (tree == null) {
            return null;
        }
        ApiRequestFactory factory = ApiRequest.factory;
        // Builds the path from the app id: appId "123" gives "123/app_indexing".
        String path = String.format(Locale.US, "%s/app_indexing", Arrays.copyOf(new Object[]{appId}, 1));
        Checks.checkNotNullExpressionValue(path, "java.lang.String.format(locale, format, *args)");
        ApiRequest request = factory.newRequest(token, path, null, null);
        Bundle parameters = request.parameters;
        // Reuses any parameters the factory already set and creates a bundle only when there are
        // none.
        if (parameters == null) {
            parameters = new Bundle();
        }
        parameters.putString("tree", tree);
        Context context = SdkConfig.getContext();
        String versionName;
        try {
            versionName = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
            Checks.checkNotNullExpressionValue(versionName, "packageInfo.versionName");
        } catch (PackageManager.NameNotFoundException e) {
            versionName = "";
        }
        parameters.putString("app_version", versionName);
        parameters.putString("platform", "android");
        parameters.putString("request_type", requestType);
        // Only the "app_indexing" request type carries the device session id; other types leave it
        // out.
        if (Checks.areEqual(requestType, "app_indexing")) {
            parameters.putString("device_session_id", DeviceSession.getDeviceSessionId());
        }
        // Assigned back because a new bundle may have been created above.
        request.parameters = parameters;
        request.setCallback(IndexingCallback.INSTANCE);
        return request;
    }

    @Override
    public boolean isSupported(String mimeType, MediaCodecInfo.CodecCapabilities codecCapabilities) {
        // Decides on the MIME type alone and ignores the capabilities argument.
        return "video/avc".equals(mimeType);
    }

    @Override
    public int getCodecCount() {
        return MediaCodecList.getCodecCount();
    }


    @Override
    public JSONObject toJson(Object obj) throws JSONException {
        // Any argument other than an AdRequestRecord fails here with ClassCastException. The
        // output shape is {"request": {base_url, signals}, "response": {body, headers,
        // response_code, latency}, "flags": ...}, with flags read from the request but placed at
        // the top level.
        AdRequestRecord record = (AdRequestRecord) obj;
        JSONObject json = new JSONObject();
        JSONObject requestJson = new JSONObject();
        JSONObject responseJson = new JSONObject();
        requestJson.put("base_url", record.request.baseUrl);
        requestJson.put("signals", record.signals);
        responseJson.put("body", record.response.body);
        responseJson.put("headers", ads.AdsRuntime.instance.utils.headersToJson(record.response.headers));
        responseJson.put("response_code", record.response.responseCode);
        responseJson.put("latency", record.response.latency);
        json.put("request", requestJson);
        json.put("response", responseJson);
        json.put("flags", record.request.flags);
        return json;
    }

    @Override
    public void setIndex(StreamIndex index) {
        throw new UnsupportedOperationException();
    }

    @Override
    public TrackSink track(int id, int type) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void release() {
        throw new UnsupportedOperationException();
    }
}
