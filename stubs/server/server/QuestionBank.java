package server;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

/**
 * 功能:题库 — 试卷分类树, 试卷列表, 分享解锁(分享内容在 Articles), 做题与交卷,
 * 我的题库与答题卡, 排名, 收藏的题
 */
class QuestionBank {

    /** 排名的先后: 得分高的在前, 同分用时少的在前 */
    static final Comparator<Data.Attempt> ORDER = Comparator.<Data.Attempt>comparingInt(a -> -a.score).thenComparingLong(a -> a.time);

    static void register(StubServer s) {
        // parentId "" → 题库 pcateLibId 的顶层分类, 否则 parentId 的子分类; 每个分类带子分类(isNext 1)或试卷(isNext -1)
        s.on("app/public/mall/queryAppPaperMainType.do", c -> {
            String parent = c.f("parentId");
            List<Object> groups = new ArrayList<>();
            for (Data.Category k : c.data.categories) {
                if (parent.isEmpty() ? k.parent == 0 && c.f("pcateLibId").equals(k.lib + "") : parent.equals(k.parent + "")) {
                    List<Object> next = new ArrayList<>(), papers = new ArrayList<>();
                    for (Data.Category n : c.data.categories) {
                        if (n.parent == k.id) {
                            next.add(item(c, n));
                        }
                    }
                    for (Data.Paper p : c.data.papers) {
                        if (p.category == k.id) {
                            papers.add(item(c, p));
                        }
                    }
                    Map<String, Object> g = item(c, k);
                    g.putAll(Call.map("pmaiTypeName", k.typeName, "pcateSubTitle", k.subTitle,
                            "isNext", !next.isEmpty() ? 1 : !papers.isEmpty() ? -1 : 0, "nextList", next, "paperMainList", papers));
                    groups.add(g);
                }
            }
            c.ok(groups);
        });
        // 分类 pmaiCategoryId 的试卷(pmaiLibId 非空时只要该题库的)
        s.on("app/public/mall/queryAppPaperMain.do", c -> {
            List<Object> rows = new ArrayList<>();
            for (Data.Paper p : c.data.papers) {
                if (c.f("pmaiCategoryId").equals(p.category + "") && (c.f("pmaiLibId").isEmpty() || c.f("pmaiLibId").equals(category(c, p.category).lib + ""))) {
                    rows.add(item(c, p));
                }
            }
            c.ok(page(c, rows));
        });
        // 推荐: 各份真题
        s.on("app/public/mall/queyrAppPaperMainRemm.do", c -> c.ok(c.data.papers.stream().filter(p -> p.type == 2)
                .map(p -> item(c, p)).collect(Collectors.toList())));
        // 记下会员分享了分类或试卷 pcatId
        s.on("app/private/mall/savePaperShareRecord.do", c -> {
            int who = c.member().museId, id = Integer.parseInt(c.f("pcatId"));
            if (c.data.shares.stream().noneMatch(x -> x.museId == who && x.id == id)) {
                Data.Share x = new Data.Share();
                x.museId = who;
                x.id = id;
                c.data.shares.add(x);
            }
            c.reply(1, "分享成功", null);
        });
        // 试卷的题(不带答案), 每题带会员这份试卷未交的做题记录 mpapId(没有则新建)
        s.on("app/private/mall/queryAppPaperQuestionInfo.do", c -> {
            int who = c.member().museId;
            Data.Paper p = paper(c, c.f("pquePaperId"));
            if (questions(c, p.id).isEmpty()) {
                throw new Call.Fail("该试卷暂无试题");
            }
            Data.Attempt a = open(c, who, p.id);
            c.ok(questions(c, p.id).stream().map(q -> Call.map("pqueId", q.id, "pqueName", q.name, "pqueType", q.type, "pmaiTime", p.time,
                    "pcquCreate", collected(c, who, q.id) ? "1" : "0", "mpapId", a.mpapId + "", "list", options(q))).collect(Collectors.toList()));
        });
        // 交卷: pqueAnswer "题id,字母;…" 按正确答案计分, 记入未交的做题记录
        s.on("app/private/mall/queryAppMemberQuestionScore.do", c -> {
            int who = c.member().museId;
            Data.Paper p = paper(c, c.f("paperId"));
            Data.Attempt a = open(c, who, p.id);
            for (String pair : c.f("pqueAnswer").split(";")) {
                String[] kv = pair.split(",");
                if (kv.length == 2) {
                    a.answers.put(Integer.parseInt(kv[0]), kv[1]);
                }
            }
            List<Data.Question> qs = questions(c, p.id);
            a.score = qs.stream().filter(q -> right(a.answers.get(q.id), q.answer)).mapToInt(q -> q.score).sum();
            a.pass = p.pass;
            a.time = c.f("time").isEmpty() ? 0 : Long.parseLong(c.f("time"));
            a.submitTime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
            c.ok(Call.map("questionScore", a.score + "分", "isPass", a.score >= a.pass ? "1" : "0", "questionCount", qs.size() + "道",
                    "questionTime", a.time + ""));
        });
        // 练习: 判一题; flag "1" 时记入做题记录 mpapId
        s.on("app/private/mall/queryMemberQuestionScoreExercises.do", c -> {
            int who = c.member().museId;
            Data.Question q = question(c, c.f("pqueId"));
            if ("1".equals(c.f("flag"))) {
                attempt(c, who, c.f("mpapId")).answers.put(q.id, c.f("pqueAnswer"));
            }
            Map<String, Object> r = analysis(c, q, who);
            r.putAll(Call.map("pqueAnswer", q.answer, "mqscIsright", right(c.f("pqueAnswer"), q.answer) ? "1" : "0"));
            c.ok(r);
        });
        // 我的题库: typeId "2" 交过的真题, "1" 答过题的练习; 新的在前
        s.on("app/private/mall/queryAppPaperMainByMuseId.do", c -> {
            int who = c.member().museId;
            List<Object> rows = new ArrayList<>();
            for (int i = c.data.attempts.size() - 1; i >= 0; i--) {
                Data.Attempt a = c.data.attempts.get(i);
                Data.Paper p = paper(c, a.paperId + "");
                if (a.museId == who && c.f("typeId").equals(p.type + "")
                        && (p.type == 2 ? a.submitTime != null : a.answers.values().stream().anyMatch(QuestionBank::answered))) {
                    Map<String, Object> row = item(c, p);
                    int n = questions(c, p.id).size();
                    row.putAll(Call.map("mpapId", a.mpapId, "pccoId", p.category, "pccoName", category(c, p.category).name, "isNext", -1,
                            "paperMainCount", n, "paperMainCountByTypeId", n, "questionCount", n, "paperMainList", new ArrayList<>()));
                    rows.add(row);
                }
            }
            c.ok(page(c, rows));
        });
        // 一次做题的答题卡
        s.on("app/private/mall/queryChakanWodeTiKu.do", c -> {
            List<Object> rows = card(c, attempt(c, c.member().museId, c.f("mpapId")));
            c.ok(Call.map("total", rows.size(), "rows", rows));
        });
        // 这份试卷最近一次交卷的结果
        s.on("app/private/mall/queryMemberQuestionScore.do", c -> {
            int who = c.member().museId;
            Data.Attempt last = null;
            for (Data.Attempt a : c.data.attempts) {
                if (a.museId == who && c.f("mpapPaperId").equals(a.paperId + "") && a.submitTime != null
                        && (last == null || a.submitTime.compareTo(last.submitTime) >= 0)) {
                    last = a;
                }
            }
            if (last == null) {
                throw new Call.Fail("还没有交卷记录");
            }
            c.ok(card(c, last));
        });
        // 排名: pmliId 是会员的做题记录或试卷; 每人最好的一次
        s.on("app/private/mall/queryAppMemberScore.do", c -> {
            int who = c.member().museId;
            String id = c.f("pmliId");
            int paper = c.data.attempts.stream().filter(a -> a.museId == who && id.equals(a.mpapId + "")).mapToInt(a -> a.paperId)
                    .findFirst().orElseGet(() -> Integer.parseInt(id));
            List<Object> list = new ArrayList<>();
            Object mine = Call.map("scoreOderBy", "未上榜", "mpapScore", "0", "mpapAnswerTime", 0);
            List<Data.Attempt> best = best(c, paper);
            for (int i = 0; i < best.size(); i++) {
                Data.Attempt a = best.get(i);
                String name = c.data.members.stream().filter(m -> m.museId == a.museId).findFirst().get().museUserName;
                Map<String, Object> row = Call.map("mpapId", a.mpapId, "mpapScore", a.score + "", "mpapAnswerTime", a.time, "mpapSubmitTime", a.submitTime,
                        "museNickName", name.substring(0, 3) + "****" + name.substring(7), "museImage", "", "scoreOderBy", i + 1 + "");
                list.add(row);
                if (a.museId == who) {
                    mine = row;
                }
            }
            c.ok(Call.map("list", list, "memberList", Collections.singletonList(mine)));
        });
        // 收藏或取消收藏一题
        s.on("app/private/mall/savePaperCollectQuestion.do", c -> {
            int who = c.member().museId, id = question(c, c.f("questionId")).id;
            if (c.data.collects.removeIf(x -> x.museId == who && x.pqueId == id)) {
                c.reply(1, "取消收藏成功", null);
                return;
            }
            Data.Collect x = new Data.Collect();
            x.museId = who;
            x.pqueId = id;
            c.data.collects.add(x);
            c.reply(1, "收藏成功", null);
        });
        // 收藏的题: typeId "2" 真题的题, "1" 练习的题按试卷分类分组
        s.on("app/private/mall/queryAppPaperCollectQuestion.do", c -> {
            int who = c.member().museId;
            Map<Integer, List<Object>> groups = new LinkedHashMap<>();
            List<Object> rows = new ArrayList<>();
            for (Data.Collect x : c.data.collects) {
                Data.Question q = question(c, x.pqueId + "");
                Data.Paper p = paper(c, q.paper + "");
                if (x.museId == who && c.f("typeId").equals(p.type + "")) {
                    if (p.type == 2) {
                        rows.add(Call.map("pqueId", q.id, "pqueName", q.name));
                    } else {
                        groups.computeIfAbsent(p.category, k -> new ArrayList<>()).add(Call.map("pqueId", q.id, "pquePaperId", q.paper,
                                "pqueName", q.name, "pqueContent", q.explain, "pqueScore", q.score, "pqueAnswer", q.answer, "pqueType", q.type,
                                "pqueStatus", 1, "pqueSort", 0, "listPaperQuestionChoose", new ArrayList<>()));
                    }
                }
            }
            groups.forEach((k, qs) -> rows.add(Call.map("pccoId", k, "pccoName", category(c, k).name, "countPque", qs.size(), "paperMainList", qs)));
            c.ok(page(c, rows));
        });
        s.on("app/private/mall/queryAppPaperQuestion.do", c -> {
            c.member();
            Data.Question q = question(c, c.f("pqueId"));
            c.ok(Call.map("pqueId", q.id, "pqueName", q.name, "pqueAnswer", q.answer, "listQuestionChoose", options(q)));
        });
    }

