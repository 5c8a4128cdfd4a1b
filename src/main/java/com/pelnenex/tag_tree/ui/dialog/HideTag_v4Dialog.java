/*
 * Confirms hiding a tag and posts RxHideTag_v3Event rather than RxHideTagEvent, so only
 * subscribers of that event class react. The tag number is fixed at construction.
 */
package com.pelnenex.tag_tree.ui.dialog;

import android.content.Context;

import com.pelnenex.tag_tree.rxbus.RxBus;
import com.pelnenex.tag_tree.rxbus.event.RxHideTag_v3Event;

/**
 * 隐藏标签确认框（同人标签树），确认后发 RxHideTag_v3Event(标签编号)。
 */
public class HideTag_v4Dialog extends ConfirmDialog {
    private final String tagNo;

    public HideTag_v4Dialog(Context context, String tagName, String tagNo) {
        super(context, "确认隐藏“" + tagName + "”标签吗?");
        this.tagNo = tagNo;
    }

    @Override
    protected void onConfirm() {
        RxBus.getInstance().post(new RxHideTag_v3Event(tagNo));
    }
}
