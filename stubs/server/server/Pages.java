package server;

import java.io.IOException;

import static java.nio.charset.StandardCharsets.UTF_8;

/** 功能:WebView 打开的页面(用户协议、关于我们; 文章页在 Articles) */
class Pages {

    static void register(StubServer s) {
        s.on("userAgreement.html", c -> page(c, "用户协议", c.data.agreement));
        s.on("app/public/mall/queryProject.do", c -> page(c, "关于我们", c.data.about));
    }

    private static void page(Call c, String title, String body) throws IOException {
        c.send(200, "text/html;charset=UTF-8", ("<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + title
                + "</title></head><body><h3>" + title + "</h3>" + body + "</body></html>").getBytes(UTF_8));
    }
}
