/*
 * Base class for the page tests. A subclass starts either the stub server or an empty-reply server
 * on port 8765 before driving a page, and stopServer tears both down after each test. Standard
 * output is captured while the stub server runs, so logged can pull out the codes it prints. await
 * pumps Robolectric's paused main looper so that LoginApi's main-thread callbacks are delivered.
 */
package com.solrovo;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.sina.weibo.SinaWeibo;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.wechat.friends.Wechat;

import org.junit.After;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.PrintStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.function.BooleanSupplier;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import com.sun.net.httpserver.HttpServer;

import server.ApiServer;

/**
 * Runs the pages against the stub server of stubs/, on the port that ApiUrls names.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class ServerTestCase {
    private final PrintStream out = System.out;
    private final ByteArrayOutputStream log = new ByteArrayOutputStream();
    private ApiServer server;
    private HttpServer emptyServer;

    protected void startServer(boolean imageVerify) throws IOException {
        // Output is redirected before the server starts, so every line it prints, codes included,
        // lands in log. stopServer restores the original stream.
        System.setOut(new PrintStream(log, true, "UTF-8"));
        server = new ApiServer(imageVerify, "stubs/server/accounts.properties");
        server.start(8765);
    }

    /**
     * Starts, in place of the stub server, one that answers each request with an empty body,
     * which the pages receive as a null reply.
     */
    protected void startEmptyServer() throws IOException {
        emptyServer = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 8765), 0);
        emptyServer.createContext("/", exchange -> {
            // A length of -1 sends the headers with no body. LoginApi then parses an empty string,
            // which Gson turns into null.
            exchange.sendResponseHeaders(200, -1);
            exchange.close();
        });
        emptyServer.start();
    }

    @After
    public void stopServer() {
        System.setOut(out);
        if (server != null) {
            server.stop();
        }
        if (emptyServer != null) {
            emptyServer.stop(0);
        }
        // Removes any platform account a test authorized, so the next test starts signed out.
        for (String name : new String[]{QQ.NAME, SinaWeibo.NAME, Wechat.NAME}) {
            ShareSDK.getPlatform(name).removeAccount(true);
        }
    }

    /**
     * The last code that the server's log gives after what ("SMS code", "image code"), or null.
     */
    protected String logged(String what) {
        Matcher matcher = Pattern.compile(what + " (\\w+)").matcher(new String(log.toByteArray(), StandardCharsets.UTF_8));
        String code = null;
        // The loop keeps the last match, so the newest code wins. For example, "SMS code 1234"
        // followed by "SMS code 5678" yields 5678.
        while (matcher.find()) {
            code = matcher.group(1);
        }
        return code;
    }

    /**
     * Runs the main looper, its clock 100 ms on at each turn, until done holds.
     */
    protected static void await(BooleanSupplier done) throws InterruptedException {
        // The loop runs at most 100 turns of 20 ms real time and 100 ms looper time. That is about
        // two seconds of waiting and ten simulated seconds before the final assert fails.
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        assertTrue(done.getAsBoolean());
    }
}
