package com.velvitor.app.medgretraining.action;

import com.jalrinex.ibds.android.core.base.LFModule.base.TempResponse;
import com.velvitor.app.medgretraining.activity.appDaTiComponent.bean.RespCommitPaper;
import com.velvitor.app.medgretraining.activity.appDaTiComponent.bean.RespDaTiBean;
import com.velvitor.app.medgretraining.activity.appDaTiComponent.bean.RespExerciseResutl;
import com.velvitor.app.medgretraining.activity.comDaTiKa.bean.RespZhenTiCard;
import com.velvitor.app.medgretraining.activity.comDaTiKa.bean.RespZhenTiResult;
import com.velvitor.app.medgretraining.responses.ActMyCollectionQueryQuestion;
import com.velvitor.app.medgretraining.responses.PespActAddOrder;
import com.velvitor.app.medgretraining.responses.PespActAddOrderConfirm;
import com.velvitor.app.medgretraining.responses.PespActAddOrderTiku;
import com.velvitor.app.medgretraining.responses.PespActClassroonList;
import com.velvitor.app.medgretraining.responses.PespActDetailsPriduct;
import com.velvitor.app.medgretraining.responses.PespActHomeAdvertisment;
import com.velvitor.app.medgretraining.responses.PespActMallPubMedGoodsType;
import com.velvitor.app.medgretraining.responses.PespActMyAppMallOrder;
import com.velvitor.app.medgretraining.responses.PespActMyArticlectList;
import com.velvitor.app.medgretraining.responses.PespActMyCollectionList;
import com.velvitor.app.medgretraining.responses.PespActMyLectureCollectList;
import com.velvitor.app.medgretraining.responses.PespActMyListOrderContxt;
import com.velvitor.app.medgretraining.responses.PespActMyMemberEpurseOrder;
import com.velvitor.app.medgretraining.responses.PespActMySetupInformation;
import com.velvitor.app.medgretraining.responses.PespActMysetup;
import com.velvitor.app.medgretraining.responses.PespActPaymentGetAlipayInfo;
import com.velvitor.app.medgretraining.responses.PespActPaymentGetWxpayInfo;
import com.velvitor.app.medgretraining.responses.PespActQueryPaperCollect;
import com.velvitor.app.medgretraining.responses.PespDaTiRanKingList;
import com.velvitor.app.medgretraining.responses.PespFagHomeQueryApp;
import com.velvitor.app.medgretraining.responses.PespFragHomeArticleList;
import com.velvitor.app.medgretraining.responses.PespFragHomeQueryPaperMaimRemm;
import com.velvitor.app.medgretraining.responses.PespQueryAppPaperMain;
import com.velvitor.app.medgretraining.responses.PrspActQuerMember;
import com.velvitor.app.medgretraining.responses.PrspActQueryMyMember;
import com.velvitor.app.medgretraining.responses.RespActAddAdrssList;
import com.velvitor.app.medgretraining.responses.RespActAddQueryOrderConfirm;
import com.velvitor.app.medgretraining.responses.RespActCurriculum;
import com.velvitor.app.medgretraining.responses.RespActCurriculumList;
import com.velvitor.app.medgretraining.responses.RespActPersonInfo;
import com.velvitor.app.medgretraining.responses.RespActSignin;
import com.velvitor.app.medgretraining.responses.RespFeiLei;
import com.velvitor.app.medgretraining.responses.RespFragHomeFen;
import com.velvitor.app.medgretraining.responses.RespFragHomeKecheng;
import com.velvitor.app.medgretraining.responses.RespFragMineList;
import com.velvitor.app.medgretraining.responses.RespFragMineQueryMuse;
import com.velvitor.app.medgretraining.responses.RespFragNewTiKuList;
import com.velvitor.app.medgretraining.responses.RespFragTiKuBanner;
import com.velvitor.app.medgretraining.responses.RespFragTiKuList;
import com.velvitor.app.medgretraining.responses.RespGetForumDetail;
import com.velvitor.app.medgretraining.responses.RespLianxitiTiKuListChild;
import com.velvitor.app.medgretraining.responses.RespPaperShare;
import com.velvitor.app.medgretraining.responses.RespPolyvKey;
import com.velvitor.app.medgretraining.responses.RespQueryForumList;
import com.velvitor.app.medgretraining.responses.RespQueryMyForumList;
import com.velvitor.app.medgretraining.responses.RespSaveReplyForum;
import com.velvitor.app.medgretraining.responses.RespShare;
import com.velvitor.app.medgretraining.responses.RespTiKuListChild;
import com.velvitor.app.medgretraining.responses.RespViewHomeFen;
import com.velvitor.app.medgretraining.responses.TempResp;

import retrofit.http.Field;
import retrofit.http.FormUrlEncoded;
import retrofit.http.GET;
import retrofit.http.POST;

import rx.Observable;

public interface TempAction {

    @POST("medgretraining/app/public/mall/queryMallAppIndexDetail.do")
    @FormUrlEncoded
    Observable<PespFagHomeQueryApp> queryMallAppIndexDetail(@Field("indexId") String indexId);

    @FormUrlEncoded
    @POST("medgretraining/app/public/mall/queryLectureCategoryById.do")
    Observable<RespFragHomeFen> queryLectureCategoryById(@Field("lcatId") String lcatId);

    @FormUrlEncoded
    @POST("medgretraining/app/public/mall/queryLectureCategoryById.do")
    Observable<RespViewHomeFen> queryLectureCategoryById1(@Field("lcatId") String lcatId);

    @FormUrlEncoded
    @POST("medgretraining/app/public/mall/queryLectureMinList.do")
    Observable<RespFragHomeFen> queryLectureMinList(@Field("lcatId") String lcatId);

    @FormUrlEncoded
    @POST("medgretraining/app/public/mall/queryAdvertismentById.do")
    Observable<RespFragTiKuBanner> queryAdvertismentById(@Field("Id") String Id);

