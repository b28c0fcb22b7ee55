package server;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static java.nio.charset.StandardCharsets.UTF_8;

/**
 * 功能:服务器的数据, 在内存中; 由旁边的 seed.json 播种, 文件由 files/ 下的同名文件播种.
 * id 范围互不相交: 试卷 1–999, 试卷分类 1000+, 做题记录 100000+.
 */
class Data {

    List<Member> members = new ArrayList<>();
    List<Advert> adverts = new ArrayList<>();
    String polyvKey;
    Version version;
    List<Category> categories = new ArrayList<>();
    List<Paper> papers = new ArrayList<>();
    /** 会员的分享记录(分享解锁的分类或试卷) */
    List<Share> shares = new ArrayList<>();
    /** 会员做题记录(mpap) */
    List<Attempt> attempts = new ArrayList<>();
    /** seed: 要从 files/ 读入的文件名 */
    List<String> files = new ArrayList<>();
    /** 存储的文件: 文件名 → 字节 */
    transient Map<String, byte[]> stored = new HashMap<>();

    static class Member {
        int museId;
        /** 用户名, 即 11 位手机号 */
        String museUserName;
        String musePwd;
        /** 登录时生成; 空 = 未登录 */
        String museOnlineTag;
        /** 资料; museSex "1" 女 "0" 男; museImage 存储的文件名 */
        String musePhone, museSex = "0", museTrueName = "", museNickName = "", museEmail = "", museAddress = "", museImage = "";
    }

    /** position: 广告位, "1" 首页轮播, "3" 商城轮播, "4" 启动图; content: 详情页的 HTML */
    static class Advert {
        int id;
        String position;
        int sort;
        String title;
        String titleimg;
        String content;
    }

    static class Version {
        String versionName;
        String versionCode;
        /** 安装包的存储文件名 */
        String apk;
    }

    /** 题库树的一项; share: 需分享解锁 */
    static class Node {
        int id;
        String name;
        boolean share;
    }

    /** 试卷分类: lib 题库 1 西综 2 执医 3 英语 4 政治; parent 0 = 顶层 */
    static class Category extends Node {
        int lib;
        int parent;
        String typeName;
        String subTitle;
    }

    /** 试卷: type 1 练习 2 真题; 真题: time 限时(毫秒), pass 及格线 */
    static class Paper extends Node {
        int category;
        int type;
        int time;
        int pass;
    }

    /** id: 分类或试卷的 id */
    static class Share {
        int museId;
        int id;
    }

    /** 交卷时记下得分, 及格线, 用时(毫秒)与交卷时间; 练习与未交的考试 submitTime 为 null */
    static class Attempt {
        int mpapId;
        int museId;
        int paperId;
        int score;
        int pass;
        long time;
        String submitTime;
        /** 题 id → 所答字母(按选项顺序), "-" = 未答 */
        Map<Integer, String> answers = new LinkedHashMap<>();
    }

    /** 收货地址 */
    List<Address> addresses = new ArrayList<>();

    static class Address {
        int msadId;
        int msadMemberId;
        int msadProvinceId;
        String msadProvinceName;
        int msadCityId;
        String msadCityName;
        int msadAreaId;
        String msadAreaName;
        String msadAddr;
        String msadReceiverName;
        String msadMobileNo;
        int msadIsDefault;
        int msadIsDelete;
    }

    static Data load() throws IOException {
        Data d;
        try (Reader r = new InputStreamReader(Data.class.getResourceAsStream("seed.json"), UTF_8)) {
            d = Call.GSON.fromJson(r, Data.class);
        }
        for (String name : d.files) {
            try (InputStream in = Data.class.getResourceAsStream("files/" + name)) {
                d.stored.put(name, in.readAllBytes());
            }
        }
        return d;
    }

    // 文章、文章收藏与分享内容, 论坛
    List<Article> articles = new ArrayList<>();
    List<ArticleCollect> articleCollects = new ArrayList<>();
    ProjectShare projectShare;
    List<Post> posts = new ArrayList<>();

    /** 文章: categoryId 1 新闻资讯 2 常见问题; aType 原样返回; content: 详情页的 HTML(不在列表中) */
    static class Article {
        int AId;
        int categoryId;
        int aType;
        int AIsTop;
        int aReadTimes;
        String ATitle;
        String AAuthor;
        String ADescription;
        String ACreateDate;
        String AModifyDate;
        String ATitleImagePath;
        String content;
    }

    static class ArticleCollect {
        int acolId;
        int museId;
        int AId;
        String acolCreateTime;
    }

    /** 分享内容 */
    static class ProjectShare {
        int pshaId;
        String pshaName;
        String pshaContent;
        String pshaImage;
        String pshaUrl;
    }

    /** 论坛帖子: finfImage 逗号分隔的存储文件名或 ""; finfIsDelete 1 = 已删除 */
    static class Post {
        int finfId;
        int finfUserId;
        String finfName;
        String finfContent;
        String finfImage = "";
        String finfCreateTime;
        int finfBrowseNum;
        int finfIsDelete;
        List<Reply> replies = new ArrayList<>();
    }

    static class Reply {
        int frepId;
        int frepUserId;
        String frepContent;
        String frepReplyTime;
    }

    // 账户与设置(常见问题, WebView 页面)
    /** 已发出的验证码: 手机号 → 最近一次的码(注册或找回密码), 用后作废 */
    transient Map<String, String> codes = new HashMap<>();
    List<Feedback> feedbacks = new ArrayList<>();
    /** 客服电话; 用户协议与关于我们页面的 HTML */
    String contactPhone, agreement, about;

