// Stands in for libbox (sing-box's Go engine for Android): a command client reporting the service's status and logs.
package io.nekohasekai.libbox;

import java.util.List;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public class CommandClient {
    private final CommandClientHandler handler;
    private final CommandClientOptions options;
    private ScheduledExecutorService reports;
    private int logsSent;

    public CommandClient(CommandClientHandler handler, CommandClientOptions options) {
        this.handler = handler;
        this.options = options;
    }

    /** Connects to the started command server, then reports every status interval until disconnect. */
    public void connect() {
        // Libbox's client dials the command server's local socket; this stub only reaches a server
        // started in the same process, and throws IllegalStateException when there is none.
        CommandServer server = CommandServer.started;
        if (server == null) throw new IllegalStateException("command server not started");
        handler.connected();
        reports = Executors.newSingleThreadScheduledExecutor(task -> {
            Thread thread = new Thread(task, "libbox-command-client");
            thread.setDaemon(true);
            return thread;
        });
        reports.scheduleAtFixedRate(() -> report(server), 0, options.statusInterval, TimeUnit.NANOSECONDS);
    }

    private void report(CommandServer server) {
        if (options.commands.contains(1)) handler.writeStatus(server.status());
        List<String> lines = server.logsFrom(logsSent);
        logsSent += lines.size();
        if (options.commands.contains(0) && !lines.isEmpty()) handler.writeLogs(new StringIterator(lines));
    }

    public void disconnect() {
        if (reports != null) reports.shutdownNow();
    }
}
