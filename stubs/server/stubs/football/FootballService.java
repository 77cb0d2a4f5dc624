/*
 * Stand-in for the app's web service (https://service.example/Service1.svc/), which cannot be had.
 * It answers the 38 operations of app.network.api.FootballApi on 127.0.0.1, keeps its state in
 * memory from a fresh copy of seed.json, serves plain generated images under /media/ and small
 * HTML pages (help, terms, news articles, club social feeds). Tests and the start command run it.
 */
package stubs.football;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import javax.imageio.ImageIO;
import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.time.DateTimeException;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.format.DateTimeFormatter;
import java.time.format.TextStyle;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.function.Predicate;
import java.util.stream.Collectors;

public final class FootballService {

    private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
    /** The operations that take no UserID; every other one needs the UserID of a known user. */
    private static final Set<String> ANONYMOUS = new HashSet<>(Arrays.asList("Register_PublicUser", "SignIn_User",
            "Get_TopList", "Get_ShopList", "GetTabelle", "GetMatchDetail_Players", "Get_MatchGuesses", "Get_Club_Players",
            "Get_ClubSocialFeed"));
    private static final int PAGE_SIZE = 10;
    private static final DateTimeFormatter MATCH_DATE = DateTimeFormatter.ofPattern("dd/MM HH:mm");
    private static final DateTimeFormatter DATE_TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss");
    private static final DateTimeFormatter NEWS_DATE = DateTimeFormatter.ofPattern("dd/MM/yyyy HH:mm");

    private final HttpServer server;
    private final JsonObject seed;
    /** Match days are seeded as offsets from the day the service starts, so they lie around today. */
    private final LocalDateTime started = LocalDateTime.now();
    private final Map<Integer, JsonObject> countries, leagues = new LinkedHashMap<>(), clubs, matches, rss, news, shop;
    private final Map<String, User> users = new LinkedHashMap<>();
    private final Map<Integer, List<String>> drawEntries = new HashMap<>();

    /** A user as the seed lists it, with the state the service keeps for it. */
    private static final class User {
        String id, name, email, password, dateOfBirth, address;
        Integer gender;
        int point;
        boolean notification = true;
        Map<Integer, Integer> guesses = new LinkedHashMap<>();
        Set<Integer> favouriteMatches = new LinkedHashSet<>(), favouriteClubs = new LinkedHashSet<>();
        Set<Integer> deniedRss = new HashSet<>(), readNews = new HashSet<>();
        transient Set<LocalDate> dailyPointDays = new HashSet<>();
    }

    /** A request the service refuses: 400 for a bad request, 404 for an unknown path. */
    private static final class Refused extends RuntimeException {
        final int code;