    static class Feedback {
        String content, phone, member, email, devicetype;
    }

    // 商城与钱包
    List<GoodsType> goodsTypes = new ArrayList<>();
    List<Goods> goods = new ArrayList<>();
    List<GoodsCollect> goodsCollects = new ArrayList<>();
    /** 会员的订单, 各种类共用: 商城订单(kind "M"); 余额支付按订单号找 */
    List<Order> orders = new ArrayList<>();
    /** 充值单; 只有真的支付网关才会付它 */
    List<EpurseOrder> epurseOrders = new ArrayList<>();
    /** 钱包流水; 余额 = 方向 1(收入)之和 − 方向 2(支出)之和, 新会员为 0 */
    List<Flow> flows = new ArrayList<>();
    /** 支付宝/微信的配置, 替身的假值 */
    Map<String, String> payConfig;

    /** 商品分类: parent 0 = 第一级(1 考研资料, 2 面授课程) */
    static class GoodsType {
        int mgtyId;
        String mgtyName;
        int parent;
    }

    /** 商品: first/second 第一、二级分类; mgooIsreal "1" = 不需收货地址; sales 销量; time 上架时间 */
    static class Goods {
        int mgooId;
        String mgooName;
        String mgooImage;
        String mgooContent;
        String mgooRecommend;
        String mgooOrigPrice;
        String mgooPrice;
        String mgooIsreal;
        int first, second, sales;
        String time;
    }

    static class GoodsCollect {
        int mcgoId;
        int museId;
        int goodsId;
        /** 收藏时的价格 */
        String price;
        String date;
    }

    /** 订单: no 以 kind 开头; price 总价; status 1 待支付 2 已支付 5 取消; title 显示在流水里 */
    static class Order {
        int id;
        String kind;
        String no;
        int museId;
        String price;
        int status;
        String title;
        String createTime;
        String payTime;
        /** 商城订单: 收货地址(0 = 不需要), 留言与商品 */
        int addressId;
        String remark;
        List<Item> items = new ArrayList<>();
    }

    /** 订单的一项: id 商品 id, num 数量, price 单价 */
    static class Item {
        int id;
        int num;
        String price;
    }

    /** 充值单: status 1 待支付 */
    static class EpurseOrder {
        int meorId;
        String meorNo;
        int museId;
        String meorAmount;
        int meorStatus;
        String meorCreateTime;
    }

    /** 流水: direction 1 收入(充值) 2 支出 */
    static class Flow {
        int meflId;
        int museId;
        String meflAmount;
        int meflDirection;
        String meflRemark;
        String meflCreateTime;
    }

    // 题库与考试: 试题, 会员收藏的题
    List<Question> questions = new ArrayList<>();
    List<Collect> collects = new ArrayList<>();

    /** 试题: type 1 单选 2 多选; options 依次为 A, B, C…; answer 正确的字母, 按选项顺序, 如 "AC"; explain 解析, point 考点, level 难度, video 讲解视频的 vid */
    static class Question {
        int id;
        int paper;
        int type;
        int score;
        String name;
        List<String> options;
        String answer;
        String explain;
        String point;
        String level = "";
        String video = "";
    }

    static class Collect {
        int museId;
        int pqueId;
    }

    // 课程: 课程分类、课程与章节; 会员的课程收藏、分享、课程订单与观看记录
    List<LectureCategory> lectureCategories = new ArrayList<>();
    List<Lecture> lectures = new ArrayList<>();
    List<LectureMark> lectureCollects = new ArrayList<>();
    List<LectureMark> lectureShares = new ArrayList<>();
    List<LectureOrder> lectureOrders = new ArrayList<>();
    List<LectureLog> lectureLogs = new ArrayList<>();

    /** 课程分类: lcatParenId 0 = 顶层 */
    static class LectureCategory {
        int lcatId;
        int lcatParenId;
        String lcatName;
    }

    /** 课程: category 其分类(链上的各级都算); lmaiIsFree "2" 免费(分享解锁), 否则收费, lmaiPrice 捷币 */
    static class Lecture {
        int lmaiId;
        int category;
        int sort;
        int lmaiIsRecommend;
        int viewingTimes;
        String lmaiName;
        String lmaiTeacher;
        String lmaiImage;
        String lmaiClss;
        String lmaiContent;
        String lmaiIsFree;
        String lmaiPrice;
        String lmaiCreateTime;
        List<Chapter> chapters = new ArrayList<>();
    }

    /** 章节: ldetUrl 保利威 vid; ldetIsFress "1" 需购买, "2" 需分享, 否则免费 */
    static class Chapter {
        int ldetId;
        String ldetName;
        String ldetUrl;
        String ldetIsFress;
        String ldetDuration;
    }

    /** 会员收藏或分享过的课程 */
    static class LectureMark {
        int museId;
        int lmaiId;
    }

    /**
     * 课程订单: mlecTradeNo 如 "L201801021530450001"; mlecStatus 1 未支付, 2 已支付
     * (同时写 mlecPayTime, mlecPaymentId 支付方式). 会员对课程有已支付的订单 = 已购买.
     */
    static class LectureOrder {
        int mlecId;
        int mlecLectureId;
        int mlecMemberId;
        int mlecStatus;
        String mlecPrice;
        String mlecTradeNo;
        String mlecOutTradeNo;
        String mlecPayTime;
        String mlecPaymentId;
    }

    /** 观看记录 */
    static class LectureLog {
        int museId;
        int ldetId;
        String time;
    }
}
