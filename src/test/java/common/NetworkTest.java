/*
 * Tests the OkHttp client built from Novate's builder against a local MockWebServer. It covers
 * timeouts, the cache directory, the cookie jar and the interceptor. It also covers
 * EnhancedCacheInterceptor's offline fallback and how cookies are sent, persisted and cleared.
 * Each test gets its own server, which is shut down after the test.
 */
package common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.tamic.novate.Novate;
import com.tamic.novate.cache.CookieCacheImpl;
import com.tamic.novate.cookie.NovateCookieManager;
import com.tamic.novate.cookie.SharedPrefsCookiePersistor;
import com.ykhl.zxjyu.utils.cache.EnhancedCacheInterceptor;

import java.io.IOException;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

import org.junit.After;
import org.junit.Test;

public class NetworkTest extends AppTest {

    private final MockWebServer server = new MockWebServer();
    /**
     * okhttpBuilder is a static field, so this client carries whatever the app configured on it at
     * start.
     */
    private final OkHttpClient client = Novate.okhttpBuilder.build();

    @After
    public void stopServer() throws IOException {
        server.shutdown();
    }

    private String get(String path) throws IOException {
        // Throws IOException when the server is down and no body is kept for that URL.
        return client.newCall(new Request.Builder().url(server.url(path)).build()).execute().body().string();
    }

    @Test
    public void novateAndTheApiServiceShareOneConfiguredClient() {
        assertEquals(10_000, client.connectTimeoutMillis());
        assertEquals(15_000, client.writeTimeoutMillis());
        assertTrue(client.cache().directory().getPath().startsWith(app.getCacheDir().getPath()));
        assertTrue(client.cookieJar() instanceof NovateCookieManager);
        assertTrue(client.interceptors().stream().anyMatch(i -> i instanceof EnhancedCacheInterceptor));
    }

    @Test
    public void aKeptBodyAnswersWhenTheNetworkFailsAndNothingKeptFails() throws IOException {
        server.enqueue(new MockResponse().setBody("{\"courses\":3}"));
        // A successful first fetch makes the interceptor keep this body under the full URL.
        assertEquals("{\"courses\":3}", get("/courses"));
        server.shutdown();

        // With the server gone, the same URL is answered from the kept body with code 200.
        assertEquals("{\"courses\":3}", get("/courses"));
        // /news was never fetched, so nothing is kept and the network failure propagates.
        assertThrows(IOException.class, () -> get("/news"));
    }

    @Test
    public void cookiesGoBackArePersistedAndClearCookieRemovesThem() throws Exception {
        // sid lives an hour, while old has Max-Age 0 and expires at once, so only sid should be
        // sent back. The third response serves the final /me request.
        server.enqueue(new MockResponse().addHeader("Set-Cookie", "sid=abc; Max-Age=3600")
                .addHeader("Set-Cookie", "old=x; Max-Age=0"));
        server.enqueue(new MockResponse());
        server.enqueue(new MockResponse());
        get("/login");
        get("/me");
        // Discards the /login request so the next take is the /me request.
        server.takeRequest();
        assertEquals("sid=abc", server.takeRequest().getHeader("Cookie"));

        HttpUrl url = server.url("/me");
        // A new manager with an empty in-memory cache must read sid back from SharedPreferences,
        // proving it was persisted.
        NovateCookieManager reloaded = new NovateCookieManager(new CookieCacheImpl(), new SharedPrefsCookiePersistor(app));
        assertEquals("abc", reloaded.loadForRequest(url).get(0).value());

        // clearCookie must empty both the in-memory jar and the CookiePersistence preferences
        // file.
        app.clearCookie();
        get("/me");
        assertNull(server.takeRequest().getHeader("Cookie"));
        assertSame(0, app.getSharedPreferences("CookiePersistence", Context.MODE_PRIVATE).getAll().size());
    }
}
