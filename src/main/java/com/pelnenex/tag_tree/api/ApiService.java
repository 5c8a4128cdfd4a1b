/*
 * Declares the Retrofit contract the app uses to talk to its server. Every method becomes a
 * form-encoded POST to the single relative path dycxapp.action, resolved against the base URL of
 * the Retrofit instance that implements this interface. Callers supply a taskType string and a
 * data string as form fields; app_upgrade is the only method that adds a third field, version. The
 * method a caller picks decides only which bean the converter parses the reply into, and the
 * result arrives as an RxJava 1 Observable. So the Retrofit builder must register an RxJava 1 call
 * adapter and a converter able to build the beans from the api.bean and domain packages.
 */
package com.pelnenex.tag_tree.api;

import com.pelnenex.tag_tree.api.bean.AddCountBean;
import com.pelnenex.tag_tree.api.bean.AddRedTagBean;
import com.pelnenex.tag_tree.api.bean.AddTagBean;
import com.pelnenex.tag_tree.api.bean.AdvertisingBean;
import com.pelnenex.tag_tree.api.bean.AlipayBean;
import com.pelnenex.tag_tree.api.bean.AnswerLedgeBean;
import com.pelnenex.tag_tree.api.bean.AnswerUpdateBean;
import com.pelnenex.tag_tree.api.bean.AppUpgradeBean;
import com.pelnenex.tag_tree.api.bean.ApplyBean;
import com.pelnenex.tag_tree.api.bean.AreaBean;
import com.pelnenex.tag_tree.api.bean.AuthCodeBean;
import com.pelnenex.tag_tree.api.bean.BannerBean;
import com.pelnenex.tag_tree.api.bean.Bean;
import com.pelnenex.tag_tree.api.bean.BookCountBean;
import com.pelnenex.tag_tree.api.bean.BookDetailBean;
import com.pelnenex.tag_tree.api.bean.BookFollowBean;
import com.pelnenex.tag_tree.api.bean.BookListBean;
import com.pelnenex.tag_tree.api.bean.BookSearchBean;
import com.pelnenex.tag_tree.api.bean.BookShareBean;
import com.pelnenex.tag_tree.api.bean.BookStarBean;
import com.pelnenex.tag_tree.api.bean.BoutiqueLibraryBean;
import com.pelnenex.tag_tree.api.bean.BoutiqueNovelBean;
import com.pelnenex.tag_tree.api.bean.BoutiqueTagsBean;
import com.pelnenex.tag_tree.api.bean.BrowseBean;
import com.pelnenex.tag_tree.api.bean.CapBean;
import com.pelnenex.tag_tree.api.bean.CataLogBean;
import com.pelnenex.tag_tree.api.bean.CheckFreeTagBean;
import com.pelnenex.tag_tree.api.bean.CollectBean;
import com.pelnenex.tag_tree.api.bean.CollectDetailBean;
import com.pelnenex.tag_tree.api.bean.CommentBean;
import com.pelnenex.tag_tree.api.bean.CoverBean;
import com.pelnenex.tag_tree.api.bean.CreatorsBean;
import com.pelnenex.tag_tree.api.bean.DarftBean;
import com.pelnenex.tag_tree.api.bean.DarftDetailBean;
import com.pelnenex.tag_tree.api.bean.DarftDetail_v2Bean;
import com.pelnenex.tag_tree.api.bean.DarftDoneBean;
import com.pelnenex.tag_tree.api.bean.DefaultBookBean;
import com.pelnenex.tag_tree.api.bean.DeleteWorkBean;
import com.pelnenex.tag_tree.api.bean.DrawCommentBean;
import com.pelnenex.tag_tree.api.bean.DrawHotBean;
import com.pelnenex.tag_tree.api.bean.DrawNewestBean;
import com.pelnenex.tag_tree.api.bean.DrawNewestCapBean;
import com.pelnenex.tag_tree.api.bean.DrawTagBean;
import com.pelnenex.tag_tree.api.bean.EditPassBean;
import com.pelnenex.tag_tree.api.bean.FTBean;
import com.pelnenex.tag_tree.api.bean.FollowBean;
import com.pelnenex.tag_tree.api.bean.FollowUpdateBean;
import com.pelnenex.tag_tree.api.bean.GetCollectBean;
import com.pelnenex.tag_tree.api.bean.GetEvaluateBean;
import com.pelnenex.tag_tree.api.bean.GetLikeBean;
import com.pelnenex.tag_tree.api.bean.GetPostCommentBean;
import com.pelnenex.tag_tree.api.bean.GetPostLikeBean;
import com.pelnenex.tag_tree.api.bean.HideTagBean;
import com.pelnenex.tag_tree.api.bean.HideUserBean;
import com.pelnenex.tag_tree.api.bean.HomeBookCreateBean;
import com.pelnenex.tag_tree.api.bean.HomeCollectionBean;
import com.pelnenex.tag_tree.api.bean.HomeCommentBean;
import com.pelnenex.tag_tree.api.bean.HomeFanstBean;
import com.pelnenex.tag_tree.api.bean.HomeInterestBean;
import com.pelnenex.tag_tree.api.bean.HomeLogWorkBean;
import com.pelnenex.tag_tree.api.bean.HomeMessageBean;
import com.pelnenex.tag_tree.api.bean.HomeNoticeBean;
import com.pelnenex.tag_tree.api.bean.HomePageBean;
import com.pelnenex.tag_tree.api.bean.HomePostBean;
import com.pelnenex.tag_tree.api.bean.HomeWorksBean;
import com.pelnenex.tag_tree.api.bean.HotBean;
import com.pelnenex.tag_tree.api.bean.HotTagsBean;
import com.pelnenex.tag_tree.api.bean.InfoBean;
import com.pelnenex.tag_tree.api.bean.InsDetailBean;
import com.pelnenex.tag_tree.api.bean.InsLoadBean;
import com.pelnenex.tag_tree.api.bean.InsTypeBean;
import com.pelnenex.tag_tree.api.bean.InspirationBean;
import com.pelnenex.tag_tree.api.bean.InterestBean;
import com.pelnenex.tag_tree.api.bean.LabelBean;
import com.pelnenex.tag_tree.api.bean.LeaveMessageBean;
import com.pelnenex.tag_tree.api.bean.LikeBean;
import com.pelnenex.tag_tree.api.bean.LoadChapterBean;
import com.pelnenex.tag_tree.api.bean.LogCountBean;
import com.pelnenex.tag_tree.api.bean.LoginBean;
import com.pelnenex.tag_tree.api.bean.LookAroundBean;
import com.pelnenex.tag_tree.api.bean.MemberBean;
import com.pelnenex.tag_tree.api.bean.MemberOrderBean;
import com.pelnenex.tag_tree.api.bean.MineBean;
import com.pelnenex.tag_tree.api.bean.MoreSearchDetailBean;
import com.pelnenex.tag_tree.api.bean.MoreTagSearchBean;
import com.pelnenex.tag_tree.api.bean.MyBookBean;
import com.pelnenex.tag_tree.api.bean.MyCollectBookBean;
import com.pelnenex.tag_tree.api.bean.MyCreateBean;
import com.pelnenex.tag_tree.api.bean.MyLeavingBean;
import com.pelnenex.tag_tree.api.bean.MyPostBean;
import com.pelnenex.tag_tree.api.bean.NewestBean;
import com.pelnenex.tag_tree.api.bean.NewestCapBean;
import com.pelnenex.tag_tree.api.bean.NewestCommentBean;
import com.pelnenex.tag_tree.api.bean.NewlySlashTagBean;
import com.pelnenex.tag_tree.api.bean.OriginalCreatorsBean;
import com.pelnenex.tag_tree.api.bean.OriginalHotBean;
import com.pelnenex.tag_tree.api.bean.OriginalNewestBean;
import com.pelnenex.tag_tree.api.bean.OriginalSearchTagBean;
import com.pelnenex.tag_tree.api.bean.OriginalSearchUserBean;
import com.pelnenex.tag_tree.api.bean.OriginalTagTreeLeftBean;
import com.pelnenex.tag_tree.api.bean.OriginalTagTreeRightBean;
import com.pelnenex.tag_tree.api.bean.OriginalTagTreeTopBean;
import com.pelnenex.tag_tree.api.bean.PersonalHomeBean;
import com.pelnenex.tag_tree.api.bean.PostDescBean;
import com.pelnenex.tag_tree.api.bean.PostDetailBean;
import com.pelnenex.tag_tree.api.bean.PostLeavingBean;
import com.pelnenex.tag_tree.api.bean.PostSearchDetailBean;
import com.pelnenex.tag_tree.api.bean.PostTitleBean;
import com.pelnenex.tag_tree.api.bean.RedTagSearchBean;
import com.pelnenex.tag_tree.api.bean.RegisterCheckBean;
import com.pelnenex.tag_tree.api.bean.ReplyBean;
import com.pelnenex.tag_tree.api.bean.RiBaoBannerBean;
import com.pelnenex.tag_tree.api.bean.RiBaoBean;
import com.pelnenex.tag_tree.api.bean.RiBaoNewlyBean;
import com.pelnenex.tag_tree.api.bean.RiBaoNewsBean;
import com.pelnenex.tag_tree.api.bean.RiBaoNoticeBean;
import com.pelnenex.tag_tree.api.bean.RoomAllBean;
import com.pelnenex.tag_tree.api.bean.RoomHasBean;
import com.pelnenex.tag_tree.api.bean.SearchTagBean;
import com.pelnenex.tag_tree.api.bean.SearchUserBean;
import com.pelnenex.tag_tree.api.bean.SendLeavingMessageBean;
import com.pelnenex.tag_tree.api.bean.ShareParamsBody;
import com.pelnenex.tag_tree.api.bean.SignInBean;
import com.pelnenex.tag_tree.api.bean.SingleTagBean;
import com.pelnenex.tag_tree.api.bean.SlashBean;
import com.pelnenex.tag_tree.api.bean.SquareBookBean;
import com.pelnenex.tag_tree.api.bean.StarBean;
import com.pelnenex.tag_tree.api.bean.StartPageBean;
import com.pelnenex.tag_tree.api.bean.StartPostBean;
import com.pelnenex.tag_tree.api.bean.StyleLibraryBean;
import com.pelnenex.tag_tree.api.bean.TagTreeBean;
import com.pelnenex.tag_tree.api.bean.TongRenBgBean;
import com.pelnenex.tag_tree.api.bean.TotalStationBean;
import com.pelnenex.tag_tree.api.bean.UnReadMsgBean;
import com.pelnenex.tag_tree.api.bean.UpdateAdvertisingBean;
import com.pelnenex.tag_tree.api.bean.UpdateSortBean;
import com.pelnenex.tag_tree.api.bean.UpgradeControlBean;
import com.pelnenex.tag_tree.api.bean.WeChatBean;
import com.pelnenex.tag_tree.api.bean.WorkBenchBean;
import com.pelnenex.tag_tree.api.bean.WorkDetailBean;
import com.pelnenex.tag_tree.api.bean.WrapBean;
import com.pelnenex.tag_tree.domain.GetCommentBean;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import rx.Observable;

