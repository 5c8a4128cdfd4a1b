/*
 * Defines the work bench screen's view–presenter pair: load answers through loadSucc with a
 * DarftBean or loadFail with a message, and user answers through userSucc with a MineBean or
 * userFail.
 */
package com.pelnenex.tag_tree.mvp.contract;

import com.pelnenex.tag_tree.api.bean.DarftBean;
import com.pelnenex.tag_tree.api.bean.MineBean;
import com.pelnenex.tag_tree.mvp.presenter.BasePresenter;
import com.pelnenex.tag_tree.mvp.view.BaseView;

public interface WorkBenchContract {
    interface View extends BaseView {

        void loadSucc(DarftBean bean);

        void loadFail(String msg);

        void userSucc(MineBean bean);

        void userFail(String msg);

    }

    interface Presenter extends BasePresenter<View> {
        void load(String taskType,String data);
        void user(String taskType,String data);
    }
}
