package server;

import java.util.Comparator;
import java.util.stream.Collectors;

/** 功能:广告位的广告(B1)与保利威 key(B8) */
class Adverts {

    static void register(StubServer s) {
        s.on("app/public/mall/queryAdvertismentById.do", c -> c.ok(c.data.adverts.stream()
                .filter(a -> a.position.equals(c.f("Id")))
                .sorted(Comparator.comparingInt(a -> a.sort))
                .collect(Collectors.toList())));
        s.on("app/public/mall/getPolyvkey.do", c -> c.ok(c.data.polyvKey));
    }
}
