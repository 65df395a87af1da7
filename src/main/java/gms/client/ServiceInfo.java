/*
 * Immutable pair of a name string and a boolean flag.
 */
package gms.client;

public final class ServiceInfo {
    public final String name;
    public final boolean flag;

    public ServiceInfo(String name, boolean flag) {
        this.name = name;
        this.flag = flag;
    }
}