/**
 * Retrofit builds the implementation at runtime through Retrofit.create, so no class in this code
 * implements these methods. All methods share one path and the same field names, so on the wire
 * two methods differ only in the strings passed. If a caller pairs a taskType with a method whose
 * bean does not fit the reply, the compiler cannot catch it; the mismatch shows up only when the
 * converter parses the body. The Observables are cold: nothing is sent until a subscription, and
 * each subscription sends its own POST. Subscribing twice therefore posts twice, which matters for
 * the methods that change data.
 */
public interface ApiService {

    /**
     * 检查更新
     */
    @FormUrlEncoded
    @POST("dycxapp.action")
    Observable<AppUpgradeBean> app_upgrade(@Field("taskType") String taskType, @Field("version") String version, @Field("data") String data);

    /**
     * 发送验证码
     */
    @FormUrlEncoded
    @POST("dycxapp.action")
    Observable<AuthCodeBean> send_auth(@Field("taskType") String taskType, @Field("data") String data);

    /**
     * 检查验证码
     */
    @FormUrlEncoded
    @POST("dycxapp.action")
    Observable<RegisterCheckBean> check_code(@Field("taskType") String taskType, @Field("data") String data);

    /**
     * 用户注册交互
     */
    @FormUrlEncoded
    @POST("dycxapp.action")
    Observable<LoginBean> register(@Field("taskType") String taskType, @Field("data") String data);

    /**
     * 用户登录交互
     */
    @FormUrlEncoded
    @POST("dycxapp.action")
    Observable<LoginBean> login(@Field("taskType") String taskType, @Field("data") String data);

    /**
     * 热门段位图
     */
    @FormUrlEncoded
    @POST("dycxapp.action")
    Observable<HotBean> hot_img_load(@Field("taskType") String taskType, @Field("data") String data);
     /**
     * 热门段位图
     */
    @FormUrlEncoded
    @POST("dycxapp.action")
    Observable<DrawHotBean> hot_img_load_draw(@Field("taskType") String taskType, @Field("data") String data);

    /**
     *最新段位图
     */
    @FormUrlEncoded
    @POST("dycxapp.action")
    Observable<NewestBean> newest_img_load(@Field("taskType") String taskType, @Field("data") String data);
     /**
     *最新段位图
     */
    @FormUrlEncoded
    @POST("dycxapp.action")
    Observable<DrawNewestBean> newest_img_load_draw(@Field("taskType") String taskType, @Field("data") String data);

    /**
     * 点赞
     */
    @FormUrlEncoded
    @POST("dycxapp.action")
    Observable<LikeBean> like(@Field("taskType") String taskType, @Field("data") String data);

    /**
     * 评论接口
     */
    @FormUrlEncoded
    @POST("dycxapp.action")
    Observable<CommentBean> comment_load(@Field("taskType") String taskType, @Field("data") String data);
    /**
     * 评论接口
     */
    @FormUrlEncoded
    @POST("dycxapp.action")
    Observable<DrawCommentBean> comment_load_draw(@Field("taskType") String taskType, @Field("data") String data);

    /**
     * 浏览接口
     */
    @FormUrlEncoded
    @POST("dycxapp.action")
    Observable<BrowseBean> browse_load(@Field("taskType") String taskType, @Field("data") String data);

