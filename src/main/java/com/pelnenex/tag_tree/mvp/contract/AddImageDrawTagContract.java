/*
 * Pairs a view with a presenter of five requests, each taking a taskType and a data string.
 * Results come back on a matching success callback that carries a bean or a failure callback that
 * carries a message.
 */
package com.pelnenex.tag_tree.mvp.contract;

import com.pelnenex.tag_tree.api.bean.CheckFreeTagBean;
import com.pelnenex.tag_tree.api.bean.DarftDetail_v2Bean;
import com.pelnenex.tag_tree.api.bean.DrawTagBean;
import com.pelnenex.tag_tree.api.bean.WorkBenchBean;
import com.pelnenex.tag_tree.mvp.presenter.BasePresenter;
import com.pelnenex.tag_tree.mvp.view.BaseView;

public interface AddImageDrawTagContract {
    interface View extends BaseView {
        /**
         * Takes the v2 draft bean, where the plain draw-tag contract's loadSucc takes
         * DarftDetailBean.
         */
        void loadSucc(DarftDetail_v2Bean darftDetail);

        void loadFail(String message);

        void drawTagSucc(DrawTagBean drawTag);//配图划线标签

        void drawTagFail(String message);

        void drawBottomTagSucc(DrawTagBean drawTag);//配图底部标签

        void drawBottomTagFail(String message);

        /**
         * The free-tag check reports a CheckFreeTagBean here; checkFreeTagFail is its only failure
         * path.
         */
        void checkFreeTagSucc(CheckFreeTagBean checkFreeTag);

        void checkFreeTagFail(String message);

        void updateSucc(WorkBenchBean work);

        void updateFail(String message);
    }

    interface Presenter extends BasePresenter<View> {
        void load(String taskType, String data);

        void load_draw_tag(String taskType, String data);//获取划线配图标签

        void load_draw_bottom_tag(String taskType, String data);//配图底部标签

        void checkFreeTag(String taskType, String data);

        void update(String taskType, String data);
    }
}
