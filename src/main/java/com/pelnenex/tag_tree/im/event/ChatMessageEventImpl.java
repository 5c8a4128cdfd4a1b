/*
 * Forwards each received IM message onto the RxBus as an RxIMReceiveEvent stamped with the
 * device's local receive time; server error responses are only logged.
 */
package com.pelnenex.tag_tree.im.event;

import android.util.Log;

import com.pelnenex.tag_tree.rxbus.RxBus;
import com.pelnenex.tag_tree.rxbus.event.RxIMReceiveEvent;
import com.pelnenex.tag_tree.utils.DateFormatter;

import net.x52im.mobileimsdk.android.event.ChatMessageEvent;

public class ChatMessageEventImpl implements ChatMessageEvent {
    private static final String TAG = ChatMessageEventImpl.class.getSimpleName();

    @Override
    public void onRecieveMessage(String fingerPrint, String from_user_id, String message, int type) {
        // The SDK's fingerPrint and type are not passed on; the event's last field is always 0 and
        // its time is formatted as yyyy-MM-dd HH:mm:ss.
        RxBus.getInstance().post(new RxIMReceiveEvent(
                from_user_id,
                DateFormatter.format(System.currentTimeMillis(), "yyyy-MM-dd HH:mm:ss"),
                message, 0
        ));


        Log.d(TAG, "【DEBUG_UI】[typeu="+type+"]收到来自用户"+from_user_id+"的消息:"+message);

    }

    @Override
    public void onErrorResponse(int errorCode, String errorMsg) {
        Log.d(TAG, "【DEBUG_UI】收到服务端错误消息，errorCode="+errorCode+", errorMsg="+errorMsg);
    }
}
