package com.dornera.relax.activity.net;

import android.content.Context;

import com.nirvana.prd.sms.auth.Tokens;
import com.dornera.relax.bean.BaseBean;
import com.dornera.relax.bean.SmsToken;
import com.dornera.relax.others.Retrofit.apiService.IApiService;
import com.dornera.relax.others.net.RetrofitClient;

import java.io.IOException;

import retrofit2.Response;

/**
 * Blocking server calls for the SMS login page. They run on the caller's thread, so they must not
 * be called on the main thread (the SMS auth SDK calls its TokenUpdater off it).
 */
public class HttpRequestUtils {

    private HttpRequestUtils() {
    }

    /**
     * Fetches fresh SMS auth tokens from GET sms/refresh and returns them for the SMS auth SDK.
     *
     * @throws IOException when the request fails, the server answers with an HTTP error, or the
     *                     answer carries no token data
     */
    public static Tokens requestTokens(Context context) throws IOException {
        Response<BaseBean<SmsToken>> response = RetrofitClient.createApi(IApiService.class)
                .refreshSmsToken().execute();
        BaseBean<SmsToken> body = response.body();
        if (!response.isSuccessful() || body == null || body.getData() == null
                || body.getData().getData() == null) {
            throw new IOException("sms/refresh failed: HTTP " + response.code());
        }
        SmsToken.SmsTokenData data = body.getData().getData();
        Tokens tokens = new Tokens();
        tokens.setBizToken(data.getBizToken());
        tokens.setStsAccessKeyId(data.getStsAccessKeyId());
        tokens.setStsAccessKeySecret(data.getStsAccessKeySecret());
        tokens.setStsToken(data.getStsToken());
        tokens.setExpireTime(data.getExpireTime());
        return tokens;
    }
}