    @FormUrlEncoded
    @POST("medgretraining/app/public/mall/queryAdvertismentById.do")
    Observable<PespActHomeAdvertisment> queryAdvertismentByIds(@Field("Id") String Id);

    @FormUrlEncoded
    @POST("medgretraining/app/public/mall/queryArticleList.do")
    Observable<PespFragHomeArticleList> queryArticleList(@Field("categoryId") String categoryId,
                                                         @Field("museId") String museId,
                                                         @Field("page") String page);

    @FormUrlEncoded
    @POST("medgretraining/app/public/mall/queryLectureMinList.do")
    Observable<RespFragHomeKecheng> queryLectureMinList1(@Field("typeId") String typeId,
                                                         @Field("parenId") String parenId,
                                                         @Field("thirdType") String thirdType,
                                                         @Field("isOk") String isOk,
                                                         @Field("isFree") String isFree,
                                                         @Field("recommend") String recommend,
                                                         @Field("keyword") String keyword,
                                                         @Field("page") String page);

    @FormUrlEncoded
    @POST("medgretraining/app/public/mall/queryLectureMinList.do")
    Observable<RespFragHomeKecheng> queryLectureMinList(@Field("parenId") String parenId,
                                                        @Field("isOk") String isOk,
                                                        @Field("isFree") String isFree,
                                                        @Field("recommend") String recommend,
                                                        @Field("keyword") String keyword,
                                                        @Field("typeId") String typeId,
                                                        @Field("page") String page);

    @FormUrlEncoded
    @POST("medgretraining/app/public/mall/queryLectureDetail.do")
    Observable<RespActCurriculumList> queryLectureDetail(@Field("lmaiId") String lmaiId,
                                                         @Field("page") String page);

    @POST("medgretraining/app/public/mall/queryForumCountToday.do")
    Observable<TempResp> queryForumCountToday();

    @POST("medgretraining/app/public/system/queryProjectShare.do")
    Observable<RespShare> queryProjectShare();

    @FormUrlEncoded
    @POST("medgretraining/app/public/mall/queryForumList.do")
    Observable<RespQueryForumList> queryForumList(@Field("searchKey") String searchKey,
                                                  @Field("page") String page);

    @FormUrlEncoded
    @POST("medgretraining/app/public/system/registerCode.do")
    Observable<TempResponse> registerCode(@Field("phone") String phone);

    /**
     * 登录
     * @param museUserName 登录名
     * @param musePwd 密码
     * @return RespActSignin 响应实体
     */
    @POST("medgretraining/app/public/mall/userLogin.do")
    @FormUrlEncoded
    public Observable<RespActSignin> userLogin(@Field("museUserName") String museUserName, @Field("musePwd") String musePwd);

    /**
     * 忘记密码获取验证码
     * @param phone 手机号
     * @return 响应实体
     */
    @FormUrlEncoded
    @POST("medgretraining/app/public/system/forgetPwdCode.do")
    Observable<TempResponse> forgetPwdCode(@Field("phone") String phone);

    /**
     * 忘记密码重设密码
     * @param userName 手机号
     * @param newPwd 密码
     * @param museOnlineTag 在线标识
     * @param code 验证码
     * @return 响应实体
     */
    @FormUrlEncoded
    @POST("medgretraining/app/public/mall/resetPassword.do")
    Observable<TempResponse> resetPassword(@Field("userName") String userName,
                                           @Field("newPwd") String newPwd,
                                           @Field("museOnlineTag") String museOnlineTag,
                                           @Field("code") String code);
    /**
     * 根据帖子ID获取帖子详情
     * @param finfId 帖子ID
     * @return 响应实体
     */
    @FormUrlEncoded
    @POST("medgretraining/app/public/mall/getForumDetail.do")
    Observable<RespGetForumDetail> getForumDetail(@Field("finfId") String finfId);


    /**
     * 获取商品列表
     * @return 响应实体
     */
    @POST("medgretraining/app/public/mall/queryAppMallGoodsInfo.do")
    @FormUrlEncoded
    public Observable<RespFragMineList> queryAppMallGoodsInfo(@Field("museId") String museId, @Field("goodsName") String goodsName, @Field("twoTypeId") String twoTypeId, @Field("isOk") String isOk, @Field("fistTypeId") String fistTypeId,@Field("pageSize") String pageSize, @Field("page") String page);


    /**
     * 根据ID获取商品信息
     * @param goodsId 商品Id
     * @return 响应实体
     */
    @POST("medgretraining/app/public/mall/queryMallGoods.do")
    @FormUrlEncoded
    public Observable<PespActDetailsPriduct> queryMallGoods(@Field("goodsId") String goodsId, @Field("museId") String museId);

    /**
     * 商品子分类
     * @param parentId 分类ID
     * @return 响应实体
     */
    @POST("medgretraining/app/public/mall/queryMallGoodsType.do")
    @FormUrlEncoded
    public Observable<PespActMallPubMedGoodsType> queryMallGoodsType(@Field("parentId") String parentId);


    /**
     * 热门推荐
     * @param museId 用户id
     * @return 响应实体
     */
    @POST("medgretraining/app/public/mall/queyrAppPaperMainRemm.do")
    @FormUrlEncoded
    public Observable<PespFragHomeQueryPaperMaimRemm> queyrAppPaperMainRemm(@Field("museId") String museId);


    /**
     * 试卷分类列表
     * @param parentId 父类ID
     * @param pcateLibId 题库ID
     * @param pcateTypeId 子分类ID
     * @return 响应实体
     */
    @FormUrlEncoded
    @POST("medgretraining/app/public/mall/queryAppPaperMainType.do")
    Observable<RespFeiLei> queryAppPaperMainType1(@Field("parentId") String parentId, @Field("pcateLibId") String pcateLibId, @Field("pcateTypeId") String pcateTypeId,@Field("museId") String museId);

