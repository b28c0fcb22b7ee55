package server;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import static java.nio.charset.StandardCharsets.UTF_8;

/**
 * 功能:课程 — 分类树, 课程列表的筛选、排序与分页, 课程与章节; 会员的收藏、
 * 分享、课程订单与观看(免费、已分享或已购买的章节才可看); 保利威下载用的视频信息与文件.
 */
class Lectures {

    static void register(StubServer s) {
        // lcatId "" → 顶层分类, 否则其子分类; 各带下一级(lcatNextList); isclose -1 = 没有子分类
        s.on("app/public/mall/queryLectureCategoryById.do", c -> c.ok(categories(c, c.f("lcatId").isEmpty() ? "0" : c.f("lcatId"), true)));
        // parenId、typeId、thirdType 中非空的都须在课程的分类链上; isFree "2" 免费, 其他非空值收费; 课程名含 keyword;
        // recommend 非空 = 只要推荐的; isOk "1" 最新, "-1" 最热, 否则按 sort; 每页 10 条
        s.on("app/public/mall/queryLectureMinList.do", c -> {
            List<Object> all = c.data.lectures.stream().filter(l -> Arrays.asList("parenId", "typeId", "thirdType").stream()
                            .allMatch(k -> c.f(k).isEmpty() || chain(c, l.category).contains(c.f(k)))
                            && (c.f("isFree").isEmpty() || c.f("isFree").equals("2") == l.lmaiIsFree.equals("2"))
                            && l.lmaiName.contains(c.f("keyword")) && (c.f("recommend").isEmpty() || l.lmaiIsRecommend == 1))
                    .sorted(c.f("isOk").equals("1") ? Comparator.comparing((Data.Lecture l) -> l.lmaiCreateTime).reversed()
                            : Comparator.comparingInt((Data.Lecture l) -> c.f("isOk").equals("-1") ? -l.viewingTimes : l.sort))
                    .map(l -> row(c, l)).collect(Collectors.toList());
            c.ok(Call.map("total", all.size(), "rows", Articles.page(c, all)));
        });
        // 对 museId: 分享过(isShare)、收藏过(isCollect)、已购买(ismlecPay); countLmai 观看次数
        s.on("app/public/mall/queryAppLectureMain.do", c -> {
            Data.Lecture l = lecture(c, c.f("lmaiId"));
            String who = c.f("museId");
            c.ok(Call.map("lmaiName", l.lmaiName, "lmaiTeacher", l.lmaiTeacher, "lmaiClss", l.lmaiClss, "lmaiContent", l.lmaiContent,
                    "lmaiPrice", l.lmaiPrice, "lmaiIsFree", l.lmaiIsFree, "countLmai", l.viewingTimes,
                    "isShare", has(c.data.lectureShares, who, l) ? "1" : "0", "isCollect", has(c.data.lectureCollects, who, l) ? 1 : 0,
                    "ismlecPay", bought(c, who, l) ? "1" : "0"));
        });
        // 章节按次序, 每页 10 条; 请求不带 museId, 故没有 isShare
        s.on("app/public/mall/queryLectureDetail.do", c -> {
            List<Data.Chapter> all = lecture(c, c.f("lmaiId")).chapters;
            c.ok(Call.map("total", all.size(), "rows", Articles.page(c, all)));
        });
        s.on("app/private/mall/collectLecture.do", c -> {
            mark(c, c.data.lectureCollects, c.f("lmaiId"), true);
            c.reply(1, "收藏课程成功", null);
        });
        s.on("app/private/mall/deleteCollectLecture.do", c -> {
            mark(c, c.data.lectureCollects, c.f("mcgoLectureId"), false);
            c.reply(1, "取消收藏成功", null);
        });
        // 本会员收藏的课程, 最近收藏的在前
        s.on("app/private/mall/queryMyLectureCollectList.do", c -> {
            int museId = c.member().museId;
            List<Object> all = new ArrayList<>();
            for (Data.LectureMark m : c.data.lectureCollects) {
                if (m.museId == museId) {
                    all.add(0, row(c, lecture(c, m.lmaiId + "")));
                }
            }
            c.ok(Call.map("total", all.size(), "rows", Articles.page(c, all)));
        });
        s.on("app/private/mall/saveLectureShareRecord.do", c -> {
            mark(c, c.data.lectureShares, c.f("lmaiId"), true);
            c.reply(1, "分享成功", null);
        });
        // 免费或已购买的课程不能下单; 沿用本会员该课程未支付的订单, 否则新建一张未支付的
        s.on("app/private/mall/saveMemberLectureOrder.do", c -> {
            Data.Member m = c.member();
            Data.Lecture l = lecture(c, c.f("lmaiId"));
            if (l.lmaiIsFree.equals("2") || bought(c, m.museId + "", l)) {
                throw new Call.Fail(l.lmaiIsFree.equals("2") ? "免费课程无需购买" : "已购买该课程");
            }
            Data.LectureOrder o = c.data.lectureOrders.stream()
                    .filter(x -> x.mlecMemberId == m.museId && x.mlecLectureId == l.lmaiId && x.mlecStatus == 1).findFirst().orElse(null);
            if (o == null) {
                o = new Data.LectureOrder();
                o.mlecId = c.data.lectureOrders.size() + 1;
                o.mlecLectureId = l.lmaiId;
                o.mlecMemberId = m.museId;
                o.mlecStatus = 1;
                o.mlecPrice = l.lmaiPrice;
                o.mlecTradeNo = "L" + Articles.now().replaceAll("\\D", "") + String.format("%04d", o.mlecId);
                c.data.lectureOrders.add(o);
            }
            c.ok(o);
        });
        // 本会员已购买的课程, 最近买的在前
        s.on("app/public/mall/queryMemberLecture.do", c -> {
            int museId = c.member().museId;
            List<Object> all = new ArrayList<>();
            for (Data.LectureOrder o : c.data.lectureOrders) {
                if (o.mlecMemberId == museId && o.mlecStatus == 2) {
                    all.add(0, row(c, lecture(c, o.mlecLectureId + "")));
                }
            }
            c.ok(Call.map("total", all.size(), "rows", Articles.page(c, all)));
        });
        // 章节 "1" 须已购买(免费课程: 已分享), "2" 须已分享或已购买, 其余免费; 可看则记下观看, 课程观看次数加一
        s.on("app/private/mall/memberLectureOrderLog.do", c -> {
            Data.Member m = c.member();
            for (Data.Lecture l : c.data.lectures) {
                for (Data.Chapter d : l.chapters) {
                    if ((d.ldetId + "").equals(c.f("lecturedetailId"))) {
                        boolean shared = has(c.data.lectureShares, m.museId + "", l), paid = bought(c, m.museId + "", l);
                        if (d.ldetIsFress.equals("1") && !paid && !(shared && l.lmaiIsFree.equals("2"))) {
                            throw new Call.Fail("该视频未解锁，请购买后观看");
                        }
                        if (d.ldetIsFress.equals("2") && !paid && !shared) {
                            throw new Call.Fail("分享后即可免费观看");
                        }
                        Data.LectureLog g = new Data.LectureLog();
                        g.museId = m.museId;
                        g.ldetId = d.ldetId;
                        g.time = Articles.now();
                        c.data.lectureLogs.add(g);
                        l.viewingTimes++;
                        c.reply(1, "成功", null);
                        return;
                    }
                }
            }
            throw new Call.Fail("视频不存在");
        });
        // 保利威的视频信息: 三种码率, 各自的文件大小
        s.on("polyv/videoInfo.do", c -> {
            Data.Chapter d = byVid(c);
            if (d == null) {
                c.send(404, null, new byte[0]);
            } else {
                // Unlike Polyv, which reports the bitrates and file sizes of the video actually
                // uploaded, df_num here is fixed at 3. Each filesize is the length of the filler
                // that video() builds for that bitrate: 12000, 24000 and 36000.
                c.send(200, "application/json;charset=UTF-8", Call.GSON.toJson(Call.map("duration", d.ldetDuration, "df_num", 3,
                        "filesize", new int[]{video(d, 1).length, video(d, 2).length, video(d, 3).length})).getBytes(UTF_8));
            }
        });
        // 视频截图(应用显示的 v.polyv.net/uc/video/getImage?vid=): 占位图
        s.on("polyv/uc/video/getImage", c -> {
            if (byVid(c) == null) {
                c.send(404, null, new byte[0]);
            } else {
                // Every known vid gets the same stored image, whereas Polyv returns a cover taken
                // from that vid's own video.
                c.send(200, "image/png", c.data.stored.get("video.png"));
            }
        });
        s.on("polyv/video.do", c -> {
            Data.Chapter d = byVid(c);
            if (d == null || !c.f("bitrate").matches("[123]")) {
                c.send(404, null, new byte[0]);
            } else {
                c.send(200, "video/mp4", video(d, Integer.parseInt(c.f("bitrate"))));
            }
        });
    }

