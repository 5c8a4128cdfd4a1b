package com.pelnenex.tag_tree.respository.interfaces;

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

import rx.Observable;

/**
 * Every call takes a type string and a value string and answers with an rx.Observable of one
 * response bean, so a caller gets the result or the error only by subscribing. app_upgrade is the
 * one exception, with a third timeStamp argument. Several response classes are shared by more than
 * one call: Bean, WrapBean, LabelBean, ReplyBean, PostLeavingBean, ShareParamsBody, DrawTagBean,
 * LoadChapterBean, NewestBean and HotBean. A change to one of those classes reaches every call
 * that returns it. GetCommentBean is the only response type imported from the domain package
 * rather than api.bean.
 */
public interface Repository {

    /**
     * 注册接口
     *
     * @param type
     * @param value
     * @return
     */
    Observable<LoginBean> userRegister(String type, String value);

    /**
     * 登录接口
     * @param type
     * @param value
     * @return
     */
    Observable<LoginBean> userLogin(String type, String value);

    /**
     * 短信验证码校验
     * @param type
     * @param value
     * @return
     */
    Observable<RegisterCheckBean> check_code(String type, String value);

    /**
     * 获取当前标签树（平面数据）
     * @param type
     * @param value
     * @return
     */
    Observable<TagTreeBean> tag_tree_load1(String type, String value);

    /**
     * 创作者龙虎榜
     * @param type
     * @param value
     * @return
     */
    Observable<CreatorsBean> creator_load(String type, String value);

    /**
     * 获取所有楼层
     * @param type
     * @param value
     * @return
     */
    Observable<HomePageBean> home_load(String type, String value);

    /**
     * 我的首页
     * @param type
     * @param value
     * @return
     */
    Observable<MineBean> mine_load(String type, String value);

    /**
     * 最新动态首页
     * @param type
     * @param value
     * @return
     */
    Observable<NewestBean> newest_load(String type, String value);

    /**
     * 热文首页
     * @param type
     * @param value
     * @return
     */
    Observable<HotBean> hot_load(String type, String value);

    /**
     * 图主榜
     * @param type
     * @param value
     * @return
     */
    Observable<CapBean> cap_load(String type, String value);

    /**
     * 最新标签
     * @param type
     * @param value
     * @return
     */
    Observable<SlashBean> slash_load(String type, String value);

    /**
     * 标签首页（最新动态）
     * @param type
     * @param value
     * @return
     */
    Observable<NewestBean> newest_img_load(String type, String value);

    /**
     * 标签首页（热文）
     * @param type
     * @param value
     * @return
     */
    Observable<HotBean> hot_img_load(String type, String value);

    /**
     * 作品介绍页
     * @param type
     * @param value
     * @return
     */
    Observable<WorkDetailBean> works_detail_load(String type, String value);

    /**
     * 作品目录
     * @param type
     * @param value
     * @return
     */
    Observable<CataLogBean> works_catalog_load(String type, String value);

    /**
     * 作品评论查阅
     * @param type
     * @param value
     * @return
     */
    Observable<CommentBean> comment_load(String type, String value);

    /**
     * 作品相关标签
     * @param type
     * @param value
     * @return
     */
    Observable<SingleTagBean> single_tag_load(String type, String value);

    /**
     * 作品评论回复
     * @param type
     * @param value
     * @return
     */
    Observable<ReplyBean> reply_comment(String type, String value);

    /**
     * 作品评论
     * @param type
     * @param value
     * @return
     */
    Observable<SendLeavingMessageBean> send_data(String type, String value);

    /**
     * 关注作品
     * @param type
     * @param value
     * @return
     */
    Observable<FollowBean> follow(String type, String value);

    /**
     * 支持作品
     * @param type
     * @param value
     * @return
     */
    Observable<StarBean> star(String type, String value);

    /**
     * 获取支持评论榜
     * @param type
     * @param value
     * @return
     */
    Observable<GetEvaluateBean> get_evaluate_load(String type, String value);

    /**
     * 获取支持作品榜
     * @param type
     * @param value
     * @return
     */
    Observable<GetLikeBean> get_like_load(String type, String value);

    /**
     * 当前已建群
     */
    Observable<RoomHasBean> room_has_load(String type, String value);

