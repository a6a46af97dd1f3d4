/*
 * Keeps the body of each successful response by its URL and, when the network fails, answers that
 * request from it; with nothing kept the failure stands.
 */
package com.ykhl.zxjyu.utils.cache;

import java.io.IOException;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import okhttp3.Interceptor;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

public class EnhancedCacheInterceptor implements Interceptor {
    private final Map<String, ResponseBody> bodies = new ConcurrentHashMap<>();

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        String url = request.url().toString();
        Response response;
        try {
            response = chain.proceed(request);
        } catch (IOException e) {
            ResponseBody kept = bodies.get(url);
            if (kept == null) throw e;
            return new Response.Builder().request(request).protocol(Protocol.HTTP_1_1).code(200).message("OK")
                    .body(ResponseBody.create(kept.contentType(), kept.contentLength(), kept.source().getBuffer().clone()))
                    .build();
        }
        if (response.isSuccessful()) {
            bodies.put(url, response.peekBody(Long.MAX_VALUE));
        }
        return response;
    }
}