    /**
     * 试卷分类列表
     * @param parentId 父类ID
     * @param pcateLibId 题库ID
     * @param museId 用户ID
     * @return 响应实体
     */
    @FormUrlEncoded
    @POST("medgretraining/app/public/mall/queryAppPaperMainType.do")
    Observable<RespFragNewTiKuList> queryAppPaperMainType(@Field("parentId") String parentId, @Field("pcateLibId") String pcateLibId, @Field("museId") String museId);


    /**
     * 试卷列表
     * @param pmaiLibId 题库ID
     * @param page 当前选中的页面
     * @return 响应实体
     */
    @FormUrlEncoded
    @POST("medgretraining/app/public/mall/queryAppPaperMain.do")
    Observable<RespTiKuListChild> queryAppPaperMain(@Field("pmaiLibId") String pmaiLibId,
                                                    @Field("pmaiCategoryId") String pmaiCategoryId,
                                                    @Field("page") String page,
                                                    @Field("museId") String museId);


    /**
     * 试卷列表
     * @param pmaiLibId 题库ID
     * @param page 当前选中的页面
     * @return 响应实体
     */
    @FormUrlEncoded
    @POST("medgretraining/app/public/mall/queryAppPaperMain.do")
    Observable<PespQueryAppPaperMain> queryAppPaperMain1(@Field("pmaiLibId") String pmaiLibId,
                                                         @Field("pmaiCategoryId") String pmaiCategoryId,
                                                         @Field("page") String page,
                                                         @Field("museId") String museId);

    /**
     * 保存加入收藏数据
     * @param mcgoGoodsId 商品id
     * @param mcgoMcgoPrice 商品价格
     * @return 响应实体
     */
    @FormUrlEncoded
    @POST("medgretraining/app/private/mall/collectGoods.do")
    Observable<TempResponse> collectGoods(@Field("mcgoGoodsId") String mcgoGoodsId,
                                                 @Field("mcgoMcgoPrice") String mcgoMcgoPrice,
                                                 @Field("museId") String museId,
                                                 @Field("musePwd") String musePwd,
                                                 @Field("museOnlineTag") String museOnlineTag);


    /**
     * 商品收藏列表
     * @param museId 用户id
     * @param musePwd 密码
     * @param museOnlineTag 状态
     * @return 响应实体
     */
    @FormUrlEncoded
    @POST("medgretraining/app/private/mall/queryMyCollectGoodList.do")
    Observable<PespActMyCollectionList> queryMyCollectGoodList(@Field("museId") String museId, @Field("musePwd") String musePwd, @Field("museOnlineTag") String museOnlineTag,@Field("page") String page);

    /**
     * 删除选定的课程收藏
     * @param mcgoLectureId 课程ID
     * @param museId 用户id
     * @param musePwd 密码
     * @param museOnlineTag 状态
     * @return 响应实体
     */
    @FormUrlEncoded
    @POST("medgretraining/app/private/mall/deleteCollectLecture.do")
    Observable<PespActMysetup> deleteCollectLecture(@Field("mcgoLectureId") String mcgoLectureId, @Field("musePwd") String musePwd, @Field("museId") String museId, @Field("museOnlineTag") String museOnlineTag);

    /**
     * 我的文章收藏列表
     * @param museId 用户id
     * @param musePwd 密码
     * @param museOnlineTag 状态
     * @param page 页
     * @return 响应实体
     */
    @FormUrlEncoded
    @POST("medgretraining/app/private/mall/queryMyArticleCollectList.do")
    Observable<PespActMyArticlectList> queryMyArticleCollectList(@Field("museId") String museId, @Field("musePwd") String musePwd, @Field("museOnlineTag") String museOnlineTag,@Field("page") String page);

    /**
     * 收藏文章
     * @param AId 文章ID
     * @param museId 用户id
     * @param musePwd 密码
     * @param museOnlineTag 状态
     * @return 响应实体
     */
    @FormUrlEncoded
    @POST("medgretraining/app/private/mall/collectArticle.do")
    Observable<TempResponse> collectArticle(@Field("AId") String AId, @Field("musePwd") String musePwd, @Field("museId") String museId, @Field("museOnlineTag") String museOnlineTag);

    /**
     * 我的课程列表
     * @param museId 用户id
     * @param musePwd 密码
     * @param museOnlineTag 状态
     * @param page 当前页
     * @return 响应实体
     */
    @FormUrlEncoded
    @POST("medgretraining/app/public/mall/queryMemberLecture.do")
    Observable<PespActClassroonList> queryMemberLecture(@Field("museId") String museId, @Field("musePwd") String musePwd, @Field("museOnlineTag") String museOnlineTag,@Field("page") String page);
    /**
     * 删除选定的文章收藏
     * @param AId 文章ID
     * @param museId 用户id
     * @param musePwd 密码
     * @param museOnlineTag 状态
     * @return 响应实体
     */
    @FormUrlEncoded
    @POST("medgretraining/app/private/mall/deleteArticleCollectInPage.do")
    Observable<TempResponse> deleteArticleCollectInPage(@Field("AId") String AId, @Field("musePwd") String musePwd, @Field("museId") String museId, @Field("museOnlineTag") String museOnlineTag);

    /**
     * 我的课程收藏列表
     * @param museId 用户id
     * @param musePwd 密码
     * @param museOnlineTag 状态
     * @param page 当前页
     * @return 响应实体
     */
    @FormUrlEncoded
    @POST("medgretraining/app/private/mall/queryMyLectureCollectList.do")
    Observable<PespActMyLectureCollectList> queryMyLectureCollectList(@Field("museId") String museId, @Field("musePwd") String musePwd, @Field("museOnlineTag") String museOnlineTag,@Field("page") String page);

