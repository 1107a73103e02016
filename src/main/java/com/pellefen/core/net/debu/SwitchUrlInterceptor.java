/*
 * Rewrites the host of each outgoing OkHttp request to the base URL stored in MMKV under
 * BASE_URL_TAG. A "domain: SPACE" header maps that base to its matching space host. Three contract
 * endpoints are sent to a sign host instead. The domain header is removed from the rewritten
 * request, and paths under /app/Android/temporary/ keep their original host.
 */
package com.pellefen.core.net.debu;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.pellefen.core.ext.MmkvExt;

import java.io.IOException;
import java.util.List;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class SwitchUrlInterceptor implements Interceptor {

  @NonNull
  @Override
  public Response intercept(@NonNull Chain chain) throws IOException {
    Request request = chain.request();
    String url = request.url().toString();
    // Requests to the push service's device endpoint pass through untouched.
    if (url.contains("https://device.jpush.cn/v3/devices")) {
      return chain.proceed(chain.request());
    }
    Request.Builder requestBuilder = request.newBuilder();
    // The header values are read before they are removed from the builder, so the loop below still
    // sees them.
    List<String> list = request.headers("domain");
    requestBuilder.removeHeader("domain");
    boolean isSpace = false;
    // Any value exactly equal to "SPACE" sets the flag; the match is case-sensitive.
    for (int i = 0; i < list.size(); i++) {
      if (list.get(i).equals("SPACE")) {
        isSpace = true;
      }
    }
    String host = MmkvExt.INSTANCE.getString("BASE_URL_TAG", "https://sit.backend.example");
    // A stored host that is not one of the three known backends matches no case, so it is used as
    // is even when the space flag is set.
    if (isSpace) {
      switch (host) {
        case "https://sit.backend.example":
          host = "https://sit.space.example";
          break;
        case "https://uat.backend.example":
          host = "https://uat.space.example";
          break;
        case "https://prod.backend.example":
          host = "https://prod.space.example";
          break;
        default:
          break;
      }
    }

    if (!TextUtils.isEmpty(request.url().encodedPath())) {
      String fullUrl = request.url().encodedPath();
      if (fullUrl.startsWith("gateway/rnjf-apate/")) {
        fullUrl = fullUrl.replaceFirst("gateway/rnjf-apate/", "");
      }
      // A path under this prefix stays relative, and resolve below keeps the request's own host
      // for it.
      if (!fullUrl.startsWith("/app/Android/temporary/")) {
        // These contract endpoints go to the prod sign host only for the prod backend. Every other
        // environment, uat included, goes to the sit sign host, or the one set under SIGN_URL_TAG.
        if (fullUrl.contains("/api/Contract/GetPersonalAuthResult") || fullUrl.contains("/api/Contract/GetPersonalAuthUrl") || fullUrl.contains("/api/Contract/GetSignaturePage")) {
          if ("https://prod.backend.example".equalsIgnoreCase(host)) {
            host = "https://prod.sign.example";
          } else {
            host = MmkvExt.INSTANCE.getString("SIGN_URL_TAG", "https://sit.sign.example");
          }
        }
        // Only GET and DELETE get the query appended; for example, GET /api/x?a=1 with the sit
        // backend and the space flag becomes the sit space host + "/api/x?a=1".
        if (request.method().equalsIgnoreCase("GET")
                || request.method().equalsIgnoreCase("DELETE")) {
          //GET请求拼接参数
          String param = "";
          if (request.url().query() != null)
            param = "?" + request.url().query();
          fullUrl = host + fullUrl + param;
        } else {
          fullUrl = host + fullUrl;
        }
      }
      // fullUrl is an absolute URL here, so resolve returns it parsed, or null if it is malformed,
      // in which case the original request is sent.
      HttpUrl httpUrl = request.url().resolve(fullUrl);
      // 根据解析的url生成新的request
      if (httpUrl != null) {
        Request build = requestBuilder.url(httpUrl).build();
        // 重新请求
        return chain.proceed(build);
      } else {
        return chain.proceed(chain.request());
      }
    } else {
      return chain.proceed(chain.request());
    }
  }
}
