package com.fenvario.wooppayapplication.module.favorite;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.fenvario.wooppayapplication.StubServer;
import com.fenvario.wooppayapplication.common.ApiPaths;
import com.fenvario.wooppayapplication.model.Favorite;
import com.fenvario.wooppayapplication.util.JsonUtils;

import org.json.JSONObject;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.math.BigDecimal;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Job 20: the favourite requests the app sends (POST /favorite with Favorite.FavoriteAdd, the list
 * of FavoriteType.ALL, PUT and DELETE /favorite/{id} of FavoriteEditPresenter) against the stand-in
 * server, read back into the app's Favorite model. (The screens wait for the legacy bases.)
 */
@RunWith(RobolectricTestRunner.class)
public class FavoritesContractTest {

    @BeforeClass
    public static void server() throws Exception {
        StubServer.start();
    }

    @Test
    public void addListRenameDelete() throws Exception {
        StubServer.call("POST", "/__stub/reset", "{}", null);
        String token = new JSONObject(StubServer.call("POST", "/v1/auth/mobile",
                "{\"login\":\"77010000000\",\"password\":\"Qwerty123\"}", null)).getString("token");

        Favorite.FavoriteAdd add = new Favorite.FavoriteAdd();
        add.setService_id(100);
        add.setTitle("Мой Kcell");
        Map<String, Object> values = new LinkedHashMap<>();
        values.put("account", "7011234567");
        values.put("amount", "500");
        add.setValues(values);
        StubServer.call("POST", "/v1" + ApiPaths.favorite, JsonUtils.toJson(add), token);

        List<Favorite> list = JsonUtils.fromJsonArray(
                StubServer.call("GET", "/v1" + ApiPaths.favoriteAll + "&per-page=5&page=1", null, token), Favorite.class);
        assertEquals(1, list.size());
        Favorite favorite = list.get(0);
        assertEquals("Мой Kcell", favorite.getTitle());
        assertEquals("kcell", favorite.getService().getName());
        assertEquals("7011234567", favorite.getAccount());
        assertEquals(0, new BigDecimal(500).compareTo(favorite.getFavoriteAmount()));

        StubServer.call("PUT", "/v1" + ApiPaths.favoritePrefix + favorite.getId(), "{\"title\":\"Телефон\"}", token);
        list = JsonUtils.fromJsonArray(StubServer.call("GET", "/v1" + ApiPaths.favoriteAll, null, token), Favorite.class);
        assertEquals("Телефон", list.get(0).getTitle());

        StubServer.call("DELETE", "/v1" + ApiPaths.favoritePrefix + favorite.getId(), null, token);
        assertTrue(JsonUtils.fromJsonArray(StubServer.call("GET", "/v1" + ApiPaths.favoriteAll, null, token), Favorite.class).isEmpty());
    }
}