    /**
     * 删除选定的商品收藏
     * @param mgooId 商品ID
     * @param museId 用户id
     * @param musePwd 密码
     * @param museOnlineTag 状态
     * @return 响应实体
     */
    @FormUrlEncoded
    @POST("medgretraining/app/private/mall/deleteCollectGoodsInPage.do")
    Observable<TempResponse> deleteCollectGoodsInPage(@Field("mgooId") String mgooId, @Field("museId") String museId, @Field("musePwd") String musePwd, @Field("museOnlineTag") String museOnlineTag);

    /**
     * 我的订单列表
     * @param museId 用户id
     * @param pwd 密码
     * @param onlineId 状态
     * @param mordStatus 订单状态
     * @return 响应实体
     */
    @FormUrlEncoded
    @POST("medgretraining/app/private/mall/queryAppMallOrder.do")
    Observable<PespActMyAppMallOrder> queryAppMallOrder(@Field("museId") String museId, @Field("musePwd") String pwd, @Field("museOnlineTag") String onlineId,@Field("mordStatus") String mordStatus,@Field("page") String page);

    /**
     * 我的钱包流水记录
     * @param museId 用户id
     * @param pwd 密码
     * @param onlineId 状态
     * @param mordStatus 收支方向
     * @return 响应实体
     */
    @FormUrlEncoded
    @POST("medgretraining/app/private/mall/queryMemberEpurseFlowList.do")
    Observable<PrspActQuerMember> queryMemberEpurseFlowList(@Field("museId") String museId, @Field("musePwd") String pwd, @Field("museOnlineTag") String onlineId,@Field("meflDirection") String mordStatus,@Field("page") String page);

    /**
     * 我的订单列表详情
     * @param museId 用户id
     * @param pwd 密码
     * @param onlineId 状态
     * @param moreId 订单ID
     * @return 响应实体
     */
    @FormUrlEncoded
    @POST("medgretraining/app/private/mall/queryAppMallOrderDetail.do")
    Observable<PespActMyListOrderContxt> queryAppMallOrderDetail(@Field("mordId") String moreId, @Field("museId") String museId, @Field("musePwd") String pwd, @Field("museOnlineTag") String onlineId);


    /**
     * 提交答案
     * @param museId 用户ID
     * @param musePwd 密码
     * @param museOnlineTag 状态
     * @param time 耗时
     * @param pqueAnswer 答案
     * @param paperId 试卷ID
     * @return 响应实体
     */
    @FormUrlEncoded
    @POST("medgretraining/app/private/mall/queryAppMemberQuestionScore.do")
    Observable<RespCommitPaper> queryAppMemberQuestionScore(@Field("museId") String museId,
                                                            @Field("musePwd") String musePwd,
                                                            @Field("museOnlineTag") String museOnlineTag,
                                                            @Field("time") String time,
                                                            @Field("pqueAnswer") String pqueAnswer,
                                                            @Field("paperId") String paperId);

    /**
     * 展示题库列表
     * @param museId 用户Id
     * @param typeId 类型
     * @return 响应实体
     */
    @FormUrlEncoded
    @POST("medgretraining/app/private/mall/queryAppPaperMainByMuseId.do")
    Observable<RespTiKuListChild> queryAppPaperMainByMuseId(@Field("museId") String museId, @Field("musePwd") String musePwd, @Field("museOnlineTag") String museOnlineTag, @Field("page") String page,@Field("typeId") String typeId);

    /**
     * 展示题库子列表
     * @param museId 用户id
     * @return 响应实体
     */
    @FormUrlEncoded
    @POST("medgretraining/app/private/mall/queryAppPaperMainByMuseId.do")
    Observable<RespLianxitiTiKuListChild> queryAppPaperMainByMuseId1(@Field("museId") String museId, @Field("musePwd") String musePwd, @Field("museOnlineTag") String museOnlineTag, @Field("page") String page,@Field("typeId") String typeId);

    /**
     * 获取题库列表
     * @return 响应实体
     */
    @FormUrlEncoded
    @POST("medgretraining/app/public/mall/queryPaperLibrary.do")
    Observable<RespFragTiKuList> queryPaperLibrary(@Field("plibName") String plibName, @Field("pmaiId") String pmaiId);


    /**
     * 分页查询试卷
     *
     * @param pmaiName     试卷名称
     * @param pmaiId 试卷ID
     * @param page 页码
     * @return 响应实体
     */
    @FormUrlEncoded
    @POST("medgretraining/app/public/mall/queryAppPaperMainPage.do")
    Observable<RespTiKuListChild> queryAppPaperMainPage(@Field("pmaiName") String pmaiName,
                                                        @Field("pmaiId") String pmaiId, @Field("page") String page, @Field("museId") String museId);

    /**
     * 获取Polyv密钥
     * @return 响应实体
     */
    @GET("medgretraining/app/public/mall/getPolyvkey.do")
    Observable<RespPolyvKey> getPolyvkey();

    @FormUrlEncoded
    @POST("medgretraining/app/private/mall/queryMemberQuestionScoreExercises.do")
    Observable<RespExerciseResutl> queryMemberQuestionScoreExercises(@Field("museId") String museId, @Field("musePwd") String musePwd,
                                                                     @Field("museOnlineTag") String museOnlineTag, @Field("pqueId") String pqueId,
                                                                     @Field("pqueAnswer") String pqueAnswer, @Field("mpapId") String mpapId,
                                                                     @Field("flag") String flag);


    /**
     * 获取支付宝信息
     * @param museId 用户ID
     * @param pwd 密码
     * @param onlineTag 在线标识
     * @return 响应实体
     */
    @FormUrlEncoded
    @POST("medgretraining/app/private/mall/getAlipayInfo.do")
    Observable<PespActPaymentGetAlipayInfo> getAlipayInfo(@Field("museId") String museId,
                                                          @Field("musePwd") String pwd,
                                                          @Field("museOnlineTag") String onlineTag);


