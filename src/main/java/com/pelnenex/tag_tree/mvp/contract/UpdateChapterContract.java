/*
 * Defines four requests: load returns a WorkDetailBean, sortchapter an UpdateSortBean, and both
 * loadChapter and loadChapterNoPage a LoadChapterBean.
 */
package com.pelnenex.tag_tree.mvp.contract;

import com.pelnenex.tag_tree.api.bean.LoadChapterBean;
import com.pelnenex.tag_tree.api.bean.UpdateSortBean;
import com.pelnenex.tag_tree.api.bean.WorkDetailBean;
import com.pelnenex.tag_tree.mvp.presenter.BasePresenter;
import com.pelnenex.tag_tree.mvp.view.BaseView;

public interface UpdateChapterContract {
    interface Presenter extends BasePresenter<View>{
        void load(String taskType, String data);
        void loadChapter(String taskType, String data);
        void sortchapter(String taskType, String data);
        /**
         * loadChapterNoPage shares LoadChapterBean with loadChapter but keeps separate callbacks,
         * so the view can tell which of the two requests answered.
         */
        void loadChapterNoPage(String taskType, String data);
    }

    interface View extends BaseView{
        void loadSucc(WorkDetailBean bean);
        void loadFail(String msg);
        void loadChapterSucc(LoadChapterBean bean);
        void loadChapterFail(String msg);
        /**
         * The callback is spelled sortChapter with a capital C, while the request is spelled
         * sortchapter.
         */
        void sortChapterSucc(UpdateSortBean bean);
        void sortChapterFail(String msg);
        void loadChapterNoPageSucc(LoadChapterBean bean);
        void loadChapterNoPageFail(String msg);
    }
}
