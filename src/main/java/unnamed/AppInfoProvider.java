/*
 * Exposes read-only string details about the host application, each through its own getter.
 */
package unnamed;

public interface AppInfoProvider {
    String getAppClient();

    String getProjectId();

    String getVersion();

    String getAppName();
}
