package com.pelnenex.tag_tree.mvp.contract;

import com.pelnenex.tag_tree.api.bean.CheckFreeTagBean;
import com.pelnenex.tag_tree.api.bean.DarftDetail_v2Bean;
import com.pelnenex.tag_tree.api.bean.RedTagSearchBean;
import com.pelnenex.tag_tree.api.bean.WorkBenchBean;
import com.pelnenex.tag_tree.mvp.presenter.BasePresenter;
import com.pelnenex.tag_tree.mvp.view.BaseView;

/**
 * Image counterpart of AddSlashTagContract with the same beans. searchTagload answers through
 * searchTagloadSucc with RedTagSearchBean, or searchTagloadFail.
 */
public interface AddImageSlashTagContract {
    interface View extends BaseView {
        void loadSucc(DarftDetail_v2Bean darftDetail);

        void loadFail(String message);

        void searchTagloadSucc(RedTagSearchBean redTagSearch);//插入配图红色标签搜索结果

        void searchTagloadFail(String message);

        void updateSucc(WorkBenchBean work);

        void updateFail(String message);

        void checkFreeTagSucc(CheckFreeTagBean checkFreeTag);

        void checkFreeTagFail(String message);
    }

    interface Presenter extends BasePresenter<View> {
        /**
         * Each of the four calls is answered on its own Succ and Fail pair, so results may come
         * back in any order.
         */
        void checkFreeTag(String taskType, String data);

        void load(String taskType, String data);

        void searchTagload(String taskType, String data);//插入配图红色标签搜索结果

        void update(String taskType, String data);
    }
}