    /**
     * 可建群的好友
     */
    Observable<RoomAllBean> room_all_load(String type, String value);

    /**
     * 创建群-最新动态模块
     */
    Observable<WorkBenchBean> create_article(String type, String value);

    /**
     * 注册时候添加标签
     *
     * @param type
     * @param value
     * @return
     */
    Observable<InterestBean> interest_load(String type, String value);

    /**
     * 关注的作品最新更新
     *
     * @param type
     * @param value
     * @return
     */
    Observable<FollowUpdateBean> follow_update_load(String type, String value);

    /**
     * 首页顶部广告栏
     *
     * @param type
     * @param value
     * @return
     */
    Observable<BannerBean> banner(String type, String value);

    /**
     * 发现切换分区广告栏
     * @param type
     * @param value
     * @return
     */
    Observable<AdvertisingBean> board_news(String type,String value);

    /**
     * 更新发现切换分区广告栏
     * @param type
     * @param value
     * @return
     */
    Observable<UpdateAdvertisingBean> update_advertising(String type,String value);

    /**
     * 我的帖子
     * @return
     */
    Observable<MyPostBean> my_post_load(String type,String value);

    /**
     * 更新作品分组
     * @param type
     * @param value
     * @return
     */
    Observable<UpdateSortBean> sort_chapter(String type,String value);

    /**
     * 支持更新评论
     * @param type
     * @param value
     * @return
     */
    Observable<GetCommentBean> get_comment_load(String type,String value);

    /**
     *会员中心
     * @param type
     * @param value
     * @return
     */
    Observable<MemberBean> member_load(String type, String value);

    /**
     *支付宝-生成订单
     * @param type
     * @param value
     * @return
     */
    Observable<AlipayBean> alipay(String type, String value);

    /**
     *查询订单状态
     * @param type
     * @param value
     * @return
     */
    Observable<MemberOrderBean> member_order(String type,String value);

    /**
     *收藏
     * @param type
     * @param value
     * @return
     */
    Observable<WrapBean> publish(String type, String value);

    /**
     *获取收藏信息
     * @param type
     * @param value
     * @return
     */
    Observable<GetCollectBean> get_collect(String type, String value);

    /**
     *创建收藏夹
     * @param type
     * @param value
     * @return
     */
    Observable<Bean> create_collect(String type, String value);

    /**
     *选择作品之后
     * @param type
     * @param value
     * @return
     */
    Observable<WrapBean> update_collect(String type, String value);

    /**
     *取消收藏
     * @param type
     * @param value
     * @return
     */
    Observable<WrapBean> del_collect(String type, String value);

    /**
     *用户反馈
     * @param type
     * @param value
     * @return
     */
    Observable<Bean> feed_back(String type, String value);

    /**
     *新建作品
     * @param type
     * @param value
     * @return
     */
    Observable<DarftBean> workbench_load(String type, String value);

    /**
     *完成进度
     * @param type
     * @param value
     * @return
     */
    Observable<DarftDoneBean> workbench_done_load(String type, String value);

    /**
     * 删作品(1,无版本 2，按月份 3,全删除
     * @param type
     * @param value
     * @return
     */
    Observable<Bean> del_darft(String type,String value);

    /**
     * 创作中心作品编辑页加载
     * @param type
     * @param value
     * @return
     */
    Observable<DarftDetailBean> darft_load(String type, String value);

    /**
     * 属性编辑
     * @param type
     * @param value
     * @return
     */
    Observable<Bean> work_edit(String type, String value);

    /**
     * 我的订阅列表
     * @param type
     * @param value
     * @return
     */
    Observable<CollectBean> collect_load(String type, String value);

    /**
     * APP升级接口
     * @param type
     * @param value
     * @param timeStamp
     * @return
     */
    Observable<AppUpgradeBean> app_upgrade(String type, String value, String timeStamp);

    /**
     * 发行首页
     * @param type
     * @param value
     * @return
     */
    Observable<RiBaoBean> ribao_load(String type, String value);

    /**
     * 发行精品小说
     * @param type
     * @param value
     * @return
     */
    Observable<BoutiqueNovelBean> ribao_novel(String type, String value);

