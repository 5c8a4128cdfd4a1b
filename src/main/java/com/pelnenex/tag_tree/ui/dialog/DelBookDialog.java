/*
 * Asks before deleting book lists, and picks both its message and the event it posts from whether
 * a list name was given.
 */
package com.pelnenex.tag_tree.ui.dialog;

import android.content.Context;
import android.text.TextUtils;

import com.pelnenex.tag_tree.rxbus.RxBus;
import com.pelnenex.tag_tree.rxbus.event.RxDelLibBookEvent;
import com.pelnenex.tag_tree.rxbus.event.RxDeleteBookEvent;

/**
 * 删除书单确认框。书单名为空时（我创建的书单里多选删除）发 RxDelLibBookEvent，
 * 否则（书单详情页）发 RxDeleteBookEvent。
 */
public class DelBookDialog extends ConfirmDialog {
    private final String bookName;

    public DelBookDialog(Context context, String bookName) {
        // The message is built from the argument because bookName is assigned only after super()
        // returns. Null and empty names both give the multi-select text.
        super(context, TextUtils.isEmpty(bookName) ? "确认删除选中的书单吗?" : "确认删除“" + bookName + "”书单吗?");
        this.bookName = bookName;
    }

    @Override
    protected void onConfirm() {
        // bookName is set by now, because this runs only on a tap after construction has finished.
        if (TextUtils.isEmpty(bookName)) {
            RxBus.getInstance().post(new RxDelLibBookEvent());
        } else {
            RxBus.getInstance().post(new RxDeleteBookEvent());
        }
    }
}
