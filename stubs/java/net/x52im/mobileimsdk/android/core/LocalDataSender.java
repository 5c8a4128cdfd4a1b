// Stand-in for net.x52im.mobileimsdk.android.core.LocalDataSender (MobileIMSDK client, not served
// here). The IM server can't be had: sign-in is accepted when the SDK is initialised and a user id
// and token are given, sign-out ends it, and a message sent while signed in goes to the stand-in
// server (POST im/send under the app's server address, NetworkModule.URL, with the sign-in's user
// id and token), which keeps it as the receiver's unread letter (read by 126); code 0 when it
// was kept. Error codes otherwise: 1 not signed in, 3 not sent (server unreachable), 203 SDK not
// initialised, 4 bad data (as the server answers too: no such receiver, no content).
package net.x52im.mobileimsdk.android.core;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.pelnenex.tag_tree.injector.modules.NetworkModule;

import net.x52im.mobileimsdk.android.ClientCoreSDK;
import net.x52im.mobileimsdk.android.event.ChatBaseEvent;
import net.x52im.mobileimsdk.android.utils.MBAsyncTask;
import net.x52im.mobileimsdk.server.protocal.c.PLoginInfo;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class LocalDataSender {

    public static final int CODE_OK = 0;
    public static final int CODE_NO_LOGIN = 1;
    public static final int CODE_DATA_SEND_FAILED = 3;
    public static final int CODE_INVALID_DATA = 4;
    public static final int CODE_SDK_NO_INITIALED = 203;

    private static final LocalDataSender INSTANCE = new LocalDataSender();
    private static final OkHttpClient HTTP = new OkHttpClient();

    private LocalDataSender() {
    }

    public static LocalDataSender getInstance() {
        return INSTANCE;
    }

    public int sendLogin(PLoginInfo loginInfo) {
        ClientCoreSDK sdk = ClientCoreSDK.getInstance();
        final int code;
        if (!sdk.isInitialed()) {
            code = CODE_SDK_NO_INITIALED;
        } else if (loginInfo == null || TextUtils.isEmpty(loginInfo.getLoginUserId())
                || TextUtils.isEmpty(loginInfo.getLoginToken())) {
            code = CODE_INVALID_DATA;
        } else {
            // Sign-in is settled here at once, while MobileIMSDK's sendLogin only sends the login
            // packet and onLoginResponse follows the server's answer.
            sdk.setCurrentLoginInfo(loginInfo);
            sdk.setConnectedToServer(true);
            code = CODE_OK;
        }
        final ChatBaseEvent event = sdk.getChatBaseEvent();
        if (event != null) {
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    event.onLoginResponse(code);
                }
            });
        }
        return code;
    }

    public int sendLoginout() {
        ClientCoreSDK sdk = ClientCoreSDK.getInstance();
        if (!sdk.isConnectedToServer()) {
            return CODE_NO_LOGIN;
        }
        sdk.setConnectedToServer(false);
        sdk.setCurrentLoginInfo(null);
        return CODE_OK;
    }

    /** Sends a message to toUserId while signed in, on the caller's thread (the app's is a background one). */
    public int sendCommonData(String dataContent, String toUserId) {
        ClientCoreSDK sdk = ClientCoreSDK.getInstance();
        if (!sdk.isInitialed()) {
            return CODE_SDK_NO_INITIALED;
        }
        if (!sdk.isConnectedToServer()) {
            return CODE_NO_LOGIN;
        }
        if (dataContent == null || TextUtils.isEmpty(toUserId)) {
            return CODE_INVALID_DATA;
        }
        PLoginInfo login = sdk.getCurrentLoginInfo();
        FormBody form = new FormBody.Builder().add("uid", login.getLoginUserId()).add("token", login.getLoginToken())
                .add("toUserId", toUserId).add("dataContent", dataContent).build();
        Request request = new Request.Builder().url(NetworkModule.URL + "im/send").post(form).build();
        try (Response response = HTTP.newCall(request).execute()) {
            return response.isSuccessful() ? new JSONObject(response.body().string()).getInt("code")
                    : CODE_DATA_SEND_FAILED;
        } catch (IOException | JSONException e) {
            return CODE_DATA_SEND_FAILED;
        }
    }

    public static class SendLoginDataAsync extends MBAsyncTask {
        protected PLoginInfo loginInfo;

        public SendLoginDataAsync(PLoginInfo loginInfo) {
            this.loginInfo = loginInfo;
        }

        @Override
        protected Integer doInBackground(Object... params) {
            return LocalDataSender.getInstance().sendLogin(loginInfo);
        }

        @Override
        protected void onPostExecute(Integer code) {
            fireAfterSendLogin(code);
        }

        protected void fireAfterSendLogin(int code) {
        }
    }

    public static class SendCommonDataAsync extends MBAsyncTask {
        protected String dataContentWidthStr;
        protected String toUserId;

        public SendCommonDataAsync(String dataContentWidthStr, String toUserId) {
            this.dataContentWidthStr = dataContentWidthStr;
            this.toUserId = toUserId;
        }

        @Override
        protected Integer doInBackground(Object... params) {
            return LocalDataSender.getInstance().sendCommonData(dataContentWidthStr, toUserId);
        }

        @Override
        protected void onPostExecute(Integer code) {
        }
    }
}
