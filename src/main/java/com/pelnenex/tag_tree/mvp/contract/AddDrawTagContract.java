/*
 * Pairs a view with a presenter of five requests, each taking a taskType and a data string. Each
 * request has its own success callback, carrying a bean, and its own failure callback, carrying a
 * message.
 */
package com.pelnenex.tag_tree.mvp.contract;

import com.pelnenex.tag_tree.api.bean.CheckFreeTagBean;
import com.pelnenex.tag_tree.api.bean.DarftDetailBean;
import com.pelnenex.tag_tree.api.bean.DrawTagBean;
import com.pelnenex.tag_tree.api.bean.WorkBenchBean;
import com.pelnenex.tag_tree.mvp.presenter.BasePresenter;
import com.pelnenex.tag_tree.mvp.view.BaseView;

public interface AddDrawTagContract {
    interface View extends BaseView {
        /**
         * This load delivers DarftDetailBean, not the DarftDetail_v2Bean used by the image
         * draw-tag contract.
         */
        void loadSucc(DarftDetailBean darftDetailBean);

        void loadFail(String message);

        void drawTagSucc(DrawTagBean drawTag);

        void drawTagFail(String message);

        /**
         * Both draw-tag requests answer with the same DrawTagBean type, so the view can tell them
         * apart only by which callback fires.
         */
        void drawBottomTagSucc(DrawTagBean drawTag);

        void drawBottomTagFail(String message);

        void checkFreeTagSucc(CheckFreeTagBean checkFreeTag);

        void checkFreeTagFail(String message);

        void updateSucc(WorkBenchBean work);

        void updateFail(String message);
    }

    interface Presenter extends BasePresenter<View> {
        void load(String taskType, String data);

        void load_draw_tag(String taskType, String data);//这里的获取到标签指不指的是划线标签

        void load_draw_bottom_tag(String taskType, String data);

        void checkFreeTag(String taskType, String data);

        void update(String taskType, String data);
    }
}
