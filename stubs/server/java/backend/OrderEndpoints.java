package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.Arrays;
import java.util.Locale;
import java.util.Random;
import java.util.UUID;

import javax.imageio.ImageIO;

/**
 * The backend stand-in's endpoints for one order of the driver's task: delivering it (packs,
 * arrival check, photos, complete, its goods and returns), reporting it undelivered, time slots,
 * cash on delivery, its details and pickup; and the Qiniu stand-in's upload host.
 */
class OrderEndpoints {
    static void register(BackendServer s) {
        // Delivering: the order's packs, checking one on arrival, photos, completing.
        s.routes.put("daapi/pspack", req -> {
            JsonObject o = order(s, req);
            JsonArray packs = new JsonArray();
            int total = 0;
            for (JsonElement e : o.getAsJsonArray("packs")) {
                JsonObject p = e.getAsJsonObject();
                total += p.get("num").getAsInt();
                packs.add(obj("name", str(p, "name"), "num", str(p, "num"), "is_check", p.get("arrive_check"),
                        "specs_id", str(p, "specs_id"), "type", str(p, "type"), "unit", str(p, "unit")));
            }
            int returned = 0;
            for (JsonElement e : o.getAsJsonArray("returns")) {
                returned += e.getAsJsonObject().get("return_num").getAsInt();
            }
            return obj("order_id", str(o, "order_id"), "ship_name", str(o, "ship_name"), "total_num", String.valueOf(total),
                    "return_count", String.valueOf(returned), "task_id", str(s.db.getAsJsonObject("task"), "task_id"), "pack_list", packs);
        });
        s.routes.put("daapi/arrivecheck", req -> {
            // A scan sends the sku; a typed count (matched against num by the app) sends type and specs_id.
            for (JsonElement e : order(s, req).getAsJsonArray("packs")) {
                JsonObject p = e.getAsJsonObject();
                if (req.get("sku").isEmpty() ? str(p, "type").equals(req.get("type")) && str(p, "specs_id").equals(req.get("specs_id"))
                        : str(p, "sku").equals(req.get("sku"))) {
                    p.addProperty("arrive_check", 1);
                    return null;
                }
            }
            throw new BackendServer.Reply(0, "This package is not in the order");
        });
        s.routes.put("daapi/uploadpicture", req -> upload(s, req, "picture/"));
        s.routes.put("daapi/complete", req -> {
            // Two forms: the check screen's {lat, lng, upload_urls}, the cash screen's encrypted
            // {latitude, longitude, pay_type, evidence_url}.
            JsonObject o = order(s, req);
            for (JsonElement e : o.getAsJsonArray("packs")) {
                if (e.getAsJsonObject().get("arrive_check").getAsInt() != 1) {
                    throw new BackendServer.Reply(0, "Please check every package first");
                }
            }
            String photos = req.p.containsKey("evidence_url") ? req.get("evidence_url") : req.get("upload_urls");
            if (o.get("is_upload_img").getAsInt() == 1 && photos.isEmpty()) {
                throw new BackendServer.Reply(0, "Please upload a photo");
            }
            o.addProperty("status", 3);
            o.addProperty("pay_status", "1");
            o.add("complete", obj("lat", req.p.getOrDefault("lat", req.get("latitude")), "lng", req.p.getOrDefault("lng", req.get("longitude")),
                    "photos", photos, "pay_type", req.get("pay_type")));
            return null;
        });
        // Its goods and its returned goods; without task_id (from a refund) those of the driver's refund.
        s.routes.put("daapi/detail", req -> {
            JsonObject o = order(s, req);
            int count = 0;
            for (JsonElement e : o.getAsJsonArray("goods")) {
                count += e.getAsJsonObject().get("buy_num").getAsInt();
            }
            JsonArray orders = new JsonArray();
            orders.add(obj("order_no", str(o, "order_no"), "goods_count", count, "pay_type", str(o, "pay_type"),
                    "total_amount", str(o, "total_amount"), "goods_list", o.get("goods")));
            return obj("order_list", orders, "pack_list", o.get("packs"));
        });
        s.routes.put("daapi/return", req -> order(s, req).get("returns"));
        s.routes.put("daapi/return/orderinfo", req -> {
            JsonObject r = HomeEndpoints.find(HomeEndpoints.of(s, "refunds", req), "order_id", req.get("order_id"));
            JsonArray goods = new JsonArray();
            JsonArray packs = new JsonArray();
            for (JsonElement e : r.getAsJsonArray("pack_list")) {
                JsonObject p = e.getAsJsonObject();
                goods.add(obj("goods_name", str(p, "title"), "specs_name", str(p, "specs_name"), "goods_price", str(p, "goods_price"),
                        "image_url", "", "buy_num", p.get("number").getAsInt()));
                packs.add(obj("name", str(p, "title"), "num", p.get("number").getAsInt(), "unit", str(p, "unit")));
            }
            JsonArray orders = new JsonArray();
            orders.add(obj("order_no", str(r, "order_id"), "goods_count", (int) HomeEndpoints.sum(r.getAsJsonArray("pack_list"), "number", null),
                    "total_amount", str(r, "total_money"), "goods_list", goods));
            return obj("order_list", orders, "pack_list", packs);
        });
        s.routes.put("daapi/return/orderreturn", req -> {
            // A refund's goods count as returned once it has left the first status (as daapi/return/pack shows).
            JsonObject r = HomeEndpoints.find(HomeEndpoints.of(s, "refunds", req), "order_id", req.get("order_id"));
            JsonArray list = new JsonArray();
            for (JsonElement e : r.get("status").getAsInt() == HomeEndpoints.first(s) ? new JsonArray() : r.getAsJsonArray("pack_list")) {
                JsonObject p = e.getAsJsonObject();
                list.add(obj("goods_name", str(p, "title"), "specs_name", str(p, "specs_name"), "image_url", "", "return_num", p.get("number").getAsInt(),
                        "total_amount", money(p.get("goods_price").getAsDouble() * p.get("number").getAsInt())));
            }
            return list;
        });

        // Undelivered: the reasons, the voucher (a multipart upload, or a Qiniu token and key), the report.
        s.routes.put("daapi/applytype", req -> s.db.get("reasons"));
        s.routes.put("daapi/uploadvoucher", req -> {
            if (!req.files.isEmpty()) {
                return upload(s, req, "voucher/");
            }
            JsonObject tokens = tokens(s);
            String token = UUID.randomUUID().toString().replace("-", "");
            String key = "voucher/" + str(req.driver, "duser_id") + "-" + (tokens.size() + 1) + ".jpg";
            tokens.addProperty(token, key);
            return obj("token", token, "image_name", key);
        });
        s.open.put("qiniu/upload", req -> {
            // Qiniu's own reply, no envelope: 200 {key, hash}, or an error status with {error}.
            JsonElement key = tokens(s).get(req.get("token"));
            byte[] file = req.files.get("file");
            // Qiniu verifies an upload token as an access key and signed upload policy. This stub
            // only looks the token up in the table that daapi/uploadvoucher fills and compares the
            // request's key with the key stored for it, with no signature or expiry check.
            if (key == null || !key.getAsString().equals(req.get("key")) || file == null) {
                return new BackendServer.Plain(401, obj("error", "invalid upload token, key or file"));
            }
            s.store(req.get("key"), file);
            // The hash here is the hex of Java's Arrays.hashCode over the bytes. Qiniu instead
            // answers with the file's etag, a SHA-1-based digest that is URL-safe Base64 encoded,
            // so a client that checks the hash against its own etag will not match it here.
            return new BackendServer.Plain(200, obj("key", req.get("key"), "hash", Integer.toHexString(Arrays.hashCode(file))));
        });
        s.routes.put("daapi/applyorder", req -> {
            JsonObject o = order(s, req);
            JsonObject reason = null;
            for (JsonElement e : s.db.getAsJsonArray("reasons")) {
                reason = str(e.getAsJsonObject(), "type").equals(req.get("type")) ? e.getAsJsonObject() : reason;
            }
            if (reason == null || req.get("voucher").isEmpty()) {
                throw new BackendServer.Reply(0, "Please choose a reason and upload a photo");
            }
            if (o.get("status").getAsInt() == 3) {
                throw new BackendServer.Reply(0, "This order is already delivered");
            }
            o.addProperty("status", 2);
            o.add("apply", obj("type", req.get("type"), "name", str(reason, "name"), "voucher", req.get("voucher")));
            return null;
        });

        // Time slots: full when the orders booked into a slot reach its capacity.
        s.routes.put("main/shiptimes.html", req -> {
            JsonArray list = new JsonArray();
            for (JsonElement e : s.db.getAsJsonArray("ship_times")) {
                JsonObject slot = e.getAsJsonObject();
                int booked = 0;
                for (JsonElement o : s.db.getAsJsonObject("task").getAsJsonArray("orders")) {
                    booked += str(o.getAsJsonObject(), "ship_time").equals(str(slot, "time")) ? 1 : 0;
                }
                list.add(obj("time", str(slot, "time"), "is_full", booked >= slot.get("capacity").getAsInt() ? 1 : 0));
            }
            return list;
        });

        // Cash on delivery: payment types with the payee's payment code picture, the bank card.
        s.routes.put("main/getPayCate.html", req -> {
            JsonObject pay = s.db.getAsJsonObject("pay_cates");
            return obj("cate", pay.get("cate"), "pay_img", s.base + s.store("pay/code.png", payCode(str(pay, "payee"))), "notice", pay.get("notice"));
        });
        s.routes.put("main/bankdetail.html", req -> s.db.get("bank"));

        // An order's details.
        s.routes.put("main/orderdetail.html", req -> {
            JsonObject o = order(s, req);
            int status = o.get("status").getAsInt();
            String paid = str(o, "pay_status");
            double sum = 0;
            int num = 0;
            JsonArray goods = new JsonArray();
            for (JsonElement e : o.getAsJsonArray("goods")) {
                JsonObject g = e.getAsJsonObject();
                sum += g.get("goods_price").getAsDouble() * g.get("buy_num").getAsInt();
                num += g.get("buy_num").getAsInt();
                JsonArray tags = new JsonArray();
                for (JsonElement t : g.getAsJsonArray("tags")) {
                    JsonObject tag = t.getAsJsonObject();
                    tags.add(obj("name", str(tag, "name"), "sname", str(tag, "name").substring(0, 1), "is_show", 1,
                            "show_type", tag.get("r").getAsInt() > tag.get("g").getAsInt() ? 1 : 2));
                }
                goods.add(obj("goods_id", str(g, "goods_id"), "goods_name", str(g, "goods_name"), "spec", str(g, "specs_name"),
                        "goods_num", str(g, "buy_num"), "goods_price", str(g, "goods_price"), "real_price", str(g, "goods_price"),
                        "img", str(g, "image_url"), "is_frozen", str(o, "is_frozen"), "tags", tags));
            }
            double total = o.get("total_amount").getAsDouble();
            return obj("order_id", str(o, "order_id"), "status", status, "status_val", new String[]{"", "Delivering", "Undelivered", "Delivered"}[status],
                    "order_status", status == 2 ? "3" : "0".equals(paid) ? "0" : status == 1 ? "2" : "1", "pay_type", str(o, "pay_type"),
                    "pay_status", paid, "is_offline", "offline".equals(str(o, "pay_type")) ? 1 : 0, "accept_name", str(o, "ship_name"),
                    "mobile", o.getAsJsonArray("ship_tel").get(0).getAsString(), "address", (str(o, "ship_addr") + " " + str(o, "ship_addr_info")).trim(),
                    "ship_type", o.get("order_type").getAsInt() == 2 ? "Collection" : "Delivery", "ship_sn", str(o, "print_number"),
                    "ship_time", str(o, "ship_time"), "order_mark", str(o, "note"), "create_time", str(o, "create_time"),
                    "goods_sum", money(sum), "goods_total_num", String.valueOf(num), "freight", str(o, "freight"), "gst_total", money(sum / 11),
                    "promotion_sum", money(sum + o.get("freight").getAsDouble() - total), "coupon_sum", "0.00", "point_sum", "0.00",
                    "yue_amount", "0.00", "total_amount", str(o, "total_amount"), "actual_amount", str(o, "total_amount"), "order_goods", goods);
        });

        // Pickup: the order's goods with their counts; a pickup is recorded with its note.
        s.routes.put("pickup/pickuppackage.html", req -> {
            JsonObject o = order(s, req);
            boolean done = o.has("pickup");
            JsonArray list = new JsonArray();
            for (JsonElement e : o.getAsJsonArray("goods")) {
                JsonObject g = e.getAsJsonObject();
                list.add(obj("detail_id", str(g, "goods_id"), "goods_name", str(g, "goods_name"), "num", str(g, "buy_num"),
                        "pickup_num", done ? str(g, "buy_num") : "0", "status", done ? "1" : "0", "isCheck", done));
            }
            return obj("fail_types", s.db.get("pickup_fail_types"), "goods_list", list);
        });
        s.routes.put("pickup/pickupsuccess.html", req -> {
            JsonObject o = order(s, req);
            if (o.has("pickup")) {
                throw new BackendServer.Reply(0, "This order was already picked up");
            }
            o.add("pickup", obj("vcode", req.get("vcode"), "note", req.get("note")));
            return null;
        });
    }

