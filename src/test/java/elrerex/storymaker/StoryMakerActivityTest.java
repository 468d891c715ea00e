/*
 * End-to-end Robolectric tests of the story maker against a template server started by
 * StoryMakerHost. The first test follows MainActivityNew's story maker button to
 * StoryMakerActivity, whose category tabs come from the server. It continues to a category's grid
 * fragment and then to VideoPreviewActivity, which asks for a second page when scrolled to the end
 * of the first. Each hop reads the intent the previous activity started and builds the next
 * activity from it, and StoryMakerHost.await waits for network results. The second test stops the
 * server and checks how the failure is handled.
 */
package elrerex.storymaker;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.fragment.app.Fragment;

import com.brabetra.statusdownloader.newActivities.MainActivityNew;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class StoryMakerActivityTest {

    /** Home's story maker -> categories (featured first) -> a category's templates -> its preview, which fetches the next page at its end. */
    @Test
    public void browsesTheServersTemplatesAndPagesThroughACategory() throws Exception {
        StoryMakerHost.startServer();
        MainActivityNew main = Robolectric.buildActivity(MainActivityNew.class).setup().get();
        // Drains the looper so that work posted during onCreate, including its starts, has run.
        shadowOf(Looper.getMainLooper()).idle();
        // Discards every start made so far, so the next getNextStartedActivity is the story
        // maker's.
        while (shadowOf(main).getNextStartedActivity() != null) {
            // the storage permission request of onCreate
        }
        main.findViewById(com.brabetra.statusdownloader.R.id.story_maker).performClick();
        Intent module = shadowOf(main).getNextStartedActivity();
        assertEquals(StoryMakerActivity.class.getName(), module.getComponent().getClassName());
        StoryMakerActivity home = Robolectric.buildActivity(StoryMakerActivity.class, module).setup().get();
        TabLayout tabs = home.findViewById(R.id.tl_storymaker);
        // The three tabs appear only after the category request returns.
        StoryMakerHost.await("the category tabs", () -> tabs.getTabCount() == 3);
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < 3; i++) {
            titles.add(((TextView) tabs.getTabAt(i).getCustomView().findViewById(R.id.cat_title)).getText().toString());
        }
        assertEquals(List.of("Birthday", "Latest", "Animals"), titles);

        // Selecting tab 1 brings up the Latest fragment, which loads its templates. grid() returns
        // null until that fragment has a view.
        tabs.getTabAt(1).select();
        StoryMakerHost.await("the Latest grid", () -> grid(home, "Latest") != null
                && grid(home, "Latest").getAdapter().getItemCount() == 4 && grid(home, "Latest").getChildCount() > 0);
        // findViewHolderForAdapterPosition(0) gets item 0's holder whatever the child order.
        View first = grid(home, "Latest").findViewHolderForAdapterPosition(0).itemView;
        assertEquals("City lights", ((TextView) first.findViewById(R.id.video_name)).getText().toString());
        first.findViewById(R.id.video_thumb).performClick();

        Intent preview = shadowOf(home).getNextStartedActivity();
        assertEquals(VideoPreviewActivity.class.getName(), preview.getComponent().getClassName());
        assertEquals("Latest", preview.getStringExtra("category"));
        // The first page of four templates travels to the preview as a serializable list in mdata,
        // along with its category.
        List<?> page1 = (List<?>) preview.getSerializableExtra("mdata");
        assertEquals(4, page1.size());

        VideoPreviewActivity player = Robolectric.buildActivity(VideoPreviewActivity.class, preview).setup().get();
        RecyclerView pages = player.findViewById(R.id.recycler_view);
        StoryMakerHost.await("the first preview", () -> pages.getChildCount() > 0);
        // Scrolling to index 3, the last of four, triggers the next-page request. Its reply adds
        // one template, so the count becomes 5 and item 4 is sunrise_01.
        pages.smoothScrollToPosition(3);
        StoryMakerHost.await("page 2 of Latest", () -> pages.getAdapter().getItemCount() == 5);
        assertEquals("sunrise_01", player.getNonNullVideoModels().get(4).getTitle());
    }

    /** Server down: no tabs and the no-data view stays; a category's template request ends its spinner with a message. */
    @Test
    public void withTheServerDownNoCategoriesShow() throws Exception {
        // With the server stopped, no tabs arrive. getMyVideos is called directly to request one
        // category's templates, and that request must fail.
        StoryMakerHost.stopServer();
        StoryMakerActivity home = Robolectric.buildActivity(StoryMakerActivity.class).setup().get();
        home.getMyVideos("Latest");
        View progress = home.findViewById(R.id.progreee);
        // progreee is the spinner. It must end GONE, and the latest toast must be the
        // something_went_wrong text.
        StoryMakerHost.await("the failed request", () -> progress.getVisibility() == View.GONE);
        assertEquals(home.getString(R.string.something_went_wrong), ShadowToast.getTextOfLatestToast());
        // Gives the category request's failure time to be posted, then drains the looper, so the
        // no_data and empty-tab checks see its handled state.
        Thread.sleep(200);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, home.findViewById(R.id.no_data).getVisibility());
        assertEquals(0, ((TabLayout) home.findViewById(R.id.tl_storymaker)).getTabCount());
    }

    /**
     * Returns the grid of the fragment whose category argument matches and that has a view, or
     * null if there is none yet. requireArguments throws for a fragment without arguments, so
     * every fragment in the manager must have some.
     */
    private static RecyclerView grid(StoryMakerActivity home, String category) {
        for (Fragment f : home.getSupportFragmentManager().getFragments()) {
            if (category.equals(f.requireArguments().getString("category")) && f.getView() != null) {
                return f.getView().findViewById(R.id.rv_category_videos);
            }
        }
        return null;
    }
}
