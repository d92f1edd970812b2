// Stand-in for the shadowsocks client core's Profile: one row of the `Profile` table (see dao.ProfileDaoImpl),
// written from its callers. RemoteConfigStore builds it through the form Kotlin's default-argument constructor
// takes (values, a mask whose bit i gives parameter i its default, a DefaultConstructorMarker), so that form is
// written out here by hand.
package com.github.shadowsocks.database;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class Profile {
    /** Read by BaseVpnViewModel; holds nothing. */
    public static final Companion Companion = new Companion();

    public static final class Companion {
        private Companion() {
        }
    }

    /** The selection before any profile is picked: no stored row (id 0), chosen automatically. */
    public static final Profile SMART_PROFILE =
            new Profile(0L, "Smart", null, 0, null, null, null, null, false, false, false, false, false,
                    null, null, null, null, 0L, 0L, 0L, false, null, ~2, null);

    /** The int is what the `subscription` column holds. */
    public enum Subscription {
        UserConfigured(0);

        public final int value;

        Subscription(int value) {
            this.value = value;
        }

        public static Subscription of(int value) {
            for (Subscription s : values()) {
                if (s.value == value) return s;
            }
            return UserConfigured;
        }
    }

    /** 0 until stored; the insert turns 0 into a new id. */
    public long id;
    public String name;
    public String host;
    public int remotePort;
    public String password;
    public String method;
    public String route;
    public String remoteDns;
    public boolean proxyApps;
    public boolean bypass;
    public boolean udpdns;
    public boolean ipv6;
    public boolean metered;
    public String individual;
    public String plugin;
    public Long udpFallback;
    public Subscription subscription;
    public long tx;
    public long rx;
    public long userOrder;
    /** Not stored: true while this object holds changes its row doesn't; ProfileStore.save clears it. */
    public boolean dirty;
    public String pRes;

    public Profile(long id, String name, String host, int remotePort, String password, String method, String route,
                   String remoteDns, boolean proxyApps, boolean bypass, boolean udpdns, boolean ipv6, boolean metered,
                   String individual, String plugin, Long udpFallback, Subscription subscription, long tx, long rx,
                   long userOrder, boolean dirty, String pRes) {
        this.id = id;
        this.name = name;
        this.host = host;
        this.remotePort = remotePort;
        this.password = password;
        this.method = method;
        this.route = route;
        this.remoteDns = remoteDns;
        this.proxyApps = proxyApps;
        this.bypass = bypass;
        this.udpdns = udpdns;
        this.ipv6 = ipv6;
        this.metered = metered;
        this.individual = individual;
        this.plugin = plugin;
        this.udpFallback = udpFallback;
        this.subscription = subscription;
        this.tx = tx;
        this.rx = rx;
        this.userOrder = userOrder;
        this.dirty = dirty;
        this.pRes = pRes;
    }

    /** Each parameter whose bit is set in mask takes its default instead of the value passed. */
    public Profile(long id, String name, String host, int remotePort, String password, String method, String route,
                   String remoteDns, boolean proxyApps, boolean bypass, boolean udpdns, boolean ipv6, boolean metered,
                   String individual, String plugin, Long udpFallback, Subscription subscription, long tx, long rx,
                   long userOrder, boolean dirty, String pRes, int mask, DefaultConstructorMarker marker) {
        this(on(mask, 0) ? 0L : id,
                on(mask, 1) ? "" : name,
                on(mask, 2) ? "" : host,
                on(mask, 3) ? 8388 : remotePort,
                on(mask, 4) ? "" : password,
                on(mask, 5) ? "chacha20-ietf-poly1305" : method,
                on(mask, 6) ? "all" : route,
                on(mask, 7) ? null : remoteDns,
                !on(mask, 8) && proxyApps,
                !on(mask, 9) && bypass,
                !on(mask, 10) && udpdns,
                !on(mask, 11) && ipv6,
                !on(mask, 12) && metered,
                on(mask, 13) ? "" : individual,
                on(mask, 14) ? null : plugin,
                on(mask, 15) ? null : udpFallback,
                on(mask, 16) ? Subscription.UserConfigured : subscription,
                on(mask, 17) ? 0L : tx,
                on(mask, 18) ? 0L : rx,
                on(mask, 19) ? 0L : userOrder,
                !on(mask, 20) && dirty,
                on(mask, 21) ? null : pRes);
    }

    private static boolean on(int mask, int bit) {
        return (mask & (1 << bit)) != 0;
    }
}
