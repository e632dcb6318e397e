/*
 * Seeds one review by a second account on the backend, then walks from the store's first product
 * to its reviews list and likes that review. The product page's rating summary, the list header,
 * the row's author name and the like label are all checked against that single 4-star review. The
 * like count is then read back from the backend through likes().
 */
package com.dorredor.boosterus.activity.RegisterUser.store;

import static com.dorredor.boosterus.activity.RegisterUser.store.StoreBackendSession.bindingOf;
import static com.dorredor.boosterus.activity.RegisterUser.store.StoreBackendSession.next;
import static com.dorredor.boosterus.activity.RegisterUser.store.StoreBackendSession.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.recyclerview.widget.RecyclerView;

import com.dorredor.boosterus.R;
import com.dorredor.boosterus.Screens;
import com.dorredor.boosterus.databinding.ActivityProductsReviewsBinding;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Product reviews, from a product of the store: another customer's review is listed under their name, and a like is counted on the backend. */
@RunWith(RobolectricTestRunner.class)
public class ProductsReviewsActivityTest {
    private StoreBackendSession session;

    @Before
    public void setUp() throws Exception {
        session = new StoreBackendSession("reviews@example.com");
        // another customer's review, posted under their name
        session.callAs(session.signUp("rita@example.com", "INDIVIDUAL").getString("token"), "POST", "app/comment/save",
                "content=Works+well&nickStatus=1&productIds=P100&star=4");
    }

    @After
    public void tearDown() {
        session.close();
    }

    /**
     * Reads the click count of the first review of P100 from the backend's paged comment query.
     * With a single review, that is the one liked.
     */
    private int likes() throws Exception {
        return session.call("GET", "app/comment/queryCommentByProductId", "limit=10&page=1&productId=P100")
                .getJSONObject("data").getJSONObject("page").getJSONArray("list").getJSONObject(0).getIntValue("click");
    }

    @Test
    public void reviewIsListedAndLiked() throws Exception {
        // The test relies on the first product in the store grid being P100, the product reviewed
        // in setUp.
        ShoppingProductDetailActivity detail = session.openProduct(0);
        // the product page sums up the same reviews
        assertEquals("1 product ratings", detail.binding.likeCountText.getText().toString());
        assertEquals(4.0f, detail.binding.ratingBar.getRating(), 0.01f);
        assertTrue(detail.binding.ratingBar.getHeight() >= detail.binding.ratingBar.getProgressDrawable().getIntrinsicHeight()); // whole stars
        Screens.save(detail, "product-detail-rated");

        detail.findViewById(R.id.ll_rating).performClick();
        ProductsReviewsActivity reviews = next(detail);
        ActivityProductsReviewsBinding binding = bindingOf(reviews);
        RecyclerView list = binding.rvComment.getRecyclerView();
        // Reviews load asynchronously, so waitFor idles the main looper and retries for a bounded
        // time until the adapter holds the one review.
        assertTrue(StoreBackendSession.waitFor(() -> list.getAdapter().getItemCount() == 1));
        assertEquals(reviews.getString(R.string.product_review) + "(1)", binding.productReviewsAmount.getText().toString());
        assertEquals("4.0", binding.tvRate.getText().toString());
        // The author shows as rita, the user name signUp takes from the part of the email before
        // the @.
        assertEquals("rita", ((android.widget.TextView) row(list, 0).findViewById(R.id.tv_name)).getText().toString());

        row(list, 0).findViewById(R.id.tv_dianzan).performClick();
        assertTrue(StoreBackendSession.waitFor(() -> "1 Likes".contentEquals(((android.widget.TextView) row(list, 0).findViewById(R.id.tv_dianzan)).getText())));
        // The backend count must match the label, which shows the like went beyond the screen.
        assertEquals(1, likes());
        Screens.save(reviews, "product-reviews");
    }
}
