/*
 * Each test starts an HttpServer on a free loopback port, points the medgretraining.server
 * property at it, builds Api through RemoteApiFactory.createRemoteApi and passes the call to
 * executeMethod. The call helper records every callback into calls together with the thread it ran
 * on, then idles the main looper until a final callback has arrived. The three tests cover a
 * relative path, an absolute URL moved onto the setting by URIConfig.toServer, and a refused
 * connection; setUp and tearDown set and put back the property around each one.
 */
package com.jalrinex.ibds.android.core.base;

import android.app.Application;
import android.os.Looper;

import com.jalrinex.ibds.android.core.base.LFModule.base.TempResponse;
import com.jalrinex.ibds.android.core.base.LFModule.config.URIConfig;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import retrofit.http.Field;
import retrofit.http.FormUrlEncoded;
import retrofit.http.POST;
import rx.Observable;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * RemoteApiFactory against a local HttpServer that answers {"flag":1,"msg":"<path>?<body>"},
 * with the server setting (system property medgretraining.server) pointed at it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class RemoteApiFactoryTest {

    /** a relative call like TempAction's and an absolute URL like ApiUpload's */
    interface Api {
        /**
         * The path is relative, so the base URL that RemoteApiFactory uses decides which host
         * receives it.
         */
        @FormUrlEncoded
        @POST("medgretraining/app/public/mall/echo.do")
        Observable<TempResponse> echo(@Field("name") String name);

        /**
         * An absolute URL; the second test expects URIConfig.toServer to swap its host part for
         * the setting while keeping the path.
         */
        @FormUrlEncoded
        @POST("http://203.0.113.42:8014/medgretraining/common/file/uploadUEImg.do")
        Observable<TempResponse> upload(@Field("name") String name);
    }

    private HttpServer server;
    private String serverUrl;
    /** the setting before the test (pom.xml: a closed port), back in place after it */
    private final String setting = System.getProperty("medgretraining.server");
    /** callbacks in the order they came: "succeed:<msg>", "completed", "error:<class>", each with "@main" when on the main thread */
    private final List<String> calls = new ArrayList<>();

    @Before
    public void setUp() throws IOException {
        // Port 0 lets the system pick a free port, read back below, so runs do not collide on a
        // fixed port.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", new HttpHandler() {
            @Override
            public void handle(HttpExchange exchange) throws IOException {
                // The answer echoes the request path and raw form body, so one assertion checks
                // both where the call went and what it sent: name abc gives msg
                // /medgretraining/app/public/mall/echo.do?name=abc.
                String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
                byte[] answer = ("{\"flag\":1,\"msg\":\"" + exchange.getRequestURI().getPath() + "?" + body + "\"}")
                        .getBytes(StandardCharsets.UTF_8);
                exchange.getResponseHeaders().set("Content-Type", "application/json");
                // The length is known up front, so a fixed Content-Length is sent; closing the
                // body stream ends the exchange.
                exchange.sendResponseHeaders(200, answer.length);
                OutputStream out = exchange.getResponseBody();
                out.write(answer);
                out.close();
            }
        });
        server.start();
        serverUrl = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
        // Set only after start, so the URL holds the port the server really got.
        System.setProperty("medgretraining.server", serverUrl);
    }

    @After
    public void tearDown() {
        System.setProperty("medgretraining.server", setting);
        server.stop(0);
    }

    @Test
    public void parsedAnswerReachesOnSucceedOnTheMainThread() throws Exception {
        // the relative call goes to the setting, not to URIConfig.BASE_SERVICE_URL
        assertEquals(serverUrl, URIConfig.toServer(URIConfig.BASE_SERVICE_URL));
        // Created after setUp changed the property, so the API is built against the local server.
        call(RemoteApiFactory.createRemoteApi(Api.class).echo("abc"));

        // Exactly two callbacks, success then completion, both posted to the main looper.
        assertEquals(2, calls.size());
        assertEquals("succeed:/medgretraining/app/public/mall/echo.do?name=abc@main", calls.get(0));
        assertEquals("completed@main", calls.get(1));
    }

    @Test
    public void absoluteUrlFollowsTheSettingAndUnsetKeepsIt() throws Exception {
        String upload = "http://203.0.113.42:8014/medgretraining/common/file/uploadUEImg.do";
        assertEquals(serverUrl + "medgretraining/common/file/uploadUEImg.do", URIConfig.toServer(upload));
        call(RemoteApiFactory.createRemoteApi(Api.class).upload("pic"));

        assertEquals("succeed:/medgretraining/common/file/uploadUEImg.do?name=pic@main", calls.get(0));

        // With no setting, toServer hands the URL back unchanged; tearDown sets the property again
        // afterwards.
        System.clearProperty("medgretraining.server");
        assertEquals(upload, URIConfig.toServer(upload));
    }

    @Test
    public void refusedConnectionReachesOnError() throws Exception {
        // Binding a socket and closing it yields a port that nothing listens on, so the call fails
        // with a refused connection.
        ServerSocket closed = new ServerSocket(0, 1, java.net.InetAddress.getByName("127.0.0.1"));
        int port = closed.getLocalPort();
        closed.close();
        System.setProperty("medgretraining.server", "http://127.0.0.1:" + port + "/");
        call(RemoteApiFactory.createRemoteApi(Api.class).echo("abc"));

        // A failure gives onError alone, with no onCompleted; done() accepts it because the last
        // entry is not a success.
        assertEquals(1, calls.size());
        assertTrue(calls.get(0), calls.get(0).startsWith("error:java.net.ConnectException"));
        assertTrue(calls.get(0).endsWith("@main"));
    }

    /** runs the call and idles the main looper (at most 10 s) until onCompleted or onError has come */
    private void call(Observable<TempResponse> observable) throws InterruptedException {
        RemoteApiFactory.executeMethod(observable, new RemoteApiFactory.OnCallBack<TempResponse>() {
            @Override
            public void onSucceed(TempResponse data) {
                calls.add("succeed:" + data.getMsg() + thread());
            }

            @Override
            public void onCompleted() {
                calls.add("completed" + thread());
            }

            @Override
            public void onError(Throwable e) {
                calls.add("error:" + e.getClass().getName() + thread());
            }
        });
        // At most 1000 rounds of a 10 ms sleep, about 10 s; the sleep lets the network thread work
        // and each idle runs callbacks it posted to the main looper.
        for (int i = 0; i < 1000 && !done(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue("no answer: " + calls, done());
    }

    private boolean done() {
        // Finished once the last entry is a completion or an error; a success alone keeps waiting,
        // since onCompleted should follow it.
        return !calls.isEmpty() && !calls.get(calls.size() - 1).startsWith("succeed");
    }

    private static String thread() {
        // A thread without a looper gets null here and is reported as @other.
        return Looper.myLooper() == Looper.getMainLooper() ? "@main" : "@other";
    }
}
