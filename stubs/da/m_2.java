package da;

import android.app.Activity;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;

/**
 * Plain stand-in for the billing client. There is no store here, so it answers unpaid: nothing
 * is owned and no purchase completes, and its listeners never hear of one.
 */
public class m_2 {
    public final List<n_2> listeners = new ArrayList<>();

    public m_2(Activity activity, List<String> products, List<String> consumables,
               List<String> subscriptions, String licenceKey, boolean enablePendingPurchases) {
    }

    /**
     * Adds a listener.
     */
    public void a(n_2 listener) {
        listeners.add(listener);
    }

    /**
     * Starts a purchase, which never completes here.
     */
    public void c(Activity activity, String productId, String offerToken, String accountId) {
        Log.i("Billing", "No store to buy " + productId + " from; nothing was bought");
    }

    /**
     * Removes a listener.
     */
    public void d(n_2 listener) {
        listeners.remove(listener);
    }
}
