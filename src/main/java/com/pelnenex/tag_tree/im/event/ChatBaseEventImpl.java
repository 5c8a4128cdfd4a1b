/*
 * Handles connection callbacks from the MobileIMSDK client: login results, link closures and
 * kickouts are logged, and a one-shot Observer set through setLoginOkForLaunchObserver receives
 * the next login result code.
 */
package com.pelnenex.tag_tree.im.event;

import android.util.Log;

import com.pelnenex.tag_tree.ui.activity.MainActivity;

import java.util.Observer;

import net.x52im.mobileimsdk.android.event.ChatBaseEvent;
import net.x52im.mobileimsdk.server.protocal.s.PKickoutInfo;

public class ChatBaseEventImpl implements ChatBaseEvent {
	private static final String TAG = ChatBaseEventImpl.class.getSimpleName();
	/**
	 * Null whenever no caller is waiting for a login response.
	 */
	private Observer loginOkForLaunchObserver = null;

	/**
	 * 登录成功回调.
	 * @param code 0表示登录成功，否则错误
	 */
	@Override
	public void onLoginResponse(int code) {
		if(code == 0) {
			Log.i(TAG, "【DEBUG_UI】IM服务器登录/重连成功！");
		}
		else {
			Log.e(TAG, "【DEBUG_UI】IM服务器登录/连接失败，错误代码："+code);
		}
		
		// The observer gets the code as its argument (0 on success) and is then cleared, so later
		// reconnect responses don't reach it until another is set.
		if(loginOkForLaunchObserver != null) {
			loginOkForLaunchObserver.update(null, code);
			loginOkForLaunchObserver = null;
		}
	}

	/**
	 * 与服务器通信断开的回调事件。
	 * @param errorCode 本回调对应的错误码
	 */
	@Override
	public void onLinkClose(int errorCode) {
		Log.e(TAG, "【DEBUG_UI】与IM服务器的网络连接出错关闭了，error："+errorCode);
	}

	@Override
	public void onKickout(PKickoutInfo kickoutInfo) {
		Log.e(TAG, "【DEBUG_UI】已收到服务端的\"被踢\"指令，kickoutInfo.code："+kickoutInfo.getCode());
		if(kickoutInfo.getCode() != 1 && kickoutInfo.getCode() != 2){
			kickoutInfo.getReason();
		}
	}

	public void setLoginOkForLaunchObserver(Observer loginOkForLaunchObserver) {
		this.loginOkForLaunchObserver = loginOkForLaunchObserver;
	}

	public ChatBaseEventImpl setMainGUI(MainActivity activity) {
		return this;
	}
}
