package server;

/** 功能:版本检查; path 指向本服务器存储的安装包 */
class Version {

    static void register(StubServer s) {
        s.on("app/public/system/queryVerConfiguration.do", c -> c.ok(Call.map(
                "versionName", c.data.version.versionName,
                "versionCode", c.data.version.versionCode,
                "path", c.url + "medgretraining/common/file/download.do?storeFileName=" + c.data.version.apk)));
    }
}
