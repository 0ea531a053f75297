// Stands in for libbox (sing-box's Go engine for Android): the tun inbound of a config, handed to openTun.
package io.nekohasekai.libbox;

import java.util.ArrayList;
import java.util.List;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class TunOptions {
    private final int mtu;
    private final boolean autoRoute;
    private final String dnsMode;
    private final List<String> dnsServerAddress;
    private final List<RoutePrefix> inet4Address = new ArrayList<>();
    private final List<RoutePrefix> inet6Address = new ArrayList<>();
    private final List<RoutePrefix> inet4RouteAddress = new ArrayList<>();
    private final List<RoutePrefix> inet6RouteAddress = new ArrayList<>();
    private final List<RoutePrefix> inet4RouteExcludeAddress = new ArrayList<>();
    private final List<RoutePrefix> inet6RouteExcludeAddress = new ArrayList<>();

    /** Reads a sing-box tun inbound: address, mtu, auto_route, route_(exclude_)address, dns_mode, dns_address. */
    TunOptions(JSONObject inbound) throws JSONException {
        mtu = inbound.optInt("mtu", 9000);
        autoRoute = inbound.optBoolean("auto_route");
        dnsMode = inbound.optString("dns_mode", "disabled");
        dnsServerAddress = strings(inbound, "dns_address");
        split(strings(inbound, "address"), inet4Address, inet6Address);
        split(strings(inbound, "route_address"), inet4RouteAddress, inet6RouteAddress);
        split(strings(inbound, "route_exclude_address"), inet4RouteExcludeAddress, inet6RouteExcludeAddress);
    }

    /** sing-box takes a single string or a list for these keys. */
    private static List<String> strings(JSONObject inbound, String key) throws JSONException {
        List<String> values = new ArrayList<>();
        JSONArray array = inbound.optJSONArray(key);
        if (array == null && inbound.has(key)) values.add(inbound.getString(key));
        for (int i = 0; array != null && i < array.length(); i++) values.add(array.getString(i));
        return values;
    }

    private static void split(List<String> cidrs, List<RoutePrefix> inet4, List<RoutePrefix> inet6) {
        // Sing-box rejects a malformed prefix when it parses the config; this stub checks nothing,
        // so a value without "/" makes RoutePrefix throw StringIndexOutOfBoundsException.
        for (String cidr : cidrs) (cidr.contains(":") ? inet6 : inet4).add(new RoutePrefix(cidr));
    }

    /** The routes as one flat list: the route addresses, else the whole family when the tun has an address in it (exclusions are not subtracted). */
    private static RoutePrefixIterator range(List<RoutePrefix> routes, List<RoutePrefix> addresses, String all) {
        if (routes.isEmpty() && !addresses.isEmpty()) return new RoutePrefixIterator(List.of(new RoutePrefix(all)));
        return new RoutePrefixIterator(routes);
    }

    public int getMtu() {
        return mtu;
    }

    public boolean getAutoRoute() {
        return autoRoute;
    }

    public StringBox getDnsMode() {
        return new StringBox(dnsMode);
    }

    public StringIterator getDnsServerAddress() {
        return new StringIterator(dnsServerAddress);
    }

    public RoutePrefixIterator getInet4Address() {
        return new RoutePrefixIterator(inet4Address);
    }

    public RoutePrefixIterator getInet6Address() {
        return new RoutePrefixIterator(inet6Address);
    }

    public RoutePrefixIterator getInet4RouteAddress() {
        return new RoutePrefixIterator(inet4RouteAddress);
    }

    public RoutePrefixIterator getInet6RouteAddress() {
        return new RoutePrefixIterator(inet6RouteAddress);
    }

    public RoutePrefixIterator getInet4RouteExcludeAddress() {
        return new RoutePrefixIterator(inet4RouteExcludeAddress);
    }

    public RoutePrefixIterator getInet6RouteExcludeAddress() {
        return new RoutePrefixIterator(inet6RouteExcludeAddress);
    }

    public RoutePrefixIterator getInet4RouteRange() {
        return range(inet4RouteAddress, inet4Address, "0.0.0.0/0");
    }

    public RoutePrefixIterator getInet6RouteRange() {
        return range(inet6RouteAddress, inet6Address, "::/0");
    }
}
