/*
 * Seeds two story collections for user 2 in the server's store and hosts CollMapFragment. It
 * checks that the newer one is listed first and that its detail intent is right. It also checks
 * that deleting that row removes exactly that record on the server.
 */
package com.privezo.xf.orphans;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.privezo.xf.R;
import com.privezo.xf.ui.details.story.deatil.StoryDetailActivity;
import com.privezo.xf.ui.mine.collection.fragment.CollMapFragment;

import org.junit.Test;

import backend.Store;

/** The collected stories: listed, opened, and one taken out of the collection. */
public class CollectedStoriesTest extends OrphanTest {

    private void collect(int userId, int storyId, String time) {
        // Adds one StoryCollect row to the shared store; createTime decides the list order, newest
        // first.
        store(s -> {
            Store.StoryCollect c = new Store.StoryCollect();
            c.userId = userId;
            c.storyId = storyId;
            c.createTime = time;
            return s.storyCollects.add(c);
        });
    }

    @Test
    public void collectedStoriesAreListedOpenedAndRemoved() {
        login("13800000002");
        collect(2, 1, "2021-05-01 10:00:00");
        collect(2, 2, "2021-05-02 10:00:00");
        CollMapFragment stories = host(new CollMapFragment());
        RecyclerView list = stories.getView().findViewById(R.id.recyclerView);
        // The list loads asynchronously, so the test polls until both rows are present.
        waitUntil("the stories", () -> rows(list) == 2);

        tapInRow(list, 0, R.id.center);
        Intent detail = opened(stories.getActivity(), StoryDetailActivity.class);
        assertEquals(2, detail.getIntExtra("type", 0));
        // Row 0 is story 2, collected later; its detail opens with type 2 and that story's shop, 6
        // in the seeded data.
        assertEquals(2, detail.getIntExtra("storyId", 0));
        assertEquals(6, detail.getIntExtra("shopId", 0));

        tapInRow(list, 0, R.id.tv_delete);
        // Deleting row 0 removes story 2, so the wait ends at one row and the store keeps only
        // story 1 for user 2.
        waitUntil("the row to go", () -> rows(list) == 1);
        assertEquals(1, (int) store(s -> (int) s.storyCollects.stream().filter(c -> c.userId == 2).count()));
        assertEquals(1, (int) store(s -> s.storyCollects.stream().filter(c -> c.userId == 2).findFirst().get().storyId));
    }
}