    /**
     * 段位图组合
     */
    @FormUrlEncoded
    @POST("dycxapp.action")
    Observable<CapBean> cap_load(@Field("taskType") String taskType, @Field("data") String data);
    /**
     * 段位图组合
     */
    @FormUrlEncoded
    @POST("dycxapp.action")
    Observable<DrawNewestCapBean> cap_load_draw(@Field("taskType") String taskType, @Field("data") String data);

    /**
     * 热门列表
     */
    @FormUrlEncoded
    @POST("dycxapp.action")
    Observable<HotBean> hot_load(@Field("taskType") String taskType, @Field("data") String data);

    /**
     * 最新列表
     */
    @FormUrlEncoded
    @POST("dycxapp.action")
    Observable<NewestBean> newest_load(@Field("taskType") String taskType, @Field("data") String data);

    /**
     * 书架-作品分类
     */
    @FormUrlEncoded
    @POST("dycxapp.action")
    Observable<MyBookBean> lib_book_load(@Field("taskType") String taskType, @Field("data") String data);

    /**
     * 书架-作品列表
     */
    @FormUrlEncoded
    @POST("dycxapp.action")
    Observable<StartPostBean> lib_post_load(@Field("taskType") String taskType, @Field("data") String data);

    /**
     * 开始页面
     */
    @FormUrlEncoded
    @POST("dycxapp.action")
    Observable<StartPageBean> load_start(@Field("taskType") String taskType, @Field("data") String data);

    /**
     * 作品主页面
     */
    @FormUrlEncoded
    @POST("dycxapp.action")
    Observable<PostDetailBean> post_active_load(@Field("taskType") String taskType, @Field("data") String data);

    /**
     * 作品主要描述
     */
    @FormUrlEncoded
    @POST("dycxapp.action")
    Observable<PostDescBean> post_desc_load(@Field("taskType") String taskType, @Field("data") String data);

    /**
     * 作品主页标题显示
     */
    @FormUrlEncoded
    @POST("dycxapp.action")
    Observable<PostTitleBean> post_title_load(@Field("taskType") String taskType, @Field("data") String data);

    /**
     * 评论功能
     */
    @FormUrlEncoded
    @POST("dycxapp.action")
    Observable<GetPostCommentBean> comment_post(@Field("taskType") String taskType, @Field("data") String data);

    /**
     * 标签树
     */
    @FormUrlEncoded
    @POST("dycxapp.action")
    Observable<TagTreeBean> tag_tree_load1(@Field("taskType") String taskType, @Field("data") String data);

    /**
     * 左边界类型标签集合
     */
    @FormUrlEncoded
    @POST("dycxapp.action")
    Observable<OriginalTagTreeLeftBean> tag_tree_left_yc(@Field("taskType") String taskType, @Field("data") String data);

    /**
     * 右边界类型标签集合
     */
    @FormUrlEncoded
    @POST("dycxapp.action")
    Observable<OriginalTagTreeRightBean> tag_tree_right_yc(@Field("taskType") String taskType, @Field("data") String data);

    /**
     * 顶部标签集合
     */
    @FormUrlEncoded
    @POST("dycxapp.action")
    Observable<OriginalTagTreeTopBean> tag_tree_top_yc(@Field("taskType") String taskType, @Field("data") String data);

        /**
     * 首页展示
     */
    @FormUrlEncoded
    @POST("dycxapp.action")
    Observable<HomePageBean> home_load(@Field("taskType") String taskType, @Field("data") String data);

    /**
     * 标签搜索
     */
    @FormUrlEncoded
    @POST("dycxapp.action")
    Observable<MoreTagSearchBean> more_tag_search(@Field("taskType") String taskType, @Field("data") String data);

    /**
     * 标签搜索-具体标签种类搜索
     */
    @FormUrlEncoded
    @POST("dycxapp.action")
    Observable<OriginalSearchTagBean> single_tag_search_yc(@Field("taskType") String taskType, @Field("data") String data);

        /**
     * 作者搜索
     */
    @FormUrlEncoded
    @POST("dycxapp.action")
    Observable<OriginalSearchUserBean> user_search_yc(@Field("taskType") String taskType, @Field("data") String data);

    /**
     * 标签搜索-具体某标签的搜索详情
     */
    @FormUrlEncoded
    @POST("dycxapp.action")
    Observable<MoreSearchDetailBean> more_tag_detail(@Field("taskType") String taskType, @Field("data") String data);

    /**
     * 作品搜索-真正搜索接口
     */
    @FormUrlEncoded
    @POST("dycxapp.action")
    Observable<PostSearchDetailBean> search_ins_load(@Field("taskType") String taskType, @Field("data") String data);

    /**
     * 品名录-连载榜-搜索框推荐
     */
    @FormUrlEncoded
    @POST("dycxapp.action")
    Observable<TotalStationBean> total_station_load(@Field("taskType") String taskType, @Field("data") String data);

    /**
     *创作者推荐角色列表
     */
    @FormUrlEncoded
    @POST("dycxapp.action")
    Observable<CreatorsBean> creator_load(@Field("taskType") String taskType, @Field("data") String data);
    /**
     *创作者推荐角色列表
     */
    @FormUrlEncoded
    @POST("dycxapp.action")
    Observable<OriginalCreatorsBean> creators_load_yc(@Field("taskType") String taskType, @Field("data") String data);

    /**
     * 轻博客作品列表
     */
    @FormUrlEncoded
    @POST("dycxapp.action")
    Observable<BoutiqueLibraryBean> boutique_load(@Field("taskType") String taskType, @Field("data") String data);

    /**
     * 每日一推-标题栏
     */
    @FormUrlEncoded
    @POST("dycxapp.action")
    Observable<RiBaoBean> ribao_load(@Field("taskType") String taskType, @Field("data") String data);

    /**
     * 标签树-回复
     */
    @FormUrlEncoded
    @POST("dycxapp.action")
    Observable<ReplyBean> reply_comment(@Field("taskType") String taskType, @Field("data") String data);

    /**
     * 轻博客-精品榜
     */
    @FormUrlEncoded
    @POST("dycxapp.action")
    Observable<BoutiqueNovelBean> ribao_novel(@Field("taskType") String taskType, @Field("data") String data);

    /**
     * 轻博客-热门榜
     */
    @FormUrlEncoded
    @POST("dycxapp.action")
    Observable<RiBaoNewlyBean> ribao_newly(@Field("taskType") String taskType, @Field("data") String data);


    /**
     * 标签树-作品收藏
     */
    @FormUrlEncoded
    @POST("dycxapp.action")
    Observable<WrapBean> update_collect(@Field("taskType") String taskType, @Field("data") String data);

    /**
     * 我的-收藏列表
     */
    @FormUrlEncoded
    @POST("dycxapp.action")
    Observable<CollectBean> collect_load(@Field("taskType") String taskType, @Field("data") String data);

    /**
     * 轻博客-头部公告
     */
    @FormUrlEncoded
    @POST("dycxapp.action")
    Observable<RiBaoBannerBean> ribao_banner(@Field("taskType") String taskType, @Field("data") String data);

    /**
     * 轻博客-新品榜
     */
    @FormUrlEncoded
    @POST("dycxapp.action")
    Observable<NewlySlashTagBean> ribao_slash(@Field("taskType") String taskType, @Field("data") String data);

