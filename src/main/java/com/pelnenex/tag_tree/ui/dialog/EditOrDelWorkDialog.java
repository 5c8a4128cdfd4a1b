/*
 * One confirmation dialog serves both editing and deleting a work. The prompt text decides which
 * event is posted, so EditWorkDialog picks the action by the wording it passes.
 */
package com.pelnenex.tag_tree.ui.dialog;

import android.content.Context;

import com.pelnenex.tag_tree.rxbus.RxBus;
import com.pelnenex.tag_tree.rxbus.event.RxWorksDelEvent;
import com.pelnenex.tag_tree.rxbus.event.RxWorksEditEvent;

/**
 * 修改或删除作品的确认框，content 为提示语（“确定修改该作品？”或“确定删除该作品？”），
 * 确认后分别发 RxWorksEditEvent 或 RxWorksDelEvent。
 */
public class EditOrDelWorkDialog extends ConfirmDialog {
    private final String worksNo;
    private final String content;

    public EditOrDelWorkDialog(Context context, String worksNo, String content) {
        super(context, content);
        this.worksNo = worksNo;
        this.content = content;
    }

    @Override
    protected void onConfirm() {
        // Content containing 修改, such as 确定修改该作品？, posts RxWorksEditEvent; any other text or null
        // posts RxWorksDelEvent.
        if (content != null && content.contains("修改")) {
            RxBus.getInstance().post(new RxWorksEditEvent(worksNo));
        } else {
            RxBus.getInstance().post(new RxWorksDelEvent(worksNo));
        }
    }
}