    /**
     * 获取微信支付信息
     * @param museId 用户ID
     * @param pwd 密码
     * @param onlineTag 在线标识
     * @return 响应实体
     */
    @FormUrlEncoded
    @POST("medgretraining/app/private/mall/getWxpayInfo.do")
    Observable<PespActPaymentGetWxpayInfo> getWxpayInfo(@Field("museId") String museId,
                                                        @Field("musePwd") String pwd,
                                                        @Field("museOnlineTag") String onlineTag);



    /**
     * 设置支付成功
     * @param callbackInfo 支付方式
     * @param body 交易号
     * @param pisTime 时间
     * @param transactionNo 商户订单号
     * @param museId 用户id
     * @param musePwd 密码
     * @param museOnlineTag 状态
     * @return 响应实体
     */
    @FormUrlEncoded
    @POST("medgretraining/app/private/mall/payOrder.do")
    Observable<PespActMysetup> payOrder(@Field("payment") String callbackInfo,
                                        @Field("tradeNo") String body,
                                        @Field("payTime") String pisTime,
                                        @Field("outTradeNo") String transactionNo,
                                        @Field("museId") String museId,
                                        @Field("musePwd") String musePwd,
                                        @Field("museOnlineTag") String museOnlineTag);


    /**
     * 修改密码
     * @param musePhone 手机号
     * @param musePwd 旧密码
     * @param newPwd 新密码
     * @param museId 用户ID
     * @param museOnlineTag 在线标识
     * @return RespActSignin 响应实体
     */
    @FormUrlEncoded
    @POST("medgretraining/app/private/mall/updateUserPassword.do")
    Observable<RespActSignin> updateUserPassword(@Field("musePhone") String musePhone,
                                                 @Field("musePwd") String musePwd,
                                                 @Field("newPwd") String newPwd,
                                                 @Field("museId") String museId,
                                                 @Field("museOnlineTag") String museOnlineTag);

    /**
     * 获取个人信息
     * @param museId 用户Id
     * @param musePwd 密码
     * @param museOnlineTag 在线标识
     * @return 响应实体
     */
    @FormUrlEncoded
    @POST("medgretraining/app/private/system/queryMemberInfoById.do")
    Observable<RespActPersonInfo> queryMemberInfoById(@Field("museId") String museId,
                                                      @Field("musePwd") String musePwd,
                                                      @Field("museOnlineTag") String museOnlineTag);


    /**
     * 提交资料
     * @param museId 用户id
     * @param musePwd 密码
     * @param museOnlineTag 状态
     * @param musePhone 手机号
     * @param museSex 性别
     * @param museEmail 邮箱
     * @param museAddress 地址
     * @param museImage 头像
     * @param museNickName 昵称
     * @param museTrueName 真实姓名
     * @return 响应实体
     */
    @FormUrlEncoded
    @POST("medgretraining/app/private/system/updateMember.do")
    Observable<PespActMysetup> updateMember(@Field("museId") String museId,
                                            @Field("musePwd") String musePwd,
                                            @Field("museOnlineTag") String museOnlineTag,
                                            @Field("musePhone") String musePhone,
                                            @Field("museSex") String museSex,
                                            @Field("museEmail") String museEmail,
                                            @Field("museAddress") String museAddress,
                                            @Field("museImage") String museImage,
                                            @Field("museNickName") String museNickName,
                                            @Field("museTrueName") String museTrueName
    );


    /**
     * 保存试卷分享信息
     * @param pmaiId 试卷ID
     * @param museId 用户id
     * @param musePwd 密码
     * @param museOnlineTag 状态
     * @return 响应实体
     */
    @FormUrlEncoded
    @POST("medgretraining/app/private/mall/savePaperShareMsg.do")
    Observable<TempResponse> savePaperShareMsg(@Field("pmaiId") String pmaiId,
                                               @Field("museId") String museId,
                                               @Field("musePwd") String musePwd,
                                               @Field("museOnlineTag") String museOnlineTag);

    /**
     * 获取联系方式
     * @return 响应实体
     */
    @POST("medgretraining/app/public/mall/contactInformation.do")
    Observable<PespActMySetupInformation> contactInformation();


    /**
     * 退出登录
     * @param museId 用户id
     * @param musePwd 密码
     * @param museOnlineTag 状态
     * @return 响应实体
     */
    @FormUrlEncoded
    @POST("medgretraining/app/public/system/exitLogin.do")
    Observable<PespActMysetup> exitLogin(@Field("museId") String museId,
                                         @Field("musePwd") String musePwd,
                                         @Field("museOnlineTag") String museOnlineTag);


    /**
     * 收藏课程
     * @param lmaiId 课程ID
     * @param musePwd 密码
     * @param museId 用户id
     * @param museOnlineTag 状态
     * @return 响应实体
     */
    @FormUrlEncoded
    @POST("medgretraining/app/private/mall/collectLecture.do")
    Observable<PespActMysetup> collectLecture(@Field("lmaiId") String lmaiId,
                                         @Field("musePwd") String musePwd,
                                         @Field("museId") String museId,
                                         @Field("museOnlineTag") String museOnlineTag);

    /**
     * 用户反馈
     * @param content 反馈内容
     * @param phone 电话
     * @param member 用户账号
     * @param email 用户邮箱
     * @param devicetype 类型
     * @return 响应实体
     */
    @FormUrlEncoded
    @POST("medgretraining/app/public/mall/userFeedbackinfo.do")
    Observable<TempResponse> userFeedbackinfo(@Field("content") String content,
                                              @Field("phone") String phone,
                                              @Field("member") String member,
                                              @Field("email") String email,
                                              @Field("devicetype") String devicetype);

    @FormUrlEncoded
    @POST("medgretraining/app/private/mall/saveMemberEpurseOrder.do")
    Observable<PespActMyMemberEpurseOrder> saveMemberEpurseOrder(@Field("meorAmount") String meorAmount,
                                                          @Field("museId") String museId,
                                                          @Field("musePwd") String musePwd,
                                                          @Field("museOnlineTag") String museOnlineTag);

