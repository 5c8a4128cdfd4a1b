/*
 * Pairs a view with a presenter of four requests, each taking a taskType and a data string. Every
 * request has one success callback, carrying a bean, and one failure callback, carrying a message.
 */
package com.pelnenex.tag_tree.mvp.contract;

import com.pelnenex.tag_tree.api.bean.CheckFreeTagBean;
import com.pelnenex.tag_tree.api.bean.DarftDetail_v2Bean;
import com.pelnenex.tag_tree.api.bean.RedTagSearchBean;
import com.pelnenex.tag_tree.api.bean.WorkBenchBean;
import com.pelnenex.tag_tree.mvp.presenter.BasePresenter;
import com.pelnenex.tag_tree.mvp.view.BaseView;

public interface AddSlashTagContract {
    interface View extends BaseView {
        void loadSucc(DarftDetail_v2Bean darftDetail);

        void loadFail(String message);

        /**
         * A tag search result arrives as a RedTagSearchBean, apart from the draft detail that
         * loadSucc delivers.
         */
        void searchTagloadSucc(RedTagSearchBean redTagSearch);

        void searchTagloadFail(String message);

        void checkFreeTagSucc(CheckFreeTagBean checkFreeTag);

        void checkFreeTagFail(String message);

        void updateSucc(WorkBenchBean work);

        void updateFail(String message);
    }

    interface Presenter extends BasePresenter<View> {
        /**
         * The order the requests are declared in puts no order on their callbacks, since each one
         * reports on its own pair.
         */
        void checkFreeTag(String taskType, String data);

        void load(String taskType, String data);

        void searchTagload(String taskType, String data);

        void update(String taskType, String data);
    }
}
