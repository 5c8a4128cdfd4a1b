// Stand-in for net.x52im.mobileimsdk.server.protocal.s.PKickoutInfo (MobileIMSDK, not served
// here): why the IM server signed this client out. With no IM server here it is never sent.
package net.x52im.mobileimsdk.server.protocal.s;

public class PKickoutInfo {

    private int code;
    private String reason;

    public PKickoutInfo(int code, String reason) {
        this.code = code;
        this.reason = reason;
    }

    public int getCode() {
        return code;
    }

    public String getReason() {
        return reason;
    }
}
