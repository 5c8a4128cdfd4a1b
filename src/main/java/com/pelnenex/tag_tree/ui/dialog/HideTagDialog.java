/*
 * Confirms hiding a tag, naming it in the prompt, and on confirm posts only the tag number.
 * HideTag_v2Dialog posts the same RxHideTagEvent, so one subscriber can serve both.
 */
package com.pelnenex.tag_tree.ui.dialog;

import android.content.Context;

import com.pelnenex.tag_tree.rxbus.RxBus;
import com.pelnenex.tag_tree.rxbus.event.RxHideTagEvent;

/**
 * 隐藏标签确认框（标签详情页），确认后发 RxHideTagEvent(标签编号)。
 */
public class HideTagDialog extends ConfirmDialog {
    private final String tagNo;

    public HideTagDialog(Context context, String tagName, String tagNo) {
        super(context, "确认隐藏“" + tagName + "”标签吗?");
        this.tagNo = tagNo;
    }

    @Override
    protected void onConfirm() {
        RxBus.getInstance().post(new RxHideTagEvent(tagNo));
    }
}
