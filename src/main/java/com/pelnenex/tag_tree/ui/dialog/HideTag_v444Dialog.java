/*
 * Abstract hide-tag confirmation: the prompt quotes tagName, and confirming invokes the caller's
 * hideTag(), so the subclass owns whatever happens next.
 */
package com.pelnenex.tag_tree.ui.dialog;

import android.content.Context;

/**
 * 原创/绘画标签树左侧标签的隐藏确认框，确认后调用 hideTag()，由调用方发事件。
 */
public abstract class HideTag_v444Dialog extends ConfirmDialog {
    public HideTag_v444Dialog(Context context, String tagName, String tagNo) {
        super(context, "确认隐藏“" + tagName + "”标签吗?");
    }

    @Override
    protected void onConfirm() {
        hideTag();
    }

    // 确认隐藏
    public abstract void hideTag();
}
