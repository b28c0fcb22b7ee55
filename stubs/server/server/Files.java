package server;

import java.net.URLConnection;

/** 功能:存储文件的下载(H2), 未知的文件名 404 */
class Files {

    static void register(StubServer s) {
        s.on("common/file/download.do", c -> {
            String name = c.f("storeFileName");
            byte[] b = c.data.stored.get(name);
            if (b == null) {
                c.send(404, null, new byte[0]);
            } else {
                c.send(200, URLConnection.guessContentTypeFromName(name), b);
            }
        });
    }
}
