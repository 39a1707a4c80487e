package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/**
 * The backend stand-in's endpoints, by area; paths are the app's ApiConfig URLs less baseUrl.
 */
class Endpoints {
    static void register(BackendServer s) {
        // Logging in: merchants of an account, login, push token, logout.
        s.open.put("daapi/merchant", req -> {
            JsonObject d = checked(s, req);
            JsonArray list = new JsonArray();
            for (JsonElement m : s.db.getAsJsonArray("merchants")) {
                if (d.getAsJsonArray("merchant_ids").contains(m.getAsJsonObject().get("id"))) {
                    list.add(m);
                }
            }
            return list;
        });
        s.open.put("daapi/login", req -> {
            JsonObject d = checked(s, req);
            JsonObject data = new JsonObject();
            data.addProperty("token", s.login(d));
            data.addProperty("duser_id", d.get("duser_id").getAsString());
            data.addProperty("real_name", d.get("real_name").getAsString());
            return data;
        });
        s.routes.put("daapi/saveplayer", req -> {
            req.driver.addProperty("player_id", req.get("player_id"));
            return null;
        });
        s.routes.put("daapi/loginout", req -> {
            s.logout(req);
            return null;
        });
        TaskEndpoints.register(s);
        HomeEndpoints.register(s);
        OrderEndpoints.register(s);
    }

    /** The driver whose account and password the request carries; refused otherwise. */
    static JsonObject checked(BackendServer s, BackendServer.Req req) {
        JsonObject d = s.driver(req.get("username"));
        if (d == null || !d.get("password").getAsString().equals(req.get("password"))) {
            throw new BackendServer.Reply(0, "Wrong account or password");
        }
        return d;
    }
}
