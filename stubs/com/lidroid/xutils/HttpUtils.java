// Stand-in for xUtils 2 (com.lidroid.xutils), not served by the registry: only the members the app calls.
package com.lidroid.xutils;

import android.os.Handler;
import android.os.Looper;

import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.http.client.HttpRequest;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.NameValuePair;
import org.apache.http.client.HttpClient;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.client.methods.HttpUriRequest;
import org.apache.http.client.utils.URLEncodedUtils;
import org.apache.http.conn.scheme.PlainSocketFactory;
import org.apache.http.conn.scheme.Scheme;
import org.apache.http.conn.scheme.SchemeRegistry;
import org.apache.http.entity.ByteArrayEntity;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.impl.conn.PoolingClientConnectionManager;
import org.apache.http.message.BasicNameValuePair;
import org.apache.http.util.EntityUtils;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Sends requests for real with an Apache DefaultHttpClient on a background thread and answers on
 * the main thread. One client per HttpUtils, so cookies persist across calls on the same instance.
 * Only plain http is registered (the app talks to its server over http).
 */
public class HttpUtils {
    private static final ExecutorService EXECUTOR = Executors.newCachedThreadPool(r -> {
        Thread t = new Thread(r, "xutils-http");
        t.setDaemon(true);
        return t;
    });

    private final DefaultHttpClient httpClient;

    public HttpUtils() {
        SchemeRegistry schemes = new SchemeRegistry();
        schemes.register(new Scheme("http", 80, PlainSocketFactory.getSocketFactory()));
        PoolingClientConnectionManager manager = new PoolingClientConnectionManager(schemes);
        manager.setDefaultMaxPerRoute(10);
        manager.setMaxTotal(20);
        // No timeouts or retry handler are set on this client, whereas xUtils' HttpUtils applies a
        // default timeout and retries failed requests.
        httpClient = new DefaultHttpClient(manager);
    }

    /** Really a DefaultHttpClient: the app casts it to read the cookie store. */
    public HttpClient getHttpClient() {
        return httpClient;
    }

    public <T> void send(HttpRequest.HttpMethod method, String url, RequestParams params,
                         final RequestCallBack<T> callBack) {
        final Handler main = new Handler(Looper.getMainLooper());
        if (callBack != null) {
            callBack.onStart();
        }
        EXECUTOR.execute(() -> {
            Runnable answer;
            try {
                HttpResponse response = httpClient.execute(buildRequest(method, url, params));
                int code = response.getStatusLine().getStatusCode();
                HttpEntity entity = response.getEntity();
                String body = entity == null ? "" : EntityUtils.toString(entity, "UTF-8");
                if (code >= 300) {
                    String reason = response.getStatusLine().getReasonPhrase();
                    String msg = reason == null || reason.isEmpty() ? "HTTP " + code : reason;
                    HttpException error = new HttpException(code, msg);
                    answer = () -> callBack.onFailure(error, msg);
                } else {
                    @SuppressWarnings("unchecked")
                    ResponseInfo<T> info = new ResponseInfo<>((T) body, code);
                    answer = () -> callBack.onSuccess(info);
                }
            } catch (Exception e) {
                String msg = e.getMessage() == null ? e.toString() : e.getMessage();
                HttpException error = new HttpException(e);
                answer = () -> callBack.onFailure(error, msg);
            }
            if (callBack != null) {
                main.post(answer);
            }
        });
    }

    private static HttpUriRequest buildRequest(HttpRequest.HttpMethod method, String url,
                                               RequestParams params) throws IOException {
        List<RequestParams.Param> list = params == null
                ? new ArrayList<>() : params.getBodyParams();
        if (method == HttpRequest.HttpMethod.GET) {
            if (list.isEmpty()) {
                return new HttpGet(url);
            }
            String query = URLEncodedUtils.format(pairs(list), StandardCharsets.UTF_8);
            return new HttpGet(url + (url.contains("?") ? "&" : "?") + query);
        }
        HttpPost post = new HttpPost(url);
        if (params != null && params.hasFile()) {
            post.setEntity(multipart(list));
        } else {
            post.setEntity(new UrlEncodedFormEntity(pairs(list), StandardCharsets.UTF_8));
        }
        return post;
    }

    private static List<NameValuePair> pairs(List<RequestParams.Param> list) {
        List<NameValuePair> pairs = new ArrayList<>();
        for (RequestParams.Param p : list) {
            pairs.add(new BasicNameValuePair(p.name, p.value));
        }
        return pairs;
    }

    /** A minimal multipart/form-data body (httpmime is not available). */
    private static ByteArrayEntity multipart(List<RequestParams.Param> list) throws IOException {
        String boundary = "----xutils" + UUID.randomUUID().toString().replace("-", "");
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        for (RequestParams.Param p : list) {
            StringBuilder head = new StringBuilder();
            head.append("--").append(boundary).append("\r\n");
            head.append("Content-Disposition: form-data; name=\"").append(p.name).append('"');
            if (p.file != null) {
                head.append("; filename=\"").append(p.file.getName()).append("\"\r\n");
                String type = p.mimeType == null ? "application/octet-stream" : p.mimeType;
                head.append("Content-Type: ").append(type).append("\r\n");
            } else {
                head.append("\r\nContent-Type: text/plain; charset=UTF-8\r\n");
            }
            head.append("\r\n");
            out.write(head.toString().getBytes(StandardCharsets.UTF_8));
            if (p.file != null) {
                out.write(Files.readAllBytes(p.file.toPath()));
            } else if (p.value != null) {
                out.write(p.value.getBytes(StandardCharsets.UTF_8));
            }
            out.write("\r\n".getBytes(StandardCharsets.UTF_8));
        }
        out.write(("--" + boundary + "--\r\n").getBytes(StandardCharsets.UTF_8));
        ByteArrayEntity entity = new ByteArrayEntity(out.toByteArray());
        entity.setContentType("multipart/form-data; boundary=" + boundary);
        return entity;
    }
}
