// Stands in for libbox (sing-box's Go engine for Android): what the engine asks of the platform (the VPN service).
package io.nekohasekai.libbox;

public interface PlatformInterface {
    void autoDetectInterfaceControl(int fd);

    int openTun(TunOptions options);

    boolean usePlatformAutoDetectInterfaceControl();

    boolean useProcFS();

    ConnectionOwner findConnectionOwner(int protocol, String sourceAddress, int sourcePort, String destinationAddress, int destinationPort);

    void startDefaultInterfaceMonitor(InterfaceUpdateListener listener);

    void closeDefaultInterfaceMonitor(InterfaceUpdateListener listener);

    NetworkInterfaceIterator getInterfaces();

    boolean underNetworkExtension();

    boolean includeAllNetworks();

    void clearDNSCache();

    WIFIState readWIFIState();

    LocalDNSTransport localDNSTransport();

    void writeDebugMessage(String message);

    void registerMyInterface(String name);

    void startNeighborMonitor(NeighborUpdateListener listener);

    void closeNeighborMonitor(NeighborUpdateListener listener);

    boolean usePlatformShell();

    ShellSession openShellSession(PlatformUser user, String command, StringIterator parameters, String workingDirectory, int columns, int rows);

    int connectSSHAgent();

    void triggerNativeCrash();

    String tailscaleHostname();

    boolean usePlatformBridge();

    BridgeSession createBridge(BridgeOptions options);

    PlatformUser lookupUser(String username);

    String readSystemSSHHostKey();

    String lookupSFTPServer();

    void checkPlatformShell();

    void sendNotification(Notification notification);
}
