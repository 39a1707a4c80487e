package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;

/**
 * The backend stand-in's home, messages, mine and refunds endpoints. A driver's messages, refunds,
 * lost goods, scores and figures are kept in data.json under the driver's duser_id; the refund
 * statuses and the app's version record are shared.
 */
class HomeEndpoints {
    static void register(BackendServer s) {
        // Home: unread messages and the latest app version.
        s.routes.put("daapi/readcount", req -> {
            int count = 0;
            for (JsonElement m : of(s, "messages", req)) {
                count += m.getAsJsonObject().get("is_read").getAsInt() == 0 ? 1 : 0;
            }
            JsonObject data = new JsonObject();
            data.addProperty("count", String.valueOf(count));
            return data;
        });
        s.routes.put("daapi/version", req -> s.db.get("version"));

        // Messages: a page of the list (the app sends no limit), and one message, which is read then.
        s.routes.put("daapi/dmmsg", req -> page(of(s, "messages", req), req, 5));
        s.routes.put("daapi/msgdetail", req -> {
            JsonObject m = find(of(s, "messages", req), "id", req.get("id"));
            m.addProperty("is_read", 1);
            return m;
        });

        // Mine: profile figures, achievements, refund totals by week, lost goods, scores by week.
        s.routes.put("daapi/driverinfo", req -> {
            JsonObject f = figures(s, req);
            JsonArray scores = of(s, "scores", req);
            JsonObject u = new JsonObject();
            u.addProperty("username", req.driver.get("account").getAsString());
            u.addProperty("real_name", req.driver.get("real_name").getAsString());
            u.addProperty("real_name_en", f.get("real_name_en").getAsString());
            u.addProperty("avg_hour", f.get("avg_hour").getAsString());
            u.addProperty("comment", String.format(Locale.ROOT, "%.1f", scores.size() == 0 ? 0 : sum(scores, "service", null) / scores.size()));
            u.addProperty("error_count", f.get("error_count").getAsString());
            int delivered = f.get("delivered").getAsInt();
            u.addProperty("error_lv", String.format(Locale.ROOT, "%.1f%%", delivered == 0 ? 0 : 100f * f.get("error_count").getAsInt() / delivered));
            return u;
        });
        s.routes.put("daapi/dmoney", req -> {
            JsonArray list = figures(s, req).getAsJsonArray("achievements").deepCopy();
            for (JsonElement a : list) {
                a.getAsJsonObject().addProperty("total_amount", money(sum(a.getAsJsonObject().getAsJsonArray("list"), "amount", null)));
            }
            return list;
        });
        s.routes.put("daapi/rmoney", req -> {
            JsonObject data = new JsonObject();
            data.add("this_week", weekTotal(s, req, "this_week"));
            data.add("last_week", weekTotal(s, req, "last_week"));
            return data;
        });
        s.routes.put("daapi/return/loss", req -> {
            JsonArray list = new JsonArray();
            for (JsonElement o : of(s, "losses", req)) {
                if (o.getAsJsonObject().get("d_type").getAsString().equals(req.get("d_type"))) {
                    list.add(o);
                }
            }
            return list;
        });
        s.routes.put("daapi/comment", req -> {
            Map<String, JsonObject> weeks = new LinkedHashMap<>();
            for (JsonElement e : of(s, "scores", req)) {
                JsonObject sc = e.getAsJsonObject();
                JsonObject week = weeks.computeIfAbsent(sc.get("week").getAsString(), t -> {
                    JsonObject w = new JsonObject();
                    w.addProperty("time", t);
                    w.add("list", new JsonArray());
                    return w;
                });
                JsonObject child = new JsonObject();
                child.add("service", sc.get("service"));
                child.add("tag", sc.get("tag"));
                week.getAsJsonArray("list").add(child);
            }
            JsonArray list = new JsonArray();
            weeks.values().forEach(list::add);
            return page(list, req, 12);
        });

        // Refunds: statuses with their counts, a status's page, marking goods returned, packages.
        s.routes.put("daapi/return/menu", req -> {
            JsonArray menu = new JsonArray();
            for (JsonElement st : s.db.getAsJsonArray("refund_statuses")) {
                JsonObject m = st.getAsJsonObject().deepCopy();
                m.addProperty("num", String.valueOf(byStatus(s, req, m.get("status").getAsInt()).size()));
                menu.add(m);
            }
            return menu;
        });
        s.routes.put("daapi/return/list", req -> page(byStatus(s, req, req.num("status", 0)), req, 12));
        // Marking goods returned moves a refund from the first status (to return) to the second (returned).
        s.routes.put("daapi/return/save", req -> {
            JsonObject r = find(of(s, "refunds", req), "return_id", req.get("return_id"));
            if (r.get("status").getAsInt() != first(s)) {
                throw new BackendServer.Reply(0, "This refund is not waiting to be returned");
            }
            r.add("status", s.db.getAsJsonArray("refund_statuses").get(1).getAsJsonObject().get("status"));
            return null;
        });
        s.routes.put("daapi/return/pack", req -> {
            JsonObject r = find(of(s, "refunds", req), "order_id", req.get("order_id"));
            boolean returned = r.get("status").getAsInt() != first(s);
            JsonArray packs = new JsonArray();
            for (JsonElement e : r.getAsJsonArray("pack_list")) {
                JsonObject p = new JsonObject();
                p.add("name", e.getAsJsonObject().get("title"));
                p.add("num", e.getAsJsonObject().get("number"));
                p.addProperty("is_check", returned ? 1 : 0);
                packs.add(p);
            }
            int total = (int) sum(r.getAsJsonArray("pack_list"), "number", null);
            JsonObject d = new JsonObject();
            d.add("order_id", r.get("order_id"));
            d.add("ship_name", r.get("ship_name"));
            d.addProperty("total_num", String.valueOf(total));
            d.addProperty("return_count", String.valueOf(returned ? total : 0));
            d.add("pack_list", packs);
            return d;
        });
    }

