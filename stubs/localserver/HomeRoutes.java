/*
 * Stand-in for the program's order API (/biz-api/v1/driver/d<Name>/index, JSON {errno, errmsg,
 * data}): the orders a driver serves and their status (get passenger 1 -> arrived 2 -> charging 4
 * -> finished 5, cancelled 7), end charge and its bill, order detail and status checks, the
 * running order, the virtual phone, scene messages, the order card and the final detail; and the
 * home page's popup banners (dIndexPopup), each shown once to a phone; the broadcast orders on
 * offer: pull (dPullOrder, errno 15011 while not ready), grab (dStriveOrder: the first grab gets
 * the order in status 1, later ones 15004, a cancelled offer 15005) and the grab status query
 * (dQueryStriveStatus). An
 * order's status only moves forward one step at a time; a request made in another status gets
 * errno 13059. State: the orders a test or the start command gives the driver of a token.
 */
package localserver;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class HomeRoutes implements LocalServer.Routes {
    public static final String API = "/biz-api/v1/driver/";
    /** errno of a request that does not fit the order's status. */
    public static final int ERRNO_ORDER_STATUS = 13059;
    /** errno of an unknown order. */
    public static final int ERRNO_NO_ORDER = 101;

    public static final int STATUS_GET_PASSENGER = 1;
    public static final int STATUS_ARRIVED = 2;
    public static final int STATUS_CHARGING = 4;
    public static final int STATUS_FINISHED = 5;
    public static final int STATUS_CANCELLED = 7;

    public static final int ERRNO_STRIVE_WAIT = 15011;
    public static final int ERRNO_STRIVE_TAKEN = 15004;
    public static final int ERRNO_STRIVE_CANCELLED = 15005;

    /** An order offered to drivers by a broadcast push. */
    public static final class Offer {
        public final String oid;
        public volatile boolean ready = true;
        public volatile boolean cancelled;
        /** Token of the driver who got it, null while nobody has. */
        public volatile String winner;
        public String playText = "New order";
        public int waitSeconds = 15;

        Offer(String oid) {
            this.oid = oid;
        }
    }

    private final Map<String, Offer> offers = new ConcurrentHashMap<>();

    private static volatile HomeRoutes current;

    /** One order of a driver. */
    public static final class Order {
        public final String oid;
        public final String token;
        public volatile int status = STATUS_GET_PASSENGER;
        public volatile boolean chargeEnded;
        public String fromAddr = "From";
        public String toAddr = "To";
        public double fromLat = 39.9;
        public double fromLng = 116.3;
        public double toLat = 39.95;
        public double toLng = 116.4;
        public long passengerId = 1001;
        public String nickname = "Passenger";
        /** Fee in cents, set by end charge. */
        public long feeCents = 1800;

        Order(String oid, String token) {
            this.oid = oid;
            this.token = token;
        }
    }

    private final Map<String, Order> orders = new ConcurrentHashMap<>();
    /** Popup banners: activity id -> banner fields. */
    private final Map<String, Map<String, Object>> popups = new java.util.concurrent.ConcurrentSkipListMap<>();
    /** phone -> the popup ids already shown to it */
    private final Map<String, java.util.Set<String>> popupsShown = new ConcurrentHashMap<>();
    /** Requests seen, "path oid" each, in order. */
    private final List<String> calls = new ArrayList<>();

    /** The routes of the running server. */
    public static HomeRoutes get() {
        LocalServer.start();
        return current;
    }

    @Override
    public void register(LocalServer server) {
        current = this;
        server.route(API + "dArrived/index", r -> advance(r, STATUS_GET_PASSENGER, STATUS_ARRIVED));
        server.route(API + "dBeginCharge/index", r -> advance(r, STATUS_ARRIVED, STATUS_CHARGING));
        server.route(API + "dEndCharge/index", this::endCharge);
        server.route(API + "dFinishOrder/index", this::finish);
        server.route(API + "dOrderDetail/index", r -> withOrder(r, o -> result(0, "ok", orderInfo(o))));
        server.route(API + "dCheckOrderStatus/index", this::checkStatus);
        server.route(API + "dGetRunningOrder/index", this::runningOrder);
        server.route(API + "dGetVirtualPhone/index", r -> withOrder(r, o -> result(0, "ok",
                map("phone", "1700000" + String.format("%04d", Math.abs(o.oid.hashCode()) % 10000)))));
        server.route(API + "dGetSceneMsg/index", r -> withOrder(r, o -> result(0, "ok",
                map("msg_list", new ArrayList<>()))));
        server.route(API + "dOrderCard/index", r -> withOrder(r, o -> result(0, "ok", orderInfo(o))));
        server.route(API + "dGetOrderFinalDetail/index", r -> withOrder(r, o -> result(0, "ok",
                map("order_id", o.oid, "order_status", o.status, "total_fee", fee(o)))));
        server.route(API + "dIndexPopup/index", this::popup);
        server.route(API + "dPullOrder/index", this::pullOrder);
        server.route(API + "dStriveOrder/index", this::striveOrder);
        server.route(API + "dQueryStriveStatus/index", this::queryStrive);
    }

    /** Offers an order to the drivers; the push that announces it carries this id. */
    public Offer offer(String oid) {
        Offer offer = new Offer(oid);
        offers.put(oid, offer);
        return offer;
    }

    private Offer offer(LocalServer.Request request) {
        String oid = request.param("oid");
        synchronized (this) {
            calls.add(request.path.substring(request.path.indexOf(API) + API.length()) + " " + oid);
        }
        return oid == null ? null : offers.get(oid);
    }

    private LocalServer.Response pullOrder(LocalServer.Request request) {
        Offer offer = offer(request);
        if (offer == null) {
            return LocalServer.Response.json(result(ERRNO_NO_ORDER, "no such order", null));
        }
        if (offer.cancelled) {
            return LocalServer.Response.json(result(ERRNO_STRIVE_CANCELLED, "order cancelled", null));
        }
        if (!offer.ready) {
            return LocalServer.Response.json(result(ERRNO_STRIVE_WAIT, "order not ready", null));
        }
        return LocalServer.Response.json(result(0, "ok", map("oid", offer.oid, "type", 1,
                "play_txt", offer.playText, "wait_time", offer.waitSeconds,
                "push_token", request.param("push_token"))));
    }

    private LocalServer.Response striveOrder(LocalServer.Request request) {
        Offer offer = offer(request);
        if (offer == null) {
            return LocalServer.Response.json(result(ERRNO_NO_ORDER, "no such order", null));
        }
        String token = request.param("token");
        token = token == null ? "" : token;
        synchronized (offer) {
            if (offer.cancelled) {
                return LocalServer.Response.json(result(ERRNO_STRIVE_CANCELLED, "", map("oid", offer.oid)));
            }
            if (offer.winner != null) {
                return LocalServer.Response.json(result(ERRNO_STRIVE_TAKEN, "", map("oid", offer.oid)));
            }
            offer.winner = token;
            addOrder(token, offer.oid);
        }
        return LocalServer.Response.json(result(0, "ok", map("oid", offer.oid, "title", "Order grabbed")));
    }

    private LocalServer.Response queryStrive(LocalServer.Request request) {
        Offer offer = offer(request);
        if (offer == null) {
            return LocalServer.Response.json(result(ERRNO_NO_ORDER, "no such order", null));
        }
        String token = request.param("token");
        token = token == null ? "" : token;
        if (offer.cancelled) {
            return LocalServer.Response.json(result(ERRNO_STRIVE_CANCELLED, "", map("oid", offer.oid)));
        }
        if (offer.winner == null) {
            return LocalServer.Response.json(result(ERRNO_STRIVE_WAIT, "", map("oid", offer.oid)));
        }
        return LocalServer.Response.json(offer.winner.equals(token)
                ? result(0, "ok", map("oid", offer.oid))
                : result(ERRNO_STRIVE_TAKEN, "", map("oid", offer.oid)));
    }

    /** Adds a popup banner that the home page will show once to each phone. */
    public void addPopup(String activityId, String title, String imageUrl, String link) {
        popups.put(activityId, map("activity_id", activityId, "title", title, "image", imageUrl,
                "link", link, "type", "posterImage"));
    }

    private LocalServer.Response popup(LocalServer.Request request) {
        if (!"d_swan_popup".equals(request.param("resource_name"))) {
            return LocalServer.Response.json(result(102, "unknown resource_name", null));
        }
        String phone = request.param("phone");
        java.util.Set<String> shown = popupsShown.computeIfAbsent(phone == null ? "" : phone,
                p -> ConcurrentHashMap.newKeySet());
        List<Object> banners = new ArrayList<>();
        for (Map.Entry<String, Map<String, Object>> popup : popups.entrySet()) {
            if (shown.add(popup.getKey())) {
                banners.add(popup.getValue());
            }
        }
        return LocalServer.Response.json(result(0, "ok", map("d_swan_popup", banners)));
    }

    /** Gives the driver of this token ("" for none) a new order in status 1. */
    public Order addOrder(String token, String oid) {
        Order order = new Order(oid, token == null ? "" : token);
        orders.put(oid, order);
        return order;
    }

    /** Drops every order and offer. */
    public void clearOrders() {
        orders.clear();
        offers.clear();
    }

    public Order order(String oid) {
        return orders.get(oid);
    }

    /** The passenger cancels: the order ends in status 7. */
    public void cancel(String oid) {
        Offer offer = offers.get(oid);
        if (offer != null) {
            offer.cancelled = true;
        }
        Order order = orders.get(oid);
        if (order != null) {
            order.status = STATUS_CANCELLED;
        }
    }

    public synchronized List<String> calls() {
        return new ArrayList<>(calls);
    }

    private interface OrderAnswer {
        Object answer(Order order);
    }

    private LocalServer.Response withOrder(LocalServer.Request request, OrderAnswer answer) {
        String oid = request.param("oid");
        synchronized (this) {
            calls.add(request.path.substring(request.path.indexOf(API) + API.length()) + " " + oid);
        }
        Order order = oid == null ? null : orders.get(oid);
        if (order == null) {
            return LocalServer.Response.json(result(ERRNO_NO_ORDER, "no such order", null));
        }
        synchronized (order) {
            return LocalServer.Response.json(answer.answer(order));
        }
    }

    private LocalServer.Response advance(LocalServer.Request request, int from, int to) {
        return withOrder(request, order -> {
            if (order.status != from) {
                return result(ERRNO_ORDER_STATUS, "order status is " + order.status, null);
            }
            order.status = to;
            return result(0, "ok", to == STATUS_CHARGING ? map("intercept_type", 0) : null);
        });
    }

    private LocalServer.Response endCharge(LocalServer.Request request) {
        return withOrder(request, order -> {
            if (order.status != STATUS_CHARGING) {
                return result(ERRNO_ORDER_STATUS, "order status is " + order.status, null);
            }
            order.chargeEnded = true;
            List<Object> bill = new ArrayList<>();
            bill.add(map("fee_key", "total", "fee_label", "Fare", "fee_type", 1, "fee_value", fee(order)));
            return result(0, "ok", map("bill_info", bill, "total_fee_text", "Total",
                    "total_fee", fee(order)));
        });
    }

    private LocalServer.Response finish(LocalServer.Request request) {
        return withOrder(request, order -> {
            if (order.status != STATUS_CHARGING || !order.chargeEnded) {
                return result(ERRNO_ORDER_STATUS, "order status is " + order.status, null);
            }
            order.status = STATUS_FINISHED;
            return result(0, "ok", null);
        });
    }

    private LocalServer.Response checkStatus(LocalServer.Request request) {
        return withOrder(request, order -> result(0, "ok", map("order_status", order.status,
                "is_legal", order.status == STATUS_CANCELLED ? 0 : 1)));
    }

    private LocalServer.Response runningOrder(LocalServer.Request request) {
        String token = request.param("token");
        token = token == null ? "" : token;
        synchronized (this) {
            calls.add("dGetRunningOrder " + token);
        }
        for (Order order : orders.values()) {
            if (order.token.equals(token) && order.status != STATUS_FINISHED
                    && order.status != STATUS_CANCELLED) {
                return LocalServer.Response.json(result(0, "ok", map("oid", order.oid,
                        "playtxt", "Order from " + order.fromAddr, "type", order.status)));
            }
        }
        return LocalServer.Response.json(result(0, "ok", null));
    }

    private static String fee(Order order) {
        return String.format("%d.%02d", order.feeCents / 100, order.feeCents % 100);
    }

    private static Map<String, Object> orderInfo(Order order) {
        return map("order_id", order.oid, "order_status", order.status,
                "passenger_nickname", order.nickname, "passenger_id", order.passengerId,
                "from_addr", order.fromAddr, "from_lat", order.fromLat, "from_lng", order.fromLng,
                "to_addr", order.toAddr, "to_lat", order.toLat, "to_lng", order.toLng);
    }

    private static Map<String, Object> map(Object... pairs) {
        Map<String, Object> map = new LinkedHashMap<>();
        for (int i = 0; i + 1 < pairs.length; i += 2) {
            map.put((String) pairs[i], pairs[i + 1]);
        }
        return map;
    }

    private static Map<String, Object> result(int errno, String errmsg, Object data) {
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("errno", errno);
        answer.put("errmsg", errmsg);
        if (data != null) {
            answer.put("data", data);
        }
        return answer;
    }
}
