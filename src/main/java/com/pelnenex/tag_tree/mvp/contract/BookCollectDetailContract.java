/*
 * Pairs a view with a presenter of three requests, each taking a taskType and a data string. load,
 * share and star answer on separate callbacks with a BookDetailBean, BookShareBean or
 * BookStarBean, or with a failure message.
 */
package com.pelnenex.tag_tree.mvp.contract;

import com.pelnenex.tag_tree.api.bean.BookDetailBean;
import com.pelnenex.tag_tree.api.bean.BookShareBean;
import com.pelnenex.tag_tree.api.bean.BookStarBean;
import com.pelnenex.tag_tree.mvp.presenter.BasePresenter;
import com.pelnenex.tag_tree.mvp.view.BaseView;

public interface BookCollectDetailContract {
    interface View extends BaseView {
        void loadSucc(BookDetailBean bookDetailBean);

        void loadFail(String message);

        void shareSucc(BookShareBean bookShareBean);

        void shareFail(String message);

        /**
         * The star result comes back as its own BookStarBean, so the view receives it apart from
         * the loaded detail.
         */
        void starSucc(BookStarBean bean);

        void starFail(String message);
    }

    interface Presenter extends BasePresenter<View> {
        void load(String taskType, String data);

        void share(String taskType, String data);

        void star(String taskType, String data);
    }
}
