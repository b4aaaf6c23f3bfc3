// Stand-in for the game's server: answers `login` and `gameservis` (setScore, getScore, temaIslem, getTopScores) from accounts kept in memory.
package server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.function.Predicate;

public class GameServer {
    private static class Account {
        String userId, token, userName, fId = "";
        int score, coin, diamond;
        List<Integer> temalar = new ArrayList<>();
    }

    /** Coins a new account starts with. */
    public int startCoins = 1000;
    /** Logins from an older app version are asked to update (the "update" answer). */
    public int minAppVersion;
    private final HttpServer http;
    private final List<Account> accounts = new ArrayList<>();

    private GameServer(HttpServer http) {
        this.http = http;
    }

    public static GameServer start(int port) throws IOException {
        GameServer server = new GameServer(HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0));
        server.http.createContext("/OnlineGame/api/login", ex -> server.answer(ex, true));
        server.http.createContext("/OnlineGame/api/gameservis", ex -> server.answer(ex, false));
        server.http.start();
        return server;
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + port() + "/OnlineGame/api/";
    }

    public void stop() {
        http.stop(0);
    }

    public static void main(String[] args) throws IOException {
        System.out.println(start(args.length > 0 ? Integer.parseInt(args[0]) : 0).baseUrl());
    }

    private synchronized void answer(HttpExchange ex, boolean login) throws IOException {
        Map<String, Object> answer;
        try {
            Map<?, ?> req = (Map<?, ?>) new Parser(new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8)).read();
            answer = login ? login(req) : service(req);
        } catch (RuntimeException e) {
            answer = null;
        }
        if (answer == null) {
            answer = Map.of(login ? "status" : "success", false);
        }
        byte[] out = write(answer).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(200, out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }

    private Map<String, Object> login(Map<?, ?> req) {
        String fId = text(req, "fId"), userId = text(req, "userId");
        Account a = find(x -> fId.isEmpty() ? x.userId.equals(userId) : x.fId.equals(fId));
        if (a == null) {
            a = new Account();
            a.userId = UUID.randomUUID().toString();
            a.userName = "Guest" + (accounts.size() + 1);
            a.fId = fId;
            a.coin = startCoins;
            accounts.add(a);
        }
        if (!text(req, "fName").isBlank()) {
            a.userName = text(req, "fName");
        }
        a.token = UUID.randomUUID().toString();
        return obj("status", true, "update", Integer.parseInt(text(req, "appVersion")) < minAppVersion, "userId", a.userId, "token", a.token, "coin", a.coin,
                "score", a.score, "userName", a.userName, "temalar", a.temalar);
    }

    private Map<String, Object> service(Map<?, ?> req) {
        String token = text(req, "token"), userId = text(req, "userId");
        Account a = find(x -> x.token.equals(token) && x.userId.equals(userId));
        if (a == null) {
            return null;
        }
        // the game's key: deviceId + deviceKey, or deviceKey alone when it has no deviceId
        String key = text(req, "deviceId") + text(req, "deviceKey");
        int score = 0, coin = 0, diamond = 0;
        if (req.get("scores") != null) {
            for (Object o : (List<?>) req.get("scores")) {
                Map<?, ?> entry = (Map<?, ?>) o;
                if (text(entry, "date").isEmpty() || !decode(text(entry, "dateKey"), key).equals(text(entry, "date"))) {
                    return null;
                }
                score += amount(text(entry, "score"), key);
                coin += amount(text(entry, "coin"), key);
                diamond += amount(text(entry, "diamond"), key);
            }
        }
        switch (text(req, "channel")) {
            case "setScore":
                a.score += score;
                a.coin += coin;
                a.diamond += diamond;
                return obj("success", true);
            case "getScore":
                return obj("score", a.score, "coin", a.coin, "diamond", a.diamond);
            case "temaIslem":
                if (a.coin < coin || a.diamond < diamond) {
                    return null;
                }
                a.coin -= coin;
                a.diamond -= diamond;
                int temaId = Integer.parseInt(text(req, "temaId"));
                if (!a.temalar.contains(temaId)) {
                    a.temalar.add(temaId);
                }
                return obj("success", true);
            case "getTopScores":
                List<Account> top = new ArrayList<>(accounts);
                top.sort(Comparator.comparingInt((Account x) -> x.score).reversed());
                List<Object> scores = new ArrayList<>();
                for (int i = 0; i < Math.min(25, top.size()); i++) {
                    Account t = top.get(i);
                    scores.add(obj("name", t.userName.trim().split("\\s+")[0], "fId", t.fId.isEmpty() ? null : t.fId, "score", t.score, "position", i + 1));
                }
                return obj("scores", scores);
            default:
                return null;
        }
    }

    private Account find(Predicate<Account> test) {
        for (Account a : accounts) {
            if (test.test(a)) {
                return a;
            }
        }
        return null;
    }

    /** An entry's encoded amount; 0 when absent. */
    private static int amount(String value, String key) {
        return value.isEmpty() ? 0 : Integer.parseInt(decode(value, key));
    }

    /** Reverses the game's ScoreCipher: Base64, then the UTF-8 bytes XORed with the key's bytes. */
    private static String decode(String value, String key) {
        byte[] b = Base64.getDecoder().decode(value), k = key.getBytes(StandardCharsets.UTF_8);
        for (int i = 0; i < b.length; i++) {
            b[i] ^= k[i % k.length];
        }
        return new String(b, StandardCharsets.UTF_8);
    }

    /** A field as text: "" when absent or null. */
    private static String text(Map<?, ?> m, String key) {
        Object v = m.get(key);
        return v == null ? "" : v.toString();
    }

    private static Map<String, Object> obj(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) {
            m.put((String) kv[i], kv[i + 1]);
        }
        return m;
    }

    private static String write(Object v) {
        StringBuilder sb = new StringBuilder();
        if (v instanceof Map) {
            for (Map.Entry<?, ?> e : ((Map<?, ?>) v).entrySet()) {
                sb.append(sb.length() == 0 ? "{" : ",").append(write(e.getKey())).append(':').append(write(e.getValue()));
            }
            return sb.length() == 0 ? "{}" : sb.append('}').toString();
        }
        if (v instanceof List) {
            for (Object o : (List<?>) v) {
                sb.append(sb.length() == 0 ? "[" : ",").append(write(o));
            }
            return sb.length() == 0 ? "[]" : sb.append(']').toString();
        }
        if (!(v instanceof String)) {
            return String.valueOf(v);
        }
        sb.append('"');
        for (char c : ((String) v).toCharArray()) {
            sb.append(c == '"' || c == '\\' ? "\\" + c : c < 0x20 ? String.format("\\u%04x", (int) c) : String.valueOf(c));
        }
        return sb.append('"').toString();
    }

    /** Reads JSON, also libGDX's minimal form (names and plain values unquoted): objects as maps, arrays as lists,
     *  strings, numbers as their text, true/false/null. */
    private static class Parser {
        private final String s;
        private int i;

        Parser(String s) {
            this.s = s;
        }

        Object read() {
            Object v = value();
            if (skip() != 0) {
                throw new IllegalArgumentException("trailing text at " + i);
            }
            return v;
        }

        private Object value() {
            char c = skip();
            if (c == '{' || c == '[') {
                i++;
                Map<String, Object> m = new LinkedHashMap<>();
                List<Object> l = new ArrayList<>();
                char end = c == '{' ? '}' : ']';
                if (!take(end)) {
                    do {
                        if (c == '{') {
                            String k = skip() == '"' ? string() : until(":");
                            expect(':');
                            m.put(k, value());
                        } else {
                            l.add(value());
                        }
                    } while (take(','));
                    expect(end);
                }
                return c == '{' ? m : l;
            }
            if (c == '"') {
                return string();
            }
            String word = until(",}]");
            if (word.equals("true") || word.equals("false")) {
                return Boolean.valueOf(word);
            }
            if (word.equals("null")) {
                return null;
            }
            return word;
        }

        /** An unquoted name or value: the text up to one of the stop characters, trimmed. */
        private String until(String stops) {
            int start = i;
            while (i < s.length() && stops.indexOf(s.charAt(i)) < 0) {
                i++;
            }
            return s.substring(start, i).strip();
        }

        private String string() {
            expect('"');
            StringBuilder sb = new StringBuilder();
            for (char c; (c = s.charAt(i++)) != '"'; ) {
                if (c == '\\') {
                    c = s.charAt(i++);
                    int at = "bfnrt".indexOf(c);
                    if (c == 'u') {
                        c = (char) Integer.parseInt(s.substring(i, i += 4), 16);
                    } else if (at >= 0) {
                        c = "\b\f\n\r\t".charAt(at);
                    }
                }
                sb.append(c);
            }
            return sb.toString();
        }

        /** Skips white space; the next character, or 0 at the end. */
        private char skip() {
            while (i < s.length() && Character.isWhitespace(s.charAt(i))) {
                i++;
            }
            return i < s.length() ? s.charAt(i) : 0;
        }

        private boolean take(char c) {
            if (skip() != c) {
                return false;
            }
            i++;
            return true;
        }

        private void expect(char c) {
            if (!take(c)) {
                throw new IllegalArgumentException("expected " + c + " at " + i);
            }
        }
    }
}
