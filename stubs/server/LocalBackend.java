/*
 * Backend stand-in (stands in for the app's remote backends: java, pingroup, subject, php): a JDK
 * HttpServer on 127.0.0.1 answering the app's Retrofit paths from an in-memory Store.
 *
 *   String url = server.LocalBackend.startFresh();  // after HadApplication.onCreate, before screens start
 *
 * starts the server once (port: -Dbackend.port, default 0 = any free port), reloads the seed and
 * points the app's four UrlApiConstant bases (set by HadApplication.initNetworkEnvironment) at it.
 * start(), reset() and pointApp() do the steps one by one; store() gives the data to tests.
 * -Dbackend.log=true prints every answer. main() runs it alone: java -cp ... server.LocalBackend
 */
package server;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.lang.reflect.Field;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class LocalBackend {
    private static final String[] BASE_FIELDS = {
            "APP_BASE_API_URL", "MALL_BASE_API_URL", "PINGROUP_BASE_API_URL", "SUBJECT_BASE_API_URL"};

    private static HttpServer server;
    private static ExecutorService executor;
    private static Store store;
    private static String baseUrl;

    private LocalBackend() {
    }

    /** Starts the server if it is not running; returns its base URL (http://127.0.0.1:PORT). */
    public static synchronized String start() {
        if (server != null) return baseUrl;
        try {
            HttpServer s = HttpServer.create(
                    new InetSocketAddress(InetAddress.getLoopbackAddress(), Integer.getInteger("backend.port", 0)), 0);
            Store st = new Store();
            s.createContext("/", new Router(st));
            executor = Executors.newSingleThreadExecutor(r -> {
                Thread t = new Thread(r, "local-backend");
                t.setDaemon(true);
                return t;
            });
            s.setExecutor(executor); // one request at a time: routes need no locking
            baseUrl = "http://127.0.0.1:" + s.getAddress().getPort();
            st.load(baseUrl);
            // started from a daemon thread, the server's dispatcher thread is a daemon too:
            // a run or test JVM can end without stop()
            Thread starter = new Thread(s::start, "local-backend-start");
            starter.setDaemon(true);
            starter.start();
            starter.join();
            server = s;
            store = st;
            return baseUrl;
        } catch (IOException | InterruptedException e) {
            throw new IllegalStateException("backend stand-in did not start", e);
        }
    }

    public static synchronized void stop() {
        if (server == null) return;
        server.stop(0);
        executor.shutdownNow();
        server = null;
        store = null;
        baseUrl = null;
    }

    /** Throws away every change: the store holds the seed again. */
    public static synchronized void reset() {
        store().load(baseUrl);
    }

    public static synchronized Store store() {
        if (store == null) throw new IllegalStateException("LocalBackend is not started");
        return store;
    }

    public static synchronized String baseUrl() {
        return baseUrl;
    }

    /**
     * Points com.velvevia.common.constant.UrlApiConstant's four base URLs at the server. Call it
     * after HadApplication.onCreate (initNetworkEnvironment writes the product hosts). By
     * reflection, because stubs/ compiles in every build, also while the common part is left out.
     */
    public static synchronized void pointApp() {
        String url = start();
        try {
            Class<?> constants = Class.forName("com.velvevia.common.constant.UrlApiConstant");
            for (String name : BASE_FIELDS) {
                Field f = constants.getField(name);
                f.set(null, url);
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("cannot point UrlApiConstant at " + url, e);
        }
    }

    /** start() + reset() + pointApp(): a running server with the seed data, the app pointed at it. */
    public static synchronized String startFresh() {
        start();
        reset();
        pointApp();
        return baseUrl;
    }

    public static void main(String[] args) throws InterruptedException {
        System.out.println("backend stand-in at " + start());
        Thread.currentThread().join();
    }
}