    /**
     * 标签频道小说
     * @param type
     * @param value
     * @return
     */
    Observable<NewlySlashTagBean> ribao_slash(String type, String value);

    /**
     * 最新加入作品
     * @param type
     * @param value
     * @return
     */
    Observable<RiBaoNewlyBean> ribao_newly(String type, String value);

    /**
     * 最新上榜作品
     * @param type
     * @param value
     * @return
     */
    Observable<RiBaoNewsBean> ribao_news(String type, String value);

    /**
     * 频道通知
     * @param type
     * @param value
     * @return
     */
    Observable<RiBaoNoticeBean> ribao_notice(String type, String value);

    /**
     * 频道轮播图
     * @param type
     * @param value
     * @return
     */
    Observable<RiBaoBannerBean> ribao_banner(String type, String value);

    /**
     * 精品小说库
     * @param type
     * @param value
     * @return
     */
    Observable<BoutiqueLibraryBean> boutique_load(String type, String value);

    /**
     * 风格迁移
     * @param type
     * @param value
     * @return
     */
    Observable<StyleLibraryBean> style_library_load(String type, String value);

    /**
     * 我的作品
     * @param type
     * @param value
     * @return
     */
    Observable<DrawHotBean> hot_img_load_draw(String type, String value);

    /**
     * 最新动态
     * @param type
     * @param value
     * @return
     */
    Observable<DrawNewestBean> newest_img_load_draw(String type, String value);

    /**
     * 标签的图主榜
     * @param type
     * @param value
     * @return
     */
    Observable<DrawNewestCapBean> cap_load_draw(String type, String value);

    /**
     * 图标的评论榜
     * @param type
     * @param value
     * @return
     */
    Observable<DrawCommentBean> comment_load_draw(String type, String value);

    /**
     * 图标的添加标签
     * @param type
     * @param value
     * @return
     */
    Observable<DrawTagBean> draw_add_tag(String type, String value);

    /**
     * 删除作品
     * @param type
     * @param value
     * @return
     */
    Observable<DeleteWorkBean> delete_work(String type, String value);

    /**
     * 客户端更新接口
     * @param type
     * @param value
     * @return
     */
    Observable<UpgradeControlBean> upgrade_control(String type, String value);

    /**
     * 原创榜-我的创作者
     * @param type
     * @param value
     * @return
     */
    Observable<OriginalCreatorsBean> creators_load_yc(String type, String value);

    /**
     * 原创榜-左-我的标签树
     * @param type
     * @param value
     * @return
     */
    Observable<OriginalTagTreeLeftBean> tag_tree_left_yc(String type, String value);

    /**
     * 原创榜-点击左标签树返回
     * @param type
     * @param value
     * @return
     */
    Observable<OriginalTagTreeRightBean> tag_tree_right_yc(String type, String value);

    /**
     * 原创榜-点击左标签树返回，重新加载顶层（原则上是一样的）
     * @param type
     * @param value
     * @return
     */
    Observable<OriginalTagTreeTopBean> tag_tree_top_yc(String type, String value);

    /**
     * 原创榜-新的统计
     * @param type
     * @param value
     * @return
     */
    Observable<AddCountBean> add_count_yc(String type, String value);

    /**
     * 原创榜-最新动态
     * @param type
     * @param value
     * @return
     */
    Observable<OriginalNewestBean> newest_load_yc(String type, String value);

    /**
     * 原创榜-热文
     * @param type
     * @param value
     * @return
     */
    Observable<OriginalHotBean> hot_load_yc(String type, String value);

    /**
     * 原创榜-图住榜
     * @param type
     * @param value
     * @return
     */
    Observable<NewestCapBean> cap_load_yc(String type, String value);


    /**
     * 原创榜-切换最新评论和高价评论
     * @param type
     * @param value
     * @return
     */
    Observable<NewestCommentBean> comment_load_yc(String type, String value);

    /**
     * 原创榜-获取标签评论热榜
     * @param type
     * @param value
     * @return
     */
    Observable<OriginalSearchTagBean> single_tag_search_yc(String type, String value);

    /**
     * 原创榜-获取作品标签
     * @param type
     * @param value
     * @return
     */
    Observable<LabelBean> label_load_all(String type, String value);

