/*
 * Asks the user to confirm deleting a notice and, only on confirm, broadcasts the id fixed at
 * construction. The dialog deletes nothing itself; whoever subscribes to RxDelNoticeEvent does.
 */
package com.pelnenex.tag_tree.ui.dialog;

import android.content.Context;

import com.pelnenex.tag_tree.rxbus.RxBus;
import com.pelnenex.tag_tree.rxbus.event.RxDelNoticeEvent;

/**
 * 删除公告确认框，确认后发 RxDelNoticeEvent(公告编号)。
 */
public class DelNoticeDialog extends ConfirmDialog {
    private final String noticeId;

    public DelNoticeDialog(Context context, String noticeId) {
        super(context, "确认删除该公告吗?");
        this.noticeId = noticeId;
    }

    @Override
    protected void onConfirm() {
        RxBus.getInstance().post(new RxDelNoticeEvent(noticeId));
    }
}