    /** 一项(分类或试卷), 对 museId: paperIsShare 0 = 需分享且未分享; mpapId = 最近一次做这份试卷的记录, 否则 0 */
    static Map<String, Object> item(Call c, Data.Node n) {
        String who = c.f("museId");
        boolean shared = c.data.shares.stream().anyMatch(x -> who.equals(x.museId + "") && x.id == n.id);
        int mpapId = c.data.attempts.stream().filter(a -> who.equals(a.museId + "") && a.paperId == n.id)
                .mapToInt(a -> a.mpapId).max().orElse(0);
        Map<String, Object> m = Call.map("pmaiId", n.id, "pmaiName", n.name, "pccoName", n.name,
                "pmaiTypeId", n instanceof Data.Paper ? ((Data.Paper) n).type : 0,
                "mpapId", mpapId, "paperIsShare", n.share && !shared ? 0 : 1);
        if (n instanceof Data.Paper) {
            m.putAll(Call.map("pmaiTypeName", ((Data.Paper) n).type == 1 ? "练习" : "真题", "pmaiCount", questions(c, n.id).size()));
        }
        return m;
    }

    /** 第 page 页(每页 10) {total, rows} */
    static Map<String, Object> page(Call c, List<Object> rows) {
        int from = Math.min(rows.size(), (Integer.parseInt(c.f("page").isEmpty() ? "1" : c.f("page")) - 1) * 10);
        return Call.map("total", rows.size(), "rows", rows.subList(from, Math.min(rows.size(), from + 10)));
    }