    /** The driver's list under a top-level key of data.json, kept by duser_id. */
    static JsonArray of(BackendServer s, String key, BackendServer.Req req) {
        String id = req.driver.get("duser_id").getAsString();
        return BackendServer.array(s.db.getAsJsonObject(key), id);
    }

    /** The driver's figures: avg_hour, delivered, error_count, real_name_en, achievements; zero for a driver with none. */
    static JsonObject figures(BackendServer s, BackendServer.Req req) {
        JsonObject f = s.db.getAsJsonObject("figures").getAsJsonObject(req.driver.get("duser_id").getAsString());
        return f != null ? f : OrderEndpoints.obj("real_name_en", req.driver.get("real_name").getAsString(), "avg_hour", "0",
                "delivered", "0", "error_count", "0", "achievements", new JsonArray());
    }

    /** The page (from 1) of a list with the request's limit, or def when it sends none. */
    static JsonArray page(JsonArray list, BackendServer.Req req, int def) {
        int limit = req.num("limit", def);
        JsonArray out = new JsonArray();
        for (int i = (Math.max(req.num("page", 1), 1) - 1) * limit; i < list.size() && out.size() < limit; i++) {
            out.add(list.get(i));
        }
        return out;
    }

    static JsonObject find(JsonArray list, String key, String value) {
        for (JsonElement e : list) {
            if (e.getAsJsonObject().get(key).getAsString().equals(value)) {
                return e.getAsJsonObject();
            }
        }
        throw new BackendServer.Reply(0, "Not found: " + value);
    }

    /** Sum of a numeric field over a list; with factor, each term is multiplied by that field. */
    static float sum(JsonArray list, String key, String factor) {
        float total = 0;
        for (JsonElement e : list) {
            JsonObject o = e.getAsJsonObject();
            total += o.get(key).getAsFloat() * (factor == null ? 1 : o.get(factor).getAsFloat());
        }
        return total;
    }

    static String money(float value) {
        return String.format(Locale.ROOT, "%.2f", value);
    }

    static int first(BackendServer s) {
        return s.db.getAsJsonArray("refund_statuses").get(0).getAsJsonObject().get("status").getAsInt();
    }

    /** The driver's refunds in a status, each with its status name. */
    static JsonArray byStatus(BackendServer s, BackendServer.Req req, int status) {
        JsonArray list = new JsonArray();
        for (JsonElement e : of(s, "refunds", req)) {
            JsonObject r = e.getAsJsonObject().deepCopy();
            if (r.get("status").getAsInt() == status) {
                for (JsonElement st : s.db.getAsJsonArray("refund_statuses")) {
                    if (st.getAsJsonObject().get("status").getAsInt() == status) {
                        r.add("status_name", st.getAsJsonObject().get("status_name"));
                    }
                }
                list.add(r);
            }
        }
        return list;
    }

    /** A week's refund figures: refunds pending in the first status or past it, and lost goods. */
    static JsonObject weekTotal(BackendServer s, BackendServer.Req req, String week) {
        int orders = 0, pending = 0;
        float goods = 0, total = 0, pendingMoney = 0, loss = 0;
        for (JsonElement e : of(s, "refunds", req)) {
            JsonObject r = e.getAsJsonObject();
            if (r.get("d_type").getAsString().equals(week)) {
                orders++;
                goods += sum(r.getAsJsonArray("pack_list"), "number", null);
                total += r.get("total_money").getAsFloat();
                if (r.get("status").getAsInt() == first(s)) {
                    pending++;
                    pendingMoney += r.get("total_money").getAsFloat();
                }
            }
        }
        for (JsonElement e : of(s, "losses", req)) {
            if (e.getAsJsonObject().get("d_type").getAsString().equals(week)) {
                loss += sum(e.getAsJsonObject().getAsJsonArray("list"), "goods_price", "num");
            }
        }
        JsonObject t = new JsonObject();
        t.addProperty("d_type", week);
        t.addProperty("order_total", String.valueOf(orders));
        t.addProperty("goods_total", String.valueOf((int) goods));
        t.addProperty("complete_total", String.valueOf(orders - pending));
        t.addProperty("pending_total", String.valueOf(pending));
        t.addProperty("total_money", money(total));
        t.addProperty("pending_money", money(pendingMoney));
        t.addProperty("loss_money", money(loss));
        return t;
    }
}
