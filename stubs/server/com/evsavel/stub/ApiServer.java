// Stand-in for the app's API server (not to be had): a small JDK HttpServer + Gson server serving the
// endpoints the app's datasources call, from stub-data.json and from what clients send it.
package com.evsavel.stub;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class ApiServer {
   /** The system property the app reads its API base URL from (RetrofitUtils.API_URL_PROPERTY). */
   public static final String API_URL_PROPERTY = "evsavel.api";

   /** Answers one request: the path's groups, its query, its JSON body (or null). */
   interface Handler {
      Object handle(String[] path, Map<String, String> query, JsonObject body) throws HttpError;
   }

   static final class HttpError extends Exception {
      final int status;

      HttpError(int status, String message) {
         super(message);
         this.status = status;
      }
   }

   private static final class Route {
      final String method;
      final Pattern path;
      final Handler handler;

      Route(String method, String path, Handler handler) {
         this.method = method;
         this.path = Pattern.compile(path);
         this.handler = handler;
      }
   }

   /** Items per block on one page of a section. */
   static final int PAGE_SIZE = 4;

   private final Gson gson = new Gson();
   private final List<Route> routes = new ArrayList<>();
   private final JsonObject data;
   private final byte[] placeholder;
   private final HttpServer server;
   private int nextId = 1;

   /** Users by id: their name, e-mail, password, "active" flag and "devices". */
   public final Map<String, JsonObject> users = new LinkedHashMap<>();
   public final List<JsonObject> feedback = new ArrayList<>();
   /** POI reports received: their query parameters (id, user_id, report_type, report_mode, aux_id). */
   public final List<JsonObject> reports = new ArrayList<>();
   /** The ids of the POIs each user saved, by user id. */
   public final Map<String, List<String>> savedPois = new LinkedHashMap<>();

   private ApiServer(int port) throws IOException {
      try (InputStream in = ApiServer.class.getClassLoader().getResourceAsStream("stub-data.json")) {
         this.data = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
      }
      try (InputStream in = ApiServer.class.getClassLoader().getResourceAsStream("placeholder.png")) {
         java.io.ByteArrayOutputStream bytes = new java.io.ByteArrayOutputStream();
         for (int read = in.read(); read >= 0; read = in.read()) {
            bytes.write(read);
         }
         this.placeholder = bytes.toByteArray();
      }
      this.accounts();
      this.news();
      this.destinations();
      this.tours();
      this.pois();
      this.hotels();
      this.poiDetails();
      this.server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
      this.server.createContext("/", this::serve);
      this.server.start();
   }

   /** Starts a server on a free loopback port and points the app at it. */
   public static ApiServer start() throws IOException {
      ApiServer server = new ApiServer(0);
      System.setProperty(API_URL_PROPERTY, server.url());
      return server;
   }

   public static void main(String[] args) throws IOException {
      ApiServer server = new ApiServer(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
      System.out.println("API stand-in at " + server.url());
   }

   public String url() {
      return "http://" + this.server.getAddress().getHostString() + ":" + this.server.getAddress().getPort() + "/";
   }

   public void stop() {
      this.server.stop(0);
      System.clearProperty(API_URL_PROPERTY);
   }

   void route(String method, String path, Handler handler) {
      this.routes.add(new Route(method, path, handler));
   }

   private void accounts() {
      this.route("POST", "/users", (path, query, body) -> {
         String name = string(body, "name"), email = string(body, "email"), password = string(body, "password");
         for (JsonObject user : this.users.values()) {
            if (user.get("email").getAsString().equalsIgnoreCase(email)) {
               throw new HttpError(409, "The e-mail " + email + " is already registered");
            }
         }
         JsonObject user = new JsonObject();
         user.addProperty("id", String.valueOf(this.nextId++));
         user.addProperty("name", name);
         user.addProperty("email", email);
         user.addProperty("password", password);
         user.addProperty("active", true);
         user.add("devices", new JsonArray());
         this.users.put(user.get("id").getAsString(), user);
         JsonObject answer = user.deepCopy();
         answer.remove("password");
         answer.remove("devices");
         return answer;
      });
      this.route("DELETE", "/users/([^/]+)", (path, query, body) -> result(this.users.remove(userId(path[0])) != null));
      this.route("POST", "/users/([^/]+)/deactivate", (path, query, body) -> {
         JsonObject user = this.users.get(userId(path[0]));
         if (user != null) {
            user.addProperty("active", false);
         }
         return result(user != null);
      });
      this.route("POST", "/users/([^/]+)/devices", (path, query, body) -> device(path[0], string(body, "device_id"), true));
      this.route("DELETE", "/users/([^/]+)/devices/([^/]+)", (path, query, body) -> device(path[0], path[1], false));
      this.route("POST", "/feedback", (path, query, body) -> {
         string(body, "email");
         if (string(body, "feedback").trim().isEmpty()) {
            throw new HttpError(400, "The feedback is empty");
         }
         this.feedback.add(body);
         return null;
      });
   }

   private void news() {
      this.route("GET", "/news", (path, query, body) -> this.data.get("news"));
      // every picture is the same placeholder
      this.route("GET", "/images/.+", (path, query, body) -> this.placeholder);
   }

   /** Destinations (stub-data.json "destinations"): each has an id, a name, a level (p, z, c), its parent's id,
    *  "pictures" and "sections", each section a list of content blocks (id, title, type, items). */
   private void destinations() {
      this.route("GET", "/destinations/section", (path, query, body) -> {
         JsonObject destination = null;
         String[] names = {query.get("country"), query.get("zone"), "true".equals(query.get("region")) ? null : query.get("city")};
         for (String name : names) {
            if (name != null && !name.isEmpty()) {
               destination = this.destination(destination == null ? null : destination.get("id").getAsString(), name);
            }
         }
         if (destination == null) {
            throw new HttpError(400, "Missing country");
         }
         return this.section(destination, query.get("section"), 0, false, 1);
      });
      this.route("GET", "/destinations/([^/]+)/section", (path, query, body) -> this.section(this.destination(path[0], query),
            query.get("section"), Integer.parseInt(query.getOrDefault("section_id", "0")), "true".equals(query.get("only_grid")),
            Integer.parseInt(query.getOrDefault("page", "1"))));
      this.route("GET", "/destinations/([^/]+)/pictures", (path, query, body) -> {
         JsonObject answer = new JsonObject();
         answer.add("pictures", this.destination(path[0], query).get("pictures"));
         return answer;
      });
   }

   /** A city's points of interest (the "poi" items of its sections); POI reports, kept when the POI is one of the data's. */
   private void pois() {
      this.route("GET", "/cities/([^/]+)/pois", (path, query, body) -> {
         if (!query.getOrDefault("user_id", "").isEmpty()) {
            userId(query.get("user_id"));
         }
         JsonArray pois = new JsonArray();
         this.pois(this.destination(path[0], java.util.Collections.singletonMap("level", "c"))).values().forEach(pois::add);
         return pois;
      });
      this.route("POST", "/pois/report", (path, query, body) -> {
         boolean known = false;
         for (JsonElement destination : this.data.getAsJsonArray("destinations")) {
            known |= this.pois(destination.getAsJsonObject()).containsKey(query.get("id"));
         }
         if (!known) {
            throw new HttpError(404, "No POI " + query.get("id"));
         }
         for (String key : new String[] {"report_type", "report_mode"}) {
            if (query.getOrDefault(key, "").isEmpty()) {
               throw new HttpError(400, "Missing " + key);
            }
         }
         JsonObject report = new JsonObject();
         query.forEach(report::addProperty);
         this.reports.add(report);
         return null;
      });
   }

   /** The cities with hotels within a location (given by id and level): id, name and first picture. */
   private void hotels() {
      this.route("GET", "/hotels/cities", (path, query, body) -> {
         String location = this.destination(query.get("location_id"), query).get("id").getAsString();
         JsonArray cities = new JsonArray();
         for (JsonElement element : this.data.getAsJsonArray("destinations")) {
            JsonObject city = element.getAsJsonObject();
            boolean hotels = this.pois(city).values().stream().anyMatch(poi -> "hotel".equals(poi.get("poi_type").getAsString()));
            if ("c".equals(city.get("level").getAsString()) && hotels && this.within(city, location)) {
               JsonObject answer = new JsonObject();
               answer.add("id", city.get("id"));
               answer.add("name", city.get("name"));
               answer.add("image", city.getAsJsonArray("pictures").get(0).getAsJsonObject().get("url"));
               cities.add(answer);
            }
         }
         return cities;
      });
   }

   /** The "poi" items of a destination's sections, by id. */
   private Map<String, JsonObject> pois(JsonObject destination) {
      Map<String, JsonObject> pois = new LinkedHashMap<>();
      for (Map.Entry<String, JsonElement> section : destination.getAsJsonObject("sections").entrySet()) {
         for (JsonElement block : section.getValue().getAsJsonArray()) {
            for (JsonElement item : block.getAsJsonObject().getAsJsonArray("items")) {
               if ("poi".equals(item.getAsJsonObject().get("kind").getAsString())) {
                  pois.putIfAbsent(item.getAsJsonObject().get("id").getAsString(), item.getAsJsonObject());
               }
            }
         }
      }
      return pois;
   }

   /** Whether the destination is the one with this id or lies within it. */
   private boolean within(JsonObject destination, String id) throws HttpError {
      while (!destination.get("id").getAsString().equals(id)) {
         if (destination.get("parent").isJsonNull()) {
            return false;
         }
         destination = this.destination(destination.get("parent").getAsString(), java.util.Collections.emptyMap());
      }
      return true;
   }

   /** The destination with this id (and the level asked for, if any). */
   private JsonObject destination(String id, Map<String, String> query) throws HttpError {
      String level = query.get("level");
      for (JsonElement destination : this.data.getAsJsonArray("destinations")) {
         JsonObject found = destination.getAsJsonObject();
         if (found.get("id").getAsString().equals(id) && (level == null || level.isEmpty() || found.get("level").getAsString().equals(level))) {
            return found;
         }
      }
      throw new HttpError(404, "No destination " + id);
   }

   /** The destination of this name within the given parent (none: anywhere, so a city's name alone finds it). */
   private JsonObject destination(String parent, String name) throws HttpError {
      for (JsonElement destination : this.data.getAsJsonArray("destinations")) {
         JsonObject found = destination.getAsJsonObject();
         String foundParent = found.get("parent").isJsonNull() ? null : found.get("parent").getAsString();
         if (found.get("name").getAsString().equalsIgnoreCase(name) && (parent == null || parent.equals(foundParent))) {
            return found;
         }
      }
      throw new HttpError(404, "No destination " + name);
   }

   /** A section's blocks: only the block sectionId (if not 0), only grid blocks if asked, the items of one page. */
   private JsonObject section(JsonObject destination, String section, int sectionId, boolean onlyGrid, int page) throws HttpError {
      JsonObject sections = destination.getAsJsonObject("sections");
      if (section == null || !sections.has(section)) {
         throw new HttpError(404, "No section " + section + " in " + destination.get("name").getAsString());
      }
      JsonArray blocks = new JsonArray();
      boolean found = false;
      for (JsonElement element : sections.getAsJsonArray(section)) {
         JsonObject block = element.getAsJsonObject().deepCopy();
         if (sectionId != 0 && block.get("id").getAsInt() != sectionId) {
            continue;
         }
         found = true;
         JsonArray items = new JsonArray(), all = block.getAsJsonArray("items");
         for (int i = (page - 1) * PAGE_SIZE; i >= 0 && i < all.size() && i < page * PAGE_SIZE; i++) {
            items.add(all.get(i));
         }
         block.add("items", items);
         if ((!onlyGrid || "grid".equals(block.get("type").getAsString())) && items.size() > 0) {
            blocks.add(block);
         }
      }
      if (sectionId != 0 && !found) {
         throw new HttpError(404, "No block " + sectionId + " in " + section);
      }
      JsonObject answer = new JsonObject();
      answer.add("blocks", blocks);
      return answer;
   }

   private void tours() {
      this.route("GET", "/tours/([^/]+)", (path, query, body) -> this.find("tours", path[0]));
   }

   /** POIs (stub-data.json "pois"): a name, an image, a city, the ids of the tours they list and "experiences"
    *  (id, user, text, image, likes); likes raise the count, and the "ratings" users send are kept by user id. */
   private void poiDetails() {
      this.route("GET", "/pois/([^/]+)", (path, query, body) -> {
         JsonObject poi = this.find("pois", path[0]).deepCopy();
         poi.remove("experiences");
         poi.remove("ratings");
         JsonArray tours = new JsonArray();
         for (JsonElement id : poi.getAsJsonArray("tours")) {
            JsonObject tour = this.find("tours", id.getAsString()), mini = new JsonObject();
            mini.add("id", tour.get("id"));
            mini.add("name", tour.get("title"));
            mini.add("image", tour.getAsJsonArray("images").get(0));
            mini.add("provider", tour.get("provider"));
            tours.add(mini);
         }
         poi.add("tours", tours);
         return poi;
      });
      this.route("GET", "/pois/([^/]+)/experiences", (path, query, body) -> this.find("pois", path[0]).get("experiences"));
      this.route("POST", "/pois/([^/]+)/experiences/([^/]+)/likes", (path, query, body) -> {
         string(body, "user_id");
         for (JsonElement element : this.find("pois", path[0]).getAsJsonArray("experiences")) {
            JsonObject experience = element.getAsJsonObject();
            if (experience.get("id").getAsString().equals(path[1])) {
               experience.addProperty("likes", experience.get("likes").getAsInt() + 1);
               return experience;
            }
         }
         throw new HttpError(404, "No experience " + path[1]);
      });
      this.route("POST", "/pois/([^/]+)/saves", (path, query, body) -> {
         this.find("pois", path[0]);
         List<String> saved = this.savedPois.computeIfAbsent(string(body, "user_id"), user -> new ArrayList<>());
         if (!saved.contains(path[0])) {
            saved.add(path[0]);
         }
         return result(true);
      });
      this.route("POST", "/pois/([^/]+)/ratings", (path, query, body) -> {
         JsonObject poi = this.find("pois", path[0]);
         String user = string(body, "user_id");
         int rating = Integer.parseInt(string(body, "rating"));
         if (rating < 1 || rating > 5) {
            throw new HttpError(400, "A rating is 1 to 5, not " + rating);
         }
         if (!poi.has("ratings")) {
            poi.add("ratings", new JsonObject());
         }
         poi.getAsJsonObject("ratings").addProperty(user, rating);
         return result(true);
      });
   }

   /** The item with this id in the data's array of that name (tours, pois). */
   public JsonObject find(String array, String id) throws HttpError {
      for (JsonElement item : this.data.getAsJsonArray(array)) {
         if (item.getAsJsonObject().get("id").getAsString().equals(id)) {
            return item.getAsJsonObject();
         }
      }
      throw new HttpError(404, "No " + array.substring(0, array.length() - 1) + " " + id);
   }

   private JsonObject device(String userId, String deviceId, boolean register) throws HttpError {
      JsonObject user = this.users.get(userId(userId));
      if (user == null) {
         throw new HttpError(404, "No user " + userId);
      }
      JsonArray devices = user.getAsJsonArray("devices");
      devices.remove(new com.google.gson.JsonPrimitive(deviceId));
      if (register) {
         devices.add(deviceId);
      }
      JsonObject answer = new JsonObject();
      answer.addProperty("device_id", deviceId);
      answer.addProperty("registered", register);
      return answer;
   }

   private static JsonObject result(boolean done) {
      JsonObject answer = new JsonObject();
      answer.addProperty("data", done);
      return answer;
   }

   private static String userId(String id) throws HttpError {
      if (!id.matches("\\d+")) {
         throw new HttpError(400, "Malformed user id " + id);
      }
      return id;
   }

   static String string(JsonObject body, String key) throws HttpError {
      if (body == null || !body.has(key) || body.get(key).isJsonNull()) {
         throw new HttpError(400, "Missing " + key);
      }
      return body.get(key).getAsString();
   }

   private void serve(HttpExchange exchange) throws IOException {
      int status = 200;
      Object answer;
      try {
         answer = this.dispatch(exchange);
      } catch (HttpError e) {
         status = e.status;
         JsonObject error = new JsonObject();
         error.addProperty("error", e.getMessage());
         answer = error;
      } catch (RuntimeException e) {
         status = 400;
         JsonObject error = new JsonObject();
         error.addProperty("error", "Malformed request: " + e.getMessage());
         answer = error;
      }
      // pictures in the data file are paths on this server
      byte[] bytes = answer instanceof byte[] ? (byte[]) answer
            : (answer == null ? "{}" : this.gson.toJson(answer)).replace("\"/images/", "\"" + this.url() + "images/").getBytes(StandardCharsets.UTF_8);
      exchange.getResponseHeaders().add("Content-Type", answer instanceof byte[] ? "image/png" : "application/json");
      exchange.sendResponseHeaders(status, bytes.length);
      try (OutputStream out = exchange.getResponseBody()) {
         out.write(bytes);
      }
   }

   private synchronized Object dispatch(HttpExchange exchange) throws IOException, HttpError {
      URI uri = exchange.getRequestURI();
      Map<String, String> query = new LinkedHashMap<>();
      if (uri.getQuery() != null) {
         for (String pair : uri.getQuery().split("&")) {
            int split = pair.indexOf('=');
            query.put(split < 0 ? pair : pair.substring(0, split), split < 0 ? "" : pair.substring(split + 1));
         }
      }
      JsonObject body = null;
      JsonElement parsed = JsonParser.parseReader(new InputStreamReader(exchange.getRequestBody(), StandardCharsets.UTF_8));
      if (parsed.isJsonObject()) {
         body = parsed.getAsJsonObject();
      }
      for (Route route : this.routes) {
         Matcher matcher = route.path.matcher(uri.getPath());
         if (route.method.equals(exchange.getRequestMethod()) && matcher.matches()) {
            String[] groups = new String[matcher.groupCount()];
            for (int i = 0; i < groups.length; i++) {
               groups[i] = matcher.group(i + 1);
            }
            return route.handler.handle(groups, query, body);
         }
      }
      throw new HttpError(404, "No such endpoint: " + exchange.getRequestMethod() + " " + uri.getPath());
   }
}
