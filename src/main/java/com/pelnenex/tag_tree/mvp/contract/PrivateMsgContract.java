/*
 * Declares one unread-message request, answered by unReadSucc with an UnReadMsgBean or by
 * unReadFail with a message string.
 */
package com.pelnenex.tag_tree.mvp.contract;

import com.pelnenex.tag_tree.api.bean.UnReadMsgBean;
import com.pelnenex.tag_tree.mvp.presenter.BasePresenter;
import com.pelnenex.tag_tree.mvp.view.BaseView;

public interface PrivateMsgContract
{
    interface Presenter extends BasePresenter<PrivateMsgContract.View>
    {
        void unread(String taskType, String data);
    }

    interface View extends BaseView
    {
        void unReadSucc(UnReadMsgBean unreadmsgbean);

        void unReadFail(String errorMsg);
    }
}
