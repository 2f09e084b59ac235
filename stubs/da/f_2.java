package da;

/**
 * Stand-in for the billing client's purchase.
 */
public class f_2 {
    public final String productId;

    public f_2(String productId) {
        this.productId = productId;
    }

    /**
     * The purchase's product id.
     */
    public String a() {
        return productId;
    }
}
