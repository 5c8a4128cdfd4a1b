// Stand-in for net.x52im.mobileimsdk.server.protocal.c.PLoginInfo (MobileIMSDK, not served here):
// the user id and token a client signs in to the IM server with.
package net.x52im.mobileimsdk.server.protocal.c;

public class PLoginInfo {

    private String loginUserId;
    private String loginToken;

    public PLoginInfo(String loginUserId, String loginToken) {
        this.loginUserId = loginUserId;
        this.loginToken = loginToken;
    }

    public String getLoginUserId() {
        return loginUserId;
    }

    public String getLoginToken() {
        return loginToken;
    }
}
