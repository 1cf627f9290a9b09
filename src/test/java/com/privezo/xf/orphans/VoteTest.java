/*
 * Drives the vote screen against the backend Store, checking both what the rows show and what the
 * Store keeps. The test logs in, hosts VoteFragment, takes its first child fragment's list and
 * votes through a row button. The votes helper reads back the Store's records for one shop after
 * each step. The ViewPager is then switched to its second page, and that list is checked the same
 * way. Rows in both lists open BusinessInformationActivity with the row's shop id as the extra.
 */
package com.privezo.xf.orphans;

import static org.junit.Assert.assertEquals;


import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.privezo.xf.R;
import com.privezo.xf.ui.details.BusinessInformationActivity;
import com.privezo.xf.ui.home.vote.VoteFragment;
import com.privezo.xf.ui.home.vote.ing.VoteIngFragment;
import com.privezo.xf.ui.home.vote.over.VoteOverFragment;

import java.util.List;
import java.util.stream.Collectors;

import org.junit.Test;

import backend.Store;

/** The vote list in its two tabs; a vote counts once per shop, and a row opens the shop. */
public class VoteTest extends OrphanTest {

    /**
     * Filters inside the store callback, so the list is a snapshot taken at call time; call it
     * again after every tap rather than keeping an earlier result.
     */
    private List<Store.Vote> votes(int shopId) {
        return store(s -> s.votes.stream().filter(v -> v.shopId == shopId).collect(Collectors.toList()));
    }

    @Test
    public void aVoteFromTheListIsStoredOnceAndShownInItsRow() {
        login("13800000001");
        VoteFragment vote = host(new VoteFragment());
        // Child index 0 is the ongoing tab and is read before the pager moves; index 1 is fetched
        // only after the page change has run.
        VoteIngFragment ing = (VoteIngFragment) vote.getChildFragmentManager().getFragments().get(0);
        RecyclerView list = ing.getView().findViewById(R.id.recyclerView);
        waitUntil("the shops in voting", () -> rows(list) == 3);
        assertEquals("碧沙岗牛肉拉面", text(row(list, 0), R.id.shopName));

        tapInRow(list, 0, R.id.tvNoGood);
        waitUntil("the vote", () -> "1人".equals(text(row(list, 0), R.id.fCount)));
        assertEquals(1, votes(9).size());
        // voteType 2 is what a tap on tvNoGood stores, and only fCount changed on the row while
        // zCount stayed at zero.
        assertEquals(2, votes(9).get(0).voteType);
        assertEquals("0人", text(row(list, 0), R.id.zCount));

        // a row already voted on sends no second vote (the server's copy is dropped to see that)
        store(s -> s.votes.removeIf(v -> v.shopId == 9));
        tapInRow(list, 0, R.id.tvGood);
        // Zero, not one: had the tvGood tap sent a vote, the Store would hold a record for shop 9
        // again.
        assertEquals(0, votes(9).size());

        tapRow(list, 1);
        assertEquals(13, opened(vote.getActivity(), BusinessInformationActivity.class).getIntExtra("shopId", 0));

        ((ViewPager) vote.getView().findViewById(R.id.viewPager)).setCurrentItem(1);
        // idle runs the queued work of the page change before the second child fragment and its
        // view are read.
        idle();
        VoteOverFragment over = (VoteOverFragment) vote.getChildFragmentManager().getFragments().get(1);
        RecyclerView failed = over.getView().findViewById(R.id.recyclerView);
        assertEquals(10, rows(failed));
        // Row 3 of the ten is the shop whose id the tap then puts in the intent, 3.
        assertEquals("测试店铺3", text(row(failed, 3), R.id.shopName));
        tapRow(failed, 3);
        assertEquals(3, opened(vote.getActivity(), BusinessInformationActivity.class).getIntExtra("shopId", 0));
    }
}
