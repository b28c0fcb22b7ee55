package server;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.SimpleDateFormat;
import java.util.Comparator;
import java.util.Date;
import java.util.stream.Collectors;

/**
 * 功能:钱包(捷币) — 余额, 充值单, 流水, 用余额支付订单. 支付宝与微信是计费:
 * 这里只给出配置, 客户端报告的"已支付"不算数, 什么也不标为已支付.
 */
class Wallet {

    static void register(StubServer s) {
        s.on("app/private/system/queryMemberMuseEpurseInfoById.do", c -> c.ok(Call.map("museEpurse", balance(c.data, c.member().museId).toPlainString())));
        s.on("app/private/mall/saveMemberEpurseOrder.do", c -> {
            Data.Member m = c.member();
            if (!c.f("meorAmount").matches("\\d*\\.?\\d+") || new BigDecimal(c.f("meorAmount")).signum() <= 0) {
                throw new Call.Fail("请输入正确的充值金额!");
            }
            Data.EpurseOrder e = new Data.EpurseOrder();
            e.meorId = c.data.epurseOrders.size() + 1;
            e.meorNo = "R" + new SimpleDateFormat("yyyyMMdd").format(new Date()) + (10000 + e.meorId);
            e.museId = m.museId;
            e.meorAmount = new BigDecimal(c.f("meorAmount")).setScale(2, RoundingMode.HALF_UP).toPlainString();
            e.meorStatus = 1;
            e.meorCreateTime = now();
            c.data.epurseOrders.add(e);
            c.ok(Call.map("meorId", e.meorId, "meorNo", e.meorNo, "meorAmount", e.meorAmount, "meorMemberId", m.museId,
                    "meorStatus", e.meorStatus, "meorCreateTime", e.meorCreateTime));
        });
        // meflDirection "2" → 只有支出, 否则全部; 新的在前
        s.on("app/private/mall/queryMemberEpurseFlowList.do", c -> {
            Data.Member m = c.member();
            c.ok(Mall.page(c, c.data.flows.stream()
                    .filter(f -> f.museId == m.museId && (!"2".equals(c.f("meflDirection")) || f.meflDirection == 2))
                    .sorted(Comparator.comparingInt(f -> -f.meflId))
                    .map(f -> Call.map("meflId", f.meflId, "meflMemberId", m.museId, "meflAmount", f.meflAmount, "meflDirection", f.meflDirection,
                            "meflRemark", f.meflRemark, "meflCreateTime", f.meflCreateTime, "memberUser", Call.map("museUserName", m.museUserName)))
                    .collect(Collectors.toList())));
        });
        // 本会员待支付的订单(任何种类), 余额不足则拒绝; 扣款记一条支出流水, 订单标为已支付(2)
        s.on("app/private/mall/payByMemberEpurse.do", c -> {
            Data.Member m = c.member();
            // 课程订单(订单号 mlecTradeNo)或商城订单
            Data.LectureOrder l = c.data.lectureOrders.stream().filter(x -> x.mlecMemberId == m.museId && x.mlecStatus == 1
                    && c.f("orderNo").equals(x.mlecTradeNo)).findFirst().orElse(null);
            Data.Order o = l != null ? null : c.data.orders.stream().filter(x -> x.museId == m.museId && x.status == 1
                    && x.no.equals(c.f("orderNo"))).findFirst().orElseThrow(() -> new Call.Fail("订单不存在或不能支付"));
            String price = l != null ? l.mlecPrice : o.price;
            if (balance(c.data, m.museId).compareTo(new BigDecimal(price)) < 0) {
                throw new Call.Fail("余额不足");
            }
            Data.Flow f = new Data.Flow();
            f.meflId = c.data.flows.stream().mapToInt(x -> x.meflId).max().orElse(0) + 1;
            f.museId = m.museId;
            f.meflAmount = price;
            f.meflDirection = 2;
            f.meflRemark = l != null ? "购买课程:" + c.data.lectures.stream().filter(x -> x.lmaiId == l.mlecLectureId)
                    .findFirst().get().lmaiName : ("M".equals(o.kind) ? "购买商品:" : "购买课程:") + o.title;
            f.meflCreateTime = now();
            c.data.flows.add(f);
            if (l != null) {
                l.mlecStatus = 2;
                l.mlecPayTime = f.meflCreateTime;
            } else {
                o.status = 2;
                o.payTime = f.meflCreateTime;
            }
            c.reply(1, "支付成功", null);
        });
        s.on("app/private/mall/getAlipayInfo.do", c -> {
            c.member();
            c.ok(c.data.payConfig);
        });
        s.on("app/private/mall/getWxpayInfo.do", c -> {
            c.member();
            c.ok(c.data.payConfig);
        });
        // 没有支付网关的证明: 不标为已支付
        s.on("app/private/mall/payOrder.do", c -> c.reply(0, "支付未确认", null));
    }

    /** 功能:为本会员新建待支付的订单, 订单号以种类开头(商城 "M") */
    static Data.Order order(Call c, String kind, String title, BigDecimal price) {
        Data.Order o = new Data.Order();
        o.id = c.data.orders.size() + 1;
        o.kind = kind;
        o.no = kind + new SimpleDateFormat("yyyyMMdd").format(new Date()) + (10000 + o.id);
        o.museId = c.member().museId;
        o.price = price.setScale(2, RoundingMode.HALF_UP).toPlainString();
        o.status = 1;
        o.title = title;
        o.createTime = now();
        c.data.orders.add(o);
        return o;
    }

    /** 收入之和减支出之和 */
    static BigDecimal balance(Data d, int museId) {
        BigDecimal b = new BigDecimal("0.00");
        for (Data.Flow f : d.flows) {
            if (f.museId == museId) {
                b = f.meflDirection == 1 ? b.add(new BigDecimal(f.meflAmount)) : b.subtract(new BigDecimal(f.meflAmount));
            }
        }
        return b;
    }

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }
}
