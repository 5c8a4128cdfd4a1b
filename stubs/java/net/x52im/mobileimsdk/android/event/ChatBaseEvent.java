// Stand-in for net.x52im.mobileimsdk.android.event.ChatBaseEvent (MobileIMSDK, not served here):
// connection events of the IM client.
package net.x52im.mobileimsdk.android.event;

import net.x52im.mobileimsdk.server.protocal.s.PKickoutInfo;

public interface ChatBaseEvent {
    void onLoginResponse(int errorCode);

    void onLinkClose(int errorCode);

    void onKickout(PKickoutInfo kickoutInfo);
}
