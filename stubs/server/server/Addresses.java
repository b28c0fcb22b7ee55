package server;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.stream.Collectors;

/** 功能:会员的收货地址: 只属于本会员, 软删除, 保留一个默认地址 */
class Addresses {

    static void register(StubServer s) {
        s.on("app/private/mall/queryMallShippingAddress.do", c -> c.ok(own(c).stream()
                .sorted(Comparator.comparingInt(a -> -a.msadIsDefault)).collect(Collectors.toList())));
        s.on("app/private/mall/queryDefaultMallShippingAddress.do", c -> {
            for (Data.Address a : own(c)) {
                if (a.msadIsDefault == 1) {
                    c.ok(a);
                    return;
                }
            }
            c.reply(0, "没有默认地址", null);
        });
        s.on("app/private/mall/queryMallShippingAddressById.do", c -> c.ok(byId(c, c.f("msadId"))));
        s.on("app/private/mall/addMallShippingAddress.do", c -> {
            Data.Address a = new Data.Address();
            a.msadId = c.data.addresses.size() + 1;
            a.msadMemberId = c.member().museId;
            c.data.addresses.add(fill(c, a));
            c.reply(1, "添加成功", null);
        });
        s.on("app/private/mall/updateMallShippingAddress.do", c -> {
            fill(c, byId(c, c.f("msadId")));
            c.reply(1, "修改成功", null);
        });
        s.on("app/private/mall/deleteMallShippingAddress.do", c -> {
            for (String id : c.f("ids").split(",")) {
                byId(c, id).msadIsDelete = 1;
            }
            List<Data.Address> left = own(c);
            if (!left.isEmpty() && left.stream().noneMatch(a -> a.msadIsDefault == 1)) {
                left.get(0).msadIsDefault = 1;
            }
            c.reply(1, "删除成功", null);
        });
    }

    /** 本会员未删除的地址 */
    private static List<Data.Address> own(Call c) {
        int museId = c.member().museId;
        return c.data.addresses.stream().filter(a -> a.msadMemberId == museId && a.msadIsDelete == 0)
                .collect(Collectors.toCollection(ArrayList::new));
    }

    private static Data.Address byId(Call c, String id) {
        for (Data.Address a : own(c)) {
            if ((a.msadId + "").equals(id)) {
                return a;
            }
        }
        throw new Call.Fail("地址不存在");
    }

    /** 表单写入地址; 设为默认(或是唯一的地址)时取消其他默认 */
    private static Data.Address fill(Call c, Data.Address a) {
        a.msadProvinceId = Integer.parseInt(c.f("msadProvinceId"));
        a.msadProvinceName = c.f("msadProvinceName");
        a.msadCityId = Integer.parseInt(c.f("msadCityId"));
        a.msadCityName = c.f("msadCityName");
        a.msadAreaId = Integer.parseInt(c.f("msadAreaId"));
        a.msadAreaName = c.f("msadAreaName");
        a.msadAddr = c.f("msadAddr");
        a.msadReceiverName = c.f("msadReceiverName");
        a.msadMobileNo = c.f("msadMobileNo");
        a.msadIsDefault = "1".equals(c.f("msadIsDefault")) || own(c).stream().noneMatch(o -> o != a) ? 1 : 0;
        if (a.msadIsDefault == 1) {
            own(c).stream().filter(o -> o != a).forEach(o -> o.msadIsDefault = 0);
        }
        return a;
    }
}
