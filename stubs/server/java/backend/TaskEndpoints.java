package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * The backend stand-in's tasks-tab endpoints: the terms, the driver's task with its vehicle
 * step, picking list, gift and package checks, delivery list, arrival check, new orders, finish
 * and GPS reports. State: data.json "task" (stage 3 vehicle, 4 picking, 5 delivering, 0 done),
 * "cars" and "config" (whose "agreed" lists the drivers who accepted the terms).
 */
class TaskEndpoints {
    static void register(BackendServer s) {
        JsonObject config = s.db.getAsJsonObject("config");
        // Terms: the config shown on ClauseActivity, and the driver's agreement checktask reads.
        s.routes.put("daapi/config", req -> {
            JsonObject c = config.deepCopy();
            c.remove("agreed");
            return c;
        });
        s.routes.put("daapi/agree", req -> {
            if (!config.getAsJsonArray("agreed").contains(req.driver.get("duser_id"))) {
                config.getAsJsonArray("agreed").add(req.driver.get("duser_id"));
            }
            return null;
        });
        s.routes.put("daapi/checktask", req -> {
            JsonObject t = s.db.getAsJsonObject("task");
            JsonObject reply = new JsonObject();
            if (!t.get("duser_id").getAsString().equals(req.get("duser_id")) || stage(t) == 0) {
                reply.addProperty("type", "0");
                return reply;
            }
            boolean agreed = config.getAsJsonArray("agreed").contains(new JsonPrimitive(req.get("duser_id")));
            reply.addProperty("task_id", t.get("task_id").getAsString());
            reply.addProperty("type", agreed ? String.valueOf(stage(t)) : "1");
            return reply;
        });
        // Vehicle step: the cars, then the chosen car and start km move the task to picking.
        s.routes.put("daapi/carnumber", req -> s.db.getAsJsonArray("cars"));
        s.routes.put("daapi/chosecard", req -> {
            JsonObject t = current(s, req, "dtask_id", 3);
            JsonObject car = null;
            for (JsonElement c : s.db.getAsJsonArray("cars")) {
                if (c.getAsJsonObject().get("id").getAsString().equals(req.get("car_number_id"))) {
                    car = c.getAsJsonObject();
                }
            }
            if (car == null) {
                throw new BackendServer.Reply(0, "Choose a vehicle");
            }
            double km = number(req.get("start_km"));
            if (km <= 0) {
                throw new BackendServer.Reply(0, "The start km must be above 0");
            }
            t.addProperty("car_id", car.get("id").getAsString());
            t.addProperty("start_km", km);
            t.addProperty("stage", 4);
            return null;
        });
        // Picking: the lists by type, gifts and goods to take; checks of gifts and packages.
        s.routes.put("daapi/tasklist", req -> {
            JsonObject t = current(s, req, "dtask_id", -1);
            JsonObject m = new JsonObject();
            List<JsonObject> orders = orders(t);
            m.addProperty("total", orders.size());
            m.addProperty("fixd", orders.stream().filter(o -> o.get("picked").getAsBoolean()).count());
            for (String key : new String[]{"task_name", "week", "get_product"}) {
                m.add(key, t.get(key));
            }
            for (String key : new String[]{"g_arr", "d_arr", "g_g_arr", "d_g_arr"}) {
                m.add(key, new JsonArray());
            }
            Map<String, JsonObject> pick = new LinkedHashMap<>();
            for (JsonObject o : orders) {
                JsonObject f = new JsonObject();
                f.add("order_id", o.get("order_id"));
                f.add("print_number", o.get("print_number"));
                f.add("accuser", o.get("ship_name"));
                f.add("is_frozen", o.get("is_frozen"));
                f.addProperty("status", o.get("picked").getAsBoolean() ? 3 : allChecked(o) ? 2 : 1);
                JsonArray names = new JsonArray();
                for (JsonElement p : o.getAsJsonArray("packs")) {
                    names.add(p.getAsJsonObject().get("name"));
                }
                f.add("pack_list", names);
                f.add("tags", o.get("tags"));
                String list = o.get("list").getAsString();
                m.getAsJsonArray(list + (o.get("extra").getAsBoolean() ? "_g_arr" : "_arr")).add(f);
                for (JsonElement g : o.getAsJsonArray("goods")) {
                    JsonObject goods = g.getAsJsonObject();
                    String name = goods.get("goods_name").getAsString() + " " + goods.get("specs_name").getAsString();
                    JsonObject item = pick.computeIfAbsent(name, k -> {
                        JsonObject n = new JsonObject();
                        n.addProperty("name", k);
                        n.addProperty("num", "0");
                        n.add("tags", goods.get("tags"));
                        return n;
                    });
                    item.addProperty("num", String.valueOf(item.get("num").getAsInt() + goods.get("buy_num").getAsInt()));
                }
            }
            m.add("gift_arr", t.getAsJsonArray("gifts"));
            m.add("pick_arr", BackendServer.GSON.toJsonTree(pick.values()));
            return m;
        });
        s.routes.put("daapi/checkgift", req -> {
            JsonObject t = current(s, req, "dtask_id", 4);
            for (JsonElement g : t.getAsJsonArray("gifts")) {
                JsonObject gift = g.getAsJsonObject();
                if (gift.get("specs_id").getAsString().equals(req.get("specs_id"))) {
                    if (number(req.get("check_num")) != number(gift.get("buy_num").getAsString())) {
                        throw new BackendServer.Reply(0, "The count doesn't match: " + gift.get("buy_num").getAsString() + " to take");
                    }
                    gift.addProperty("check_num", req.get("check_num"));
                    gift.addProperty("is_check", 1);
                    return null;
                }
            }
            throw new BackendServer.Reply(0, "No such gift in this task");
        });
        s.routes.put("daapi/checkpack", req -> {
            JsonObject o = order(current(s, req, "task_id", 4), req.get(req.get("order_no").isEmpty() ? "order_id" : "order_no"));
            if (!req.get("sku").isEmpty()) {
                pack(o, "sku", req.get("sku")).addProperty("is_check", 1);
            }
            if (allChecked(o)) {
                o.addProperty("picked", true);
            }
            JsonObject reply = new JsonObject();
            reply.addProperty("check_status", allChecked(o) ? 1 : 0);
            return reply;
        });
        s.routes.put("daapi/taskdetail", req -> {
            JsonObject o = order(current(s, req, "task_id", -1), req.get(req.get("order_no").isEmpty() ? "order_id" : "order_no"));
            JsonArray packs = o.getAsJsonArray("packs").deepCopy();
            for (JsonElement p : packs) {
                p.getAsJsonObject().remove("arrive_check");
            }
            return packs;
        });
        // Delivery: start, the order list (all or nearby), arrival, new orders, finish, GPS.
        s.routes.put("daapi/startgo", req -> {
            JsonObject t = current(s, req, "task_id", 4);
            long left = orders(t).stream().filter(o -> !o.get("picked").getAsBoolean()).count();
            if (left > 0) {
                throw new BackendServer.Reply(0, left + " orders are not picked yet");
            }
            for (JsonElement g : t.getAsJsonArray("gifts")) {
                if (g.getAsJsonObject().get("is_check").getAsInt() != 1) {
                    throw new BackendServer.Reply(0, "Check the gifts first");
                }
            }
            t.addProperty("stage", 5);
            t.addProperty("start_time", now());
            return null;
        });
        s.routes.put("daapi/pstasklist", req -> {
            JsonObject t = current(s, req, "dtask_id", -1);
            double lat = number(req.get("lat")), lng = number(req.get("lng"));
            boolean nearby = "nearby".equals(req.get("search_type"));
            double radius = t.get("nearby_km").getAsDouble();
            List<JsonObject> orders = orders(t);
            List<JsonObject> shown = new ArrayList<>();
            Map<JsonObject, Double> km = new LinkedHashMap<>();
            for (JsonObject o : orders) {
                double d = lat == 0 || lng == 0 ? Double.MAX_VALUE : distance(lat, lng, number(o.get("lat").getAsString()), number(o.get("lng").getAsString()));
                km.put(o, d);
                if (o.get("status").getAsInt() != 3 && (!nearby || d <= radius)) {
                    shown.add(o);
                }
            }
            if (nearby) {
                shown.sort(Comparator.comparing(km::get));
            }
            JsonObject r = new JsonObject();
            r.addProperty("task_id", t.get("task_id").getAsInt());
            r.add("task_name", t.get("task_name"));
            r.add("week", t.get("week"));
            r.addProperty("total", orders.size());
            r.addProperty("fixd", orders.stream().filter(o -> o.get("status").getAsInt() != 1).count());
            JsonObject depot = new JsonObject();
            depot.add("address", t.getAsJsonObject("depot").get("address"));
            r.add("company_info", depot);
            r.addProperty("nearby_tips", nearby && shown.isEmpty() && r.get("fixd").getAsInt() < orders.size() ? "No orders within " + t.get("nearby_km").getAsString() + " km of you. Show all orders?" : "");
            JsonArray list = new JsonArray();
            for (JsonObject o : shown) {
                JsonObject b = new JsonObject();
                for (String key : new String[]{"order_id", "print_number", "status", "ship_name", "ship_tel", "ship_addr", "ship_addr_info",
                        "lat", "lng", "note", "order_type", "is_call", "is_upload_img", "border", "tags"}) {
                    if (o.has(key)) {
                        b.add(key, o.get(key));
                    }
                }
                b.addProperty("status_name", new String[]{"", "Delivering", "Undelivered", "Delivered"}[o.get("status").getAsInt()]);
                double d = km.get(o);
                b.addProperty("distance", d == Double.MAX_VALUE ? "" : d < 1 ? Math.round(d * 1000) + "m" : String.format(Locale.ROOT, "%.1fkm", d));
                StringBuilder info = new StringBuilder();
                for (JsonElement p : o.getAsJsonArray("packs")) {
                    info.append(info.length() > 0 ? ", " : "").append(p.getAsJsonObject().get("name").getAsString())
                            .append(" x").append(p.getAsJsonObject().get("num").getAsString());
                }
                b.addProperty("pack_info", info.toString());
                list.add(b);
            }
            r.add("order_list", list);
            return r;
        });
        s.routes.put("driver/checkorder.html", req -> {
            order(current(s, req, "task_id", 5), req.get("order_id")).addProperty("arrive_time", now());
            return null;
        });
        s.routes.put("driver/comfirmnewtask.html", req -> {
            JsonObject t = current(s, req, "task_id", -1);
            int count = 0;
            for (JsonElement o : t.getAsJsonArray("orders")) {
                if (o.getAsJsonObject().get("is_new").getAsBoolean()) {
                    o.getAsJsonObject().addProperty("is_new", false);
                    count++;
                }
            }
            JsonObject reply = new JsonObject();
            reply.addProperty("count", count);
            return reply;
        });
        s.routes.put("daapi/cancelapply", req -> {
            JsonObject o = order(current(s, req, "task_id", 5), req.get("order_id"));
            if (o.get("status").getAsInt() != 2) {
                throw new BackendServer.Reply(0, "This order has no undelivered report to cancel");
            }
            o.addProperty("status", 1);
            o.remove("apply");
            return null;
        });
        s.routes.put("main/editshiptimenew.html", req -> {
            JsonObject o = order(current(s, req, "task_id", -1), req.get("order_id"));
            if (req.get("ship_time").isEmpty()) {
                throw new BackendServer.Reply(0, "Choose a delivery time");
            }
            o.addProperty("ship_time", req.get("ship_time"));
            o.addProperty("call_log", req.get("call_log"));
            return null;
        });
        s.routes.put("daapi/overtask", req -> {
            JsonObject t = current(s, req, "task_id", 5);
            long left = orders(t).stream().filter(o -> o.get("status").getAsInt() == 1).count();
            if (left > 0) {
                throw new BackendServer.Reply(0, left + " orders are still to deliver");
            }
            double km = number(req.get("end_km"));
            if (km < t.get("start_km").getAsDouble()) {
                throw new BackendServer.Reply(0, "The end km can't be below the start km " + t.get("start_km").getAsString());
            }
            t.addProperty("end_km", km);
            t.addProperty("end_lat", req.get("lat"));
            t.addProperty("end_lng", req.get("lng"));
            t.addProperty("end_time", now());
            t.addProperty("stage", 0);
            return null;
        });
        s.routes.put("daapi/savegps", req -> {
            JsonObject point = new JsonObject();
            point.addProperty("lat", req.get("lat"));
            point.addProperty("lng", req.get("lng"));
            point.addProperty("time", now());
            current(s, req, "task_id", 5).getAsJsonArray("gps").add(point);
            return null;
        });
    }