    /**
     * 原创榜-获取作品上榜的标签
     * @param type
     * @param value
     * @return
     */
    Observable<LabelBean> label_load_ori(String type, String value);

    /**
     * 原创榜-获取作品新上榜的标签
     * @param type
     * @param value
     * @return
     */
    Observable<LabelBean> label_load_slash(String type, String value);

    /**
     * 原创榜-搜索用户
     * @param type
     * @param value
     * @return
     */
    Observable<OriginalSearchUserBean> user_search_yc(String type, String value);

    /**
     * 原创榜-添加蓝图
     * @param type
     * @param value
     * @return
     */
    Observable<AddTagBean> load_blue_tag(String type, String value);

    /**
     * 原创榜-添加红图
     * @param type
     * @param value
     * @return
     */
    Observable<AddRedTagBean> load_red_tag(String type, String value);

    /**
     * 原创榜-标签添加作品
     * @param type
     * @param value
     * @return
     */
    Observable<SearchTagBean> single_tag_search(String type, String value);

    /**
     * 原创榜-标签添加作品-免费标签
     * @param type
     * @param value
     * @return
     */
    Observable<CheckFreeTagBean> check_free_tag(String type, String value);

    /**
     * 收录标签（友链），更多符合，找具体标签
     * @param type
     * @param value
     * @return
     */
    Observable<MoreTagSearchBean> more_tag_search(String type, String value);

    /**
     * 收录标签（友链），更多符合，找全部标签
     * @param type
     * @param value
     * @return
     */
    Observable<MoreSearchDetailBean> more_tag_detail(String type, String value);

    /**
     * 收录标签（友链），根据条件查询
     * @param type
     * @param value
     * @return
     */
    Observable<RedTagSearchBean> search_red_tag(String type, String value);

    /**
     * 小说正文加载
     * @param type
     * @param value
     * @return
     */
    Observable<LoadChapterBean>  load_chapter(String type,String value);

    /**
     *我的收藏
     * @param type
     * @param val
     * @return
     */
    Observable<MyCollectBookBean> load_collect_book(String type, String val);

    /**
     *   添加到收藏夹
     * @param type
     * @param val
     * @return
     */
    Observable<Bean> move_book(String type, String val);

    /**
     *  我创建的书单
     * @param type
     * @param val
     * @return
     */
    Observable<MyCreateBean> load_my_create(String type, String val);

    /**
     * 创作者论坛-我的论坛
     * @param type
     * @param val
     * @return
     */
    Observable<StartPostBean> lib_post_load(String type, String val);

    /**
     * 创作者论坛-我的小说库
     * @param type
     * @param val
     * @return
     */
    Observable<MyBookBean> lib_book_load(String type, String val);

    /**
     * 创作者论坛-根据帖子获取作家或作品信息
     * @param type
     * @param val
     * @return
     */
    Observable<PostDescBean> post_desc_load(String type, String val);

    /**
     * 创作者论坛-根据标签获取帖子或作品
     * @param type
     * @param val
     * @return
     */
    Observable<PostTitleBean> post_title_load(String type, String val);

    /**
     * 创作者论坛-点进最新活动详情list
     * @param type
     * @param val
     * @return
     */
    Observable<PostDetailBean> post_active_load(String type, String val);

    /**
     * 创作者论坛-发表作品页帖子
     * @param type
     * @param val
     * @return
     */
    Observable<PostSearchDetailBean> search_ins_load(String type, String val);

    /**
     * 创作者论坛-发表帖子内容
     * @param type
     * @param val
     * @return
     */
    Observable<Bean> ins_create(String type, String val);

    /**
     * 创作者论坛-编辑帖子内容
     * @param type
     * @param val
     * @return
     */
    Observable<Bean> ins_update(String type, String val);

    /**
     * 创作者论坛-我的-灵感预览
     * @param type
     * @param val
     * @return
     */
    Observable<InspirationBean> ins_load(String type, String val);

    /**
     * 创作者论坛-我的-灵感预览点击进去
     * @param type
     * @param val
     * @return
     */
    Observable<InsLoadBean> ins_edit_load(String type, String val);

    /**
     * 创作者论坛-我的-灵感详情
     * @param type
     * @param val
     * @return
     */
    Observable<InsDetailBean> ins_detail_load(String type, String val);

