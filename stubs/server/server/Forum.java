package server;

import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

/** 功能:论坛: 帖子与回复带作者、时间和配图; 列表分页, 今日帖数; 会员只能删除自己的帖子(软删除) */
class Forum {

    static void register(StubServer s) {
        // 未删除的帖子, 最新的在前, 标题或内容含 searchKey, 每页 10 条
        s.on("app/public/mall/queryForumList.do", c -> {
            List<Data.Post> all = posts(c).stream()
                    .filter(p -> p.finfName.contains(c.f("searchKey")) || p.finfContent.contains(c.f("searchKey")))
                    .collect(Collectors.toList());
            c.ok(Call.map("total", all.size(), "rows", Articles.page(c, all).stream().map(p -> {
                Map<String, Object> m = post(p);
                m.put("memberUser", author(c, p.finfUserId));
                m.put("forumReply", List.of());
                return m;
            }).collect(Collectors.toList())));
        });
        s.on("app/public/mall/queryForumCountToday.do", c -> c.ok(posts(c).stream()
                .filter(p -> p.finfCreateTime.startsWith(Articles.now().substring(0, 10))).count()));
        // 浏览次数加一; 回复按时间先后
        s.on("app/public/mall/getForumDetail.do", c -> {
            Data.Post p = byId(c);
            p.finfBrowseNum++;
            Map<String, Object> m = post(p);
            m.put("memberUser", author(c, p.finfUserId));
            m.put("forumReply", p.replies.stream().map(r -> Call.map("frepId", r.frepId, "frepForumId", p.finfId,
                    "frepContent", r.frepContent, "frepReplyTime", r.frepReplyTime, "frepUserId", r.frepUserId,
                    "memberUser", author(c, r.frepUserId))).collect(Collectors.toList()));
            c.ok(m);
        });
        s.on("app/private/mall/saveReplyForum.do", c -> {
            Data.Member m = c.member();
            Data.Post p = byId(c.f("frepForumId"), c);
            if (c.f("frepContent").trim().isEmpty()) {
                throw new Call.Fail("回复不能为空");
            }
            Data.Reply r = new Data.Reply();
            r.frepId = c.data.posts.stream().flatMap(o -> o.replies.stream()).mapToInt(o -> o.frepId).max().orElse(0) + 1;
            r.frepUserId = m.museId;
            r.frepContent = c.f("frepContent");
            r.frepReplyTime = Articles.now();
            p.replies.add(r);
            c.reply(1, "回复成功", Call.map("frepId", r.frepId, "frepForumId", p.finfId, "frepContent", r.frepContent,
                    "frepReplyTime", r.frepReplyTime, "frepUserId", r.frepUserId));
        });
        s.on("app/private/mall/savePostForum.do", c -> {
            Data.Post p = new Data.Post();
            p.finfUserId = c.member().museId;
            p.finfName = c.f("finfName").trim();
            p.finfContent = c.f("finfContent").trim();
            if (p.finfName.isEmpty() || p.finfContent.isEmpty()) {
                throw new Call.Fail("内容不完整");
            }
            p.finfId = c.data.posts.stream().mapToInt(o -> o.finfId).max().orElse(0) + 1;
            p.finfImage = c.f("finfImage");
            p.finfCreateTime = Articles.now();
            c.data.posts.add(p);
            c.reply(1, "发布成功", null);
        });
        s.on("app/private/mall/queryMyForumList.do", c -> {
            int museId = c.member().museId;
            List<Object> rows = posts(c).stream().filter(p -> p.finfUserId == museId).map(p -> Call.map("finfId", p.finfId,
                    "finfName", p.finfName, "finfConmentNum", p.replies.size(), "finfCreateTime", p.finfCreateTime,
                    "finfImageFlag", p.finfImage.isEmpty() ? 0 : 1)).collect(Collectors.toList());
            c.ok(Call.map("total", rows.size(), "rows", rows));
        });
        s.on("app/private/mall/removeForum.do", c -> {
            Data.Member m = c.member();
            Data.Post p = byId(c);
            if (p.finfUserId != m.museId) {
                throw new Call.Fail("只能删除自己的帖子");
            }
            p.finfIsDelete = 1;
            c.reply(1, "删除成功", null);
        });
    }

    /** 未删除的帖子, 最新的在前 */
    private static List<Data.Post> posts(Call c) {
        return c.data.posts.stream().filter(p -> p.finfIsDelete == 0)
                .sorted(Comparator.comparing((Data.Post p) -> p.finfCreateTime).thenComparingInt(p -> p.finfId).reversed())
                .collect(Collectors.toList());
    }

    private static Data.Post byId(Call c) {
        return byId(c.f("finfId"), c);
    }

    private static Data.Post byId(String id, Call c) {
        return posts(c).stream().filter(p -> (p.finfId + "").equals(id)).findFirst().orElseThrow(() -> new Call.Fail("帖子不存在"));
    }

    private static Map<String, Object> post(Data.Post p) {
        return Call.map("finfId", p.finfId, "finfName", p.finfName, "finfContent", p.finfContent, "finfImage", p.finfImage,
                "finfImageFlag", p.finfImage.isEmpty() ? 0 : 1, "finfCreateTime", p.finfCreateTime, "finfBrowseNum", p.finfBrowseNum,
                "finfConmentNum", p.replies.size(), "finfUserId", p.finfUserId, "finfIsDelete", p.finfIsDelete);
    }

    /** 作者: 名字为遮住中间四位的用户名(手机号), 如 139****9000 */
    private static Map<String, Object> author(Call c, int museId) {
        String name = c.data.members.stream().filter(m -> m.museId == museId).findFirst().map(m -> m.museUserName).orElse("");
        String shown = name.length() == 11 ? name.substring(0, 3) + "****" + name.substring(7) : name;
        return Call.map("museUserName", shown, "museTrueName", shown, "museImage", "");
    }
}
