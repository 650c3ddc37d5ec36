/*
 * OkHttp interceptor that attaches the stored token and locale and, when a sign can be computed,
 * sign, nonce, userId and timestamp headers to each request before sending it. The sign comes from
 * HeaderUtils.getSignBySort over the request parameters: GET query pairs, or a POST body parsed as
 * a JSON string map. After the call it peeks at the response; a JSON body with code 401 clears the
 * stored user id and token and starts OneKeyLoginActivity. getNewToken performs a separate
 * synchronous login call that returns a token string.
 */
package com.dornera.relax.others.net;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.dornera.relax.activity.login.OneKeyLoginActivity;
import com.dornera.relax.base.Content;
import com.dornera.relax.bean.AuthTokenStatus;
import com.dornera.relax.bean.ResponeBean;
import com.dornera.relax.others.requestDao.LoginRequestDao;
import com.dornera.relax.others.utils.AesUtils;
import com.dornera.relax.others.utils.HeaderUtils;
import com.dornera.relax.others.utils.IosAlertDialog;
import com.dornera.relax.others.utils.SPUtil;
import com.dornera.relax.others.utils.UniqueIDUtils;
import com.dornera.relax.others.view.UnLockAlertDialog;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import okhttp3.Call;
import okhttp3.FormBody;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import okio.Buffer;

public class RequetInterceptor implements Interceptor {
    private Context context;
    private SharedPreferences sp;
    private IosAlertDialog iosAlertDialog;
    private UnLockAlertDialog unLockAlertDialog;
    private Gson gson;


    public RequetInterceptor(Context context) {
        this.context = context;
        gson = new Gson();
    }

    /**
     * Serializes the body of a rebuilt copy of the request into a UTF-8 string; on an IOException
     * it returns a fixed message string instead of the body.
     */
    private String bodyToString(Request request) {
        Request copy = request.newBuilder().build();
        Buffer buffer = new Buffer();
        try {
            copy.body().writeTo(buffer);
        } catch (IOException e) {
            return "something error,when show requestBody";
        }
        return buffer.readUtf8();
    }

    /**
     * Collects encoded name/value pairs when the body is a FormBody; any other body yields an
     * empty map, and a repeated name keeps its last value.
     */
    private HashMap<String, String> formBodyToMap(Request request) {
        //将表单的键值放入Map
        HashMap<String, String> hashMap = new HashMap();
        if (request.body() instanceof FormBody) {
            FormBody body = (FormBody) request.body();
            for (int i = 0; i < body.size(); i++) {
                hashMap.put(body.encodedName(i), body.encodedValue(i));
            }
        }
        return hashMap;

    }

