// Stand-in for net.x52im.mobileimsdk.android.event.ChatMessageEvent (MobileIMSDK, not served here):
// messages that arrive from other users, and error answers. Nothing arrives here, as there is no
// IM server to push them: a message sent reaches its receiver as a letter on the app's server (126).
package net.x52im.mobileimsdk.android.event;

public interface ChatMessageEvent {
    void onRecieveMessage(String fingerPrintOfProtocal, String userid, String dataContent, int typeu);

    void onErrorResponse(int errorCode, String errorMsg);
}
