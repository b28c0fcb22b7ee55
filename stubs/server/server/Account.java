package server;

import java.util.UUID;

/** 功能:会员账户: 登录(A3) */
class Account {

    static void register(StubServer s) {
        s.on("app/public/mall/userLogin.do", c -> {
            for (Data.Member m : c.data.members) {
                if (m.museUserName.equals(c.f("museUserName")) && m.musePwd.equals(c.f("musePwd"))) {
                    m.museOnlineTag = UUID.randomUUID().toString();
                    c.ok(Call.map("museId", m.museId, "museOnlineTag", m.museOnlineTag, "musePhone", m.museUserName,
                            "musePwd", "", "museUserName", m.museUserName));
                    return;
                }
            }
            throw new Call.Fail("用户名或密码错误");
        });
    }
}