    /**
     * 创作者论坛-删除灵感
     * @param type
     * @param val
     * @return
     */
    Observable<Bean> del_post(String type, String val);

    /**
     * 创作者论坛-发表灵感页
     * @param type
     * @param val
     * @return
     */
    Observable<InsTypeBean> ins_type(String type, String val);

    /**
     * 创作者论坛-评论回复作者
     * @param type
     * @param val
     * @return
     */
    Observable<ReplyBean> reply_leavingMessage(String type, String val);

    /**
     * 创作者论坛-评论回复小值
     * @param type
     * @param val
     * @return
     */
    Observable<Bean> ins_leaving(String type, String val);

    /**
     * 创作者论坛-删除评论
     * @param type
     * @param val
     * @return
     */
    Observable<Bean> del_post_leaving(String type, String val);

    /**
     * 创作者论坛-评论以外的赞
     * @param type
     * @param val
     * @return
     */
    Observable<Bean> ins_like(String type, String val);

    /**
     * 创作者论坛-评论以外的赞
     * @param type
     * @param val
     * @return
     */
    Observable<Bean> ins_star(String type, String val);

    /**
     * 创作者论坛-帖子全部评论
     * @param type
     * @param val
     * @return
     */
    Observable<PostLeavingBean> ins_all_leaving(String type, String val);

    /**
     * 创作者论坛-帖子作者评论
     * @param type
     * @param val
     * @return
     */
    Observable<PostLeavingBean> ins_author_leaving(String type, String val);

    /**
     * 用户论坛-隐藏标签
     * @param type
     * @param val
     * @return
     */
    Observable<HideTagBean> hidden_load_tag(String type, String val);

    /**
     * 用户论坛-隐藏用户
     * @param type
     * @param val
     * @return
     */
    Observable<HideUserBean> hidden_load_user(String type, String val);

    /**
     * 屏蔽帖子
     * @param type
     * @param val
     * @return
     */
    Observable<Bean> hide_author(String type, String val);

    /**
     * 取消隐藏
     * @param type
     * @param val
     * @return
     */
    Observable<Bean> hidden_cancel(String type, String val);

    /**
     * 点击保存
     * @param type
     * @param val
     * @return
     */
    Observable<Bean> hidden_do(String type, String val);

    /**
     * 基础信息loading
     * @param type
     * @param val
     * @return
     */
    Observable<InfoBean> info_load(String type, String val);

    /**
     * 基础信息保存
     * @param type
     * @param val
     * @return
     */
    Observable<Bean> info_edit(String type, String val);

    /**
     * 创建分组
     * @param type
     * @param val
     * @return
     */
    Observable<Bean> book_edit(String type, String val);

    /**
     * 确定删除
     * @param type
     * @param val
     * @return
     */
    Observable<Bean> book_del(String type, String val);

    /**
     * 查重
     * @param type
     * @param val
     * @return
     */
    Observable<Bean> room_update(String type, String val);

    /**
     * 个人主页
     * @param type
     * @param val
     * @return
     */
    Observable<PersonalHomeBean> personal_load(String type, String val);

    /**
     * 封面库
     * @param type
     * @param val
     * @return
     */
    Observable<CoverBean> load_cover(String type, String val);


    /**
     * 查看书籍详情
     * @param type
     * @param val
     * @return
     */
    Observable<BookDetailBean> load_book_detail(String type, String val);

    /**
     * 分享
     * @param type
     * @param val
     * @return
     */
    Observable<ShareParamsBody> share(String type, String val);

    /**
     * 邀请码背景下载
     * @param type
     * @param val
     * @return
     */
    Observable<TongRenBgBean> load_tr_bg(String type, String val);

    /**
     * 书籍链接分享
     * @param type
     * @param val
     * @return
     */
    Observable<BookShareBean> share_book(String type, String val);

    /**
     * 首页书架
     * @param type
     * @param val
     * @return
     */
    Observable<HomeBookCreateBean> book_home_create(String type, String val);

    /**
     * 首页书架-创建记录
     * @param type
     * @param val
     * @return
     */
    Observable<BookCountBean> book_count(String type, String val);

