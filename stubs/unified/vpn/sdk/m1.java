// Stand-in for the VPN SDK's HTTP client (m1): GET requests through OkHttp. When baseUrl is set,
// every request goes to that server instead, with the original path and query.
package unified.vpn.sdk;

import java.io.IOException;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import seldatix.gateway.ApiRequest;
import seldatix.gateway.CallbackData;
import seldatix.gateway.NetworkException;
import seldatix.gateway.RequestException;
import seldatix.gateway.ResponseCallback;

public class m1 {

    public final OkHttpClient client;
    public final HttpUrl baseUrl;

    public m1(OkHttpClient client, String baseUrl) {
        this.client = client;
        this.baseUrl = baseUrl == null ? null : HttpUrl.get(baseUrl);
    }

    /** GETs the url with the params added to its query. */
    public void h(String url, Map<String, String> params, ResponseCallback<CallbackData> callback) {
        HttpUrl.Builder target = HttpUrl.get(url).newBuilder();
        if (baseUrl != null) {
            target.scheme(baseUrl.scheme()).host(baseUrl.host()).port(baseUrl.port());
        }
        for (Map.Entry<String, String> param : params.entrySet()) {
            target.addQueryParameter(param.getKey(), param.getValue());
        }
        Request request = new Request.Builder().url(target.build()).build();
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                callback.onError(new NetworkException(e));
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                String body = response.body() == null ? "" : response.body().string();
                if (response.isSuccessful()) {
                    callback.onSuccess(ApiRequest.fromRequest(request, ""), new CallbackData(body, response.code()));
                } else {
                    callback.onError(new RequestException("HTTP " + response.code(), null));
                }
            }
        });
    }
}
