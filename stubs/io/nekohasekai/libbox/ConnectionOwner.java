// Stands in for libbox (sing-box's Go engine for Android): the owner of a connection, as the platform reports it.
package io.nekohasekai.libbox;

public class ConnectionOwner {
    public int userId;
    public String userName;
}