    /**
     * The request driver's task, not done, whose id matches the request's idKey field when sent,
     * at the given stage (-1: any).
     */
    static JsonObject current(BackendServer s, BackendServer.Req req, String idKey, int stage) {
        JsonObject t = s.db.getAsJsonObject("task");
        if (!t.get("duser_id").equals(req.driver.get("duser_id")) || stage(t) == 0
                || !req.get(idKey).isEmpty() && !req.get(idKey).equals(t.get("task_id").getAsString())) {
            throw new BackendServer.Reply(0, "You have no such task");
        }
        if (stage >= 0 && stage(t) != stage) {
            throw new BackendServer.Reply(0, "The task is not at this step");
        }
        return t;
    }

    static int stage(JsonObject t) {
        return t.get("stage").getAsInt();
    }

    /** The task's orders, less new ones the driver hasn't confirmed. */
    static List<JsonObject> orders(JsonObject t) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement o : t.getAsJsonArray("orders")) {
            if (!o.getAsJsonObject().get("is_new").getAsBoolean()) {
                list.add(o.getAsJsonObject());
            }
        }
        return list;
    }

    /** The task's order with this order_id, order_no or print_number. */
    static JsonObject order(JsonObject t, String id) {
        for (JsonObject o : orders(t)) {
            for (String key : new String[]{"order_id", "order_no", "print_number"}) {
                if (o.get(key).getAsString().equals(id)) {
                    return o;
                }
            }
        }
        throw new BackendServer.Reply(0, "No such order in this task: " + id);
    }

    /** The order's pack whose key field has this value. */
    static JsonObject pack(JsonObject o, String key, String value) {
        for (JsonElement p : o.getAsJsonArray("packs")) {
            if (p.getAsJsonObject().get(key).getAsString().equals(value)) {
                return p.getAsJsonObject();
            }
        }
        throw new BackendServer.Reply(0, "No such package in this order: " + value);
    }

    static boolean allChecked(JsonObject o) {
        for (JsonElement p : o.getAsJsonArray("packs")) {
            if (p.getAsJsonObject().get("is_check").getAsInt() != 1) {
                return false;
            }
        }
        return true;
    }

    static double number(String text) {
        try {
            return Double.parseDouble(text.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** Great-circle distance in km. */
    static double distance(double lat1, double lng1, double lat2, double lng2) {
        double a = Math.pow(Math.sin(Math.toRadians(lat2 - lat1) / 2), 2) + Math.cos(Math.toRadians(lat1))
                * Math.cos(Math.toRadians(lat2)) * Math.pow(Math.sin(Math.toRadians(lng2 - lng1) / 2), 2);
        return 6371 * 2 * Math.asin(Math.sqrt(a));
    }

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }
}
