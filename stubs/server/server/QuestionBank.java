package server;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/** 功能:题库 — 各题库的试卷分类树(D1) */
class QuestionBank {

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
    }

    /** 一项(分类或试卷), 对 museId: paperIsShare 0 = 需分享且未分享; mpapId = 最近一次做这份试卷的记录, 否则 0 */
    static Map<String, Object> item(Call c, Data.Node n) {
        String who = c.f("museId");
        boolean shared = c.data.shares.stream().anyMatch(x -> who.equals(x.museId + "") && x.id == n.id);
        int mpapId = c.data.attempts.stream().filter(a -> who.equals(a.museId + "") && a.paperId == n.id)
                .mapToInt(a -> a.mpapId).max().orElse(0);
        return Call.map("pmaiId", n.id, "pmaiName", n.name, "pccoName", n.name,
                "pmaiTypeId", n instanceof Data.Paper ? ((Data.Paper) n).type : 0,
                "mpapId", mpapId, "paperIsShare", n.share && !shared ? 0 : 1);
    }
}
