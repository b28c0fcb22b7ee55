package server;

import java.net.URLConnection;
import java.util.UUID;

import static java.nio.charset.StandardCharsets.UTF_8;

/** 功能:文件上传(以新的唯一文件名保存, 保留扩展名)与下载(未知的文件名 404) */
class Files {

    static void register(StubServer s) {
        s.on("common/file/uploadUEImg.do", c -> {
            String name = c.f("image"), storedName = UUID.randomUUID() + (name.contains(".") ? name.substring(name.lastIndexOf('.')) : "");
            c.data.stored.put(storedName, c.files.get("image"));
            c.send(200, "application/json;charset=UTF-8", Call.GSON.toJson(Call.map("flag", 1, "msg", "成功", "title", storedName)).getBytes(UTF_8));
        });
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