    /**
     * 公告-已读
     * @param type
     * @param val
     * @return
     */
    Observable<Bean> private_read(String type, String val);

    /**
     * 获取版本-推荐书籍
     * @param type
     * @param val
     * @return
     */
    Observable<DefaultBookBean> load_defbook_detail(String type, String val);

    /**
     * 添加到闭环
     * @param type
     * @param val
     * @return
     */
    Observable<Bean> add_def_book(String type, String val);

    /**
     * 编辑窗口，全局div事件
     * @param type
     * @param val
     * @return
     */
    Observable<EditPassBean> edit(String type, String val);

    /**
     * 推送，bug
     * @param type
     * @param val
     * @return
     */
    Observable<Bean> bug_update(String type, String val);

    /**
     * 推送，投诉
     * @param type
     * @param val
     * @return
     */
    Observable<Bean> complain_update(String type, String val);

    /**
     * 公告列表
     * @param type
     * @param val
     * @return
     */
    Observable<HomeNoticeBean> home_notice_load(String type, String val);

    /**
     * 公告立即阅读
     * @param type
     * @param val
     * @return
     */
    Observable<Bean> home_notice_update(String type, String val);

    /**
     * 删除我的创作列表
     * @param type
     * @param val
     * @return
     */
    Observable<Bean> del_booklist(String type, String val);

    /**
     * 搜索书籍
     * @param type
     * @param val
     * @return
     */
    Observable<BookSearchBean> load_search_book(String type, String val);

    /**
     * 启动页
     * @param type
     * @param val
     * @return
     */
    Observable<StartPageBean> load_start(String type, String val);

    /**
     * 未读消息
     * @param type
     * @param val
     * @return
     */
    Observable<UnReadMsgBean> unread_load(String type, String val);

    /**
     * Returns AreaBean, a type no other call here returns.
     */
    Observable<AreaBean> area_load(String type, String val);

    /**
     * The home_*_load calls each return their own bean type, so their results cannot be passed to
     * one shared handler without conversion.
     */
    Observable<HomePostBean> home_post_load(String type, String val);

    Observable<HomeWorksBean> home_work_load(String type, String val);

    Observable<HomeLogWorkBean> home_log_work_load(String type, String val);

    Observable<HomeFanstBean> home_fans_load(String type, String val);

    Observable<HomeInterestBean> home_interest_load(String type, String val);

    Observable<HomeMessageBean> home_msg_load(String type, String val);

    /**
     * Answers with the generic Bean, not HomeNoticeBean, so no notice list comes back from a
     * delete; home_notice_load has to be called to get one.
     */
    Observable<Bean> home_notice_delete(String type, String val);

    /**
     * HomeCommentBean is separate from CommentBean, which comment_load returns, so the two results
     * are not interchangeable.
     */
    Observable<HomeCommentBean> home_comment_load(String type, String val);

    /**
     * HomeCollectionBean is separate from the collect beans returned by get_collect, collect_load
     * and load_collect.
     */
    Observable<HomeCollectionBean> home_collect_load(String type, String val);

    Observable<BrowseBean> browse_load(String type, String val);

    Observable<MyLeavingBean> my_leaving_load(String type, String val);

    /**
     * Pairs with answer_update, but the two return different beans, AnswerLedgeBean and
     * AnswerUpdateBean.
     */
    Observable<AnswerLedgeBean> answer_load(String type, String val);

    Observable<AnswerUpdateBean> answer_update(String type, String val);

    /**
     * Returns GetPostLikeBean. That is separate from GetLikeBean, which get_like_load returns, and
     * from LikeBean, which like returns.
     */
    Observable<GetPostLikeBean> like_post(String type, String val);

    /**
     * Returns GetPostCommentBean, not the domain GetCommentBean that get_comment_load returns.
     */
    Observable<GetPostCommentBean> comment_post(String type, String val);

    /**
     * Answers with the generic Bean, while load_my_create returns MyCreateBean; the two calls are
     * not interchangeable.
     */
    Observable<Bean> book_my_create(String type, String val);

    /**
     * del_book, book_del and del_booklist are three separate calls, and all three answer with the
     * generic Bean. Because the return type is the same, the compiler will not catch a call made
     * to the wrong one.
     */
    Observable<Bean> del_book(String type, String val);