    static Data.Category category(Call c, int id) {
        return c.data.categories.stream().filter(k -> k.id == id).findFirst().get();
    }

    static Data.Paper paper(Call c, String id) {
        return c.data.papers.stream().filter(p -> id.equals(p.id + "")).findFirst().orElseThrow(() -> new Call.Fail("试卷不存在"));
    }

    static Data.Question question(Call c, String id) {
        return c.data.questions.stream().filter(q -> id.equals(q.id + "")).findFirst().orElseThrow(() -> new Call.Fail("试题不存在"));
    }

    static List<Data.Question> questions(Call c, int paper) {
        return c.data.questions.stream().filter(q -> q.paper == paper).collect(Collectors.toList());
    }

    /** 会员的做题记录 */
    static Data.Attempt attempt(Call c, int who, String mpapId) {
        return c.data.attempts.stream().filter(a -> a.museId == who && mpapId.equals(a.mpapId + "")).findFirst()
                .orElseThrow(() -> new Call.Fail("没有这次答题记录"));
    }

    /** 会员这份试卷未交的做题记录, 没有则新建 */
    static Data.Attempt open(Call c, int who, int paper) {
        for (Data.Attempt a : c.data.attempts) {
            if (a.museId == who && a.paperId == paper && a.submitTime == null) {
                return a;
            }
        }
        Data.Attempt a = new Data.Attempt();
        a.mpapId = c.data.attempts.stream().mapToInt(x -> x.mpapId).max().orElse(100000) + 1;
        a.museId = who;
        a.paperId = paper;
        c.data.attempts.add(a);
        return a;
    }