    /**
     * 标签树-编辑作品
     */
    @FormUrlEncoded
    @POST("dycxapp.action")
    Observable<WrapBean> publish(@Field("taskType") String taskType, @Field("data") String data);

    /**
     * 编辑
     */
    @FormUrlEncoded
    @POST("dycxapp.action")
    Observable<InsLoadBean> ins_edit_load(@Field("taskType") String taskType, @Field("data") String data);

    /**
     * 作品编辑页面
     */
    @FormUrlEncoded
    @POST("dycxapp.action")
    Observable<InsTypeBean> ins_type(@Field("taskType") String taskType, @Field("data") String data);

    /**
     * 标签树-下载-获取背景
     */
    @FormUrlEncoded
    @POST("dycxapp.action")
    Observable<TongRenBgBean> load_tr_bg(@Field("taskType") String taskType, @Field("data") String data);

    /**
     * 标签树-收藏列表
     */
    @FormUrlEncoded
    @POST("dycxapp.action")
    Observable<DrawTagBean> draw_add_tag(@Field("taskType") String taskType, @Field("data") String data);

    /**
     * 标签树-用户列表
     */
    @FormUrlEncoded
    @POST("dycxapp.action")
    Observable<DrawTagBean> draw_bottom_add_tag(@Field("taskType") String taskType, @Field("data") String data);


    /**
     * 标签树-搜索
     */
    @FormUrlEncoded
    @POST("dycxapp.action")
    Observable<SearchTagBean> single_tag_search(@Field("taskType") String taskType, @Field("data") String data);

    /**
     * 用户-列表
     */
    @FormUrlEncoded
    @POST("dycxapp.action")
    Observable<SearchUserBean> user_search(@Field("taskType") String taskType, @Field("data") String data);

    /**
     * 创作打分
     */
    @FormUrlEncoded
    @POST("dycxapp.action")
    Observable<SingleTagBean> single_tag_load(@Field("taskType") String taskType, @Field("data") String data);

    /**
     * 获取创作评分
     */
    @FormUrlEncoded
    @POST("dycxapp.action")
    Observable<GetEvaluateBean> get_evaluate_load(@Field("taskType") String taskType, @Field("data") String data);

    /**
     * 我的-收藏
     */
    @FormUrlEncoded
    @POST("dycxapp.action")
    Observable<GetCollectBean> get_collect(@Field("taskType") String taskType, @Field("data") String data);

    /**
     * 我收藏的书
     */
    @FormUrlEncoded
    @POST("dycxapp.action")
    Observable<MyCollectBookBean> load_collect_book(@Field("taskType") String taskType, @Field("data") String data);

    /**
     * 完结-创作
     */
    @FormUrlEncoded
    @POST("dycxapp.action")
    Observable<MyCreateBean> load_my_create(@Field("taskType") String taskType, @Field("data") String data);

    /**
     * 创作列表
     */
    @FormUrlEncoded
    @POST("dycxapp.action")
    Observable<Bean> book_my_create(@Field("taskType") String taskType, @Field("data") String data);

    /**
     * 字数统计
     */
    @FormUrlEncoded
    @POST("dycxapp.action")
    Observable<BookCountBean> book_count(@Field("taskType") String taskType, @Field("data") String data);

    /**
     * 新书评论-获取评论
     */
    @FormUrlEncoded
    @POST("dycxapp.action")
    Observable<GetCommentBean> get_comment_load(@Field("taskType") String taskType, @Field("data") String data);

    /**
     * Parses the reply into GetLikeBean. like, like_post and ins_like post to the same path with
     * the same two fields but parse into LikeBean, GetPostLikeBean and Bean. Choosing among these
     * four therefore changes how the reply is typed, while the request is shaped only by the
     * taskType and data strings.
     */
    @FormUrlEncoded
    @POST("dycxapp.action")
    Observable<GetLikeBean> get_like_load(@Field("taskType") String taskType, @Field("data") String data);

    /**
     * 公告通知
     */
    @FormUrlEncoded
    @POST("dycxapp.action")
    Observable<BannerBean> banner(@Field("taskType") String taskType, @Field("data") String data);

    /**
     * Parses into HotTagsBean, a bean of its own. By contrast, hot_load and hot_img_load both
     * return HotBean, so with identical strings those two send the same request and parse it the
     * same way. This method can replace neither of them.
     */
    @FormUrlEncoded
    @POST("dycxapp.action")
    Observable<HotTagsBean> hot_tag(@Field("taskType") String taskType, @Field("data") String data);

    /**
     * 书架-热门书籍和热门创作
     */
    @FormUrlEncoded
    @POST("dycxapp.action")
    Observable<FTBean> ft_load(@Field("taskType") String taskType, @Field("data") String data);

    /**
     * 创作方公告通知
     */
    @FormUrlEncoded
    @POST("dycxapp.action")
    Observable<AdvertisingBean> board_news(@Field("taskType") String taskType, @Field("data") String data);

    /**
     * 创作-创建草稿
     */
    @FormUrlEncoded
    @POST("dycxapp.action")
    Observable<WorkBenchBean> create_article(@Field("taskType") String taskType, @Field("data") String data);

    /**
     * 创作-草稿列表
     */
    @FormUrlEncoded
    @POST("dycxapp.action")
    Observable<DarftBean> workbench_load(@Field("taskType") String taskType, @Field("data") String data);

    /**
     * 创作-草稿列表
     */
    @FormUrlEncoded
    @POST("dycxapp.action")
    Observable<DarftDoneBean> workbench_done_load(@Field("taskType") String taskType, @Field("data") String data);

    /**
     * 创作-加入书架
     */
    @FormUrlEncoded
    @POST("dycxapp.action")
    Observable<Bean> create_collect(@Field("taskType") String taskType, @Field("data") String data);

    /**
     * 轻博客
     */
    @FormUrlEncoded
    @POST("dycxapp.action")
    Observable<RiBaoNoticeBean> ribao_notice(@Field("taskType") String taskType, @Field("data") String data);

    /**
     * 轻博客-点击查看
     */
    @FormUrlEncoded
    @POST("dycxapp.action")
    Observable<RiBaoNewsBean> ribao_news(@Field("taskType") String taskType, @Field("data") String data);

    /**
     * 书架-编辑书籍
     */
    @FormUrlEncoded
    @POST("dycxapp.action")
    Observable<Bean> work_edit(@Field("taskType") String taskType, @Field("data") String data);

    /**
     * Replies become AddCountBean. log_count below and book_count earlier take the same two fields
     * but return LogCountBean and BookCountBean. The taskType a caller sends has to produce a
     * reply that matches the bean of whichever of the three it calls.
     */
    @FormUrlEncoded
    @POST("dycxapp.action")
    Observable<AddCountBean> add_count_yc(@Field("taskType") String taskType, @Field("data") String data);

    /**
     * Parses into LogCountBean. As with every method here, a non-2xx HTTP status reaches the
     * subscriber's onError as an HttpException and is never parsed into the bean. A network
     * failure arrives in onError as an IOException.
     */
    @FormUrlEncoded
    @POST("dycxapp.action")
    Observable<LogCountBean> log_count(@Field("taskType") String taskType, @Field("data") String data);