    /**
     * Answers with the generic Bean. Do not confuse it with sign, which returns SignInBean.
     */
    Observable<Bean> sign_out(String type, String val);

    /**
     * Returns WeChatBean. The other payment call, alipay, returns AlipayBean, so each payment path
     * needs its own response handling.
     */
    Observable<WeChatBean> wechat_pay(String type, String val);

    /**
     * BookFollowBean is separate from FollowBean, which follow returns, and from FollowUpdateBean.
     */
    Observable<BookFollowBean> book_follow_load(String type, String val);

    Observable<SquareBookBean> book_square_load(String type, String val);

    /**
     * Returns BookListBean, not the MyBookBean that lib_book_load returns.
     */
    Observable<BookListBean> book_load(String type, String val);

    /**
     * Returns SearchUserBean. user_search_yc returns OriginalSearchUserBean instead, so the two
     * results cannot share a parser.
     */
    Observable<SearchUserBean> user_search(String type, String val);

    /**
     * Like edit_pwd_set, this answers with the generic Bean only.
     */
    Observable<Bean> edit_phone_set(String type, String val);

    /**
     * Returns CollectDetailBean. get_collect returns GetCollectBean and collect_load returns
     * CollectBean; they are three different shapes.
     */
    Observable<CollectDetailBean> load_collect(String type, String val);

    /**
     * LeaveMessageBean is separate from MyLeavingBean, PostLeavingBean and SendLeavingMessageBean.
     */
    Observable<LeaveMessageBean> leaving_msg_load(String type, String val);

    /**
     * Returns DarftDetail_v2Bean, not the DarftDetailBean that darft_load returns, so code written
     * for one cannot take the other's result as is.
     */
    Observable<DarftDetail_v2Bean> darft_v2_load(String type, String val);

    /**
     * 发送验证码接口
     * @param type
     * @param value
     * @return
     */
    Observable<AuthCodeBean> send_auth(String type, String value);

    /**
     *修改密码
     * @param type
     * @param value
     * @return
     */
    Observable<Bean> edit_pwd_set(String type, String value);

    /**
     * LogCountBean is separate from BookCountBean and AddCountBean, which the other count calls
     * return.
     */
    Observable<LogCountBean> log_count(String type, String value);

    /**
     * Returns ApplyBean, a type no other call here returns.
     */
    Observable<ApplyBean> apply(String type, String value);

    /**
     * Answers with the generic Bean only.
     */
    Observable<Bean> delete_leave(String type, String value);

    /**
     * Shares DrawTagBean with draw_add_tag, so both results can go through the same handling.
     */
    Observable<DrawTagBean> draw_add_bottom_tag(String type, String value);

    Observable<FTBean> ft_load(String type, String value);

    /**
     * HotTagsBean is separate from BoutiqueTagsBean, which tags_load returns.
     */
    Observable<HotTagsBean> hot_tag(String type, String value);

    /**
     * Returns LikeBean. That is not the GetLikeBean from get_like_load or the GetPostLikeBean from
     * like_post.
     */
    Observable<LikeBean> like(String type, String value);

    /**
     * Shares LoadChapterBean with load_chapter, so one reader path can consume either result.
     */
    Observable<LoadChapterBean> load_nopage_chapter(String type, String value);

    /**
     * Returns LookAroundBean, a type no other call here returns.
     */
    Observable<LookAroundBean> look_around_load(String type, String value);

    /**
     * Shares ShareParamsBody with share, so the same share handling applies to both.
     */
    Observable<ShareParamsBody> share_post(String type, String value);

    /**
     * Returns SignInBean, while sign_out answers with the generic Bean.
     */
    Observable<SignInBean> sign(String type, String value);

    /**
     * Returns BookStarBean, not the StarBean that star returns.
     */
    Observable<BookStarBean> star_book(String type, String value);

    /**
     * Returns BoutiqueTagsBean. That differs from the BoutiqueLibraryBean of boutique_load and the
     * BoutiqueNovelBean of ribao_novel.
     */
    Observable<BoutiqueTagsBean> tags_load(String type, String value);

    /**
     * Returns TotalStationBean, a type no other call here returns.
     */
    Observable<TotalStationBean> total_station_load(String type, String value);

}
