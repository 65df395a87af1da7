package callback;

/**
 * The screen that hosts a CategoryAdapter; ShowDetailActivity hands itself in.
 */
public interface ActivityHost {
}
