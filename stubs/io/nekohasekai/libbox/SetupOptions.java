// Stands in for libbox (sing-box's Go engine for Android): the directories Libbox.setup is given.
package io.nekohasekai.libbox;

public class SetupOptions {
    String basePath;
    String workingPath;
    String tempPath;

    public void setBasePath(String basePath) {
        this.basePath = basePath;
    }

    public void setWorkingPath(String workingPath) {
        this.workingPath = workingPath;
    }

    public void setTempPath(String tempPath) {
        this.tempPath = tempPath;
    }
}
