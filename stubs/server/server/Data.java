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

    // 题库与考试(J9–J13, J16): 试题, 会员收藏的题, 分享内容(B7)
    List<Question> questions = new ArrayList<>();
    List<Collect> collects = new ArrayList<>();
    ShareContent projectShare;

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

    static class ShareContent {
        int pshaId;
        String pshaName;
        String pshaContent;
        String pshaImage;
        String pshaUrl;
    }
}
