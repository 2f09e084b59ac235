/*
 * Tests how ExHorizontalScrollView reports its scroll position to a ScrollStateListener. Each test
 * lays the view out 100 px wide over a 300 px child, so the scroll range is 0 to 200. Each
 * listener call appends its name to events, which the assertions compare.
 */
package welvomex.widget;

import static org.junit.Assert.*;

import android.view.View;
import android.view.View.MeasureSpec;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ExHorizontalScrollViewTest {

    /**
     * JUnit makes a new test instance per test, so each test starts with an empty list.
     */
    private final List<String> events = new ArrayList<>();

    private ExHorizontalScrollView laidOutWithWideChild() {
        ExHorizontalScrollView view = new ExHorizontalScrollView(RuntimeEnvironment.getApplication(), null);
        View child = new View(RuntimeEnvironment.getApplication());
        child.setMinimumWidth(300);
        view.addView(child);
        view.measure(MeasureSpec.makeMeasureSpec(100, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(50, MeasureSpec.EXACTLY));
        view.layout(0, 0, 100, 50);
        // Confirms the child kept its 300 px minimum width, so the content is 200 px wider than
        // the view.
        assertEquals(300, child.getWidth());
        view.setScrollStateListener(new ExHorizontalScrollView.ScrollStateListener() {
            @Override public void onAtStart() { events.add("atStart"); }
            @Override public void onLeaveStart() { events.add("leaveStart"); }
            @Override public void onAtEnd() { events.add("atEnd"); }
            @Override public void onLeaveEnd() { events.add("leaveEnd"); }
        });
        return view;
    }

    @Test
    public void onScrollChangedReportsStartAndEnd() {
        ExHorizontalScrollView view = laidOutWithWideChild();

        // Arguments are new x, new y, old x, old y. Going 0→50 leaves the start, 50→0 returns to
        // it, 150→200 reaches the end at 200, and 200→150 leaves it. Clearing between steps,
        // together with exact list equality, shows that each move fired exactly one event.
        view.onScrollChanged(50, 0, 0, 0);
        assertEquals(List.of("leaveStart"), events);
        events.clear();
        view.onScrollChanged(0, 0, 50, 0);
        assertEquals(List.of("atStart"), events);
        events.clear();
        view.onScrollChanged(200, 0, 150, 0);
        assertEquals(List.of("atEnd"), events);
        events.clear();
        view.onScrollChanged(150, 0, 200, 0);
        assertEquals(List.of("leaveEnd"), events);
    }

    @Test
    public void checkScrollStateReportsLeaveEndOnlyWhileContentLiesPastTheRightEdge() {
        ExHorizontalScrollView view = laidOutWithWideChild();

        // At scroll 0, 200 px lie past the right edge, so leaveEnd is reported. After
        // scrollTo(200) none do, so it is not. Only membership is checked, so other events
        // reported at the same time are left unchecked.
        view.checkScrollState();
        assertTrue(events.contains("leaveEnd"));

        view.scrollTo(200, 0);
        events.clear();
        view.checkScrollState();
        assertFalse(events.contains("leaveEnd"));
    }
}
