/*
 * Value key for a bindable service. equals and hashCode compare action and package with Objects,
 * so null parts are allowed, and two keys built separately from equal strings match and find the
 * same map entry. toString joins the two with a slash for messages.
 */
package gms.client;

import java.util.Objects;

/**
 * Names a service to bind by its intent action and package. Equal keys share one
 * ConnectionRecord.
 */
public final class ConnectionKey {
    public final String action;
    public final String packageName;

    public ConnectionKey(String action, String packageName) {
        this.action = action;
        this.packageName = packageName;
    }

    @Override
    public final boolean equals(Object other) {
        if (!(other instanceof ConnectionKey)) {
            return false;
        }
        ConnectionKey key = (ConnectionKey) other;
        return Objects.equals(this.action, key.action) && Objects.equals(this.packageName, key.packageName);
    }

    @Override
    public final int hashCode() {
        return Objects.hash(this.action, this.packageName);
    }

    @Override
    public final String toString() {
        return this.action + "/" + this.packageName;
    }
}
