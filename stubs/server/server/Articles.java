package server;

import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.stream.Collectors;

import static java.nio.charset.StandardCharsets.UTF_8;

/** 功能:文章列表与文章页, 会员的文章收藏, 分享内容 */
class Articles {

    static void register(StubServer s) {
        // 分类的文章, 置顶、最新的在前, 每页 10 条; isOk "1" = museId 已收藏
        s.on("app/public/mall/queryArticleList.do", c -> {
            List<JsonObject> all = c.data.articles.stream().filter(a -> c.f("categoryId").equals(a.categoryId + ""))
                    .sorted(Comparator.comparingInt((Data.Article a) -> -a.AIsTop)
                            .thenComparing(a -> a.ACreateDate, Comparator.reverseOrder())).map(a -> {
                        JsonObject row = Call.GSON.toJsonTree(a).getAsJsonObject();
                        row.remove("content");
                        row.addProperty("isOk", collect(c, c.f("museId"), a.AId) != null ? "1" : "0");
                        row.addProperty("url", c.url + "medgretraining/app/public/mall/queryArticleDetails.do?AId=" + a.AId);
                        return row;
                    }).collect(Collectors.toList());
            c.ok(Call.map("total", all.size(), "rows", page(c, all)));
        });
        // 文章页: 标题、日期与内容; 阅读次数加一
        s.on("app/public/mall/queryArticleDetails.do", c -> {
            Data.Article a = article(c, c.f("AId"));
            a.aReadTimes++;
            c.send(200, "text/html;charset=UTF-8", html(a.ATitle, a.ACreateDate + (a.AAuthor == null ? "" : " " + a.AAuthor), a.content));
        });
        s.on("app/private/mall/collectArticle.do", c -> {
            int museId = c.member().museId, aid = article(c, c.f("AId")).AId;
            if (collect(c, museId + "", aid) == null) {
                Data.ArticleCollect k = new Data.ArticleCollect();
                k.acolId = c.data.articleCollects.stream().mapToInt(o -> o.acolId).max().orElse(0) + 1;
                k.museId = museId;
                k.AId = aid;
                k.acolCreateTime = now();
                c.data.articleCollects.add(k);
            }
            c.reply(1, "收藏文章成功", null);
        });
        s.on("app/private/mall/deleteArticleCollectInPage.do", c -> {
            c.data.articleCollects.remove(collect(c, c.member().museId + "", article(c, c.f("AId")).AId));
            c.reply(1, "删除收藏文章成功", null);
        });
        // 本会员收藏的文章, 最近收藏的在前
        s.on("app/private/mall/queryMyArticleCollectList.do", c -> {
            int museId = c.member().museId;
            c.ok(Call.map("total", c.data.articleCollects.stream().filter(k -> k.museId == museId).count(),
                    "rows", page(c, c.data.articleCollects.stream().filter(k -> k.museId == museId)
                            .sorted(Comparator.comparingInt(k -> -k.acolId)).map(k -> {
                                Data.Article a = article(c, k.AId + "");
                                return Call.map("acolId", k.acolId, "AId", a.AId, "acolCreateTime", k.acolCreateTime,
                                        "aReadTimes", a.aReadTimes, "acticleImg", a.ATitleImagePath, "mcgoMemberId", museId,
                                        "article", Call.map("ATitle", a.ATitle, "ATitleImagePath", a.ATitleImagePath, "ACreateDate", a.ACreateDate,
                                                "aReadTimes", a.aReadTimes));
                            }).collect(Collectors.toList()))));
        });
        s.on("app/public/system/queryProjectShare.do", c -> c.ok(c.data.projectShare));
    }

    /** 第 page 页(每页 10 条, 从 1 起) */
    static <T> List<T> page(Call c, List<T> all) {
        int p = c.f("page").isEmpty() ? 1 : Integer.parseInt(c.f("page"));
        return all.subList(Math.min(all.size(), (p - 1) * 10), Math.min(all.size(), p * 10));
    }

    /** 功能:"yyyy-MM-dd HH:mm:ss" 的当前时间 */
    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    /** 功能:简单的 HTML 页(标题, 一行说明, 内容) */
    static byte[] html(String title, String line, String content) {
        return ("<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + title + "</title></head><body><h3>" + title
                + "</h3><p>" + line + "</p>" + content + "</body></html>").getBytes(UTF_8);
    }

    private static Data.Article article(Call c, String id) {
        return c.data.articles.stream().filter(a -> (a.AId + "").equals(id)).findFirst()
                .orElseThrow(() -> new Call.Fail("文章不存在"));
    }

    private static Data.ArticleCollect collect(Call c, String museId, int aid) {
        return c.data.articleCollects.stream().filter(k -> (k.museId + "").equals(museId) && k.AId == aid).findFirst().orElse(null);
    }
}