    /**
     * Returns NewestCapBean, whereas cap_load returns CapBean and cap_load_draw returns
     * DrawNewestCapBean. The three requests are built identically from the caller's strings, so
     * the only thing that separates them on the client is which of the three beans the response is
     * mapped into.
     */
    @FormUrlEncoded
    @POST("dycxapp.action")
    Observable<NewestCapBean> cap_load_yc(@Field("taskType") String taskType, @Field("data") String data);

    /**
     * Parses into OriginalHotBean, unlike hot_load (HotBean) and hot_img_load_draw (DrawHotBean).
     * Form encoding keeps a JSON data string intact as one field. For example, a taskType of t
     * with data {} is sent as taskType=t&data=%7B%7D, and any & or = inside data is
     * percent-encoded so it cannot split into extra fields.
     */
    @FormUrlEncoded
    @POST("dycxapp.action")
    Observable<OriginalHotBean> hot_load_yc(@Field("taskType") String taskType, @Field("data") String data);

    /**
     * Maps the reply to OriginalNewestBean. newest_load and newest_img_load both map to
     * NewestBean, while newest_img_load_draw maps to DrawNewestBean. So newest_load and
     * newest_img_load are interchangeable on the client side, and this method and the draw variant
     * are not interchangeable with either of them.
     */
    @FormUrlEncoded
    @POST("dycxapp.action")
    Observable<OriginalNewestBean> newest_load_yc(@Field("taskType") String taskType, @Field("data") String data);

    /**
     * Parses into NewestCommentBean. The related comment_load returns CommentBean and
     * comment_load_draw returns DrawCommentBean. get_comment_load returns GetCommentBean, which is
     * the only bean in this interface imported from the domain package rather than api.bean.
     */
    @FormUrlEncoded
    @POST("dycxapp.action")
    Observable<NewestCommentBean> comment_load_yc(@Field("taskType") String taskType, @Field("data") String data);

    @FormUrlEncoded
    @POST("dycxapp.action")
    Observable<CoverBean> load_cover(@Field("taskType") String taskType, @Field("data") String data);

    /**
     * Maps the reply to AddRedTagBean. load_blue_tag, further down, has the same shape but returns
     * AddTagBean, and search_red_tag returns RedTagSearchBean. The three differ only in the bean
     * the converter produces.
     */
    @FormUrlEncoded
    @POST("dycxapp.action")
    Observable<AddRedTagBean> load_red_tag(@Field("taskType") String taskType, @Field("data") String data);

    /**
     * Parses into RedTagSearchBean. Because the Observable is cold, a search box that resubscribes
     * on each keystroke sends one POST per subscription. Any debouncing or cancelling has to
     * happen in the caller's Rx chain, for example by unsubscribing the previous subscription.
     */
    @FormUrlEncoded
    @POST("dycxapp.action")
    Observable<RedTagSearchBean> search_red_tag(@Field("taskType") String taskType, @Field("data") String data);

    /**
     * 作品删除
     */
    @FormUrlEncoded
    @POST("dycxapp.action")
    Observable<Bean> del_darft(@Field("taskType") String taskType, @Field("data") String data);

    /**
     * 创作-移除
     */
    @FormUrlEncoded
    @POST("dycxapp.action")
    Observable<Bean> del_post(@Field("taskType") String taskType, @Field("data") String data);

    /**
     * 创作中-目录
     */
    @FormUrlEncoded
    @POST("dycxapp.action")
    Observable<CataLogBean> works_catalog_load(@Field("taskType") String taskType, @Field("data") String data);

    /**
     * 简介
     */
    @FormUrlEncoded
    @POST("dycxapp.action")
    Observable<WorkDetailBean> works_detail_load(@Field("taskType") String taskType, @Field("data") String data);

    /**
     * 创作中-具体章节
     */
    @FormUrlEncoded
    @POST("dycxapp.action")
    Observable<DarftDetailBean> darft_load(@Field("taskType") String taskType, @Field("data") String data);

    /**
     * 创作中-搜索白名单
     */
    @FormUrlEncoded
    @POST("dycxapp.action")
    Observable<CheckFreeTagBean> check_free_tag(@Field("taskType") String taskType, @Field("data") String data);

    /**
     * 心选-获取收藏
     */
    @FormUrlEncoded
    @POST("dycxapp.action")
    Observable<CollectDetailBean> load_collect(@Field("taskType") String taskType, @Field("data") String data);

    /**
     * Returns ShareParamsBody, the same type share_post returns, so with equal strings the two
     * send the same request and parse it the same way. share_book, by contrast, parses into
     * BookShareBean.
     */
    @FormUrlEncoded
    @POST("dycxapp.action")
    Observable<ShareParamsBody> share(@Field("taskType") String taskType, @Field("data") String data);

    /**
     * 题目加载
     */
    @FormUrlEncoded
    @POST("dycxapp.action")
    Observable<AnswerLedgeBean> answer_load(@Field("taskType") String taskType, @Field("data") String data);

    /**
     * 题目更新
     */
    @FormUrlEncoded
    @POST("dycxapp.action")
    Observable<AnswerUpdateBean> answer_update(@Field("taskType") String taskType, @Field("data") String data);

    /**
     * 我的
     */
    @FormUrlEncoded
    @POST("dycxapp.action")
    Observable<MineBean> mine_load(@Field("taskType") String taskType, @Field("data") String data);

    /**
     * 个人主页
     */
    @FormUrlEncoded
    @POST("dycxapp.action")
    Observable<PersonalHomeBean> personal_load(@Field("taskType") String taskType, @Field("data") String data);

    /**
     * 基本信息
     */
    @FormUrlEncoded
    @POST("dycxapp.action")
    Observable<InfoBean> info_load(@Field("taskType") String taskType, @Field("data") String data);

    /**
     * 基本信息修改
     */
    @FormUrlEncoded
    @POST("dycxapp.action")
    Observable<Bean> info_edit(@Field("taskType") String taskType, @Field("data") String data);

    /**
     * 忘记密码
     */
    @FormUrlEncoded
    @POST("dycxapp.action")
    Observable<Bean> edit_pwd_set(@Field("taskType") String taskType, @Field("data") String data);

    /**
     * 修改手机号第一步
     */
    @FormUrlEncoded
    @POST("dycxapp.action")
    Observable<EditPassBean> edit(@Field("taskType") String taskType, @Field("data") String data);

    /**
     * 修改手机号第二步
     */
    @FormUrlEncoded
    @POST("dycxapp.action")
    Observable<Bean> edit_phone_set(@Field("taskType") String taskType, @Field("data") String data);

    /**
     * 退出登录
     */
    @FormUrlEncoded
    @POST("dycxapp.action")
    Observable<Bean> sign_out(@Field("taskType") String taskType, @Field("data") String data);

    /**
     * Parses into LoadChapterBean, the same bean load_nopage_chapter returns. On the client the
     * two are identical, and any difference between their results comes only from the taskType and
     * data strings each caller passes.
     */
    @FormUrlEncoded
    @POST("dycxapp.action")
    Observable<LoadChapterBean> load_chapter(@Field("taskType") String taskType, @Field("data") String data);

    /**
     * Maps the reply to UnReadMsgBean. Unless the RxJava call adapter was built with a scheduler,
     * the request runs on the thread that subscribes. Callers then need subscribeOn with a
     * background scheduler, because on Android a network call on the main thread throws.
     */
    @FormUrlEncoded
    @POST("dycxapp.action")
    Observable<UnReadMsgBean> unread_load(@Field("taskType") String taskType, @Field("data") String data);

