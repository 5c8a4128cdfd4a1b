/*
 * Defines a single load request; the view takes its result as a RiBaoBannerBean through loadSucc
 * or as a message through loadFail.
 */
package com.pelnenex.tag_tree.mvp.contract;

import com.pelnenex.tag_tree.api.bean.RiBaoBannerBean;
import com.pelnenex.tag_tree.mvp.presenter.BasePresenter;
import com.pelnenex.tag_tree.mvp.view.BaseView;

public interface RiBaoDrawingFragmentContract {
    interface Presenter extends BasePresenter<View>{
        void load(String taskType, String data);
    }

    interface View extends BaseView{
        void loadSucc(RiBaoBannerBean riBaoBannerBean);
        void loadFail(String msg);
    }
}
