package da;

import java.util.Map;

/**
 * Stand-in for the billing client's listener.
 */
public interface n_2 {

    /**
     * Product details.
     */
    void a(Map map);

    /**
     * An owned purchase found.
     */
    void b(f_2 purchase);

    /**
     * A purchase made.
     */
    void c(f_2 purchase);
}
