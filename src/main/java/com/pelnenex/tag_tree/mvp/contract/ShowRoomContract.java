/*
 * Defines three requests: allLoad and hasLoad fetch a RoomAllBean and a RoomHasBean respectively,
 * and update returns a plain Bean.
 */
package com.pelnenex.tag_tree.mvp.contract;

import com.pelnenex.tag_tree.api.bean.Bean;
import com.pelnenex.tag_tree.api.bean.RoomAllBean;
import com.pelnenex.tag_tree.api.bean.RoomHasBean;
import com.pelnenex.tag_tree.mvp.presenter.BasePresenter;
import com.pelnenex.tag_tree.mvp.view.BaseView;

public interface ShowRoomContract {
    interface Presenter extends BasePresenter<View>{
        void allLoad(String taskType, String data);
        void hasLoad(String taskType, String data);
        void update(String taskType, String data);
    }

    interface View extends BaseView{
        /**
         * Callback names drop the Load suffix: allLoad maps to allSucc and allFail, and hasLoad
         * maps to hasSucc and hasFail.
         */
        void allSucc(RoomAllBean allBean);
        void allFail(String msg);
        void hasSucc(RoomHasBean hasBean);
        void hasFail(String msg);
        void updateSucc(Bean bean);
        void updateFail(String msg);
    }
}
