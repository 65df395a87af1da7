/*
 * Immutable holder of nine parsed values; each field is named by its type and tag number and set
 * once in the constructor.
 */
package gms.client;

/**
 * The nine values ConnectionInfoCreator reads, named by their field numbers.
 */
public final class ConnectionInfo {
    public final int int1;
    public final int int2;
    public final int int3;
    public final long long4;
    public final long long5;
    public final String string6;
    public final String string7;
    public final int int8;
    public final int int9;

    /**
     * The arguments come in field-number order, one to nine.
     */
    public ConnectionInfo(int int1, int int2, int int3, long long4, long long5, String string6, String string7, int int8, int int9) {
        this.int1 = int1;
        this.int2 = int2;
        this.int3 = int3;
        this.long4 = long4;
        this.long5 = long5;
        this.string6 = string6;
        this.string7 = string7;
        this.int8 = int8;
        this.int9 = int9;
    }
}
