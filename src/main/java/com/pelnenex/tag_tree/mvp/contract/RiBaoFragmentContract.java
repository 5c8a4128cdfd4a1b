/*
 * Links a fragment view with a presenter; each request's outcome lands in a typed success callback
 * or in a string failure callback on the view.
 */
package com.pelnenex.tag_tree.mvp.contract;

import com.pelnenex.tag_tree.api.bean.AdvertisingBean;
import com.pelnenex.tag_tree.api.bean.BoutiqueNovelBean;
import com.pelnenex.tag_tree.api.bean.NewlySlashTagBean;
import com.pelnenex.tag_tree.api.bean.RiBaoBannerBean;
import com.pelnenex.tag_tree.api.bean.RiBaoBean;
import com.pelnenex.tag_tree.api.bean.RiBaoNewlyBean;
import com.pelnenex.tag_tree.api.bean.RiBaoNewsBean;
import com.pelnenex.tag_tree.api.bean.RiBaoNoticeBean;
import com.pelnenex.tag_tree.mvp.presenter.BasePresenter;
import com.pelnenex.tag_tree.mvp.view.BaseView;

/**
 * Eight requests with identical signatures. Each has its own success and failure callback, so the
 * method tells the results apart, not the payload.
 */
public interface RiBaoFragmentContract {
    /**
     * Every request takes the same two strings, taskType and data, so calling one method in place
     * of another compiles but routes the answer to different callbacks.
     */
    interface Presenter extends BasePresenter<View>{
        void novel(String taskType, String data);
        void notice(String taskType, String data);
        void slash(String taskType, String data);
        /**
         * load is answered through loadSucc with a RiBaoBean, not with the RiBaoBannerBean that
         * banner delivers.
         */
        void load(String taskType, String data);
        /**
         * board results arrive as an AdvertisingBean via boardSucc.
         */
        void board(String taskType, String data);
        void newly(String taskType, String data);
        void banner(String taskType, String data);
        void news(String taskType, String data);
    }

    /**
     * The callbacks are grouped by request but not in the Presenter's order: notice comes before
     * novel here, although novel is declared first above.
     */
    interface View extends BaseView{
        void noticeSucc(RiBaoNoticeBean riBaoNoticeBean);
        void noticeFail(String msg);
        void novelSucc(BoutiqueNovelBean boutiqueNovelBean);
        void novelFail(String msg);
        void slashSucc(NewlySlashTagBean newlySlashTagBean);
        void slashFail(String msg);
        void loadSucc(RiBaoBean riBaoBean);
        void loadFail(String msg);
        void boardSucc(AdvertisingBean advertisingBean);
        void boardFail(String msg);
        void newlySucc(RiBaoNewlyBean riBaoNewlyBean);
        void newlyFail(String msg);
        void bannerSucc(RiBaoBannerBean riBaoBannerBean);
        void bannerFail(String msg);
        void newsSucc(RiBaoNewsBean riBaoNewsBean);
        void newsFail(String msg);
    }
}
