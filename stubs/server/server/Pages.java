package server;

import java.io.IOException;
import java.util.Comparator;
import java.util.List;
import java.util.stream.Collectors;

import static java.nio.charset.StandardCharsets.UTF_8;

/** 功能:WebView 打开的页面(H3: 用户协议、关于我们、文章页)与文章列表(B3, 常见问题由此列出) */
class Pages {

    static void register(StubServer s) {
        s.on("userAgreement.html", c -> page(c, "用户协议", c.data.agreement));
        s.on("app/public/mall/queryProject.do", c -> page(c, "关于我们", c.data.about));
        // categoryId 的文章, 新的在前, 每页 10 条
        s.on("app/public/mall/queryArticleList.do", c -> {
            List<Data.Article> all = c.data.articles.stream().filter(a -> c.f("categoryId").equals(a.aType + ""))
                    .sorted(Comparator.comparing((Data.Article a) -> a.ACreateDate).reversed()).collect(Collectors.toList());
            int page = c.f("page").isEmpty() ? 1 : Integer.parseInt(c.f("page"));
            c.ok(Call.map("total", all.size(), "rows", all.stream().skip((page - 1) * 10L).limit(10).map(a -> Call.map(
                    "AId", a.AId, "ATitle", a.ATitle, "ACreateDate", a.ACreateDate, "AModifyDate", a.AModifyDate,
                    "ATitleImagePath", a.ATitleImagePath, "categoryId", a.aType, "aReadTimes", a.aReadTimes, "isOk", "0",
                    "url", c.url + "medgretraining/app/public/mall/queryArticleDetails.do")).collect(Collectors.toList())));
        });
        s.on("app/public/mall/queryArticleDetails.do", c -> {
            for (Data.Article a : c.data.articles) {
                if (c.f("AId").equals(a.AId + "")) {
                    a.aReadTimes++;
                    page(c, a.ATitle, "<p>" + a.ACreateDate + "</p>" + a.content);
                    return;
                }
            }
            c.send(404, null, new byte[0]);
        });
    }

    private static void page(Call c, String title, String body) throws IOException {
        c.send(200, "text/html;charset=UTF-8", ("<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + title
                + "</title></head><body><h3>" + title + "</h3>" + body + "</body></html>").getBytes(UTF_8));
    }
}
