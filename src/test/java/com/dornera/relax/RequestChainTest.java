package com.dornera.relax;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import com.dornera.relax.activity.login.OneKeyLoginActivity;
import com.dornera.relax.base.Content;
import com.dornera.relax.bean.BaseBean;
import com.dornera.relax.bean.LikeBean;
import com.dornera.relax.bean.category.CategoryImageBean;
import com.dornera.relax.bean.wallpaper.WallPaperImageData;
import com.dornera.relax.others.Retrofit.RetrofitRequest;
import com.dornera.relax.others.Retrofit.apiService.IApiService;
import com.dornera.relax.others.net.RetrofitClient;
import com.dornera.relax.others.utils.SPUtil;
import com.google.gson.Gson;

import com.dornera.relax.LoginSteps.Answer;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * The app's request chain (Retrofit, the shared OkHttp client with RequetInterceptor,
 * CallBackObserver) against the wallpaper server replacement: the base URL from the manifest
 * setting, the token and signature headers, a 401 that clears the login, requests the app sends
 * without a screen, and the loading dialog after a failure.
 */
public class RequestChainTest extends ServerTestCase {

    private MainActivity main() {
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    @Test
    public void theBaseUrlIsTheManifestSetting() throws Exception {
        // The shipped setting names the replacement's default address; the tests point it at
        // their own server.
        assertEquals("http://127.0.0.1:8765/wallpaper/", shippedBaseUrl());
        main();
        assertEquals(server.baseUrl(), Content.baseurl);
    }

    @Test
    public void theTokenAndTheSignatureTakeALikeThrough() throws Exception {
        MainActivity main = main();
        Answer<BaseBean> login = new Answer<>();
        RetrofitRequest.postLoginApi(main, RequestBody.create(MediaType.parse("application/json"),
                "{\"username\":\"device-1\",\"password\":\"pw\"}"), login);
        await("the login", login::done);
        SPUtil.getInstance(context).saveToken(login.result.getToken());
        SPUtil.getInstance(context).saveUserId(login.result.getUserid());

        // The like is a signed POST: the interceptor adds the token, sign, nonce, userId and
        // timestamp headers, and the server checks the signature and knows the token.
        LikeBean like = new LikeBean(1, 9, Integer.parseInt(login.result.getUserid()), 0, 2);
        Answer<BaseBean<LikeBean>> liked = new Answer<>();
        RetrofitRequest.postHdLikeApi(main, RequestBody.create(MediaType.parse("application/json"),
                new Gson().toJson(like)), liked);
        await("the like", liked::done);
        assertNull(liked.failure);
        assertEquals(1, liked.result.getData().getStatus());

        Answer<BaseBean<LikeBean>> state = new Answer<>();
        RetrofitRequest.getHdLikeStatusApi(main, login.result.getUserid(), 9, state);
        await("the like state", state::done);
        assertEquals(1, state.result.getData().getStatus());
    }

    @Test
    public void a401ClearsTheLoginAndOpensOneKeyLogin() throws Exception {
        MainActivity main = main();
        SPUtil.getInstance(context).saveToken("expired-token");
        SPUtil.getInstance(context).saveUserId("7");
        Answer<BaseBean<LikeBean>> state = new Answer<>();
        RetrofitRequest.getHdLikeStatusApi(main, "7", 9, state);
        await("the answer", state::done);

        assertEquals(main.getString(R.string.utils_error_http, 401), state.failure);
        assertEquals("", SPUtil.getInstance(context).getToken());
        assertEquals("", SPUtil.getInstance(context).getUserID());
        Intent next = shadowOf((Application) context).getNextStartedActivity();
        assertEquals(OneKeyLoginActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void theHdFavoriteListAnswersThroughItsSecondDeclaration() throws Exception {
        MainActivity main = main();
        String userId = loginAsApp("fan");
        LoginSteps.like(main, 3, Integer.parseInt(userId));

        // The second declaration takes the headers in its own order (no GET signature is checked).
        Answer<BaseBean<WallPaperImageData>> likes = new Answer<>();
        RetrofitClient.request(main, RetrofitClient.createApi(IApiService.class)
                .getLikeWallPaperHdList(userId, "1700000000", "abc123", userId, "sign", 1, 21), likes, "查询收藏的静态壁纸");
        await("the likes", likes::done);
        assertNull(likes.failure);
        assertEquals(1, likes.result.getData().rows.size());
        assertEquals(3, likes.result.getData().rows.get(0).getDetailId());
    }

    @Test
    public void anEmptySearchStillReachesTheServer() throws Exception {
        MainActivity main = main();
        Answer<BaseBean<WallPaperImageData>> found = new Answer<>();
        RetrofitRequest.getWallHdPaperBySearch(main, "", 1, 21, found);
        await("the search", found::done);
        // The query name= has no value; the request still reaches the server, which has no search.
        assertEquals(main.getString(R.string.utils_error_http, 404), found.failure);
    }

    @Test
    public void aFailedCategoryQueryHidesTheLoadingDialog() throws Exception {
        MainActivity main = main();
        server.stop();
        Answer<BaseBean<List<CategoryImageBean>>> categories = new Answer<>();
        RetrofitRequest.getCateGoryHdApi(main, categories);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        await("the failure", categories::done);
        assertEquals(main.getString(R.string.adddevice_check_net), categories.failure);
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }
}