    /**
     * 章节目录获取
     */
    @FormUrlEncoded
    @POST("dycxapp.action")
    Observable<LoadChapterBean> load_nopage_chapter(@Field("taskType") String taskType, @Field("data") String data);

    /**
     * 点赞作品
     */
    @FormUrlEncoded
    @POST("dycxapp.action")
    Observable<GetPostLikeBean> like_post(@Field("taskType") String taskType, @Field("data") String data);

    /**
     * 目录排序功能
     */
    @FormUrlEncoded
    @POST("dycxapp.action")
    Observable<UpdateSortBean> sort_chapter(@Field("taskType") String taskType, @Field("data") String data);

    /**
     * 单个作品状态修改
     */
    @FormUrlEncoded
    @POST("dycxapp.action")
    Observable<UpdateAdvertisingBean> update_advertising(@Field("taskType") String taskType, @Field("data") String data);

    /**
     * 读者留言发送
     */
    @FormUrlEncoded
    @POST("dycxapp.action")
    Observable<SendLeavingMessageBean> send_data(@Field("taskType") String taskType, @Field("data") String data);

    /**
     * 查看与我有关留言信息
     */
    @FormUrlEncoded
    @POST("dycxapp.action")
    Observable<LeaveMessageBean> leaving_msg_load(@Field("taskType") String taskType, @Field("data") String data);


    /**
     * 我的留言信息
     */
    @FormUrlEncoded
    @POST("dycxapp.action")
    Observable<MyLeavingBean> my_leaving_load(@Field("taskType") String taskType, @Field("data") String data);

    /**
     * 作品评论
     */
    @FormUrlEncoded
    @POST("dycxapp.action")
    Observable<PostLeavingBean> load_all_leaving(@Field("taskType") String taskType, @Field("data") String data);

    /**
     * 作者评论
     */
    @FormUrlEncoded
    @POST("dycxapp.action")
    Observable<PostLeavingBean> load_author_leaving(@Field("taskType") String taskType, @Field("data") String data);

    /**
     * 删除留言
     */
    @FormUrlEncoded
    @POST("dycxapp.action")
    Observable<Bean> del_post_leaving(@Field("taskType") String taskType, @Field("data") String data);

    /**
     * 留言回复
     */
    @FormUrlEncoded
    @POST("dycxapp.action")
    Observable<ReplyBean> reply_leavingMessage(@Field("taskType") String taskType, @Field("data") String data);

    /**
     * 高亮
     */
    @FormUrlEncoded
    @POST("dycxapp.action")
    Observable<Bean> ins_star(@Field("taskType") String taskType, @Field("data") String data);

    /**
     * 点赞
     */
    @FormUrlEncoded
    @POST("dycxapp.action")
    Observable<Bean> ins_like(@Field("taskType") String taskType, @Field("data") String data);

    /**
     * 反馈留言
     */
    @FormUrlEncoded
    @POST("dycxapp.action")
    Observable<Bean> ins_leaving(@Field("taskType") String taskType, @Field("data") String data);

    /**
     * Typed with the generic Bean, like most of the methods that send a change rather than load a
     * list. The caller gets back only what Bean maps. load_defbook_detail, with a similar name,
     * returns DefaultBookBean instead.
     */
    @FormUrlEncoded
    @POST("dycxapp.action")
    Observable<Bean> add_def_book(@Field("taskType") String taskType, @Field("data") String data);

    /**
     * Parses into InspirationBean. The reply type does not follow the names: InsLoadBean belongs
     * to ins_edit_load, not to this method, and ins_detail_load returns InsDetailBean. Changing
     * this method's bean affects only callers of ins_load.
     */
    @FormUrlEncoded
    @POST("dycxapp.action")
    Observable<InspirationBean> ins_load(@Field("taskType") String taskType, @Field("data") String data);

    /**
     * Returns HideUserBean, while hidden_load_tag returns HideTagBean. The actions hidden_do,
     * hidden_cancel and hide_author all return plain Bean, so all three are interchangeable on the
     * client and differ only in the strings sent.
     */
    @FormUrlEncoded
    @POST("dycxapp.action")
    Observable<HideUserBean> hidden_load_user(@Field("taskType") String taskType, @Field("data") String data);

    /**
     * 隐藏取消
     */
    @FormUrlEncoded
    @POST("dycxapp.action")
    Observable<Bean> hidden_cancel(@Field("taskType") String taskType, @Field("data") String data);

    /**
     * 隐藏
     */
    @FormUrlEncoded
    @POST("dycxapp.action")
    Observable<Bean> hidden_do(@Field("taskType") String taskType, @Field("data") String data);

    /**
     * 隐藏作者
     */
    @FormUrlEncoded
    @POST("dycxapp.action")
    Observable<Bean> hide_author(@Field("taskType") String taskType, @Field("data") String data);

    /**
     * 标签列表
     */
    @FormUrlEncoded
    @POST("dycxapp.action")
    Observable<HideTagBean> hidden_load_tag(@Field("taskType") String taskType, @Field("data") String data);

    /**
     * 创作方-红V认证套餐
     */
    @FormUrlEncoded
    @POST("dycxapp.action")
    Observable<MemberBean> member_load(@Field("taskType") String taskType, @Field("data") String data);

    /**
     * 创作方-红V认证下单
     */
    @FormUrlEncoded
    @POST("dycxapp.action")
    Observable<MemberOrderBean> member_order(@Field("taskType") String taskType, @Field("data") String data);

    /**
     * 创作方-红V认证查看
     */
    @FormUrlEncoded
    @POST("dycxapp.action")
    Observable<ApplyBean> apply(@Field("taskType") String taskType, @Field("data") String data);

    /**
     * 签到-签到
     */
    @FormUrlEncoded
    @POST("dycxapp.action")
    Observable<SignInBean> sign(@Field("taskType") String taskType, @Field("data") String data);

    /**
     * Maps the reply to AlipayBean. wechat_pay returns WeChatBean and member_order returns
     * MemberOrderBean, all through the same form POST. Because each subscription sends a new
     * request, resubscribing to this Observable posts this request again.
     */
    @FormUrlEncoded
    @POST("dycxapp.action")
    Observable<AlipayBean> alipay(@Field("taskType") String taskType, @Field("data") String data);

    /**
     * 微信支付
     */
    @FormUrlEncoded
    @POST("dycxapp.action")
    Observable<WeChatBean> wechat_pay(@Field("taskType") String taskType, @Field("data") String data);

    /**
     * 地址列表
     */
    @FormUrlEncoded
    @POST("dycxapp.action")
    Observable<AreaBean> area_load(@Field("taskType") String taskType, @Field("data") String data);

    /**
     * 反馈提交
     */
    @FormUrlEncoded
    @POST("dycxapp.action")
    Observable<Bean> feed_back(@Field("taskType") String taskType, @Field("data") String data);

    /**
     * 添加书籍
     */
    @FormUrlEncoded
    @POST("dycxapp.action")
    Observable<Bean> ins_create(@Field("taskType") String taskType, @Field("data") String data);

