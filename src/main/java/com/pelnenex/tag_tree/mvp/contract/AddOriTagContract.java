/*
 * Pairs a view with a presenter of six requests, each taking a taskType and a data string. Each
 * request reports on its own success callback, carrying a bean, or its own failure callback,
 * carrying a message string.
 */
package com.pelnenex.tag_tree.mvp.contract;

import com.pelnenex.tag_tree.api.bean.AddRedTagBean;
import com.pelnenex.tag_tree.api.bean.AddTagBean;
import com.pelnenex.tag_tree.api.bean.CheckFreeTagBean;
import com.pelnenex.tag_tree.api.bean.DarftDetail_v2Bean;
import com.pelnenex.tag_tree.api.bean.WorkBenchBean;
import com.pelnenex.tag_tree.mvp.presenter.BasePresenter;
import com.pelnenex.tag_tree.mvp.view.BaseView;

public interface AddOriTagContract {
    interface View extends BaseView {
        void loadSucc(DarftDetail_v2Bean darftDetail);

        void loadFail(String message);

        /**
         * Top and bottom tag loads both deliver AddTagBean, so the callback name alone tells which
         * list arrived.
         */
        void topLoadSucc(AddTagBean addTag);

        void topLoadFail(String message);

        void bottomLoadSucc(AddTagBean addTag);

        void bottomLoadFail(String message);

        /**
         * Red tags use their own bean type, AddRedTagBean, not AddTagBean.
         */
        void redLoadSucc(AddRedTagBean addRedTag);

        void redLoadFail(String message);

        void checkFreeTagSucc(CheckFreeTagBean checkFreeTag);

        void checkFreeTagFail(String message);

        void updateSucc(WorkBenchBean work);

        void updateFail(String message);
    }

    interface Presenter extends BasePresenter<View> {
        void load(String taskType, String data);

        /**
         * Each tag load has a separate failure callback, so one list can fail while the others
         * still succeed.
         */
        void load_top_tag(String taskType, String data);

        void load_bottom_tag(String taskType, String data);

        void load_red_tag(String taskType, String data);

        void checkFreeTag(String taskType, String data);

        void update(String taskType, String data);
    }
}
