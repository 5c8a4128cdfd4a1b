/*
 * Shown when leaving profile editing with unsaved changes. Confirming posts an empty
 * RxShouldSaveEvent, and nothing is posted unless the user confirms.
 */
package com.pelnenex.tag_tree.ui.dialog;

import android.content.Context;

import com.pelnenex.tag_tree.rxbus.RxBus;
import com.pelnenex.tag_tree.rxbus.event.RxShouldSaveEvent;

/**
 * 编辑资料页返回时的确认框，确认放弃修改后发 RxShouldSaveEvent，由编辑页关闭自己。
 */
public class ExitDialog extends ConfirmDialog {
    public ExitDialog(Context context) {
        super(context, "资料尚未保存，确认退出编辑吗?");
    }

    @Override
    protected void onConfirm() {
        RxBus.getInstance().post(new RxShouldSaveEvent());
    }
}
