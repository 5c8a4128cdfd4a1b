/*
 * Declares the read, unread and msgLoad requests with the same callback types as in
 * HomeMessageContract, but without that contract's load request. read succeeds with the generic
 * Bean, unread with an UnReadMsgBean and msgLoad with a HomeMessageBean.
 */
package com.pelnenex.tag_tree.mvp.contract;

import com.pelnenex.tag_tree.api.bean.Bean;
import com.pelnenex.tag_tree.api.bean.HomeMessageBean;
import com.pelnenex.tag_tree.api.bean.UnReadMsgBean;
import com.pelnenex.tag_tree.mvp.presenter.BasePresenter;
import com.pelnenex.tag_tree.mvp.view.BaseView;

public interface LetterFragment_v2Contract {
    interface View extends BaseView{
        void readSucc(Bean bean);
        void readFail(String msg);

        void unReadSucc(UnReadMsgBean unReadMsgBean);
        void unReadFail(String msg);

        void msgLoadSucc(HomeMessageBean homeMessageBean);
        void msgLoadFail(String msg);


    }

    interface Presenter extends BasePresenter<LetterFragment_v2Contract.View>{
        void read(String taskType, String data);
        void unread(String taskType, String data);
        void msgLoad(String taskType, String data);



  }
}
