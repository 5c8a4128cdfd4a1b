/*
 * One confirmation dialog serves both editing and deleting a post. The prompt text itself decides
 * which event is posted, so callers choose the action by the wording they pass.
 */
package com.pelnenex.tag_tree.ui.dialog;

import android.content.Context;

import com.pelnenex.tag_tree.rxbus.RxBus;
import com.pelnenex.tag_tree.rxbus.event.RxPostDelEvent;
import com.pelnenex.tag_tree.rxbus.event.RxPostEditEvent;

/**
 * 修改或删除帖子的确认框，content 为提示语（“确定修改该帖子？”或“确定删除该帖子？”），
 * 确认后分别发 RxPostEditEvent 或 RxPostDelEvent。
 */
public class EditOrDelPostDialog extends ConfirmDialog {
    private final String postsId;
    private final String content;

    public EditOrDelPostDialog(Context context, String postsId, String content) {
        super(context, content);
        this.postsId = postsId;
        this.content = content;
    }

    @Override
    protected void onConfirm() {
        // Any content containing 修改 posts an edit event; all other text, including null, falls
        // through to delete, e.g. 确定删除该帖子？ posts RxPostDelEvent.
        if (content != null && content.contains("修改")) {
            RxBus.getInstance().post(new RxPostEditEvent(postsId));
        } else {
            RxBus.getInstance().post(new RxPostDelEvent(postsId));
        }
    }
}
