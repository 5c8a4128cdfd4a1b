/*
 * Asks before deleting the open book list. The name goes into the message, and confirm posts
 * RxDeleteBookEvent with no data, so subscribers must already know which list is meant.
 */
package com.pelnenex.tag_tree.ui.dialog;

import android.content.Context;

import com.pelnenex.tag_tree.rxbus.RxBus;
import com.pelnenex.tag_tree.rxbus.event.RxDeleteBookEvent;

/**
 * 书单详情页删除书单确认框，确认后发 RxDeleteBookEvent。
 */
public class DelLibBookDialog extends ConfirmDialog {
    public DelLibBookDialog(Context context, String bookName) {
        super(context, "确认删除“" + bookName + "”书单吗?");
    }

    @Override
    protected void onConfirm() {
        RxBus.getInstance().post(new RxDeleteBookEvent());
    }
}