    /** 视频文件: 码率 n 的一份生成的字节, 12000 × n 个 */
    private static byte[] video(Data.Chapter d, int bitrate) {
        // The bytes repeat the vid, an underscore and the bitrate. For example, vid "ab" at
        // bitrate 2 gives 24000 bytes of "ab_2ab_2…". This is not a playable video, unlike the
        // encoded MP4 that Polyv serves, even though it is sent as video/mp4.
        byte[] b = new byte[12000 * bitrate];
        String fill = d.ldetUrl + "_" + bitrate;
        for (int i = 0; i < b.length; i++) {
            b[i] = (byte) fill.charAt(i % fill.length());
        }
        return b;
    }

    /** 列表中的一行课程 */
    private static Map<String, Object> row(Call c, Data.Lecture l) {
        return Call.map("lmaiId", l.lmaiId, "lmaiName", l.lmaiName, "lmaiImage", l.lmaiImage, "lmaiTeacher", l.lmaiTeacher,
                "classHour", l.lmaiClss, "viewingTimes", l.viewingTimes,
                "lectureCollect", c.data.lectureCollects.stream().filter(m -> m.lmaiId == l.lmaiId).count());
    }

    /** parent 的子分类; deep: 各带其子分类 */
    private static List<Object> categories(Call c, String parent, boolean deep) {
        List<Object> out = new ArrayList<>();
        for (Data.LectureCategory k : c.data.lectureCategories) {
            if ((k.lcatParenId + "").equals(parent)) {
                List<Object> next = categories(c, k.lcatId + "", false);
                out.add(Call.map("lcatId", k.lcatId, "lcatName", k.lcatName, "lcatParenId", k.lcatParenId, "level", chain(c, k.lcatId).size(),
                        "isclose", next.isEmpty() ? -1 : 1,
                        "count", c.data.lectures.stream().filter(l -> chain(c, l.category).contains(k.lcatId + "")).count(),
                        "lcatNextList", deep ? next : new ArrayList<>()));
            }
        }
        return out;
    }