        Refused(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    private FootballService() throws IOException {
        try (Reader reader = new InputStreamReader(FootballService.class.getResourceAsStream("seed.json"), StandardCharsets.UTF_8)) {
            seed = JsonParser.parseReader(reader).getAsJsonObject();
        }
        countries = byId("Countries");
        for (JsonObject country : countries.values())
            for (JsonElement league : country.getAsJsonArray("Leagues")) {
                league.getAsJsonObject().addProperty("Country", id(country));
                leagues.put(id(league.getAsJsonObject()), league.getAsJsonObject());
            }
        clubs = byId("Clubs");
        matches = byId("Matches");
        rss = byId("Rss");
        news = byId("News");
        shop = byId("Shop");
        for (JsonElement element : seed.getAsJsonArray("Users")) {
            User user = GSON.fromJson(element, User.class);
            users.put(user.id, user);
        }
        server = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), 0), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    /** Binds 127.0.0.1 on a free port with a fresh copy of the seed and starts answering. */
    public static FootballService start() {
        try {
            return new FootballService();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    // ---------------------------------------------------------------- HTTP

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        int code = 200;
        String type = "application/json; charset=utf-8";
        byte[] body;
        try {
            if (path.startsWith("/Service1.svc/")) {
                Map<String, String> params = query(exchange.getRequestURI().getRawQuery());
                if ("POST".equals(exchange.getRequestMethod()))
                    params.putAll(jsonBody(exchange.getRequestBody()));
                body = GSON.toJson(answer(path.substring("/Service1.svc/".length()), params)).getBytes(StandardCharsets.UTF_8);
            } else if (path.matches("/media/[\\w-]+\\.png")) {
                type = "image/png";
                body = png(path);
            } else if (path.matches("/media/[\\w-]+\\.svg")) {
                type = "image/svg+xml";
                body = ("<svg xmlns=\"http://www.w3.org/2000/svg\" width=\"64\" height=\"64\" viewBox=\"0 0 64 64\"><rect width=\"64\" height=\"64\" fill=\""
                        + String.format("#%06x", colour(path).getRGB() & 0xffffff) + "\"/></svg>").getBytes(StandardCharsets.UTF_8);
            } else {
                type = "text/html; charset=utf-8";
                body = page(path).getBytes(StandardCharsets.UTF_8);
            }
        } catch (Refused e) {
            code = e.code;
            body = GSON.toJson(object("error", e.getMessage())).getBytes(StandardCharsets.UTF_8);
        } catch (RuntimeException e) {
            code = 500;
            body = GSON.toJson(object("error", String.valueOf(e))).getBytes(StandardCharsets.UTF_8);
        }
        exchange.getResponseHeaders().set("Content-Type", type);
        // Always stale, so the app goes to the network while online, and its cache may answer offline.
        exchange.getResponseHeaders().set("Cache-Control", "max-age=0");
        exchange.sendResponseHeaders(code, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> params = new HashMap<>();
        if (raw != null)
            for (String pair : raw.split("&")) {
                int equals = pair.indexOf('=');
                if (equals > 0)
                    params.put(decode(pair.substring(0, equals)), decode(pair.substring(equals + 1)));
            }
        return params;
    }

    private static String decode(String text) {
        try {
            return URLDecoder.decode(text, "UTF-8");
        } catch (IOException | IllegalArgumentException e) {
            throw new Refused(400, "malformed query");
        }
    }

    /** The JSON body's plain values by key; anything but a JSON object is refused. */
    private static Map<String, String> jsonBody(InputStream in) {
        Map<String, String> params = new HashMap<>();
        try (Reader reader = new InputStreamReader(in, StandardCharsets.UTF_8)) {
            for (Map.Entry<String, JsonElement> entry : JsonParser.parseReader(reader).getAsJsonObject().entrySet())
                if (entry.getValue().isJsonPrimitive())
                    params.put(entry.getKey(), entry.getValue().getAsString());
        } catch (IOException | RuntimeException e) {
            throw new Refused(400, "malformed body");
        }
        return params;
    }

    private static String required(Map<String, String> params, String key) {
        String value = params.get(key);
        if (value == null || value.trim().isEmpty())
            throw new Refused(400, "missing " + key);
        return value;
    }

    private static int number(Map<String, String> params, String key) {
        try {
            return Integer.parseInt(required(params, key));
        } catch (NumberFormatException e) {
            throw new Refused(400, "malformed " + key);
        }
    }

    private User user(Map<String, String> params) {
        User user = users.get(required(params, "UserID"));
        if (user == null)
            throw new Refused(400, "unknown user");
        return user;
    }

    private static JsonObject known(Map<Integer, JsonObject> items, Map<String, String> params, String key) {
        JsonObject item = items.get(number(params, key));
        if (item == null)
            throw new Refused(400, "unknown " + key);
        return item;
    }

    // ---------------------------------------------------------------- operations

    private Object answer(String operation, Map<String, String> p) {
        User user = ANONYMOUS.contains(operation) ? null : user(p);
        switch (operation) {
            case "Register_PublicUser": {
                User guest = new User();
                guest.id = UUID.randomUUID().toString();
                guest.name = "Guest " + (users.size() + 1);
                users.put(guest.id, guest);
                return account(guest);
            }
            case "Register_NewUser":
            case "Update_UserDetail":
                return account(saveDetail(user, p));
            case "SignIn_User": {
                String email = required(p, "Email"), password = required(p, "Password");
                for (User known : users.values())
                    if (email.equalsIgnoreCase(known.email) && password.equals(known.password))
                        return account(known);
                throw new Refused(400, "wrong e-mail or password");
            }
            case "GetProfile":
                return object("Name", user.name, "Email", user.email, "Dateofbirth", user.dateOfBirth,
                        "Address", user.address, "Gender", user.gender);
            case "Get_Settings":
                return object("NotificationStatus", user.notification, "HelpUrl", url() + "pages/help.html",
                        "TermsAndConditionsUrl", url() + "pages/terms.html");
            case "Set_UserNotificationChoice": {
                String choice = required(p, "Notification");
                if (!choice.equals("true") && !choice.equals("false"))
                    throw new Refused(400, "malformed Notification");
                user.notification = Boolean.parseBoolean(choice);
                return object("result", true);
            }
            case "Set_User_Daily_Point":
                return dailyPoint(user);
            case "Get_UserRow":
                return object("Index", ranked().indexOf(user) + 1, "UserName", user.name, "Point", user.point);
            case "Get_TopList":
                return page(ranked(), number(p, "index")).stream()
                        .map(top -> object("UserName", top.name, "Point", top.point)).collect(Collectors.toList());
            case "Get_ShopList":
                return shop.values().stream().map(item -> object("ID", id(item), "Name", text(item, "Name"),
                        "Image", media("shop" + id(item) + ".png"), "Point", item.get("Point"))).collect(Collectors.toList());
            case "Get_Shop_Detail": {
                JsonObject item = known(shop, p, "ShopID");
                return object("Image", media("shop" + id(item) + ".png"), "Name", text(item, "Name"),
                        "Desc", text(item, "Desc"), "Point", item.get("Point"), "UserPoint", user.point, "IsDraw", item.get("IsDraw"));
            }
            case "Buy_Shop_Item":
                return buy(user, known(shop, p, "ShopID"));
            case "Get_CountryList": {
                List<JsonObject> answer = new ArrayList<>();
                for (JsonObject country : countries.values()) {
                    JsonArray leagueList = new JsonArray();
                    for (JsonElement league : country.getAsJsonArray("Leagues"))
                        leagueList.add(object("ID", id(league.getAsJsonObject()), "Name", text(league.getAsJsonObject(), "Name")));
                    answer.add(object("ID", id(country), "Name", text(country, "Name"), "PhotoPath", media(text(country, "Flag")),
                            "Leagues", leagueList.size() > 0 ? leagueList : null));
                }
                return answer;
            }
            case "Get_Daily_Match_List":
                return days(user, known(countries, p, "CountryID"), date(p));
            case "GetMatchListbyComp":
                return matchesOfDay(user, known(countries, p, "CountryID"), date(p));
            case "GetTabelle":
                return table(id(known(leagues, p, "LeagueID")));
            case "GetMatchDetail":
                return matchDetail(user, known(matches, p, "MatchID"));
            case "GetMatchDetail_Events": {
                List<JsonObject> answer = new ArrayList<>();
                for (JsonElement element : list(known(matches, p, "MatchID"), "Events")) {
                    JsonArray event = element.getAsJsonArray();
                    answer.add(object("Index", String.valueOf(answer.size()), "Type", event.get(0), "Side", event.get(1),
                            "MatchDate", event.get(2), "Player1", event.get(3), "Player2", event.get(4), "Description", event.get(5)));
                }
                return answer;
            }
            case "GetMatchDetail_Stats": {
                List<JsonObject> answer = new ArrayList<>();
                for (JsonElement element : list(known(matches, p, "MatchID"), "Stats")) {
                    JsonArray stat = element.getAsJsonArray();
                    int left = stat.get(1).getAsInt(), right = stat.get(2).getAsInt(), sum = Math.max(1, left + right);
                    answer.add(object("Type", stat.get(0), "LeftValue", String.valueOf(left), "RightValue", String.valueOf(right),
                            "LeftProgress", left * 100 / sum, "RightProgress", right * 100 / sum));
                }
                return answer;
            }
            case "GetMatchDetail_Players": {
                JsonObject match = known(matches, p, "MatchID");
                JsonArray formations = list(match, "Formations");
                return object("HomePlayers", formations.size() < 2 ? new JsonArray() : lineUp(number(match, "Home"), formations.get(0).getAsString()),
                        "AwayPlayers", formations.size() < 2 ? new JsonArray() : lineUp(number(match, "Away"), formations.get(1).getAsString()));
            }
            case "Get_MatchGuesses":
                return shares(id(known(matches, p, "MatchID")));
            case "Set_New_Guess": {
                JsonObject match = known(matches, p, "MatchID");
                int choice = number(p, "UserChoice");
                if (choice < 0 || choice > 2)
                    throw new Refused(400, "malformed UserChoice");
                if (finished(match))
                    throw new Refused(400, "match finished");
                user.guesses.put(id(match), choice);
                return object("result", true);
            }
            case "Get_UserGuessList": {
                List<JsonObject> guessed = user.guesses.keySet().stream().map(matches::get)
                        .sorted(Comparator.comparing(this::kickOff).reversed()).collect(Collectors.toList());
                return page(guessed, number(p, "Page")).stream().map(match -> guess(user, match)).collect(Collectors.toList());
            }
            case "Set_MatchFavourite":
                return object("result", toggle(user.favouriteMatches, id(known(matches, p, "MatchID"))));
            case "Get_User_MatchFavourites":
                return rows(user, page(sortedMatches(match -> user.favouriteMatches.contains(id(match))), number(p, "Page")));
            case "GetMatchListbyTeam": {
                int team = id(known(clubs, p, "TeamID"));
                return rows(user, sortedMatches(match -> plays(match, team)));
            }
            case "GetLastMatchesByTeam": {
                int matchId = number(p, "MatchID"), home = id(known(clubs, p, "Team1ID")), away = id(known(clubs, p, "Team2ID"));
                List<JsonObject> last = sortedMatches(match -> id(match) != matchId && finished(match) && (plays(match, home) || plays(match, away)));
                Collections.reverse(last);
                return rows(user, last.subList(0, Math.min(PAGE_SIZE, last.size())));
            }
            case "Get_Club_Detail":
                return club(user, known(clubs, p, "TeamID"));
            case "Set_User_ClubFavourite":
                return object("result", toggle(user.favouriteClubs, id(known(clubs, p, "ClubID"))));
            case "Get_User_ClubFavourites":
                return user.favouriteClubs.stream().map(club -> club(user, clubs.get(club))).collect(Collectors.toList());
            case "Get_Club_Players": {
                JsonObject club = known(clubs, p, "TeamID");
                List<JsonObject> answer = new ArrayList<>();
                for (JsonElement name : club.getAsJsonArray("Players"))
                    answer.add(object("ID", String.valueOf(id(club) * 100 + answer.size() + 1), "FullName", name,
                            "Position", String.valueOf(answer.size() + 1), "TeamID", id(club)));
                return answer;
            }
            case "Get_ClubSocialFeed":
                return object("result", url() + "social/" + id(known(clubs, p, "TeamID")) + ".html");
            case "Get_Rss_List":
                return rss.values().stream().map(source -> object("ID", id(source), "Name", text(source, "Name"),
                        "IsAllowed", user.deniedRss.contains(id(source)) ? 0 : 1)).collect(Collectors.toList());
            case "Set_Rss_Deny":
                return object("result", toggle(user.deniedRss, id(known(rss, p, "RssID"))) ? 0 : 1);
            case "Get_Rss_News_List":
                return newsList(user, null, number(p, "page"));
            case "Get_Rss_News_ListByClub":
                return newsList(user, id(known(clubs, p, "TeamID")), number(p, "page"));
            case "Set_Rss_Point": {
                JsonObject item = known(news, p, "RssID");
                int point = user.readNews.add(id(item)) ? number(item, "Point") : 0;
                user.point += point;
                return object("result", point);
            }
            default:
                throw new Refused(404, "unknown operation " + operation);
        }
    }

    private static JsonObject account(User user) {
        return object("UserID", user.id, "Name", user.name, "Point", user.point);
    }

    /** Registration and profile update: the same checked details stored on the user. */
    private User saveDetail(User user, Map<String, String> p) {
        String email = required(p, "Email");
        if (!email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+"))
            throw new Refused(400, "malformed Email");
        for (User other : users.values())
            if (other != user && email.equalsIgnoreCase(other.email))
                throw new Refused(400, "e-mail already registered");
        String name = required(p, "Name"), password = required(p, "Password");
        if (p.containsKey("DateYear")) {
            LocalDate birth;
            try {
                birth = LocalDate.of(number(p, "DateYear"), number(p, "DateMonth"), number(p, "DateDay"));
            } catch (DateTimeException e) {
                throw new Refused(400, "malformed birth date");
            }
            user.dateOfBirth = birth.format(DateTimeFormatter.ofPattern("MM/dd/yyyy"));
        }
        if (p.containsKey("Gender"))
            user.gender = number(p, "Gender");
        user.name = name;
        user.email = email;
        user.password = password;
        user.address = p.get("Address");
        return user;
    }

    /** Gives the daily point once a day and answers the last five days, oldest first. */
    private JsonObject dailyPoint(User user) {
        LocalDate today = LocalDate.now();
        int point = number(seed, "DailyPoint");
        boolean given = user.dailyPointDays.add(today);
        if (given)
            user.point += point;
        JsonArray days = new JsonArray();
        for (int back = 4; back >= 0; back--)
            days.add(object("IsGiven", user.dailyPointDays.contains(today.minusDays(back)), "Point", point));
        return object("IsGiven", given, "DailyPoints", days);
    }

    private List<User> ranked() {
        List<User> ranked = new ArrayList<>(users.values());
        ranked.sort(Comparator.comparingInt((User user) -> -user.point));
        return ranked;
    }

    private JsonObject buy(User user, JsonObject item) {
        int cost = number(item, "Point");
        String warning;
        if (user.point < cost) {
            warning = "Not enough points: " + text(item, "Name") + " needs " + cost + ", you have " + user.point + ".";
        } else {
            user.point -= cost;
            if (item.get("IsDraw").getAsBoolean()) {
                List<String> entries = drawEntries.computeIfAbsent(id(item), key -> new ArrayList<>());
                entries.add(user.id);
                warning = "You joined the draw for " + text(item, "Name") + " (entries: " + entries.size() + ").";
            } else {
                warning = "You bought " + text(item, "Name") + ".";
            }
        }
        return object("Warning", warning, "Point", String.valueOf(user.point));
    }

    /** The day asked for, or today for 0/0/0, with month 1-based. */
    private LocalDate date(Map<String, String> p) {
        int day = number(p, "day"), month = number(p, "month"), year = number(p, "year");
        if (day == 0 && month == 0 && year == 0)
            return LocalDate.now();
        try {
            return LocalDate.of(year, month, day);
        } catch (DateTimeException e) {
            throw new Refused(400, "malformed date");
        }
    }

    /** Seven days with the asked day in the middle, each marked when the country has a match on it. */
    private List<JsonObject> days(User user, JsonObject country, LocalDate middle) {
        List<JsonObject> answer = new ArrayList<>();
        for (int offset = -3; offset <= 3; offset++) {
            LocalDate day = middle.plusDays(offset);
            answer.add(object("Index", answer.size(), "Day", day.getDayOfMonth(), "Month", day.getMonthValue(), "Year", day.getYear(),
                    "DayName", day.getDayOfWeek().getDisplayName(TextStyle.SHORT, Locale.ENGLISH),
                    "MonthName", day.getMonth().getDisplayName(TextStyle.SHORT, Locale.ENGLISH),
                    "HasMatch", !matchesOfDay(user, country, day).isEmpty()));
        }
        return answer;
    }

    /** The country's leagues that play on the day, each with its matches of that day. */
    private List<JsonObject> matchesOfDay(User user, JsonObject country, LocalDate day) {
        List<JsonObject> answer = new ArrayList<>();
        for (JsonElement element : country.getAsJsonArray("Leagues")) {
            JsonObject league = element.getAsJsonObject();
            List<JsonObject> played = sortedMatches(match -> number(match, "League") == id(league)
                    && kickOff(match).toLocalDate().equals(day));
            if (!played.isEmpty())
                answer.add(object("ID", id(league), "Name", text(league, "Name"), "PhotoPath", media("league" + id(league) + ".png"),
                        "Matches", rows(user, played)));
        }
        return answer;
    }

    /** The league table computed from the league's finished matches: 3 points a win, 1 a draw. */
    private List<JsonObject> table(int league) {
        Map<Integer, int[]> rows = new LinkedHashMap<>();
        for (JsonObject club : clubs.values())
            if (number(club, "League") == league)
                rows.put(id(club), new int[3]);
        for (JsonObject match : sortedMatches(match -> number(match, "League") == league && finished(match))) {
            int[] goals = goals(match);
            score(rows.computeIfAbsent(number(match, "Home"), key -> new int[3]), goals[0], goals[1]);
            score(rows.computeIfAbsent(number(match, "Away"), key -> new int[3]), goals[1], goals[0]);
        }
        List<Map.Entry<Integer, int[]>> sorted = new ArrayList<>(rows.entrySet());
        sorted.sort(Comparator.comparingInt((Map.Entry<Integer, int[]> row) -> -row.getValue()[2])
                .thenComparingInt(row -> -row.getValue()[1]));
        List<JsonObject> answer = new ArrayList<>();
        for (Map.Entry<Integer, int[]> row : sorted)
            answer.add(object("ID", row.getKey(), "Image", media("club" + row.getKey() + ".png"), "Pos", String.valueOf(answer.size() + 1),
                    "Name", text(clubs.get(row.getKey()), "Name"), "Played", String.valueOf(row.getValue()[0]),
                    "DIFF", String.valueOf(row.getValue()[1]), "PTS", String.valueOf(row.getValue()[2])));
        return answer;
    }

    private static void score(int[] row, int scored, int conceded) {
        row[0]++;
        row[1] += scored - conceded;
        row[2] += scored > conceded ? 3 : scored == conceded ? 1 : 0;
    }

    /** One line of the goalkeeper, then one line per number of the formation, from the club's players in order. */
    private JsonArray lineUp(int club, String formation) {
        JsonArray players = clubs.get(club).getAsJsonArray("Players"), lines = new JsonArray();
        int next = 0;
        for (String size : ("1-" + formation).split("-")) {
            JsonArray line = new JsonArray();
            for (int i = Integer.parseInt(size); i > 0; i--, next++)
                line.add(object("FullName", players.get(next), "Position", String.valueOf(next + 1)));
            lines.add(line);
        }
        return lines;
    }

    /** The share of each outcome among all users' guesses on the match, in percent with one decimal. */
    private JsonObject shares(int match) {
        int[] count = new int[3];
        for (User user : users.values())
            if (user.guesses.containsKey(match))
                count[user.guesses.get(match)]++;
        int total = count[0] + count[1] + count[2];
        return object("Home", percent(count[1], total), "Draw", percent(count[0], total), "Away", percent(count[2], total),
                "HomeContributer", count[1], "DrawContributer", count[0], "AwayContributer", count[2], "TotalContributer", total);
    }

    private static double percent(int count, int total) {
        return total == 0 ? 0.0 : Math.round(count * 1000.0 / total) / 10.0;
    }

    /** The user's guess on the match (-1 for none), won once the match finished on the guessed outcome. */
    private JsonObject guess(User user, JsonObject match) {
        int choice = user.guesses.containsKey(id(match)) ? user.guesses.get(id(match)) : -1;
        boolean won = false;
        if (finished(match) && choice != -1) {
            int difference = goals(match)[0] - goals(match)[1];
            won = choice == (difference > 0 ? 1 : difference == 0 ? 0 : 2);
        }
        return object("MatchID", id(match), "UserChoice", choice, "Results", shares(id(match)), "HasWon", won,
                "HomeName", clubName(match, "Home"), "AwayName", clubName(match, "Away"), "Result", text(match, "Result"),
                "Date", kickOff(match).format(MATCH_DATE));
    }

    private JsonObject matchDetail(User user, JsonObject match) {
        JsonObject detail = row(user, match, 0);
        JsonArray formations = list(match, "Formations");
        detail.addProperty("HomeID", number(match, "Home"));
        detail.addProperty("AwayID", number(match, "Away"));
        detail.addProperty("HomeFormation", formations.size() < 2 ? "" : formations.get(0).getAsString());
        detail.addProperty("AwayFormation", formations.size() < 2 ? "" : formations.get(1).getAsString());
        detail.addProperty("Venue", text(match, "Venue"));
        detail.addProperty("Referee", text(match, "Referee"));
        detail.addProperty("isEventsAvailable", list(match, "Events").size() > 0);
        detail.addProperty("isPlayersAvailable", formations.size() == 2);
        detail.addProperty("isStatisticsAvailable", list(match, "Stats").size() > 0);
        detail.addProperty("isFinished", finished(match));
        detail.add("UserGuess", guess(user, match));
        return detail;
    }

    private List<JsonObject> rows(User user, List<JsonObject> matchList) {
        List<JsonObject> answer = new ArrayList<>();
        for (JsonObject match : matchList)
            answer.add(row(user, match, answer.size()));
        return answer;
    }

    /** One match as a list row, with the user's favourite flag. */
    private JsonObject row(User user, JsonObject match, int position) {
        int league = number(match, "League");
        String minute = text(match, "Min");
        return object("ID", id(match), "Position", position, "CompName", text(leagues.get(league), "Name"),
                "CompImage", media("league" + league + ".png"),
                "HomeName", clubName(match, "Home"), "AwayName", clubName(match, "Away"),
                "HomeFlag", media("club" + number(match, "Home") + ".png"), "AwayFlag", media("club" + number(match, "Away") + ".png"),
                "Result", text(match, "Result"), "CurrentMin", minute, "IsLive", !minute.isEmpty() && !finished(match),
                "Date", kickOff(match).format(MATCH_DATE), "DateTime", kickOff(match).format(DATE_TIME),
                "UserFavourited", user.favouriteMatches.contains(id(match)));
    }

    private JsonObject club(User user, JsonObject club) {
        JsonObject country = countries.get(number(leagues.get(number(club, "League")), "Country"));
        return object("ID", id(club), "Name", text(club, "Name"), "Image", media("club" + id(club) + ".png"),
                "Country", text(country, "Name"), "IsFavorited", user.favouriteClubs.contains(id(club)));
    }

    /** Newest first, without the sources the user denied, optionally of one club only. */
    private List<JsonObject> newsList(User user, Integer club, int pageNumber) {
        List<JsonObject> shown = news.values().stream()
                .filter(item -> !user.deniedRss.contains(number(item, "Rss")) && (club == null || number(item, "Club") == club))
                .sorted(Comparator.comparingInt(item -> number(item, "HoursAgo"))).collect(Collectors.toList());
        return page(shown, pageNumber).stream().map(item -> object("ID", id(item), "Image", media("news" + id(item) + ".png"),
                "Title", text(item, "Title"), "Point", item.get("Point"), "RssSource", text(rss.get(number(item, "Rss")), "Name"),
                "Date", started.minusHours(number(item, "HoursAgo")).format(NEWS_DATE),
                "IsDone", user.readNews.contains(id(item)), "RssLink", url() + "news/" + id(item) + ".html",
                "TimeForPoint", item.get("TimeForPoint"))).collect(Collectors.toList());
    }

    // ---------------------------------------------------------------- pages and images

    private String page(String path) {
        String title, text;
        if (path.equals("/pages/help.html") || path.equals("/pages/terms.html")) {
            title = path.contains("help") ? "Help" : "Terms and conditions";
            text = text(seed.getAsJsonObject("Pages"), path.contains("help") ? "help" : "terms");
        } else if (path.matches("/news/\\d+\\.html") && news.containsKey(Integer.valueOf(path.replaceAll("\\D", "")))) {
            JsonObject item = news.get(Integer.valueOf(path.replaceAll("\\D", "")));
            title = text(item, "Title");
            text = text(item, "Text");
        } else if (path.matches("/social/\\d+\\.html") && clubs.containsKey(Integer.valueOf(path.replaceAll("\\D", "")))) {
            int club = Integer.parseInt(path.replaceAll("\\D", ""));
            title = text(clubs.get(club), "Name");
            text = news.values().stream().filter(item -> number(item, "Club") == club)
                    .map(item -> text(item, "Title")).collect(Collectors.joining("</p><p>"));
        } else {
            throw new Refused(404, "not found");
        }
        return "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + title + "</title></head><body><h1>" + title
                + "</h1><p>" + text + "</p></body></html>";
    }

    private static byte[] png(String path) throws IOException {
        BufferedImage image = new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB);
        int rgb = colour(path).getRGB();
        for (int x = 0; x < 64; x++)
            for (int y = 0; y < 64; y++)
                image.setRGB(x, y, rgb);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "png", out);
        return out.toByteArray();
    }

    /** One solid colour per image name, so different images tell apart. */
    private static Color colour(String path) {
        return Color.getHSBColor((path.hashCode() & 0xff) / 255f, 0.55f, 0.8f);
    }

    private String media(String name) {
        return url() + "media/" + name;
    }

    // ---------------------------------------------------------------- seed helpers

    private Map<Integer, JsonObject> byId(String key) {
        Map<Integer, JsonObject> items = new LinkedHashMap<>();
        for (JsonElement element : seed.getAsJsonArray(key))
            items.put(id(element.getAsJsonObject()), element.getAsJsonObject());
        return items;
    }

    private static int id(JsonObject item) {
        return number(item, "ID");
    }

    private static int number(JsonObject item, String key) {
        return item.get(key).getAsInt();
    }

    /** The home and away goals of a finished match. */
    private static int[] goals(JsonObject match) {
        String[] goals = text(match, "Result").split("-");
        return new int[] {Integer.parseInt(goals[0].trim()), Integer.parseInt(goals[1].trim())};
    }

    private static String text(JsonObject item, String key) {
        return item.has(key) ? item.get(key).getAsString() : null;
    }

    private static JsonArray list(JsonObject item, String key) {
        return item.has(key) ? item.getAsJsonArray(key) : new JsonArray();
    }

    private String clubName(JsonObject match, String side) {
        return text(clubs.get(number(match, side)), "Name");
    }

    private LocalDateTime kickOff(JsonObject match) {
        return started.toLocalDate().plusDays(number(match, "Day")).atTime(LocalTime.parse(text(match, "Time")));
    }

    private static boolean finished(JsonObject match) {
        return "FT".equals(text(match, "Min"));
    }

    private static boolean plays(JsonObject match, int club) {
        return number(match, "Home") == club || number(match, "Away") == club;
    }

    private List<JsonObject> sortedMatches(Predicate<JsonObject> filter) {
        return matches.values().stream().filter(filter).sorted(Comparator.comparing(this::kickOff)).collect(Collectors.toList());
    }

    private static <T> List<T> page(List<T> items, int pageNumber) {
        if (pageNumber < 0)
            throw new Refused(400, "malformed page");
        return items.subList(Math.min(items.size(), pageNumber * PAGE_SIZE), Math.min(items.size(), (pageNumber + 1) * PAGE_SIZE));
    }

    /** Adds to the set when absent and removes when present; true when it is in the set afterwards. */
    private static boolean toggle(Set<Integer> set, int value) {
        return set.add(value) || !set.remove(value);
    }

    /** A JSON object from key/value pairs; null values are left out. */
    private static JsonObject object(Object... pairs) {
        JsonObject object = new JsonObject();
        for (int i = 0; i < pairs.length; i += 2)
            if (pairs[i + 1] != null)
                object.add((String) pairs[i], GSON.toJsonTree(pairs[i + 1]));
        return object;
    }
}
