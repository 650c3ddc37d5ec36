/*
 * Checks the wallpaper server's HTTP rules end to end: type lists, paged and sorted wallpaper
 * lists, image serving, the watch, download and like counters, per-user likes, password, SMS and
 * one-click logins, feedback, the app list, and the 401, 403 and 404 answers. Each test reaches
 * the running server through the inherited call, which sends an optional JSON body and token and
 * leaves the HTTP status in the shared status field. The helpers below read the answer's Code and
 * Data.rows, so tests compare detail ids in the order the server sent them. Tests that need a user
 * log in first and pass the token to later calls.
 */
package com.dornera.relax;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.Test;

import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The rules of the wallpaper server replacement (stubs/wallpaperserver), over plain HTTP.
 */
public class WallpaperServerTest extends ServerTestCase {

    /**
     * Sends no body; the read-only endpoints are all reached this way, with or without a token.
     */
    private JsonObject get(String path, String token) throws Exception {
        return call(path, null, token);
    }

    /**
     * Code is the answer's own status: the tests expect 1 for success, 0 for a rejected request,
     * and 401, 403 or 404 matching the HTTP status.
     */
    private static int code(JsonObject answer) {
        return answer.get("Code").getAsInt();
    }

    /**
     * If Data is absent, getAsJsonObject yields null and the chained call throws, so a failed call
     * shows up as an error rather than as an empty list.
     */
    private static JsonArray rows(JsonObject answer) {
        return answer.getAsJsonObject("Data").getAsJsonArray("rows");
    }

    /**
     * Keeps the server's row order, so comparing with a list also checks sorting; page 2 of type 1
     * at 21 per page gives 22 to 30.
     */
    private static List<Integer> ids(JsonObject answer) {
        List<Integer> ids = new ArrayList<>();
        for (JsonElement row : rows(answer)) {
            ids.add(row.getAsJsonObject().get("detailId").getAsInt());
        }
        return ids;
    }

    /**
     * Finds the row by detailId rather than by position, so counters can be checked whatever the
     * list order is; a missing row fails the test.
     */
    private static JsonObject row(JsonObject answer, int detailId) {
        for (JsonElement row : rows(answer)) {
            if (row.getAsJsonObject().get("detailId").getAsInt() == detailId) {
                return row.getAsJsonObject();
            }
        }
        throw new AssertionError("no row " + detailId);
    }

    /** A token of a new device login. */
    private String login(String name) throws Exception {
        // The JSON is built by concatenation, so the name must not contain quotes; each call
        // yields a new token.
        JsonObject answer = call("user/login", "{\"username\":\"" + name + "\",\"password\":\"pw\"}", null);
        assertEquals(1, code(answer));
        return answer.get("token").getAsString();
    }

    private void like(String token, int detailId, int status) throws Exception {
        // Status 1 likes and 0 unlikes; asserting success here keeps later checks from running on
        // a failed like.
        assertEquals(1, code(call("wallHd/like", "{\"status\":" + status + ",\"detailId\":" + detailId + "}", token)));
    }

    @Test
    public void typesComeFromTheDataFileWithTheirSecondLevelTypes() throws Exception {
        JsonObject data = get("typeHd/getWallType", null).getAsJsonObject("Data");
        JsonArray first = data.getAsJsonArray("wallPaperTypeHdList");
        assertEquals(3, first.size());
        assertEquals("Nature", first.get(0).getAsJsonObject().get("typeHdName").getAsString());
        assertEquals(1, first.get(0).getAsJsonObject().get("typeHdId").getAsInt());
        // The second-level list is one flat array across all first-level types, so index 2 is the
        // third entry overall.
        JsonArray second = data.getAsJsonArray("wallPaperSecondTypeHdList");
        assertEquals(7, second.size());
        JsonObject sea = second.get(2).getAsJsonObject();
        assertEquals("Sea", sea.get("secondTypeHdName").getAsString());
        assertEquals(1, sea.get("wallpaperTypeHdNum").getAsInt());
    }

