/*
 * Runs the app's Retrofit services, built by ApiFactory, against an in-process HttpServer on a
 * free local port. It checks what each request body holds and how each reply is handled.
 * startServer points ApiFactory at the server through a system property and removes any stored
 * OauthTokenMo, so every test starts logged out; stopServer undoes the property. The server
 * records each body by path in received and answers from replies. Calls are enqueued and finish
 * later, so await polls a condition while running the Robolectric main looper, where callback work
 * posted to the main thread runs.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.google.gson.Gson;
import com.sun.net.httpserver.HttpServer;
import com.tormezo.shangangjinfu.module.account.dataModel.receive.AccountRec;
import com.tormezo.shangangjinfu.module.account.dataModel.receive.GiftRec;
import com.tormezo.shangangjinfu.module.p2p.dataModel.receive.P2pRecordItemRec;
import com.tormezo.shangangjinfu.module.user.dataModel.receive.OauthTokenMo;
import com.tormezo.shangangjinfu.module.user.dataModel.submit.LoginSub;
import com.tormezo.shangangjinfu.network.api.AccountService;
import com.tormezo.shangangjinfu.network.api.FinancialService;
import com.tormezo.shangangjinfu.network.api.UserService;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import retrofit2.Call;
import retrofit2.Response;

/** The envelope, form encoding, token, signing and paging rules, through ApiFactory to a local server. */
@RunWith(RobolectricTestRunner.class)
public class NetworkLayerTest {

    /**
     * The resData of a login or refresh reply, with %s as the oauth token. Its refreshToken r1 is
     * what a token refresh must send.
     */
    private static final String TOKEN = "{\"userId\":\"7\",\"username\":\"13800000000\",\"oauthToken\":\"%s\","
            + "\"refreshToken\":\"r1\",\"pwdResetFlag\":\"0\",\"isClickGesture\":\"1\"}";

    private HttpServer server;
    /**
     * Both maps are concurrent because the server's handler thread reads replies and writes
     * received while the test thread does the opposite.
     */
    private final Map<String, String> replies = new ConcurrentHashMap<>();
    private final Map<String, String> received = new ConcurrentHashMap<>();

