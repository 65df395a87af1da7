// Stand-in for Glide's cache key.
package s2;

public interface f_2 {
}