    @Test
    public void wallpapersOfATypeComeInPagesOfOffsetRowsWithTheTotal() throws Exception {
        // Segments are type id, page, page size, then two more; pages start at 1. With 30
        // wallpapers at 21 per page, page 1 holds 1-21, page 2 holds 22-30, page 3 is empty but
        // succeeds, and an unknown type or page 0 answers Code 0.
        JsonObject page1 = get("wallHd/getWallPagerHdByType/1/1/21/0/0", null);
        assertEquals(1, code(page1));
        assertEquals(30, page1.getAsJsonObject("Data").get("total").getAsInt());
        assertEquals(21, rows(page1).size());
        assertEquals(Integer.valueOf(1), ids(page1).get(0));
        JsonObject page2 = get("wallHd/getWallPagerHdByType/1/2/21/0/0", null);
        assertEquals(Arrays.asList(22, 23, 24, 25, 26, 27, 28, 29, 30), ids(page2));
        assertEquals(0, rows(get("wallHd/getWallPagerHdByType/1/3/21/0/0", null)).size());
        JsonObject row = rows(page1).get(3).getAsJsonObject();
        // One wallpaper can be in several second-level types: ids and names are comma-joined in
        // the same order.
        assertEquals("101,102", row.get("secTypeHdId").getAsString());
        assertEquals("Mountains,Forest", row.get("secondTypeHdName").getAsString());
        assertEquals(0, code(get("wallHd/getWallPagerHdByType/9/1/21/0/0", null)));
        assertEquals(0, code(get("wallHd/getWallPagerHdByType/1/0/21/0/0", null)));
    }

    @Test
    public void eachWallpapersImageIsAPngServedByTheServer() throws Exception {
        // Type 2's first wallpaper is 31, the one after type 1's thirty; its url points back at
        // this server.
        String url = rows(get("wallHd/getWallPagerHdByType/2/1/1/0/0", null)).get(0).getAsJsonObject().get("url").getAsString();
        assertEquals(server.baseUrl() + "image/31.png", url);
        HttpURLConnection image = (HttpURLConnection) new URL(url).openConnection();
        assertEquals(200, image.getResponseCode());
        assertEquals("image/png", image.getContentType());
        // copyOf pads a short body with zeros, so a truncated image fails the comparison instead
        // of throwing; the four bytes open the PNG signature.
        byte[] head = Arrays.copyOf(image.getInputStream().readAllBytes(), 4);
        assertArrayEquals(new byte[]{(byte) 0x89, 'P', 'N', 'G'}, head);
        assertEquals(404, ((HttpURLConnection) new URL(server.baseUrl() + "image/999.png").openConnection()).getResponseCode());
    }

    @Test
    public void categoryListsAreBoutiqueOrLatestForAFirstOrSecondLevelType() throws Exception {
        String token = login("device-a");
        // One like makes wallpaper 7 the only liked one, so boutique must list it first; this path
        // adds a leading kind segment, 0 boutique and 1 latest, before type, page and size.
        like(token, 7, 1);
        // Boutique: the most liked first; latest: the newest creation time first.
        assertEquals(Integer.valueOf(7), ids(get("wallHd/getWallPagerHdByType/0/1/1/21/0/0", null)).get(0));
        JsonObject latest = get("wallHd/getWallPagerHdByType/1/1/1/30/0/0", null);
        // String comparison orders the times correctly only while every createTime shares the same
        // year-first, zero-padded layout.
        String newest = rows(latest).get(0).getAsJsonObject().get("createTime").getAsString();
        for (JsonElement row : rows(latest)) {
            assertTrue(newest.compareTo(row.getAsJsonObject().get("createTime").getAsString()) >= 0);
        }
        JsonObject sea = get("wallHd/getWallPagerHdBySecondTypeId/1/103/1/21/0/0", null);
        // A nonzero total keeps the loop below from passing on an empty list.
        assertTrue(sea.getAsJsonObject("Data").get("total").getAsInt() > 0);
        for (JsonElement row : rows(sea)) {
            // Splitting on commas matches the whole id 103, so an id such as 1030 would not count.
            assertTrue(Arrays.asList(row.getAsJsonObject().get("secTypeHdId").getAsString().split(",")).contains("103"));
        }
        assertEquals(0, code(get("wallHd/getWallPagerHdByType/5/1/1/21/0/0", null)));
    }