    /**
     * Parses into LabelBean, which label_load_all and label_load_ori also return. All three build
     * the same request from the same two fields and parse it the same way, so only the taskType
     * and data strings tell them apart.
     */
    @FormUrlEncoded
    @POST("dycxapp.action")
    Observable<LabelBean> label_load_slash(@Field("taskType") String taskType, @Field("data") String data);

    /**
     * Returns SlashBean. ribao_slash, earlier, returns NewlySlashTagBean, so the two cannot share
     * a caller without changing the bean type the caller handles.
     */
    @FormUrlEncoded
    @POST("dycxapp.action")
    Observable<SlashBean> slash_load(@Field("taskType") String taskType, @Field("data") String data);

    /**
     * Maps the reply to InsDetailBean. ins_update and ins_create, which return plain Bean, use the
     * same path and fields, so a caller holding an InsDetailBean gets nothing from them beyond
     * what Bean maps.
     */
    @FormUrlEncoded
    @POST("dycxapp.action")
    Observable<InsDetailBean> ins_detail_load(@Field("taskType") String taskType, @Field("data") String data);

    /**
     * 修改书籍
     */
    @FormUrlEncoded
    @POST("dycxapp.action")
    Observable<Bean> ins_update(@Field("taskType") String taskType, @Field("data") String data);

    /**
     * 心选首页标签筛选
     */
    @FormUrlEncoded
    @POST("dycxapp.action")
    Observable<BoutiqueTagsBean> tags_load(@Field("taskType") String taskType, @Field("data") String data);

    /**
     * 创作中-删除作品
     */
    @FormUrlEncoded
    @POST("dycxapp.action")
    Observable<DeleteWorkBean> delete_work(@Field("taskType") String taskType, @Field("data") String data);

    /**
     * Parses into BookStarBean. star returns StarBean and ins_star returns Bean, so the three
     * differ only in the bean produced from the reply, never in how the request is built.
     */
    @FormUrlEncoded
    @POST("dycxapp.action")
    Observable<BookStarBean> star_book(@Field("taskType") String taskType, @Field("data") String data);

    /**
     * 书架-密码分享
     */
    @FormUrlEncoded
    @POST("dycxapp.action")
    Observable<BookShareBean> share_book(@Field("taskType") String taskType, @Field("data") String data);

    /**
     * 作品-搜索信息
     */
    @FormUrlEncoded
    @POST("dycxapp.action")
    Observable<BookSearchBean> load_search_book(@Field("taskType") String taskType, @Field("data") String data);

    /**
     * Returns BookListBean. Related loads parse into other beans: load_book_detail into
     * BookDetailBean, load_search_book into BookSearchBean and book_square_load into
     * SquareBookBean.
     */
    @FormUrlEncoded
    @POST("dycxapp.action")
    Observable<BookListBean> book_load(@Field("taskType") String taskType, @Field("data") String data);

    /**
     * 作品-书籍移动
     */
    @FormUrlEncoded
    @POST("dycxapp.action")
    Observable<Bean> move_book(@Field("taskType") String taskType, @Field("data") String data);

    /**
     * Typed Bean, as work_edit is. With equal strings the two send the same POST and yield the
     * same type, so only the caller's taskType and data decide what the request carries.
     */
    @FormUrlEncoded
    @POST("dycxapp.action")
    Observable<Bean> book_edit(@Field("taskType") String taskType, @Field("data") String data);

    /**
     * Returns plain Bean, as del_book and del_booklist do. All three are identical on the client,
     * and a cold Observable that is subscribed twice sends this request twice.
     */
    @FormUrlEncoded
    @POST("dycxapp.action")
    Observable<Bean> book_del(@Field("taskType") String taskType, @Field("data") String data);

    /**
     * 更新提醒
     */
    @FormUrlEncoded
    @POST("dycxapp.action")
    Observable<FollowUpdateBean> follow_update_load(@Field("taskType") String taskType, @Field("data") String data);

    /**
     * Parses into BookFollowBean. follow_update_load returns FollowUpdateBean and follow returns
     * FollowBean. The converter picks which class to build solely from the declared return type.
     */
    @FormUrlEncoded
    @POST("dycxapp.action")
    Observable<BookFollowBean> book_follow_load(@Field("taskType") String taskType, @Field("data") String data);

    /**
     * 好书推荐
     */
    @FormUrlEncoded
    @POST("dycxapp.action")
    Observable<LookAroundBean> look_around_load(@Field("taskType") String taskType, @Field("data") String data);

    /**
     * 我的创作
     */
    @FormUrlEncoded
    @POST("dycxapp.action")
    Observable<HomeWorksBean> home_work_load(@Field("taskType") String taskType, @Field("data") String data);

    /**
     * 我的作品
     */
    @FormUrlEncoded
    @POST("dycxapp.action")
    Observable<HomePostBean> home_post_load(@Field("taskType") String taskType, @Field("data") String data);

    /**
     * Maps the reply to HomeLogWorkBean. home_work_load and home_post_load, with similar names,
     * return HomeWorksBean and HomePostBean, which are distinct classes.
     */
    @FormUrlEncoded
    @POST("dycxapp.action")
    Observable<HomeLogWorkBean> home_log_work_load(@Field("taskType") String taskType, @Field("data") String data);

    /**
     * Returns HomeMessageBean. The Observable emits at most one parsed bean and then completes, or
     * signals onError, so subscribers should not wait for further items.
     */
    @FormUrlEncoded
    @POST("dycxapp.action")
    Observable<HomeMessageBean> home_msg_load(@Field("taskType") String taskType, @Field("data") String data);

    /**
     * Typed Bean, like home_notice_update below, so on the client these two requests are the same
     * shape. The strings alone decide which operation the request carries.
     */
    @FormUrlEncoded
    @POST("dycxapp.action")
    Observable<Bean> home_notice_delete(@Field("taskType") String taskType, @Field("data") String data);

    /**
     * Parses into HomeCollectionBean. Other methods with collect in the name each use a different
     * bean: collect_load returns CollectBean, get_collect GetCollectBean, load_collect
     * CollectDetailBean and load_collect_book MyCollectBookBean.
     */
    @FormUrlEncoded
    @POST("dycxapp.action")
    Observable<HomeCollectionBean> home_collect_load(@Field("taskType") String taskType, @Field("data") String data);

    /**
     * Returns plain Bean. home_notice_load, two methods down, is the one that parses into
     * HomeNoticeBean.
     */
    @FormUrlEncoded
    @POST("dycxapp.action")
    Observable<Bean> home_notice_update(@Field("taskType") String taskType, @Field("data") String data);

    /**
     * 发布书籍
     */
    @FormUrlEncoded
    @POST("dycxapp.action")
    Observable<HomeBookCreateBean> book_home_create(@Field("taskType") String taskType, @Field("data") String data);

    /**
     * Maps the reply to HomeNoticeBean, the only method here typed with that bean.
     */
    @FormUrlEncoded
    @POST("dycxapp.action")
    Observable<HomeNoticeBean> home_notice_load(@Field("taskType") String taskType, @Field("data") String data);

    /**
     * Typed Bean. A non-2xx status is reported through onError as an HttpException, so a caller
     * that only handles onNext never sees a failed request.
     */
    @FormUrlEncoded
    @POST("dycxapp.action")
    Observable<Bean> private_read(@Field("taskType") String taskType, @Field("data") String data);

