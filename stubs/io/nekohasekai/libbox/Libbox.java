// Stands in for libbox (sing-box's Go engine for Android): the library's static functions.
package io.nekohasekai.libbox;

public final class Libbox {
    static String basePath;
    static String workingPath;
    static String tempPath;

    private Libbox() {}

    public static void setup(SetupOptions options) {
        basePath = options.basePath;
        workingPath = options.workingPath;
        tempPath = options.tempPath;
    }
}