    static boolean collected(Call c, int who, int pqueId) {
        return c.data.collects.stream().anyMatch(x -> x.museId == who && x.pqueId == pqueId);
    }

    static boolean answered(String given) {
        return given != null && !given.isEmpty() && !given.equals("-");
    }

    /** 所选字母的集合与正确答案的相同 */
    static boolean right(String given, String answer) {
        return answered(given) && sorted(given).equals(sorted(answer));
    }

    private static String sorted(String letters) {
        char[] a = letters.toCharArray();
        Arrays.sort(a);
        return new String(a);
    }

    static List<Object> options(Data.Question q) {
        List<Object> out = new ArrayList<>();
        for (int i = 0; i < q.options.size(); i++) {
            out.add(Call.map("pqchId", q.id * 10 + i, "pqchAbcd", (char) ('A' + i) + "", "pqchContent", q.options.get(i), "pqueId", q.id, "checked", 0));
        }
        return out;
    }

    /** 解析与统计: 收藏人数, 全部与本人的作答次数, 答对次数, 正确率 */
    static Map<String, Object> analysis(Call c, Data.Question q, int who) {
        int[] all = new int[2], own = new int[2];
        for (Data.Attempt a : c.data.attempts) {
            String g = a.answers.get(q.id);
            if (answered(g)) {
                int r = right(g, q.answer) ? 1 : 0;
                all[0]++;
                all[1] += r;
                if (a.museId == who) {
                    own[0]++;
                    own[1] += r;
                }
            }
        }
        return Call.map("pqueContent", q.explain, "pqueTestingCentre", q.point, "pqueDifficultyLevel", q.level, "pqueTestVideo", q.video,
                "map", Call.map("collection", c.data.collects.stream().filter(x -> x.pqueId == q.id).count(), "total", all[0], "rightTotal", all[1],
                        "rigthPre", percent(all), "ownTotal", own[0], "ownRightTotal", own[1], "ownRigthPre", percent(own)));
    }

    private static String percent(int[] n) {
        return String.format("%.2f%%", n[0] == 0 ? 0.0 : 100.0 * n[1] / n[0]);
    }

    /** 试卷上每人最好的一次交卷, 按排名先后 */
    static List<Data.Attempt> best(Call c, int paper) {
        Map<Integer, Data.Attempt> best = new LinkedHashMap<>();
        c.data.attempts.stream().filter(a -> a.paperId == paper && a.submitTime != null)
                .forEach(a -> best.merge(a.museId, a, (x, y) -> ORDER.compare(x, y) <= 0 ? x : y));
        return best.values().stream().sorted(ORDER).collect(Collectors.toList());
    }

    /**
     * 一次做题每道题一行(答题卡与结果的字段): 所答, 对错(mqscIsright 0 未答 1 对 2 错), 正确答案, 解析;
     * 每行都带这次的得分, 排名(比它好的其他会员数 + 1)与对, 错, 未答的题数
     */
    static List<Object> card(Call c, Data.Attempt a) {
        List<Data.Question> qs = questions(c, a.paperId);
        int[] n = new int[3];
        for (Data.Question q : qs) {
            n[state(a, q)]++;
        }
        long rank = 1 + best(c, a.paperId).stream().filter(b -> b.museId != a.museId && ORDER.compare(b, a) < 0).count();
        List<Object> rows = new ArrayList<>();
        for (Data.Question q : qs) {
            int st = state(a, q);
            String given = st == 2 ? "" : a.answers.get(q.id);
            Map<String, Object> r = analysis(c, q, a.museId);
            r.putAll(Call.map("mpapId", a.mpapId, "pqueId", q.id, "mqscQuestionId", q.id, "pqueName", q.name, "pqueType", q.type,
                    "mqscIsright", st == 0 ? 1 : st == 1 ? 2 : 0, "notIsweiZuo", st == 2 ? 1 : 0, "mqscIsanswer", st == 2 ? 1 : 0,
                    "mpapAbcd", given, "kaoShengDaAn", given, "pqueAnswer", q.answer, "daAn", q.answer, "pqueContext", q.explain,
                    "paperMainList", options(q), "mpapScore", a.score, "mpapShort", rank, "msapCount", rank,
                    "countmqscIsright", n[0], "correctCount", n[0], "countmqscNotIsright", n[1], "errorCount", n[1],
                    "mqscIsNotanswer", n[2], "notToDoCount", n[2]));
            rows.add(r);
        }
        return rows;
    }

    /** 0 答对, 1 答错, 2 未答 */
    private static int state(Data.Attempt a, Data.Question q) {
        String g = a.answers.get(q.id);
        return !answered(g) ? 2 : right(g, q.answer) ? 0 : 1;
    }
}
