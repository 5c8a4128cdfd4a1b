/*
 * Defines three requests, bookstar, star and bookcreate, each answered on the view by a Succ and
 * Fail pair. bookstar yields a MyCollectBookBean through bookStarSucc, star a BookStarBean through
 * starSucc, and bookcreate a HomeBookCreateBean through bookcreateSucc. Each Fail method takes an
 * error string.
 */
package com.pelnenex.tag_tree.mvp.contract;

import com.pelnenex.tag_tree.api.bean.BookStarBean;
import com.pelnenex.tag_tree.api.bean.HomeBookCreateBean;
import com.pelnenex.tag_tree.api.bean.MyCollectBookBean;
import com.pelnenex.tag_tree.mvp.presenter.BasePresenter;
import com.pelnenex.tag_tree.mvp.view.BaseView;

public interface HomeBook_v2Contract {

    interface View extends BaseView {

        void bookStarSucc(MyCollectBookBean bean);

        void bookStarFail(String error);

        void starSucc(BookStarBean bean);

        void starFail(String error);

        void bookcreateSucc(HomeBookCreateBean bean);

        void bookcreateFail(String error);
    }

    interface Presenter extends BasePresenter<View> {
        void bookstar(String taskType, String data);

        void star(String taskType, String data);

        void bookcreate(String taskType, String data);
    }
}
