package server;

import java.util.Comparator;
import java.util.stream.Collectors;

/** 功能:广告位的广告与其详情页, 保利威 key */
class Adverts {

    static void register(StubServer s) {
        s.on("app/public/mall/queryAdvertismentById.do", c -> c.ok(c.data.adverts.stream()
                .filter(a -> a.position.equals(c.f("Id")))
                .sorted(Comparator.comparingInt(a -> a.sort))
                .collect(Collectors.toList())));
        s.on("app/public/mall/queryAdvertismentDetails.do", c -> {
            Data.Advert a = c.data.adverts.stream().filter(x -> (x.id + "").equals(c.f("id"))).findFirst()
                    .orElseThrow(() -> new Call.Fail("广告不存在"));
            c.send(200, "text/html;charset=UTF-8", Articles.html(a.title, "", a.content));
        });
        s.on("app/public/mall/getPolyvkey.do", c -> c.ok(c.data.polyvKey));
    }
}