    /**
     * 使用钱包余额支付订单
     * @param orderId orderId
     * @param museId userID
     * @param pwd pwd
     * @param onlineTag onlineTag
     * @return 响应实体
     */
    @FormUrlEncoded
    @POST("medgretraining/app/private/mall/payByMemberEpurse.do")
    Observable<PespActMysetup> payByMemberEpurse(@Field("orderNo") String orderId,
                                                        @Field("museId") String museId,
                                                        @Field("musePwd") String pwd,
                                                        @Field("museOnlineTag") String onlineTag);

    /**
     * 课程下单
     * @param pmlId 课程ID
     * @param museId 密码
     * @param pwd 用户ID
     * @param onlineTag onlineTag
     * @return 响应实体
     */
    @FormUrlEncoded
    @POST("medgretraining/app/private/mall/saveMemberLectureOrder.do")
    Observable<PespActAddOrderTiku> saveMemberLectureOrder(@Field("lmaiId") String pmlId,
                                                           @Field("musePwd") String museId,
                                                           @Field("museId") String pwd,
                                                           @Field("museOnlineTag") String onlineTag);

    /**
     * 根据用户ID和试题ID获取题目数据
     * @param pqueId 试题ID
     * @param museId 用户ID
     * @param musePwd 密码
     * @param museOnlineTag 状态
     * @return 响应实体
     */
    @FormUrlEncoded
    @POST("medgretraining/app/private/mall/queryAppPaperQuestion.do")
    Observable<PespActQueryPaperCollect> queryAppPaperCollectQuestion(@Field("pqueId") String pqueId,
                                                                      @Field("museId") String museId,
                                                                      @Field("musePwd") String musePwd,
                                                                      @Field("museOnlineTag") String museOnlineTag);

    /**
     * 提交商品订单
     * @param giId 商品ID
     * @param lonrId 数量
     * @param title 收货地址ID
     * @param museId 密码
     * @param pwd 用户ID
     * @param onlineTag 状态
     * @param remake 备注
     * @return 响应实体
     */
    @FormUrlEncoded
    @POST("medgretraining/app/private/mall/saveMallOrder.do")
    Observable<PespActAddOrder> saveMallOrder(@Field("mgooId") String giId,
                                              @Field("modeNum") String lonrId,
                                              @Field("mordAddressId") String title,
                                              @Field("musePwd") String museId,
                                              @Field("museId") String pwd,
                                              @Field("museOnlineTag") String onlineTag,
                                              @Field("mordRemark") String remake);


    /**
     * 根据用户ID 和 题库类ID获取收藏的题目数据
     * @param typeId 试题类ID
     * @param museId 用户ID
     * @param musePwd 密码
     * @param page 当前页数
     * @param museOnlineTag 状态
     * @return 响应实体
     */
    @FormUrlEncoded
    @POST("medgretraining/app/private/mall/queryAppPaperCollectQuestion.do")
    Observable<ActMyCollectionQueryQuestion> queryAppPaperCollectQuestion(@Field("typeId") String typeId,
                                                                          @Field("museId") String museId,
                                                                          @Field("musePwd") String musePwd,
                                                                          @Field("museOnlineTag") String museOnlineTag,
                                                                          @Field("page") String page
                                                                 );

    /**
     * 课程基本详情
     * @param lmaiId 课程ID
     * @return 响应实体
     */
    @FormUrlEncoded
    @POST("medgretraining/app/public/mall/queryAppLectureMain.do")
    Observable<RespActCurriculum> queryAppLectureMain(@Field("lmaiId") String lmaiId, @Field("museId") String museId);


    /**
     * 发布帖子
     * @param museId 用户ID
     * @param musePwd 密码
     * @param museOnlineTag 状态
     * @param finfName 标题
     * @param finfContent 内容
     * @param finfImage 图片
     * @return 响应实体
     */
    @FormUrlEncoded
    @POST("medgretraining/app/private/mall/savePostForum.do")
    Observable<TempResponse> savePostForum(@Field("museId") String museId,
                                           @Field("musePwd") String musePwd,
                                           @Field("museOnlineTag") String museOnlineTag,
                                           @Field("finfName") String finfName,
                                           @Field("finfContent") String finfContent,
                                           @Field("finfImage") String finfImage);

    /**
     * 获取试卷题目
     * @param pquePaperId 试卷ID
     * @param pqueTypeId 题型ID
     * @param museId 用户ID
     * @param musePwd 密码
     * @param museOnlineTag 状态
     * @return 响应实体
     */
    @FormUrlEncoded
    @POST("medgretraining/app/private/mall/queryAppPaperQuestionInfo.do")
    Observable<RespDaTiBean> queryAppPaperQuestionInfo(@Field("pquePaperId") String pquePaperId,
                                                       @Field("pqueTypeId") String pqueTypeId,
                                                       @Field("museId") String museId,
                                                       @Field("musePwd") String musePwd,
                                                       @Field("museOnlineTag") String museOnlineTag);


    /**
     * 获取用户排行榜
     * @return 响应实体
     */
    @FormUrlEncoded
    @POST("medgretraining/app/private/mall/queryAppMemberScore.do")
    Observable<PespDaTiRanKingList> queryAppMemberScore(@Field("pmliId") String pmliId,
                                                        @Field("museId") String museId,
                                                        @Field("musePwd") String musePwd,
                                                        @Field("museOnlineTag") String museOnlineTag);


    /**
     * 获取地址信息
     * @param museId 用户ID
     * @param musePwd 密码
     * @param museOnlineTag 状态
     * @return 响应实体
     */
    @FormUrlEncoded
    @POST("medgretraining/app/private/mall/queryMallShippingAddress.do")
    Observable<RespActAddAdrssList> queryMallShippingAddress(@Field("museId") String museId,
                                                     @Field("musePwd") String musePwd,
                                                     @Field("museOnlineTag") String museOnlineTag);

