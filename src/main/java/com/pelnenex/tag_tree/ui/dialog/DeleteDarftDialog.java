/*
 * Confirms deleting a draft, naming it in the prompt, and posts only the draft number on confirm.
 */
package com.pelnenex.tag_tree.ui.dialog;

import android.content.Context;

import com.pelnenex.tag_tree.rxbus.RxBus;
import com.pelnenex.tag_tree.rxbus.event.RxDelDarftEvent;

/**
 * 删除草稿确认框，确认后发 RxDelDarftEvent(草稿编号)。
 */
public class DeleteDarftDialog extends ConfirmDialog {
    private final String darftNo;

    public DeleteDarftDialog(Context context, String darftName, String darftNo) {
        // The name is quoted inside the prompt: "abc" gives 确认删除“abc”吗?, and a null name would
        // print as null.
        super(context, "确认删除“" + darftName + "”吗?");
        this.darftNo = darftNo;
    }

    @Override
    protected void onConfirm() {
        RxBus.getInstance().post(new RxDelDarftEvent(darftNo));
    }
}
