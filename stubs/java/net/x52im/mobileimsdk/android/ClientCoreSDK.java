// Stand-in for net.x52im.mobileimsdk.android.ClientCoreSDK (MobileIMSDK client, not served here).
// The IM server is not part of this build: the client counts as connected from an accepted
// sign-in (see LocalDataSender, which also hands messages to the stand-in server) until sign-out
// or release, and holds the event listeners.
package net.x52im.mobileimsdk.android;

import android.content.Context;

import net.x52im.mobileimsdk.android.event.ChatBaseEvent;
import net.x52im.mobileimsdk.android.event.ChatMessageEvent;
import net.x52im.mobileimsdk.server.protocal.c.PLoginInfo;

public class ClientCoreSDK {

    private static final ClientCoreSDK INSTANCE = new ClientCoreSDK();

    private boolean initialed = false;
    private Context context;
    private volatile boolean connectedToServer = false;
    private volatile PLoginInfo currentLoginInfo;
    private ChatBaseEvent chatBaseEvent;
    private ChatMessageEvent chatMessageEvent;

    private ClientCoreSDK() {
    }

    public static ClientCoreSDK getInstance() {
        return INSTANCE;
    }

    public void init(Context context) {
        if (!initialed) {
            this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
            initialed = true;
        }
    }

    public void release() {
        // Only the flags and the sign-in are cleared here, while MobileIMSDK's release also stops
        // its keep-alive, relogin and QoS workers and closes its socket.
        connectedToServer = false;
        currentLoginInfo = null;
        initialed = false;
    }

    public boolean isInitialed() {
        return initialed;
    }

    public Context getContext() {
        return context;
    }

    public boolean isConnectedToServer() {
        return connectedToServer;
    }

    public void setConnectedToServer(boolean connectedToServer) {
        this.connectedToServer = connectedToServer;
    }

    public PLoginInfo getCurrentLoginInfo() {
        return currentLoginInfo;
    }

    public void setCurrentLoginInfo(PLoginInfo currentLoginInfo) {
        this.currentLoginInfo = currentLoginInfo;
    }

    public String getCurrentLoginUserId() {
        return currentLoginInfo == null ? null : currentLoginInfo.getLoginUserId();
    }

    public ChatBaseEvent getChatBaseEvent() {
        return chatBaseEvent;
    }

    public void setChatBaseEvent(ChatBaseEvent chatBaseEvent) {
        this.chatBaseEvent = chatBaseEvent;
    }

    public ChatMessageEvent getChatMessageEvent() {
        return chatMessageEvent;
    }

    public void setChatMessageEvent(ChatMessageEvent chatMessageEvent) {
        this.chatMessageEvent = chatMessageEvent;
    }
}
