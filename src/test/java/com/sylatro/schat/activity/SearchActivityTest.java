/*
 * Drives the search screen against the stub server held by ServerRule. Setup waits for the hot
 * grid's adapter. Tests then tap a country tag or type a keyword, and read either the result
 * adapter's data or the text of the empty or error view. One search ends by opening an anchor's
 * profile, and a separate test builds that profile screen directly from a uid extra.
 */
package com.sylatro.schat.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sylatro.bean.BaseInfo;
import com.sylatro.schat.R;
import com.sylatro.schat.ServerRule;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

/** Hot grid and country tags, search by country or keyword, the anchor's profile. */
@RunWith(RobolectricTestRunner.class)
public class SearchActivityTest {
    @Rule
    public ServerRule rule = new ServerRule();

    private SearchActivity screen;

    @Before
    public void start() throws Exception {
        // setup() runs create, start and resume, but the hot list arrives from the server
        // afterwards, so every test first waits for its adapter.
        screen = Robolectric.buildActivity(SearchActivity.class).setup().get();
        ServerRule.waitFor(() -> screen.hotAdapter != null);
    }

    /**
     * Maps anchors to nicknames so results compare as plain lists, in the order the adapter holds
     * them.
     */
    private static List<String> nicknames(List<BaseInfo> anchors) {
        return anchors.stream().map(BaseInfo::getNickname).collect(Collectors.toList());
    }

    /** Runs a keyword search; the result view comes to show the text (empty or error). */
    private void searchShows(String keyword, String text) throws Exception {
        screen.et_keyword.setText(keyword);
        screen.iv_search.performClick();
        ServerRule.waitFor(() -> text.equals(shownText()));
        assertEquals(text, shownText());
    }

    /**
     * Returns the text of the first visible TextView child of the result container, which is where
     * the empty or error text shows. It returns null while no such child is visible, so the wait
     * in searchShows keeps polling.
     */
    private String shownText() {
        for (int i = 0; i < screen.easyRecyclerView.getChildCount(); i++) {
            View child = screen.easyRecyclerView.getChildAt(i);
            if (child instanceof TextView && child.getVisibility() == View.VISIBLE) {
                return ((TextView) child).getText().toString();
            }
        }
        return null;
    }

    @Test
    public void hotAnchorsAndTagsLoadAndATagShowsThatCountrysAnchorsWhichOpenTheirProfile() throws Exception {
        // The hot grid has three columns, and the first of the four country tags is United States.
        assertEquals(3, ((GridLayoutManager) screen.recyclerView.getLayoutManager()).getSpanCount());
        assertEquals(Arrays.asList("Luna", "Sofia", "Aria"), nicknames(screen.hotAdapter.data));
        assertEquals(4, screen.mFlowLayout.getChildCount());
        assertEquals("United States", ((TextView) screen.mFlowLayout.getChildAt(0)).getText().toString());

        screen.mFlowLayout.getChildAt(0).performClick();
        // The result adapter exists only once a search has answered, so waiting for it orders the
        // checks after the answer; the tag list is hidden meanwhile.
        ServerRule.waitFor(() -> screen.resultAdapter != null);
        assertEquals(View.GONE, screen.ll_content.getVisibility());
        assertEquals(Arrays.asList("Luna", "Lily"), nicknames(screen.resultAdapter.data));

        // The result list is the container's first child; tapping position 1 (Lily) opens her
        // profile with her uid as a long extra.
        RecyclerView results = (RecyclerView) screen.easyRecyclerView.getChildAt(0);
        results.findViewHolderForAdapterPosition(1).itemView.performClick();
        // getNextStartedActivity takes the intent off the application's queue, so a second call
        // would not see it again.
        Intent opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(AnchorInfoActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals(20005L, opened.getExtras().get("uid"));
    }

    @Test
    public void keywordSearchIgnoresCaseShowsEmptyWithNoMatchAndErrorWithTheServerDown() throws Exception {
        // The mixed-case "sO" matches Sofia and nothing else, so the keyword match ignores case.
        screen.et_keyword.setText("sO");
        screen.iv_search.performClick();
        ServerRule.waitFor(() -> screen.resultAdapter != null);
        assertEquals(Arrays.asList("Sofia"), nicknames(screen.resultAdapter.data));

        searchShows("nobody", "Nothing here");
        // Once the server stops, the next search ends in the error text instead of a result list.
        rule.server.stop();
        searchShows("Luna", "Could not load");
    }

    @Test
    public void anchorInfoShowsTheAnchorOfTheUid() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AnchorInfoActivity.class).putExtra("uid", 20002L);
        AnchorInfoActivity info = Robolectric.buildActivity(AnchorInfoActivity.class, intent).setup().get();
        TextView nickname = info.findViewById(R.id.tv_nickname);
        ServerRule.waitFor(() -> nickname.length() > 0);
        assertEquals("Sofia", nickname.getText().toString());
        assertEquals("United Kingdom", ((TextView) info.findViewById(R.id.tv_country)).getText().toString());
    }
}
