package server;

import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

/** 功能:商城 — 商品分类与商品, 会员的商品收藏, 商城订单 */
class Mall {

    static void register(StubServer s) {
        // parentId "" → 第一级, 否则其子分类; 没有子分类的(叶子) istypeId 为 -1
        s.on("app/public/mall/queryMallGoodsType.do", c -> {
            String parent = c.f("parentId").isEmpty() ? "0" : c.f("parentId");
            List<Object> out = new ArrayList<>();
            for (Data.GoodsType t : c.data.goodsTypes) {
                if (parent.equals(t.parent + "")) {
                    out.add(Call.map("mgtyId", t.mgtyId, "mgtyName", t.mgtyName,
                            "istypeId", c.data.goodsTypes.stream().anyMatch(k -> k.parent == t.mgtyId) ? 1 : -1,
                            "countGoods", c.data.goods.stream().filter(g -> g.first == t.mgtyId || g.second == t.mgtyId).count()));
                }
            }
            c.ok(out);
        });
        // 按第一、二级分类与名称筛选; isOk "1" 最新, "-1" 最热(销量), 其余按 id; 分页
        s.on("app/public/mall/queryAppMallGoodsInfo.do", c -> {
            Comparator<Data.Goods> by = "1".equals(c.f("isOk")) ? Comparator.comparing((Data.Goods g) -> g.time).reversed()
                    : "-1".equals(c.f("isOk")) ? Comparator.comparingInt(g -> -g.sales) : Comparator.comparingInt(g -> g.mgooId);
            c.ok(page(c, c.data.goods.stream()
                    .filter(g -> c.f("fistTypeId").isEmpty() || c.f("fistTypeId").equals(g.first + ""))
                    .filter(g -> c.f("twoTypeId").isEmpty() || c.f("twoTypeId").equals(g.second + ""))
                    .filter(g -> g.mgooName.contains(c.f("goodsName"))).sorted(by)
                    .map(g -> Call.map("goodsId", g.mgooId, "goodsName", g.mgooName, "goodsPrice", g.mgooPrice,
                            "goodsImg", g.mgooImage, "isCollectGoods", collected(c, c.f("museId"), g) ? "1" : "0"))
                    .collect(Collectors.toList())));
        });
        s.on("app/public/mall/queryMallGoods.do", c -> {
            Data.Goods g = goods(c, c.f("goodsId"));
            JsonObject o = Call.GSON.toJsonTree(g).getAsJsonObject();
            o.addProperty("isCollectGoods", collected(c, c.f("museId"), g) ? "1" : "0");
            c.ok(List.of(o));
        });
        // 收藏时记下价格(列表带来的, 不是数字时用商品现价)
        s.on("app/private/mall/collectGoods.do", c -> {
            Data.Member m = c.member();
            Data.Goods g = goods(c, c.f("mcgoGoodsId"));
            if (collected(c, m.museId + "", g)) {
                throw new Call.Fail("已收藏该商品");
            }
            Data.GoodsCollect k = new Data.GoodsCollect();
            k.mcgoId = c.data.goodsCollects.stream().mapToInt(x -> x.mcgoId).max().orElse(0) + 1;
            k.museId = m.museId;
            k.goodsId = g.mgooId;
            k.price = c.f("mcgoMcgoPrice").matches("\\d+(\\.\\d+)?") ? c.f("mcgoMcgoPrice") : g.mgooPrice;
            k.date = Wallet.now();
            c.data.goodsCollects.add(k);
            c.reply(1, "收藏商品成功", null);
        });
        // 应用按原文比较 msg, 首字是繁体的 刪
        s.on("app/private/mall/deleteCollectGoodsInPage.do", c -> {
            int museId = c.member().museId;
            if (!c.data.goodsCollects.removeIf(k -> k.museId == museId && c.f("mgooId").equals(k.goodsId + ""))) {
                throw new Call.Fail("未收藏该商品");
            }
            c.reply(1, "刪除收藏商品成功", null);
        });
        // 应用不看 flag: 未登录时也给 {total, rows}
        s.on("app/private/mall/queryMyCollectGoodList.do", c -> {
            List<Object> rows = new ArrayList<>();
            int museId;
            try {
                museId = c.member().museId;
            } catch (Call.Fail f) {
                c.reply(0, f.getMessage(), page(c, rows));
                return;
            }
            c.data.goodsCollects.stream().filter(k -> k.museId == museId).sorted(Comparator.comparingInt(k -> -k.mcgoId))
                    .forEach(k -> {
                        Data.Goods g = goods(c, k.goodsId + "");
                        rows.add(Call.map("mcgoId", k.mcgoId, "mcgoGoodsId", k.goodsId, "mcgoMcgoPrice", k.price, "mcgoMemberId", museId,
                                "mcgoCollectDate", k.date, "mallGoods", Call.map("mgooName", g.mgooName, "mgooImage", g.mgooImage)));
                    });
            c.ok(page(c, rows));
        });
        // 价格 = 单价 × 数量; 要收货地址的商品须有本会员的地址
        s.on("app/private/mall/saveMallOrder.do", c -> {
            Data.Member m = c.member();
            Data.Goods g = goods(c, c.f("mgooId"));
            Data.Address a = c.data.addresses.stream().filter(x -> x.msadMemberId == m.museId && x.msadIsDelete == 0
                    && c.f("mordAddressId").equals(x.msadId + "")).findFirst().orElse(null);
            if (a == null && !"1".equals(g.mgooIsreal)) {
                throw new Call.Fail("请选择收货地址");
            }
            Data.Item i = new Data.Item();
            i.id = g.mgooId;
            i.num = Integer.parseInt(c.f("modeNum"));
            i.price = g.mgooPrice;
            Data.Order o = Wallet.order(c, "M", g.mgooName, new BigDecimal(g.mgooPrice).multiply(new BigDecimal(i.num)));
            o.addressId = a == null ? 0 : a.msadId;
            o.remark = c.f("mordRemark");
            o.items.add(i);
            c.ok(Call.map("mordId", o.id, "mordNo", o.no, "mordPrice", o.price, "mordStatus", o.status, "mordAddressId", o.addressId,
                    "mordCreateTime", o.createTime, "mordMemberId", m.museId));
        });
        // mordStatus "" 全部, 否则按状态; 新的在前; result 是列表
        s.on("app/private/mall/queryAppMallOrder.do", c -> {
            int museId = c.member().museId;
            c.ok(page(c, c.data.orders.stream().filter(o -> o.museId == museId && "M".equals(o.kind)
                            && (c.f("mordStatus").isEmpty() || c.f("mordStatus").equals(o.status + "")))
                    .sorted(Comparator.comparingInt(o -> -o.id))
                    .map(o -> Call.map("mordId", o.id, "mordNo", o.no, "mordStatus", o.status, "goodsList", o.items.stream()
                            .map(i -> Call.map("mgooName", goods(c, i.id + "").mgooName, "mgooPrice", i.price, "mgooImage", goods(c, i.id + "").mgooImage))
                            .collect(Collectors.toList())))
                    .collect(Collectors.toList())).get("rows"));
        });
        s.on("app/private/mall/queryAppMallOrderDetail.do", c -> {
            Data.Order o = order(c, c.f("mordId"));
            Data.Address a = c.data.addresses.stream().filter(x -> x.msadId == o.addressId).findFirst().orElse(null);
            List<Map<String, Object>> info = o.items.stream().map(i -> {
                Data.Goods g = goods(c, i.id + "");
                return Call.map("goodsId", g.mgooId, "goodsImg", g.mgooImage, "goodsName", g.mgooName, "goodsPrice", i.price,
                        "mgooOrigPrice", g.mgooOrigPrice);
            }).collect(Collectors.toList());
            Map<String, Object> r = Call.map("mrodId", o.id, "mordNo", o.no, "mordStatus", o.status, "mordCreateTime", o.createTime,
                    "mordRemark", o.remark, "goodsAllPrice", o.price,
                    "museAddress", a == null ? "" : a.msadProvinceName + a.msadCityName + a.msadAreaName + a.msadAddr,
                    "museTrueName", a == null ? "" : a.msadReceiverName, "musePhone", a == null ? "" : a.msadMobileNo);
            r.putAll(info.get(0));
            r.put("goodsInfo", info);
            c.ok(r);
        });
        // 只取消待支付的订单(1 → 5)
        s.on("app/private/mall/updateOrderState.do", c -> {
            Data.Order o = order(c, c.f("orderId"));
            if (o.status != 1) {
                throw new Call.Fail("只能取消待付款的订单");
            }
            o.status = 5;
            c.reply(1, "订单已取消", null);
        });
    }

