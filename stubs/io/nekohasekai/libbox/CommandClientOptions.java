// Stands in for libbox (sing-box's Go engine for Android): what a command client subscribes to.
package io.nekohasekai.libbox;

import java.util.ArrayList;
import java.util.List;

public class CommandClientOptions {
    final List<Integer> commands = new ArrayList<>();
    long statusInterval;

    /** 0 = logs, 1 = status. */
    public void addCommand(int command) {
        commands.add(command);
    }

    /** In nanoseconds. */
    public void setStatusInterval(long statusInterval) {
        this.statusInterval = statusInterval;
    }
}