    /**
     * 获取默认地址
     * @param museId 用户ID
     * @param musePwd 密码
     * @param museOnlineTag 状态
     * @return 响应实体
     */
    @FormUrlEncoded
    @POST("medgretraining/app/private/mall/queryDefaultMallShippingAddress.do")
    Observable<RespActAddQueryOrderConfirm> queryDefaultMallShippingAddress(@Field("museId") String museId,
                                                              @Field("musePwd") String musePwd,
                                                              @Field("museOnlineTag") String museOnlineTag);


    /**
     * 获取地址基本信息
     * @param msadId 地址ID
     * @param museId 用户ID
     * @param musePwd 密码
     * @param museOnlineTag 状态
     * @return 响应实体
     */
    @FormUrlEncoded
    @POST("medgretraining/app/private/mall/queryMallShippingAddressById.do")
    Observable<PespActAddOrderConfirm> queryMallShippingAddressById(@Field("msadId") String msadId,
                                                          @Field("museId") String museId,
                                                          @Field("musePwd") String musePwd,
                                                          @Field("museOnlineTag") String museOnlineTag);

    /**
     * 获取账户基本信息
     * @param idd id
     * @param pwd password
     * @return 响应实体
     */
    @FormUrlEncoded
    @POST("medgretraining/app/private/system/queryMemberMuseEpurseInfoById.do")
    Observable<RespFragMineQueryMuse> queryMemberMuseEpurseInfoById(@Field("museId") String idd,
                                                            @Field("musePwd") String pwd,
                                                            @Field("museOnlineTag") String pwd1);

    /**
     * 获取试卷分享信息
     * @param museId 用户ID
     * @param musePwd 密码
     * @return 响应实体
     */
    @FormUrlEncoded
    @POST("medgretraining/app/private/mall/queryPaperShareMsg.do")
    Observable<RespPaperShare> queryPaperShareMsg(@Field("museId") String museId,
                                                  @Field("musePwd") String musePwd,
                                                  @Field("museOnlineTag") String museOnlineTag,
                                                  @Field("pmaiId") String pmaiId);


    /**
     * 删除帖子
     * @param museId 用户ID
     * @param musePwd 用户密码
     * @param museOnlineTag 状态
     * @param finfId 帖子ID
     * @return 响应实体
     */
    @FormUrlEncoded
    @POST("medgretraining/app/private/mall/removeForum.do")
    Observable<TempResp> removeForum(@Field("museId") String museId,
                                     @Field("musePwd") String musePwd,
                                     @Field("museOnlineTag") String museOnlineTag,
                                     @Field("finfId") String finfId);


    /**
     * 保存试卷分享记录
     * @param pcatId 分类ID
     * @param museId 用户ID
     * @param musePwd 用户密码
     * @param museOnlineTag 状态
     * @return 响应实体
     */
    @FormUrlEncoded
    @POST("/medgretraining/app/private/mall/savePaperShareRecord.do")
    Observable<TempResponse> savePaperShareRecord(@Field("pcatId") String pcatId,
                                                  @Field("museId") String museId,
                                                  @Field("musePwd") String musePwd,
                                                  @Field("museOnlineTag") String museOnlineTag);


    /**
     * 回复帖子
     * @param frepForumId 帖子ID
     * @param frepContent 回复内容
     * @return 响应实体
     */
    @FormUrlEncoded
    @POST("medgretraining/app/private/mall/saveReplyForum.do")
    Observable<RespSaveReplyForum> saveReplyForum(@Field("museId") String museId,
                                                  @Field("musePwd") String musePwd,
                                                  @Field("museOnlineTag") String museOnlineTag,
                                                  @Field("frepForumId") String frepForumId,
                                                  @Field("frepContent") String frepContent);


    /**
     * 收藏试题
     * @param questionId 试题ID
     * @param museId 用户id
     * @param musePwd 密码
     * @param museOnlineTag 状态
     * @return 响应实体
     */
    @FormUrlEncoded
    @POST("medgretraining/app/private/mall/savePaperCollectQuestion.do")
    Observable<PespActMysetup> savePaperCollectQuestion(@Field("questionId") String questionId, @Field("museId") String museId, @Field("musePwd") String musePwd, @Field("museOnlineTag") String museOnlineTag);


    /**
     * 查询试卷成绩
     * @param museId 用户id
     * @param musePwd 密码
     * @param museOnlineTag 状态
     * @param mpapPaperId 试卷ID
     * @return 响应实体
     */
    @FormUrlEncoded
    @POST("medgretraining/app/private/mall/queryMemberQuestionScore.do")
    Observable<RespZhenTiResult> queryMemberQuestionScore(@Field("museId") String museId, @Field("musePwd") String musePwd, @Field("museOnlineTag") String museOnlineTag, @Field("mpapPaperId") String mpapPaperId);


    /**
     * 查看我的题库答题卡
     * @param museId 用户id
     * @param musePwd 密码
     * @param museOnlineTag 状态
     * @param mpapId 答卷ID
     * @return 响应实体
     */
    @FormUrlEncoded
    @POST("medgretraining/app/private/mall/queryChakanWodeTiKu.do")
    Observable<RespZhenTiCard> queryChakanWodeTiKu(@Field("museId") String museId, @Field("musePwd") String musePwd, @Field("museOnlineTag") String museOnlineTag, @Field("mpapId") String mpapId, @Field("pmaiId") String pmaiId);

