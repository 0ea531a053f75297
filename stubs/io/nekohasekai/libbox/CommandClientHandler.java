// Stands in for libbox (sing-box's Go engine for Android): what a command client reports to its owner.
package io.nekohasekai.libbox;

public interface CommandClientHandler {
    void connected();

    void writeStatus(StatusMessage message);

    void writeLogs(StringIterator messages);
}