    @Before
    public void startServer() throws Exception {
        // Port 0 lets the system choose a free port, which is read back through getAddress when
        // the base URL is built.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            String path = exchange.getRequestURI().getPath();
            received.put(path, read(exchange.getRequestBody()));
            // A path with no reply still gets HTTP 200, with a 404 resCode inside the envelope. An
            // unexpected request therefore fails through the app's result-code handling, not
            // through the HTTP status.
            String reply = replies.getOrDefault(path, "{\"resCode\":404,\"resMsg\":\"no route\"}");
            byte[] bytes = reply.getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().add("Content-Type", "application/json;charset=UTF-8");
            // The length is known up front, so the body is sent with a fixed Content-Length.
            exchange.sendResponseHeaders(200, bytes.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        });
        server.start();
        // Every key in replies and received begins with /app/ because of this base URL; the
        // service paths are appended to it.
        System.setProperty(ApiFactory.SERVER_PROPERTY, "http://127.0.0.1:" + server.getAddress().getPort() + "/app/");
        // Ensures no token is stored, so the login request must carry no oauthToken.
        PrefsManager.getInstance().remove(OauthTokenMo.class);
    }

    @After
    public void stopServer() {
        server.stop(0);
        System.clearProperty(ApiFactory.SERVER_PROPERTY);
    }

    @Test
    public void loginFormIsEncodedSignedAndTheTokenGoesWithLaterRequests() throws Exception {
        // Every successful reply in these tests uses this same resCode.
        replies.put("/app/open/user/doLogin.html", "{\"resCode\":39321,\"resMsg\":\"ok\",\"resData\":" + String.format(TOKEN, "tok1") + "}");
        replies.put("/app/member/account/getAccountInfo.html", "{\"resCode\":39321,\"resMsg\":\"ok\",\"resData\":{}}");

        final OauthTokenMo[] login = new OauthTokenMo[1];
        ApiFactory.create(UserService.class).doLogin(new LoginSub("13800000000", "abc 123", "1"))
                .enqueue(new ApiCallback<ApiResponse<OauthTokenMo>>() {
                    @Override
                    public void onSuccess(Call<ApiResponse<OauthTokenMo>> call, Response<ApiResponse<OauthTokenMo>> response) {
                        login[0] = response.body().getData();
                        // Stored so that later requests pick the token up from PrefsManager.
                        PrefsManager.getInstance().put(login[0]);
                    }
                });
        await(() -> login[0] != null);
        assertEquals("r1", login[0].getRefreshToken());

        String body = received.get("/app/open/user/doLogin.html");
        // LoginSub's own fields come first, in order and form-encoded, so the space in "abc 123"
        // arrives as +. The common fields follow them.
        assertTrue(body, body.startsWith("username=13800000000&password=abc+123&agree=1&"));
        assertTrue(body, body.contains("appkey=YOUR_APP_KEY") && body.contains("mobileType=2") && body.contains("versionNumber="));
        // The signature must cover the whole body before it.
        assertSigned(body);
        assertFalse(body, body.contains("oauthToken="));

        final boolean[] done = new boolean[1];
        ApiFactory.create(AccountService.class).getAccountInfo().enqueue(new ApiCallback<ApiResponse<AccountRec>>() {
            @Override
            public void onSuccess(Call<ApiResponse<AccountRec>> call,
                                  Response<ApiResponse<AccountRec>> response) {
                done[0] = true;
            }
        });
        await(() -> done[0]);
        String member = received.get("/app/member/account/getAccountInfo.html");
        // After login the token is added after the other fields and just before sign, so the
        // signature covers it too.
        assertTrue(member, member.contains("&oauthToken=tok1&sign="));
        assertSigned(member);
    }

    @Test
    public void errorCodesReachApiErrorHandler() throws Exception {
        // Starts logged in with token "old" and refresh token r1, so the expired-token reply has a
        // refresh token to use.
        PrefsManager.getInstance().put(new Gson().fromJson(String.format(TOKEN, "old"), OauthTokenMo.class));
        replies.put("/app/member/account/getAccountInfo.html", "{\"resCode\":32768,\"resMsg\":\"expired\"}");
        replies.put("/app/open/user/refreshToken.html", "{\"resCode\":39321,\"resMsg\":\"ok\",\"resData\":" + String.format(TOKEN, "new") + "}");
        replies.put("/app/member/account/doVipGift.html", "{\"resCode\":4,\"resMsg\":\"no gift left\"}");

        // One slot per call. Each onFailure records its error and then passes it to ApiCallback's
        // own handling, which the assertions below observe.
        final Throwable[] failure = new Throwable[2];
        ApiFactory.create(AccountService.class).getAccountInfo().enqueue(new ApiCallback<ApiResponse<AccountRec>>() {
            @Override
            public void onSuccess(Call<ApiResponse<AccountRec>> call,
                                  Response<ApiResponse<AccountRec>> response) {
            }

            @Override
            public void onFailure(Call<ApiResponse<AccountRec>> call, Throwable t) {
                failure[0] = t;
                super.onFailure(call, t);
            }
        });
        // 0x8000: ApiErrorHandler refreshes the stored token with its refresh token.
        await(() -> "new".equals(PrefsManager.getInstance().get(OauthTokenMo.class).getOauthToken()));
        // The first call fails with an ApiException whose result carries the expired-token code
        // from the reply.
        assertEquals(ResultCodes.TOKEN_EXPIRED, ((ApiException) failure[0]).getResult().getCode());
        // The refresh request sends the stored refresh token as its first field.
        assertTrue(received.get("/app/open/user/refreshToken.html").startsWith("refreshToken=r1&"));

        // Any other code is shown as a toast of resMsg.
        ApiFactory.create(AccountService.class).doVipGift().enqueue(new ApiCallback<ApiResponse<GiftRec>>() {
            @Override
            public void onSuccess(Call<ApiResponse<GiftRec>> call,
                                  Response<ApiResponse<GiftRec>> response) {
            }

            @Override
            public void onFailure(Call<ApiResponse<GiftRec>> call, Throwable t) {
                failure[1] = t;
                super.onFailure(call, t);
            }
        });
        await(() -> failure[1] != null);
        // The reply's resMsg is what ends up in the toast.
        assertEquals("no gift left", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void pagesAreRequestedByPageHelperAndEndWithOver() throws Exception {
        replies.put("/app/member/myInvest/getInvestClosed.html",
                "{\"resCode\":39321,\"resMsg\":\"ok\",\"resData\":{\"list\":[{\"uuid\":\"i1\",\"projectName\":\"P\"}],\"over\":true}}");
        PageHelper pageHelper = new PageHelper();
        // One loadMore moves from the first page to page 2 and leaves refresh mode.
        pageHelper.loadMore();
        assertFalse(pageHelper.isRefresh());

        final PageResult<P2pRecordItemRec>[] page = new PageResult[1];
        ApiFactory.create(FinancialService.class).getInvestClosed(pageHelper)
                .enqueue(new ApiCallback<ApiResponse<PageResult<P2pRecordItemRec>>>() {
                    @Override
                    public void onSuccess(Call<ApiResponse<PageResult<P2pRecordItemRec>>> call, Response<ApiResponse<PageResult<P2pRecordItemRec>>> response) {
                        page[0] = response.body().getData();
                    }
                });
        await(() -> page[0] != null);
        // The paging fields come first in the body: page 2 after a single loadMore, and a page
        // size of 10.
        assertTrue(received.get("/app/member/myInvest/getInvestClosed.html").startsWith("page=2&pageSize=10&"));
        assertEquals("i1", page[0].getList().get(0).getUuid());
        assertTrue(page[0].isOver());

        // refresh starts again from page 1 and turns refresh mode back on.
        pageHelper.refresh();
        assertEquals(1, pageHelper.getPage());
        assertTrue(pageHelper.isRefresh());
    }

    private interface Condition {
        boolean met();
    }

    /**
     * Up to 200 rounds of 25 ms, about five seconds in all. After each sleep, whatever is queued
     * on the main looper runs. A final check fails the test with "timed out".
     */
    private static void await(Condition condition) throws InterruptedException {
        for (int i = 0; i < 200 && !condition.met(); i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue("timed out", condition.met());
    }

    /**
     * The sign value must be the lowercase hex MD5 of the UTF-8 bytes of everything before the
     * last "&sign=". Because the marker starts with &, sign can never be the first field.
     */
    private static void assertSigned(String body) throws Exception {
        int at = body.lastIndexOf("&sign=");
        assertTrue(body, at > 0);
        byte[] digest = MessageDigest.getInstance("MD5").digest(body.substring(0, at).getBytes(StandardCharsets.UTF_8));
        StringBuilder hex = new StringBuilder();
        for (byte b : digest) {
            // Masking with 0xff stops negative bytes from sign-extending, so every byte gives
            // exactly two hex digits; for example, -1 becomes "ff".
            hex.append(String.format("%02x", b & 0xff));
        }
        assertEquals(hex.toString(), body.substring(at + "&sign=".length()));
    }

    private static String read(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[4096];
        // Reads until read returns -1, the end of the request body.
        for (int n; (n = in.read(buf)) > 0; ) {
            out.write(buf, 0, n);
        }
        return new String(out.toByteArray(), StandardCharsets.UTF_8);
    }
}
