// Stands in for the game's server, the one com.nordelio.RestHelper calls, which no build here can
// reach. A small HTTP server on 127.0.0.1 that answers the calls the game makes (GetCountry,
// WelcomeAPI, UpdateProfile, SetAccessToken, UpdateAndGetLeaderboard, StoreData, FetchData) and
// keeps the profiles, each leaderboard's best value per player and the stored data in memory.
// Start it with GameServerStandIn.start(port) (0 takes a free port), or on its own with main(port),
// and point the game at it by setting the system property "nordelio.server.url" to getUrl().
package com.nordelio.server;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class GameServerStandIn {

    private static final String API = "/com/garlevel/api/client";

    private final ServerSocket serverSocket;
    private final SecureRandom random = new SecureRandom();

    // profiles by user id
    private final Map<Integer, JSONObject> profiles = new HashMap<Integer, JSONObject>();
    private int nextUserId = 1;
    // leaderboard id -> user id -> that user's best entry
    private final Map<Integer, Map<Integer, Entry>> boards = new HashMap<Integer, Map<Integer, Entry>>();
    private long entryCount = 0;
    // "<user id>/<key>" -> the stored item {key, data, checksum}
    private final Map<String, JSONObject> storage = new HashMap<String, JSONObject>();

    private static class Entry {
        int userId;
        long value;
        // when the value was set: of two equal values the older ranks first
        long order;
        String name;
        String pictureUrl;
    }

    private static class Answer {
        int status;
        JSONObject body;
        String cookie;

        Answer(int status, JSONObject body) {
            this.status = status;
            this.body = body;
        }
    }

    private GameServerStandIn(int port) throws IOException {
        serverSocket = new ServerSocket(port, 50, InetAddress.getByName("127.0.0.1"));
    }

    /**
     * Starts a server on 127.0.0.1 at the port, or at a free port for 0.
     */
    public static GameServerStandIn start(int port) throws IOException {
        final GameServerStandIn server = new GameServerStandIn(port);
        Thread acceptor = new Thread(new Runnable() {
            @Override
            public void run() {
                server.acceptLoop();
            }
        }, "GameServerStandIn");
        acceptor.setDaemon(true);
        acceptor.start();
        return server;
    }

    /**
     * Runs a server on its own at the port given, keeping its data until the process ends.
     */
    public static void main(String[] args) throws IOException {
        GameServerStandIn server = new GameServerStandIn(Integer.parseInt(args[0]));
        System.out.println("Game server stand-in at " + server.getUrl());
        server.acceptLoop();
    }

    public int getPort() {
        return serverSocket.getLocalPort();
    }

    /**
     * The address to give the game, e.g. "http://127.0.0.1:41234".
     */
    public String getUrl() {
        return "http://127.0.0.1:" + getPort();
    }

    public void stop() throws IOException {
        serverSocket.close();
    }

    private void acceptLoop() {
        while (!serverSocket.isClosed()) {
            final Socket socket;
            try {
                socket = serverSocket.accept();
            } catch (IOException e) {
                return;
            }
            Thread worker = new Thread(new Runnable() {
                @Override
                public void run() {
                    serve(socket);
                }
            }, "GameServerStandIn-request");
            worker.setDaemon(true);
            worker.start();
        }
    }

    /**
     * Reads one HTTP request, answers it and closes the connection.
     */
    private void serve(Socket socket) {
        try {
            InputStream in = new BufferedInputStream(socket.getInputStream());
            String requestLine = readLine(in);
            if (requestLine == null || requestLine.length() == 0) {
                return;
            }
            String[] parts = requestLine.split(" ");
            String method = parts[0];
            String path = parts[1];
            if (path.indexOf('?') >= 0) {
                path = path.substring(0, path.indexOf('?'));
            }
            int contentLength = 0;
            String line;
            while ((line = readLine(in)) != null && line.length() > 0) {
                int colon = line.indexOf(':');
                if (colon > 0 && line.substring(0, colon).trim().equalsIgnoreCase("Content-Length")) {
                    contentLength = Integer.parseInt(line.substring(colon + 1).trim());
                }
            }
            byte[] body = new byte[contentLength];
            int read = 0;
            while (read < contentLength) {
                int n = in.read(body, read, contentLength - read);
                if (n < 0) {
                    break;
                }
                read += n;
            }

            Answer answer;
            try {
                answer = answer(method, path, new String(body, 0, read, StandardCharsets.UTF_8));
            } catch (JSONException e) {
                answer = error(400, "Bad request: " + e.getMessage());
            }

            byte[] json = answer.body.toString().getBytes(StandardCharsets.UTF_8);
            StringBuilder head = new StringBuilder();
            head.append("HTTP/1.1 ").append(answer.status).append(answer.status == 200 ? " OK" : " Error").append("\r\n");
            head.append("Content-Type: application/json; charset=UTF-8\r\n");
            head.append("Content-Length: ").append(json.length).append("\r\n");
            if (answer.cookie != null) {
                head.append("Set-Cookie: ").append(answer.cookie).append("\r\n");
            }
            head.append("Connection: close\r\n\r\n");
            OutputStream out = socket.getOutputStream();
            out.write(head.toString().getBytes(StandardCharsets.ISO_8859_1));
            out.write(json);
            out.flush();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            try {
                socket.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    private static String readLine(InputStream in) throws IOException {
        ByteArrayOutputStream line = new ByteArrayOutputStream();
        int b;
        while ((b = in.read()) >= 0 && b != '\n') {
            if (b != '\r') {
                line.write(b);
            }
        }
        if (b < 0 && line.size() == 0) {
            return null;
        }
        return new String(line.toByteArray(), StandardCharsets.ISO_8859_1);
    }

    private synchronized Answer answer(String method, String path, String body) throws JSONException {
        JSONObject request = body.trim().length() == 0 ? new JSONObject() : new JSONObject(body);
        if (path.equals("/util/GetCountry.php")) {
            return getCountry();
        } else if (path.equals(API + "/profile/WelcomeAPI.php")) {
            return welcome(request);
        } else if (path.equals(API + "/profile/UpdateProfile.php") || path.equals(API + "/social/SetAccessToken.php")) {
            return updateProfile(request);
        } else if (path.equals(API + "/leaderboard/UpdateAndGetLeaderboard.php")) {
            return updateAndGetLeaderboard(request);
        } else if (path.equals(API + "/storage/StoreData.php")) {
            return storeData(request);
        } else if (path.equals(API + "/storage/FetchData.php")) {
            return fetchData(request);
        }
        return error(404, "Unknown call " + method + " " + path);
    }

    private static Answer error(int status, String message) {
        JSONObject body = new JSONObject();
        try {
            body.put("Result", "Error");
            body.put("Message", message);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return new Answer(status, body);
    }

    /**
     * The country of this machine's default locale stands for the caller's; the time is the
     * server's, in milliseconds.
     */
    private Answer getCountry() throws JSONException {
        JSONObject body = new JSONObject();
        String code = Locale.getDefault().getCountry();
        if (code.length() > 0) {
            body.put("Country", Locale.getDefault().getDisplayCountry(Locale.ENGLISH));
            body.put("Code", code);
        } else {
            body.put("Country", "Unknown");
        }
        body.put("Time", System.currentTimeMillis());
        return new Answer(200, body);
    }

    /**
     * userId -1 makes a new profile from "data". A known id returns its profile; an id this
     * server does not hold gets a profile under that id. Every answer opens a new session.
     */
    private Answer welcome(JSONObject request) throws JSONException {
        int userId = request.optInt("userId", -1);
        JSONObject profile = profiles.get(userId);
        if (profile == null) {
            if (userId == -1) {
                userId = nextUserId;
            }
            nextUserId = Math.max(nextUserId, userId + 1);
            JSONObject data = request.optJSONObject("data");
            profile = data == null ? new JSONObject() : new JSONObject(data.toString());
            profile.put("userId", userId);
            profile.put("name", profile.optString("name", "User_"));
            for (String field : new String[] { "fb_id", "g_id", "country", "picture_url" }) {
                profile.put(field, profile.optString(field, ""));
            }
            profile.put("version", 0);
            profiles.put(userId, profile);
        }

        JSONObject profileAnswer = new JSONObject();
        profileAnswer.put("Result", "ok");
        profileAnswer.put("Data", profile);
        JSONObject configData = new JSONObject();
        configData.put("SERVER_MAINTAINCE", false);
        configData.put("MULTIPLAYER_VERSION", 1);
        JSONObject config = new JSONObject();
        config.put("Result", "ok");
        config.put("Data", configData);
        JSONObject data = new JSONObject();
        data.put("Profile", profileAnswer);
        data.put("Config", config);

        JSONObject body = new JSONObject();
        body.put("Result", "ok");
        body.put("GlobalVersion", profile.getInt("version"));
        body.put("Data", data);
        Answer answer = new Answer(200, body);
        answer.cookie = "PHPSESSID=" + Long.toHexString(random.nextLong()) + "; path=/";
        return answer;
    }

    /**
     * Copies every field of the request, but the call's own, into the user's profile, and counts
     * one more version of it.
     */
    private Answer updateProfile(JSONObject request) throws JSONException {
        if (!request.has("userId")) {
            return error(400, "userId missing");
        }
        JSONObject profile = profiles.get(request.getInt("userId"));
        if (profile == null) {
            return error(404, "No user " + request.getInt("userId"));
        }
        Iterator<String> keys = request.keys();
        while (keys.hasNext()) {
            String key = keys.next();
            if (!key.equals("appId") && !key.equals("secretKey") && !key.equals("mode") && !key.equals("userId")) {
                profile.put(key, request.get(key));
            }
        }
        profile.put("version", profile.getInt("version") + 1);
        JSONObject body = new JSONObject();
        body.put("Result", "ok");
        body.put("Data", profile);
        return new Answer(200, body);
    }

    /**
     * Keeps the lower of the user's values on the board (the game asks "replace-best-lower"),
     * ranks the lowest value first, and answers the user's row ("mine") with up to "higher" rows
     * ranked just above it followed by the user's own row, and up to "lower" rows just below it.
     */
    private Answer updateAndGetLeaderboard(JSONObject request) throws JSONException {
        if (!request.has("userId") || !request.has("leaderboardId") || !request.has("value")) {
            return error(400, "userId, leaderboardId and value are needed");
        }
        int userId = request.getInt("userId");
        int boardId = request.getInt("leaderboardId");
        long value = request.getLong("value");

        Map<Integer, Entry> board = boards.get(boardId);
        if (board == null) {
            board = new HashMap<Integer, Entry>();
            boards.put(boardId, board);
        }
        Entry mine = board.get(userId);
        if (mine == null) {
            mine = new Entry();
            mine.userId = userId;
            mine.value = value;
            mine.order = entryCount++;
            board.put(userId, mine);
        } else if (value < mine.value) {
            mine.value = value;
            mine.order = entryCount++;
        }
        mine.name = request.optString("name", null);
        mine.pictureUrl = request.optString("picture_url", "");

        List<Entry> ranked = new ArrayList<Entry>(board.values());
        Collections.sort(ranked, new Comparator<Entry>() {
            @Override
            public int compare(Entry a, Entry b) {
                if (a.value != b.value) {
                    return a.value < b.value ? -1 : 1;
                }
                return a.order < b.order ? -1 : (a.order == b.order ? 0 : 1);
            }
        });
        int position = ranked.indexOf(mine);
        JSONArray higher = new JSONArray();
        for (int i = Math.max(0, position - request.optInt("higher", 0)); i <= position; i++) {
            higher.put(row(ranked, i));
        }
        JSONArray lower = new JSONArray();
        for (int i = position + 1; i < ranked.size() && i <= position + request.optInt("lower", 0); i++) {
            lower.put(row(ranked, i));
        }

        JSONObject body = new JSONObject();
        body.put("Result", "ok");
        body.put("mine", row(ranked, position));
        body.put("higher", higher);
        body.put("lower", lower);
        return new Answer(200, body);
    }

    private static JSONObject row(List<Entry> ranked, int position) throws JSONException {
        Entry entry = ranked.get(position);
        JSONObject row = new JSONObject();
        row.put("rank", position + 1);
        row.put("value", entry.value);
        row.put("userId", entry.userId);
        if (entry.name != null) {
            row.put("name", entry.name);
        }
        if (entry.pictureUrl.length() > 0) {
            row.put("picture_url", entry.pictureUrl);
        }
        return row;
    }

    /**
     * Stores each item of "data" ({key, data, checksum}) under the user and the item's key.
     */
    private Answer storeData(JSONObject request) throws JSONException {
        if (!request.has("userId") || !request.has("data")) {
            return error(400, "userId and data are needed");
        }
        int userId = request.getInt("userId");
        JSONArray items = request.getJSONArray("data");
        for (int i = 0; i < items.length(); i++) {
            JSONObject item = items.getJSONObject(i);
            storage.put(userId + "/" + item.getString("key"), item);
        }
        JSONObject body = new JSONObject();
        body.put("Result", "OK");
        return new Answer(200, body);
    }

    /**
     * Answers the item stored under the user and key, with its "data" and "checksum".
     */
    private Answer fetchData(JSONObject request) throws JSONException {
        if (!request.has("userId") || !request.has("key")) {
            return error(400, "userId and key are needed");
        }
        JSONObject item = storage.get(request.getInt("userId") + "/" + request.getString("key"));
        if (item == null) {
            return error(404, "Nothing stored under " + request.getString("key"));
        }
        JSONObject body = new JSONObject();
        body.put("Result", "OK");
        body.put("key", item.getString("key"));
        body.put("data", item.get("data"));
        body.put("checksum", item.opt("checksum"));
        return new Answer(200, body);
    }
}