    /**
     * Sends a blocking login POST with the unique device id as user name and the password
     * encrypted by AesUtils with the stored key, signed over those same two fields. Returns the
     * token from the AuthTokenStatus JSON, or an empty string when the body is missing, parses to
     * null, or an IOException occurs.
     */
    private String getNewToken() {
        String new_url = Content.baseurl + "user/login";
        OkHttpClient okHttpClient = new OkHttpClient();
        LoginRequestDao requestDao = new LoginRequestDao();
        String unionId = UniqueIDUtils.getUniqueID(context);
        requestDao.setUserName(unionId);
        try {
            requestDao.setPassword(AesUtils.encrypt(SPUtil.getInstance(context).getAeskey(), SPUtil.getInstance(context).getPwd()));   //加密
        } catch (Exception e) {
            e.printStackTrace();
        }
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), gson.toJson(requestDao));


        // Whole seconds as a string, e.g. 12345678 ms gives "12345".
        String timestamp = System.currentTimeMillis() / 1000 + "";

        String nonce = HeaderUtils.createRandom(false, 6);
        String userId = SPUtil.getInstance(context).getUserID();
        Map<String, String> map = new HashMap<>();

        try {
            map.put("username", unionId);
            map.put("password", AesUtils.encrypt(SPUtil.getInstance(context).getAeskey(), SPUtil.getInstance(context).getPwd()));
        } catch (Exception e) {
            e.printStackTrace();
        }


        String sign = HeaderUtils.getSignBySort(context, map, userId, timestamp, nonce);

        Call call = okHttpClient.newCall(new Request.Builder().post(requestBody)
                .header("Accept-Language", String.valueOf(Locale.getDefault()))
                .header("sign", sign).header("nonce", nonce).header("userId", userId).header("timestamp", timestamp).url(new_url).build());

        try {
            Response response = call.execute();
            Gson gson = new Gson();
            Type type = new TypeToken<AuthTokenStatus>() {
            }.getType();
            AuthTokenStatus authTokenStatus = null;
            if (response.body() != null) {
                authTokenStatus = gson.fromJson(response.body().string(), type);
            }
            if (authTokenStatus != null) {
                return authTokenStatus.getToken();
            }
        } catch (IOException e) {
            e.printStackTrace();
        }

        return "";
    }

    /**
     * Returns an empty sign for methods other than GET and POST and for a GET without a query
     * string; intercept then sends the request unsigned.
     */
    private String signFn(Request okRequest, String userId, String timestamp, String nonce) {
        String method = okRequest.method();
        String sign = "";
        if (method.equals("GET") && okRequest.url().encodedQuery() != null) {
            String[] params = okRequest.url().encodedQuery().split("&");
            Map<String, String> map = new HashMap<>();
            for (String param : params) {
                // Splitting on "=" means "a=b=c" stores only "b" under "a", and a bare "flag" maps
                // to an empty string; values stay percent-encoded, and a later duplicate key
                // overwrites an earlier one.
                String[] keyValue = param.split("=");
                map.put(keyValue[0], keyValue.length > 1 ? keyValue[1] : "");
            }

            sign = HeaderUtils.getSignBySort(context, map, userId, timestamp, nonce);

        } else if (method.equals("POST")) {
            // POST bodies are read as a flat JSON object whose values map to strings.
            String requestBodyToString = bodyToString(okRequest);    //获取请求体里面的键值对
            Map<String, String> hashMap = new HashMap<>();
            Type type = new TypeToken<Map<String, String>>() {
            }.getType();
            hashMap = gson.fromJson(requestBodyToString, type);

            sign = HeaderUtils.getSignBySort(context, hashMap, userId, timestamp, nonce);

        }
        return sign;

    }
@Override
    public Response intercept(Chain chain) throws IOException {
        //token过期     401    保存SP   启动一键登录页
        Log.e("Token1", System.currentTimeMillis() + "");
        String token = SPUtil.getInstance(context).getToken();
        Log.e("Token2", System.currentTimeMillis() + "");
        //得到当前的Request
        Request oldRequest = chain.request();
        // newRequest carries only token and locale; it is used for signing, for the unsigned path
        // and for the log line.
        Request newRequest = oldRequest.newBuilder().header("Authorization", token).header("Accept-Language", String.valueOf(Locale.getDefault())).build();



        String timestamp = System.currentTimeMillis() / 1000 + "";
        String nonce = HeaderUtils.createRandom(false, 6);
        String userId = SPUtil.getInstance(context).getUserID();
        String sign = signFn(newRequest, userId, timestamp, nonce);


        Request signedRequest = null;


        if (!sign.isEmpty()) {
            // Rebuilt from the original chain request with the same token and locale, plus the
            // four signing headers.
            signedRequest = chain.request().newBuilder().header("Authorization", token).header("Accept-Language", String.valueOf(Locale.getDefault())).header("sign", sign).header("nonce", nonce).header("userId", userId).header("timestamp", timestamp).build();
        }
        Response originalResponse = null;
        if (sign.isEmpty()) {
            originalResponse = chain.proceed(newRequest);
        } else originalResponse = chain.proceed(signedRequest);

        Log.e("TAG", "request=" + newRequest.toString());

        // peekBody copies at most 1024 * 1024 bytes without consuming the response, so the caller
        // can still read originalResponse in full; a longer body is checked only up to that limit.
        String bodyToString = originalResponse.peekBody(1024 * 1024).string();
        //打印出参json串
        Log.e("TAG", "出参JSON=" + bodyToString);


        // Every JSON response (an image is not) is parsed as a ResponeBean; only its code is checked here.
        ResponeBean bean = bodyToString.trim().startsWith("{") ? gson.fromJson(bodyToString, ResponeBean.class) : null;
        // On 401 the stored user id and token are cleared and login starts with NEW_TASK, which
        // Android requires when the context is not an Activity; the response is still returned
        // unchanged.
        if (bean != null && bean.getCode() == 401) {
            SPUtil.getInstance(context).saveUserId("");
            SPUtil.getInstance(context).saveToken("");
            Intent intent_login = new Intent(context, OneKeyLoginActivity.class);
            intent_login.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            context.startActivity(intent_login);
            return originalResponse;
        } else return originalResponse;
    }

}
