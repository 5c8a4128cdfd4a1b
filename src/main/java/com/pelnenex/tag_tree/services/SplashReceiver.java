/*
 * Turns a splash-screen broadcast into in-app navigation. onReceive reads the string extra
 * "position" and, 800 ms later, either posts an RxSwitchEvent on the shared RxBus for positions
 * "1" to "7" or starts ShowRoomActivity or MemberActivity for "8" and "9". Any other value does
 * nothing.
 */
package com.pelnenex.tag_tree.services;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.util.Log;

import com.pelnenex.tag_tree.rxbus.RxBus;
import com.pelnenex.tag_tree.rxbus.event.RxSwitchEvent;
import com.pelnenex.tag_tree.ui.activity.ShowRoomActivity;
import com.pelnenex.tag_tree.ui.activity.mine.member.MemberActivity;

public class SplashReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(final Context context, Intent intent) {
        final String position = intent.getStringExtra("position");
        // The Handler is bound to the looper of the thread running onReceive, which is normally
        // the main thread, so the delayed event posts and startActivity calls run there; the 800
        // ms delay counts from receipt.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                Log.e("onStartCommand","接收到启动页的广播pos="+position);
                // Positions do not map to equal event codes, e.g. "3" posts 2 and "7" posts 4, so
                // this table has to be kept exactly as written.
                switch (position) {
                    case "1":
                        RxBus.getInstance().post(new RxSwitchEvent(9));
                        break;
                    case "2":
                        RxBus.getInstance().post(new RxSwitchEvent(10));
                        break;
                    case "3":
                        RxBus.getInstance().post(new RxSwitchEvent(2));
                        break;
                    case "4":
                        RxBus.getInstance().post(new RxSwitchEvent(6));
                        break;
                    case "5":
                        RxBus.getInstance().post(new RxSwitchEvent(5));
                        break;
                    case "6":
                        RxBus.getInstance().post(new RxSwitchEvent(7));
                        break;
                    case "7":
                        RxBus.getInstance().post(new RxSwitchEvent(4));
                        break;
                    case "8":
                        context.startActivity(new Intent(context,ShowRoomActivity.class));

                        break;
                    case "9":
                        context.startActivity(new Intent(context,MemberActivity.class));
                        break;
                }
            }
        },800);
    }
}
