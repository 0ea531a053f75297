// Stands in for libbox (sing-box's Go engine for Android): the command server that runs the service from a config.
package io.nekohasekai.libbox;

import java.util.ArrayList;
import java.util.List;
import org.json.JSONArray;
import org.json.JSONObject;

public class CommandServer {
    /** The started server; command clients of this process connect to it. */
    static volatile CommandServer started;

    private final PlatformInterface platform;
    private final List<String> logs = new ArrayList<>();

    public CommandServer(CommandServerHandler handler, PlatformInterface platform) {
        this.platform = platform;
    }

    public void start() {
        started = this;
    }

    /** Reads the config's tun inbound and opens the tunnel through the platform. */
    public void startOrReloadService(String configContent, OverrideOptions options) throws Exception {
        JSONArray inbounds = new JSONObject(configContent).optJSONArray("inbounds");
        for (int i = 0; inbounds != null && i < inbounds.length(); i++) {
            JSONObject inbound = inbounds.getJSONObject(i);
            if (!"tun".equals(inbound.optString("type"))) continue;
            TunOptions tun = new TunOptions(inbound);
            int fd = platform.openTun(tun);
            log("inbound/tun[" + inbound.optString("tag") + "]: started, fd " + fd + ", mtu " + tun.getMtu());
        }
        log("sing-box started");
    }

    public void closeService() {
        log("sing-box stopped");
    }

    public void close() {
        if (started == this) started = null;
    }

    /** This stand-in forwards no packets, so its totals stay 0. */
    StatusMessage status() {
        return new StatusMessage(0, 0);
    }

    synchronized void log(String line) {
        logs.add(line);
    }

    synchronized List<String> logsFrom(int index) {
        return new ArrayList<>(logs.subList(index, logs.size()));
    }
}