    @Test
    public void watchDownloadAndLikeCountsAndLikeStatePerUser() throws Exception {
        String alice = login("alice");
        String bob = login("bob");
        // Both watches count, with or without sex and age, and the id may arrive as a string; the
        // download counts with an empty userId and no token.
        call("wallHd/watch", "{\"detailId\":\"3\",\"sex\":0,\"age\":2}", null);
        call("wallHd/watch", "{\"detailId\":\"3\"}", null);
        call("wall/downLoad", "{\"userId\":\"\",\"detailId\":\"3\"}", null);
        like(alice, 3, 1);
        // A second like by the same user adds nothing, so likeNum stays 1.
        like(alice, 3, 1);
        JsonObject row = row(get("wallHd/getWallPagerHdByType/1/1/21/0/0", null), 3);
        assertEquals(2, row.get("watchNum").getAsInt());
        assertEquals(1, row.get("downloadNum").getAsInt());
        assertEquals(1, row.get("likeNum").getAsInt());
        assertEquals(1, get("wallHd/favorite/3", alice).getAsJsonObject("Data").get("status").getAsInt());
        assertEquals(0, get("wallHd/favorite/3", bob).getAsJsonObject("Data").get("status").getAsInt());

        JsonObject unliked = call("wallHd/like", "{\"status\":0,\"detailId\":3}", alice);
        assertEquals(0, unliked.getAsJsonObject("Data").get("status").getAsInt());
        assertEquals(0, get("wallHd/favorite/3", alice).getAsJsonObject("Data").get("status").getAsInt());
        assertEquals(0, code(call("wallHd/watch", "{\"detailId\":\"999\"}", null)));
    }

    @Test
    public void aUsersLikesListTheLatestLikeFirst() throws Exception {
        String alice = login("alice");
        like(alice, 40, 1);
        like(alice, 12, 1);
        like(login("bob"), 5, 1);
        // The ids in the path are not trusted: the list is the token's user's.
        assertEquals(Arrays.asList(12, 40), ids(get("wallHd/my_favorite/99/1/21", alice)));
        assertEquals(Arrays.asList(12, 40), ids(get("wall/my_favorite/1/1/21", alice)));
        // At one row per page, page 2 is the second-newest like.
        assertEquals(Arrays.asList(40), ids(get("wallHd/my_favorite/1/2/1", alice)));
    }

    @Test
    public void rankingOrdersByTheCountsInItsRange() throws Exception {
        // Three watches of 60, two downloads of 20 and one like of 45 give counts of 3, 2 and 1,
        // the only nonzero ones.
        for (int i = 0; i < 3; i++) {
            call("wallHd/watch", "{\"detailId\":\"60\"}", null);
        }
        call("wall/downLoad", "{\"detailId\":\"20\"}", null);
        call("wall/downLoad", "{\"detailId\":\"20\"}", null);
        like(login("carol"), 45, 1);
        for (int range = 0; range < 3; range++) {
            // Segments are range, page and size; ranges 0 to 2 all give the same order, since
            // every count was made just now.
            JsonObject ranking = get("ranking/" + range + "/1/3", null);
            assertEquals(Arrays.asList(60, 20, 45), ids(ranking));
            // total counts every wallpaper in the data file, not only the counted ones.
            assertEquals(78, ranking.getAsJsonObject("Data").get("total").getAsInt());
        }
        JsonObject top = rows(get("ranking/1/1/1", null)).get(0).getAsJsonObject();
        assertEquals(3, top.get("watchNum").getAsInt());
        assertEquals(3, top.get("typeId").getAsInt());
        assertEquals(0, code(get("ranking/7/1/3", null)));
    }

    @Test
    public void callsThatNeedAUserAnswer401WithoutAKnownToken() throws Exception {
        for (String token : new String[]{null, "", "not-a-token"}) {
            JsonObject answer = call("wallHd/like", "{\"status\":1,\"detailId\":3}", token);
            // The like answer carries 401 both as HTTP status and as its Code.
            assertEquals(401, status);
            assertEquals(401, code(answer));
            get("wallHd/favorite/3", token);
            assertEquals(401, status);
            get("wallHd/my_favorite/1/1/21", token);
            assertEquals(401, status);
            get("wall/my_favorite/1/1/21", token);
            assertEquals(401, status);
        }
        // The lists and counters need no user.
        get("wallHd/getWallPagerHdByType/1/1/21/0/0", null);
        assertEquals(200, status);
        call("wallHd/watch", "{\"detailId\":\"3\"}", null);
        assertEquals(200, status);
    }