    /** {total, rows}: 第 page 页, 每页 pageSize(缺省 10)行 */
    static Map<String, Object> page(Call c, List<?> all) {
        int size = c.f("pageSize").isEmpty() ? 10 : Integer.parseInt(c.f("pageSize"));
        int from = Math.min(all.size(), ((c.f("page").isEmpty() ? 1 : Integer.parseInt(c.f("page"))) - 1) * size);
        return Call.map("total", all.size(), "rows", all.subList(from, Math.min(all.size(), from + size)));
    }

    private static Data.Goods goods(Call c, String id) {
        return c.data.goods.stream().filter(g -> id.equals(g.mgooId + "")).findFirst().orElseThrow(() -> new Call.Fail("商品不存在"));
    }

    private static boolean collected(Call c, String museId, Data.Goods g) {
        return c.data.goodsCollects.stream().anyMatch(k -> museId.equals(k.museId + "") && k.goodsId == g.mgooId);
    }

    /** 本会员的商城订单 */
    private static Data.Order order(Call c, String id) {
        int museId = c.member().museId;
        return c.data.orders.stream().filter(o -> o.museId == museId && "M".equals(o.kind) && id.equals(o.id + "")).findFirst()
                .orElseThrow(() -> new Call.Fail("订单不存在"));
    }
}
