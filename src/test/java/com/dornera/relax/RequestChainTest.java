package com.dornera.relax;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import com.dornera.relax.activity.login.OneKeyLoginActivity;
import com.dornera.relax.base.Content;
import com.dornera.relax.bean.BaseBean;
import com.dornera.relax.bean.LikeBean;
import com.dornera.relax.others.Retrofit.RetrofitRequest;
import com.dornera.relax.others.utils.SPUtil;
import com.google.gson.Gson;

import com.dornera.relax.LoginSteps.Answer;

import org.junit.Test;
import org.robolectric.Robolectric;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * The app's request chain (Retrofit, the shared OkHttp client with RequetInterceptor,
 * CallBackObserver) against the wallpaper server replacement: the base URL from the manifest
 * setting, the token and signature headers, and a 401 that clears the login.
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
}