    /**
     * Returns plain Bean, the same type bug_update and feed_back return. The three send
     * identically shaped POSTs.
     */
    @FormUrlEncoded
    @POST("dycxapp.action")
    Observable<Bean> complain_update(@Field("taskType") String taskType, @Field("data") String data);

    /**
     * Typed Bean. The taskType and data values are the only per-call input, so this request and
     * the other Bean-typed submissions differ only in those strings.
     */
    @FormUrlEncoded
    @POST("dycxapp.action")
    Observable<Bean> bug_update(@Field("taskType") String taskType, @Field("data") String data);

    /**
     * 作品大纲
     */
    @FormUrlEncoded
    @POST("dycxapp.action")
    Observable<DarftDetail_v2Bean> darft_v2_load(@Field("taskType") String taskType, @Field("data") String data);

    /**
     * Parses into SquareBookBean, the only method typed with that bean.
     */
    @FormUrlEncoded
    @POST("dycxapp.action")
    Observable<SquareBookBean> book_square_load(@Field("taskType") String taskType, @Field("data") String data);

    /**
     * Returns plain Bean, the same as book_del and del_booklist.
     */
    @FormUrlEncoded
    @POST("dycxapp.action")
    Observable<Bean> del_book(@Field("taskType") String taskType, @Field("data") String data);

    /**
     * Typed Bean. Its request is built exactly like del_book's, so the caller's taskType and data
     * alone separate the two.
     */
    @FormUrlEncoded
    @POST("dycxapp.action")
    Observable<Bean> del_booklist(@Field("taskType") String taskType, @Field("data") String data);

    /**
     * Parses into WrapBean, as update_collect and publish do. These three are the only methods
     * here typed with WrapBean.
     */
    @FormUrlEncoded
    @POST("dycxapp.action")
    Observable<WrapBean> del_collect(@Field("taskType") String taskType, @Field("data") String data);

    /**
     * Returns plain Bean, as del_post_leaving does, so the two are interchangeable on the client.
     */
    @FormUrlEncoded
    @POST("dycxapp.action")
    Observable<Bean> delete_leave(@Field("taskType") String taskType, @Field("data") String data);

    /**
     * Maps the reply to FollowBean. Resubscribing sends the request again, so any retry operator
     * in a caller's chain repeats this POST.
     */
    @FormUrlEncoded
    @POST("dycxapp.action")
    Observable<FollowBean> follow(@Field("taskType") String taskType, @Field("data") String data);

    /**
     * Returns HomeCommentBean, a different type from the comment beans returned by comment_load
     * and its variants.
     */
    @FormUrlEncoded
    @POST("dycxapp.action")
    Observable<HomeCommentBean> home_comment_load(@Field("taskType") String taskType, @Field("data") String data);

    /**
     * Parses into HomeFanstBean, the only method typed with that bean.
     */
    @FormUrlEncoded
    @POST("dycxapp.action")
    Observable<HomeFanstBean> home_fans_load(@Field("taskType") String taskType, @Field("data") String data);

    /**
     * Maps the reply to HomeInterestBean. interest_load, just below, returns InterestBean instead.
     */
    @FormUrlEncoded
    @POST("dycxapp.action")
    Observable<HomeInterestBean> home_interest_load(@Field("taskType") String taskType, @Field("data") String data);

    /**
     * Returns InterestBean. Changing the fields of InterestBean affects only callers of this
     * method, since no other method here returns it.
     */
    @FormUrlEncoded
    @POST("dycxapp.action")
    Observable<InterestBean> interest_load(@Field("taskType") String taskType, @Field("data") String data);

    /**
     * Parses into LabelBean, as label_load_slash and label_load_ori do.
     */
    @FormUrlEncoded
    @POST("dycxapp.action")
    Observable<LabelBean> label_load_all(@Field("taskType") String taskType, @Field("data") String data);

    /**
     * Returns LabelBean as well. Any change to LabelBean must fit the replies of all three label
     * methods at once.
     */
    @FormUrlEncoded
    @POST("dycxapp.action")
    Observable<LabelBean> label_load_ori(@Field("taskType") String taskType, @Field("data") String data);

    /**
     * Maps the reply to AddTagBean, whereas load_red_tag maps to AddRedTagBean.
     */
    @FormUrlEncoded
    @POST("dycxapp.action")
    Observable<AddTagBean> load_blue_tag(@Field("taskType") String taskType, @Field("data") String data);

    /**
     * Parses into BookDetailBean. load_defbook_detail below uses DefaultBookBean, so the two
     * detail loads need different bean handling in callers.
     */
    @FormUrlEncoded
    @POST("dycxapp.action")
    Observable<BookDetailBean> load_book_detail(@Field("taskType") String taskType, @Field("data") String data);

    /**
     * Returns DefaultBookBean, the only method typed with that bean.
     */
    @FormUrlEncoded
    @POST("dycxapp.action")
    Observable<DefaultBookBean> load_defbook_detail(@Field("taskType") String taskType, @Field("data") String data);

    /**
     * Maps the reply to MyPostBean. home_post_load returns HomePostBean and lib_post_load returns
     * StartPostBean, all built the same way.
     */
    @FormUrlEncoded
    @POST("dycxapp.action")
    Observable<MyPostBean> my_post_load(@Field("taskType") String taskType, @Field("data") String data);

    /**
     * Parses into RoomAllBean. room_has_load returns RoomHasBean and room_update returns plain
     * Bean.
     */
    @FormUrlEncoded
    @POST("dycxapp.action")
    Observable<RoomAllBean> room_all_load(@Field("taskType") String taskType, @Field("data") String data);

    /**
     * Returns RoomHasBean. A cold Observable sends nothing until subscribed, so building it
     * without subscribing issues no request.
     */
    @FormUrlEncoded
    @POST("dycxapp.action")
    Observable<RoomHasBean> room_has_load(@Field("taskType") String taskType, @Field("data") String data);

    /**
     * Typed Bean. Its reply is mapped only as far as the generic Bean class allows.
     */
    @FormUrlEncoded
    @POST("dycxapp.action")
    Observable<Bean> room_update(@Field("taskType") String taskType, @Field("data") String data);

    /**
     * Parses into ShareParamsBody, the same type share returns.
     */
    @FormUrlEncoded
    @POST("dycxapp.action")
    Observable<ShareParamsBody> share_post(@Field("taskType") String taskType, @Field("data") String data);

    /**
     * Maps the reply to StarBean. star_book returns BookStarBean and ins_star returns Bean.
     */
    @FormUrlEncoded
    @POST("dycxapp.action")
    Observable<StarBean> star(@Field("taskType") String taskType, @Field("data") String data);

    /**
     * Returns StyleLibraryBean, the only method typed with that bean.
     */
    @FormUrlEncoded
    @POST("dycxapp.action")
    Observable<StyleLibraryBean> style_library_load(@Field("taskType") String taskType, @Field("data") String data);

    /**
     * Parses into UpgradeControlBean. Unlike app_upgrade, it declares no version field, so a
     * caller that needs to send a version through this method can only put it inside data.
     */
    @FormUrlEncoded
    @POST("dycxapp.action")
    Observable<UpgradeControlBean> upgrade_control(@Field("taskType") String taskType, @Field("data") String data);


}