    @Test
    public void loginsIssueTokensForTheirUsers() throws Exception {
        JsonObject first = call("user/login", "{\"username\":\"device-1\",\"password\":\"secret\"}", null);
        JsonObject again = call("user/login", "{\"username\":\"device-1\",\"password\":\"secret\"}", null);
        // The same name and password find the same user but issue a fresh token.
        assertEquals(first.get("userid").getAsString(), again.get("userid").getAsString());
        assertNotEquals(first.get("token").getAsString(), again.get("token").getAsString());
        assertEquals("device-1", first.get("userName").getAsString());
        assertEquals(0, code(call("user/login", "{\"username\":\"device-1\",\"password\":\"other\"}", null)));
        // Both tokens stand for the user.
        assertEquals(first.get("userid").getAsInt(),
                get("wallHd/favorite/1", again.get("token").getAsString()).getAsJsonObject("Data").get("userId").getAsInt());

        // SMS: the code "sent" for the business token signs in the phone's user once.
        String bizToken = get("sms/refresh", null).getAsJsonObject("Data").getAsJsonObject("data").get("bizToken").getAsString();
        // Reads the code the server holds for this business token, as the phone would receive it.
        String code = server.smsCode(bizToken);
        // Picks a six-digit code certain to differ from the real one.
        String wrong = code.equals("000000") ? "111111" : "000000";
        String verify = "{\"phoneNumber\":\"13800000000\",\"smsToken\":\"" + bizToken + "\",\"smsCode\":\"";
        assertEquals(0, code(call("sms/verify", verify + wrong + "\"}", null)));
        JsonObject phone = call("sms/verify", verify + code + "\"}", null);
        assertEquals(1, code(phone));
        assertEquals("13800000000", phone.get("userName").getAsString());
        // A used code cannot sign in again, and the server then forgets it.
        assertEquals(0, code(call("sms/verify", verify + code + "\"}", null)));
        assertNull(server.smsCode(bizToken));

        // One-click: the same carrier token is the same user.
        JsonObject oneClick = call("user/login/one_click", "{\"token\":\"carrier-token\"}", null);
        assertEquals(1, code(oneClick));
        assertEquals(oneClick.get("userid").getAsString(),
                call("user/login/one_click", "{\"token\":\"carrier-token\"}", null).get("userid").getAsString());
        // A body without a carrier token is refused.
        assertEquals(0, code(call("user/login/one_click", "{}", null)));
    }

    @Test
    public void feedbackIsStoredAndNewAppsAreListed() throws Exception {
        // Content of only spaces is refused and not stored, as the later size of 1 shows.
        assertEquals(0, code(call("feedback", "{\"userId\":\"\",\"content\":\"  \"}", null)));
        assertEquals(1, code(call("feedback", "{\"userId\":\"\",\"local\":\"en_US\",\"content\":\"Nice rain\",\"email\":\"a@b.c\"}", null)));
        assertEquals(1, server.feedback().size());
        assertEquals("Nice rain", server.feedback().get(0).get("content"));
        assertEquals("a@b.c", server.feedback().get(0).get("email"));

        JsonObject apps = get("getNewApplicationList", null).getAsJsonObject("Data");
        // count is the number of apps; mList keeps the data file's order.
        assertEquals(3, apps.get("count").getAsInt());
        JsonObject app = apps.getAsJsonArray("mList").get(0).getAsJsonObject();
        assertEquals("Calm Notes", app.get("appName").getAsString());
        assertEquals("https://play.google.com/store/apps/details?id=com.dornera.calmnotes", app.get("shareUrl").getAsString());
        assertEquals(server.baseUrl() + "icon/1.png", app.get("imageUrl").getAsString());
    }

    @Test
    public void aSignedPostMustCarryTheRightSignature() throws Exception {
        // The trailing arguments are header name and value pairs; a sign that does not match the
        // request gets 403 as both HTTP status and Code.
        JsonObject answer = call("wallHd/watch", "{\"detailId\":\"3\"}", null,
                "sign", "0123456789abcdef0123456789abcdef", "nonce", "abc123", "userId", "", "timestamp", "1700000000");
        assertEquals(403, status);
        assertEquals(403, code(answer));
        // An unknown path answers Code 404.
        assertEquals(404, code(get("no/such/endpoint", null)));
    }
}
