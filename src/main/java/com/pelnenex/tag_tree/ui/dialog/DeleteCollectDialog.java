/*
 * Confirms deleting a collection. The event carries no id, so the subscriber must already know
 * which collection is open, and confirming only signals it to go ahead.
 */
package com.pelnenex.tag_tree.ui.dialog;

import android.content.Context;

import com.pelnenex.tag_tree.rxbus.RxBus;
import com.pelnenex.tag_tree.rxbus.event.RxDelCollectEvent;

/**
 * 删除合集确认框，确认后发 RxDelCollectEvent，由编辑合集页删除合集。
 */
public class DeleteCollectDialog extends ConfirmDialog {
    public DeleteCollectDialog(Context context) {
        super(context, "确认删除该合集吗?");
    }

    @Override
    protected void onConfirm() {
        RxBus.getInstance().post(new RxDelCollectEvent());
    }
}