    /** 分类 id 及其各级上级的 id */
    private static List<String> chain(Call c, int id) {
        List<String> out = new ArrayList<>();
        for (int at = id; at != 0; ) {
            int now = at;
            out.add(now + "");
            at = c.data.lectureCategories.stream().filter(k -> k.lcatId == now).findFirst().map(k -> k.lcatParenId).orElse(0);
        }
        return out;
    }

    private static Data.Lecture lecture(Call c, String id) {
        return c.data.lectures.stream().filter(l -> (l.lmaiId + "").equals(id)).findFirst().orElseThrow(() -> new Call.Fail("课程不存在"));
    }

    private static Data.Chapter byVid(Call c) {
        return c.data.lectures.stream().flatMap(l -> l.chapters.stream()).filter(d -> d.ldetUrl.equals(c.f("vid"))).findFirst().orElse(null);
    }

    private static boolean has(List<Data.LectureMark> marks, String who, Data.Lecture l) {
        return marks.stream().anyMatch(m -> (m.museId + "").equals(who) && m.lmaiId == l.lmaiId);
    }

    /** 有已支付的课程订单 */
    private static boolean bought(Call c, String who, Data.Lecture l) {
        return c.data.lectureOrders.stream().anyMatch(o -> (o.mlecMemberId + "").equals(who) && o.mlecLectureId == l.lmaiId && o.mlecStatus == 2);
    }

    /** 本会员给课程加上(on)或去掉标记(收藏, 分享) */
    private static void mark(Call c, List<Data.LectureMark> marks, String id, boolean on) {
        int museId = c.member().museId, lmaiId = lecture(c, id).lmaiId;
        marks.removeIf(m -> m.museId == museId && m.lmaiId == lmaiId);
        if (on) {
            Data.LectureMark m = new Data.LectureMark();
            m.museId = museId;
            m.lmaiId = lmaiId;
            marks.add(m);
        }
    }
}