    /** The order the request names (order_id, and task_id when sent) in the driver's task; refused otherwise. */
    static JsonObject order(BackendServer s, BackendServer.Req req) {
        JsonObject task = s.db.getAsJsonObject("task");
        if (str(task, "duser_id").equals(str(req.driver, "duser_id"))
                && (req.get("task_id").isEmpty() || req.get("task_id").equals(str(task, "task_id")))) {
            for (JsonElement e : task.getAsJsonArray("orders")) {
                if (str(e.getAsJsonObject(), "order_id").equals(req.get("order_id"))) {
                    return e.getAsJsonObject();
                }
            }
        }
        throw new BackendServer.Reply(0, "No such order");
    }

    /** Keeps the multipart part "file" under dir and answers {url}, its path from the root. */
    static JsonObject upload(BackendServer s, BackendServer.Req req, String dir) {
        byte[] file = req.files.get("file");
        if (file == null) {
            throw new BackendServer.Reply(0, "No file was uploaded");
        }
        return obj("url", s.store(dir + (s.stored.size() + 1) + ".jpg", file));
    }

    /** Upload tokens issued for the Qiniu stand-in, token -> key. */
    static JsonObject tokens(BackendServer s) {
        if (!s.db.has("upload_tokens")) {
            s.db.add("upload_tokens", new JsonObject());
        }
        return s.db.getAsJsonObject("upload_tokens");
    }

    /** A payment code picture (PNG) whose modules are drawn from the payee's text. */
    static byte[] payCode(String payee) {
        BufferedImage img = new BufferedImage(25, 25, BufferedImage.TYPE_BYTE_BINARY);
        Random bits = new Random(payee.hashCode());
        for (int i = 0; i < 25 * 25; i++) {
            img.setRGB(i % 25, i / 25, bits.nextBoolean() ? 0 : 0xFFFFFF);
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            ImageIO.write(img, "png", out);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return out.toByteArray();
    }

    static JsonObject obj(Object... keyValues) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < keyValues.length; i += 2) {
            o.add((String) keyValues[i], BackendServer.GSON.toJsonTree(keyValues[i + 1]));
        }
        return o;
    }

    static String str(JsonObject o, String key) {
        return o.get(key).getAsString();
    }

    static String money(double value) {
        return String.format(Locale.ROOT, "%.2f", value);
    }
}
