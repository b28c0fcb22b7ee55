package server;

import java.io.IOException;
import java.util.Random;
import java.util.UUID;

/**
 * 功能:会员账户(余额在 Wallet): 验证码(按手机号存, 不发短信)、注册、登录、找回与修改密码、退出, 资料,
 * 反馈与客服电话
 */
class Account {

    static void register(StubServer s) {
        s.on("app/public/system/registerCode.do", c -> code(c, find(c, c.f("phone")) == null, "该手机号已注册"));
        s.on("app/public/system/forgetPwdCode.do", c -> code(c, find(c, c.f("phone")) != null, "该手机号未注册"));
        s.on("app/public/system/appUserRegister.do", c -> {
            String phone = c.f("userName");
            if (find(c, phone) != null) {
                throw new Call.Fail("该手机号已注册");
            }
            check(c, phone);
            Data.Member m = new Data.Member();
            m.museId = c.data.members.stream().mapToInt(o -> o.museId).max().orElse(0) + 1;
            m.museUserName = m.musePhone = phone;
            m.musePwd = c.f("password");
            c.data.members.add(m);
            c.reply(1, "注册成功", null);
        });
        s.on("app/public/mall/resetPassword.do", c -> {
            Data.Member m = find(c, c.f("userName"));
            if (m == null) {
                throw new Call.Fail("该手机号未注册");
            }
            check(c, m.museUserName);
            m.musePwd = c.f("newPwd");
            c.reply(1, "重置密码成功", null);
        });
        s.on("app/public/mall/userLogin.do", c -> {
            for (Data.Member m : c.data.members) {
                if (m.museUserName.equals(c.f("museUserName")) && m.musePwd.equals(c.f("musePwd"))) {
                    m.museOnlineTag = UUID.randomUUID().toString();
                    c.ok(Call.map("museId", m.museId, "museOnlineTag", m.museOnlineTag, "musePhone", m.musePhone,
                            "musePwd", "", "museUserName", m.museUserName));
                    return;
                }
            }
            throw new Call.Fail("用户名或密码错误");
        });
        s.on("app/private/mall/updateUserPassword.do", c -> {
            Data.Member m = c.member();
            if (!m.musePwd.equals(c.f("musePwd"))) {
                throw new Call.Fail("原密码错误");
            }
            m.musePwd = c.f("newPwd");
            c.reply(1, "修改密码成功", null);
        });
        // 标签已失效时也答成功, 只清除与所带标签相同的
        s.on("app/public/system/exitLogin.do", c -> {
            try {
                c.member().museOnlineTag = "";
            } catch (Call.Fail stale) {
                // 已退出
            }
            c.reply(1, "退出成功", null);
        });
        // 调用方不查 flag: 未登录时也给出 museSex
        s.on("app/private/system/queryMemberInfoById.do", c -> {
            Data.Member m;
            try {
                m = c.member();
            } catch (Call.Fail f) {
                c.reply(0, f.getMessage(), Call.map("museSex", "0"));
                return;
            }
            c.ok(Call.map("museId", m.museId, "musePhone", m.musePhone, "museSex", m.museSex, "museTrueName", m.museTrueName,
                    "museNickName", m.museNickName, "museEmail", m.museEmail, "museAddress", m.museAddress, "museImage", m.museImage));
        });
        // musePhone 为带 * 的掩码时不改; "null" 当作空
        s.on("app/private/system/updateMember.do", c -> {
            Data.Member m = c.member();
            String image = text(c, "museImage"), phone = text(c, "musePhone");
            if (!image.isEmpty() && !c.data.stored.containsKey(image)) {
                throw new Call.Fail("头像文件不存在");
            }
            if (!phone.contains("*")) {
                m.musePhone = phone;
            }
            m.museSex = "1".equals(c.f("museSex")) ? "1" : "0";
            m.museEmail = text(c, "museEmail");
            m.museAddress = text(c, "museAddress");
            m.museImage = image;
            m.museNickName = text(c, "museNickName");
            m.museTrueName = text(c, "museTrueName");
            c.reply(1, "修改成功", null);
        });
        s.on("app/public/mall/userFeedbackinfo.do", c -> {
            Data.Feedback f = new Data.Feedback();
            f.content = c.f("content");
            f.phone = c.f("phone");
            f.member = c.f("member");
            f.email = c.f("email");
            f.devicetype = c.f("devicetype");
            c.data.feedbacks.add(f);
            c.reply(1, "感谢您的反馈", null);
        });
        s.on("app/public/mall/contactInformation.do", c -> c.ok(c.data.contactPhone));
    }

    private static Data.Member find(Call c, String userName) {
        return c.data.members.stream().filter(m -> m.museUserName.equals(userName)).findFirst().orElse(null);
    }

    /** 给 phone 发一个 6 位验证码(存下, 不发短信); ok 为假时以 failMessage 失败 */
    private static void code(Call c, boolean ok, String failMessage) throws IOException {
        String phone = c.f("phone");
        if (phone.length() != 11) {
            throw new Call.Fail("请输入正确电话号码");
        }
        if (!ok) {
            throw new Call.Fail(failMessage);
        }
        c.data.codes.put(phone, String.format("%06d", new Random().nextInt(1000000)));
        c.reply(1, "验证码已发送", null);
    }

    /** 字段 code 须是发给 phone 的验证码; 用后作废 */
    private static void check(Call c, String phone) {
        if (c.f("code").isEmpty() || !c.f("code").equals(c.data.codes.get(phone))) {
            throw new Call.Fail("验证码错误");
        }
        c.data.codes.remove(phone);
    }

    private static String text(Call c, String name) {
        return "null".equals(c.f(name)) ? "" : c.f(name);
    }
}
