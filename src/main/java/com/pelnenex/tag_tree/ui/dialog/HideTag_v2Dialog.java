/*
 * Uses the same prompt and the same RxHideTagEvent as HideTagDialog, so subscribers cannot tell
 * which dialog confirmed. Only the tag number held from construction is sent.
 */
package com.pelnenex.tag_tree.ui.dialog;

import android.content.Context;

import com.pelnenex.tag_tree.rxbus.RxBus;
import com.pelnenex.tag_tree.rxbus.event.RxHideTagEvent;

/**
 * 隐藏标签确认框（新标签详情页），确认后发 RxHideTagEvent(标签编号)。
 */
public class HideTag_v2Dialog extends ConfirmDialog {
    private final String tagNo;

    public HideTag_v2Dialog(Context context, String tagName, String tagNo) {
        super(context, "确认隐藏“" + tagName + "”标签吗?");
        this.tagNo = tagNo;
    }

    @Override
    protected void onConfirm() {
        RxBus.getInstance().post(new RxHideTagEvent(tagNo));
    }
}
