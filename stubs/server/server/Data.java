package server;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.util.ArrayList;
import java.util.HashMap;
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
        /** 资料(A8/A9); museSex "1" 女 "0" 男; museImage 存储的文件名; museEpurse 余额(捷币) */
        String musePhone, museSex = "0", museTrueName = "", museNickName = "", museEmail = "", museAddress = "", museImage = "", museEpurse = "0.00";
    }

    /** position: 广告位, "1" 首页与商城轮播, "4" 启动图 */
    static class Advert {
        int id;
        String position;
        int sort;
        String title;
        String titleimg;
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

    /** 试卷: type 1 练习 2 真题 */
    static class Paper extends Node {
        int category;
        int type;
    }

    /** id: 分类或试卷的 id */
    static class Share {
        int museId;
        int id;
    }

    static class Attempt {
        int mpapId;
        int museId;
        int paperId;
    }

    /** 收货地址(E7–E12) */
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

    // 账户与设置(A1–A12, 常见问题, WebView 页面)
    /** 已发出的验证码: 手机号 → 最近一次的码(注册或找回密码), 用后作废 */
    transient Map<String, String> codes = new HashMap<>();
    List<Feedback> feedbacks = new ArrayList<>();
    /** 客服电话(A12); 用户协议与关于我们页面的 HTML */
    String contactPhone, agreement, about;
    List<Article> articles = new ArrayList<>();

    static class Feedback {
        String content, phone, member, email, devicetype;
    }

    /** 文章(B3); aType = 列表请求的 categoryId: 1 新闻资讯 2 常见问题; content 为 HTML */
    static class Article {
        int AId;
        int aType;
        int aReadTimes;
        String ATitle, ACreateDate, AModifyDate, ATitleImagePath, content;
    }
}