    /**
     * 添加收货地址
     * @param musePwd 密码
     * @return 响应实体
     */
    @FormUrlEncoded
    @POST("medgretraining/app/private/mall/addMallShippingAddress.do")
    Observable<TempResponse> addMallShippingAddress(@Field("msadProvinceId") String msadProvinceId,
                                                    @Field("msadProvinceName") String msadProvinceName,
                                                    @Field("msadCityId") String msadCityId,
                                                    @Field("msadCityName") String msadCityName,
                                                    @Field("msadAreaId") String msadAreaId,
                                                    @Field("msadAreaName") String msadAreaName,
                                                    @Field("msadEmail") String msadEmail,
                                                    @Field("msadAddr") String msadAddr,
                                                    @Field("msadReceiverName") String msadReceiverName,
                                                    @Field("msadMobileNo") String msadMobileNo,
                                                    @Field("msadMemberId") String msadMemberId,
                                                    @Field("msadIsDefault") String msadIsDefault,
                                                    @Field("museId") String museId,
                                                    @Field("musePwd") String musePwd,
                                                    @Field("museOnlineTag") String museOnlineTag);

    /**
     * 修改收货地址
     * @param msadProvinceId 省份ID
     * @param msadProvinceName 省份名称
     * @return 响应实体
     */
    @FormUrlEncoded
    @POST("medgretraining/app/private/mall/updateMallShippingAddress.do")
    Observable<TempResponse> updateMallShippingAddress(@Field("msadProvinceId") String msadProvinceId,
                                                       @Field("msadProvinceName") String msadProvinceName,
                                                       @Field("msadCityId") String msadCityId,
                                                       @Field("msadCityName") String msadCityName,
                                                       @Field("msadAreaId") String msadAreaId,
                                                       @Field("msadAreaName") String msadAreaName,
                                                       @Field("msadEmail") String msadEmail,
                                                       @Field("msadAddr") String msadAddr,
                                                       @Field("msadReceiverName") String msadReceiverName,
                                                       @Field("msadMobileNo") String msadMobileNo,
                                                       @Field("msadId") String msadId,
                                                       @Field("msadIsDefault") String msadIsDefault,
                                                       @Field("museId") String museId,
                                                       @Field("musePwd") String musePwd,
                                                       @Field("museOnlineTag") String museOnlineTag);


    /**
     * 删除收货地址
     * @param ids 地址ID
     * @param museId 用户ID
     * @return 响应实体
     */
    @FormUrlEncoded
    @POST("medgretraining/app/private/mall/deleteMallShippingAddress.do")
    Observable<TempResponse> deleteMallShippingAddress(@Field("ids") String ids,
                                                       @Field("museId") String museId,
                                                       @Field("musePwd") String musePwd,
                                                       @Field("museOnlineTag") String museOnlineTag);

    /**
     * 更新订单状态
     * @return 响应实体
     */
    @FormUrlEncoded
    @POST("medgretraining/app/private/mall/updateOrderState.do")
    Observable<PespActMysetup> updateOrderState(@Field("museId") String clubCode,
                                                @Field("musePwd") String museId,
                                                @Field("museOnlineTag") String musePwd,
                                                @Field("orderId") String museOnlineTag);

    /**
     * 用户注册
     * @param userName 用户名
     * @param password 密码
     * @param code 验证码
     * @return 响应实体
     */
    @FormUrlEncoded
    @POST("medgretraining/app/public/system/appUserRegister.do")
    Observable<TempResponse> appUserRegister(@Field("userName") String userName,
                                             @Field("password") String password,
                                             @Field("code") String code);

    /**
     * 记录课程下载
     * @param museId 用户ID
     * @param musePwd 密码
     * @param museOnlineTag 状态
     * @param mldoLectureDetailId 课程详情ID
     * @return 响应实体
     */
    @FormUrlEncoded
    @POST("medgretraining/app/private/mall/memberLectureDownload.do")
    Observable<TempResponse> memberLectureDownload(@Field("museId") String museId,
                                                   @Field("musePwd") String musePwd,
                                                   @Field("museOnlineTag") String museOnlineTag,
                                                   @Field("mldoLectureDetailId") String mldoLectureDetailId);

    /**
     * 记录课程观看
     * @param museId 用户ID
     * @param musePwd 密码
     * @param museOnlineTag 状态
     * @param lecturedetailId 课程详情ID
     * @return 响应实体
     */
    @FormUrlEncoded
    @POST("medgretraining/app/private/mall/memberLectureOrderLog.do")
    Observable<TempResponse> memberLectureOrderLog(@Field("museId") String museId,
                                                   @Field("musePwd") String musePwd,
                                                   @Field("museOnlineTag") String museOnlineTag,
                                                   @Field("lecturedetailId") String lecturedetailId);

    /**
     * 我的帖子列表
     * @param museId 用户ID
     * @param musePwd 密码
     * @param museOnlineTag 状态
     * @return 响应实体
     */
    @FormUrlEncoded
    @POST("medgretraining/app/private/mall/queryMyForumList.do")
    Observable<RespQueryMyForumList> queryMyForumList(@Field("museId") String museId,
                                                      @Field("musePwd") String musePwd,
                                                      @Field("museOnlineTag") String museOnlineTag);

    /**
     * 我的试卷列表
     * @param museId 用户ID
     * @param musePwd 密码
     * @param museOnlineTag 状态
     * @param page 当前页
     * @return 响应实体
     */
    @FormUrlEncoded
    @POST("medgretraining/app/private/mall/queryMyMemberPaperList.do")
    Observable<PrspActQueryMyMember> queryMyMemberPaperList(@Field("museId") String museId,
                                                            @Field("musePwd") String musePwd,
                                                            @Field("museOnlineTag") String museOnlineTag,
                                                            @Field("page") String page);

    /**
     * 保存课程分享记录
     * @param lmaiId 课程ID
     * @param museId 用户ID
     * @param musePwd 密码
     * @param museOnlineTag 状态
     * @return 响应实体
     */
    @FormUrlEncoded
    @POST("medgretraining/app/private/mall/saveLectureShareRecord.do")
    Observable<TempResponse> saveLectureShareRecord(@Field("lmaiId") String lmaiId,
                                                    @Field("museId") String museId,
                                                    @Field("musePwd") String musePwd,
                                                    @Field("museOnlineTag") String museOnlineTag);

}
