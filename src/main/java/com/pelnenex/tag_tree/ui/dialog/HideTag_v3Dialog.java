/*
 * Confirmation whose action the caller supplies through onRemove(). Apart from that method name,
 * it behaves like the other abstract hide-tag dialogs.
 */
package com.pelnenex.tag_tree.ui.dialog;

import android.content.Context;

/**
 * 标签树内容里的隐藏标签确认框，确认后调用 onRemove()，由调用方发事件。
 */
public abstract class HideTag_v3Dialog extends ConfirmDialog {
    public HideTag_v3Dialog(Context context, String tagName, String tagNo) {
        super(context, "确认隐藏“" + tagName + "”标签吗?");
    }

    @Override
    protected void onConfirm() {
        onRemove();
    }

    // 确认隐藏
    public abstract void onRemove();
}
