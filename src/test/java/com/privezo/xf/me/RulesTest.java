package com.privezo.xf.me;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.privezo.xf.R;
import com.privezo.xf.ui.home.HomeActivity;
import com.privezo.xf.ui.home.message.MessageActivity;
import com.privezo.xf.ui.mine.collection.CollectionActivity;
import com.privezo.xf.ui.mine.collection.fragment.CollShopFragment;
import com.privezo.xf.ui.mine.edit.EditInfoActivity;
import com.privezo.xf.ui.mine.shop.MyUploadShopActivity;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;

import org.junit.Test;

import backend.Store;

/** The rules under the Me-area lists and forms: when paging stops, what marks messages read, a refused save. */
public class RulesTest extends MeBase {

    /**
     * Paging ends either when a page comes back empty or at once when the first page is shorter
     * than the page size.
     */
    @Test
    public void listsStopAskingForPagesAtAnEmptyPageOrAfterAShortOne() {
        login("13800000002");
        // the nearby shops: 14 in pages of 10, then an empty page ends the paging
        HomeActivity home = start(HomeActivity.class);
        click(home, R.id.layoutFound);
        RecyclerView nearby = MessagesAndFoundTest.list(home, 1);
        assertEquals(10, rows(nearby));
        pullUp(nearby);
        assertEquals(14, rows(nearby));
        pullUp(nearby);
        // The third pull gets an empty page, so the footer reports the end and the row count stays
        // at 14.
        assertEquals("没有更多数据了", footer(nearby));
        assertEquals(14, rows(nearby));

        // collected shops: the same, with a first page shorter than the page size (page 1 is asked for twice, on
        // creation and on resume; both answers are in once the screen has settled)
        CollectionActivity collection = start(CollectionActivity.class);
        RecyclerView shops = fragment(collection, CollShopFragment.class).getView().findViewById(R.id.recyclerView);
        assertEquals(2, rows(shops));
        pullUp(shops);
        assertEquals("没有更多数据了", footer(shops));
        assertEquals(2, rows(shops));

        // my uploads: a first page shorter than the page size asks for no more
        MyUploadShopActivity uploads = start(MyUploadShopActivity.class);
        RecyclerView passed = MyListsTest.shops(uploads, 1);
        assertEquals(5, rows(passed));
        pullUp(passed);
        // After a short first page the footer stays hidden and empty, so no pull can ask for more.
        assertEquals("", footer(passed));
        assertEquals(View.GONE, find(refresher(passed), ClassicsFooter.class, null).getVisibility());
    }

    /**
     * Opening the list marks all of user 1's notices read. Later pages leave any notice they bring
     * unread.
     */
    @Test
    public void messagesArePagedAndOnlyTheFirstPageMarksThemRead() {
        for (int i = 0; i < 12; i++) {
            message(1, "2021-08-" + (10 + i) + " 10:00:00");
        }
        login("13800000001");
        MessageActivity messages = start(MessageActivity.class);
        RecyclerView list = messages.findViewById(R.id.recyclerView);
        assertEquals(1 + 10, rows(list));
        // The first page has marked every one of user 1's notices read, including the ones not yet
        // shown.
        assertEquals(0, unread());

        // a notice that arrives now lands on page 2, which marks nothing
        message(1, "2021-01-01 00:00:00");
        pullUp(list);
        assertEquals(1 + 15, rows(list));
        // The notice added after opening is listed on page 2 but still counts as unread.
        assertEquals(1, unread());
        pullUp(list);
        assertEquals("没有更多数据了", footer(list));
        assertEquals(1 + 15, rows(list));
    }

    @Test
    public void aProfileTheServerRefusesKeepsTheEditorOpenWithItsReason() {
        // The server reads the store from its own thread, so every change and read holds the
        // store's lock.
        synchronized (server.store()) {
            server.store().users.get(2).nickName = "";
            server.store().users.get(2).labelIds.clear();
        }
        login("13800000003");
        EditInfoActivity edit = start(EditInfoActivity.class);
        assertEquals("男", text(edit, R.id.gender));
        // The save is refused by the server over the empty nickname. The editor stays open and the
        // stored entry keeps its empty values.
        tap(edit.findViewById(R.id.right_tv));
        assertEquals("请输入昵称", lastToast());
        assertFalse(edit.isFinishing());
        synchronized (server.store()) {
            assertEquals("", server.store().users.get(2).nickName);
            assertEquals(0, server.store().users.get(2).labelIds.size());
        }
    }

    /**
     * Adds a notice for the user with isRead left at its default of 0. The id is 100 plus the
     * current count, e.g. with 5 messages stored the new one gets 105.
     */
    private void message(int userId, String time) {
        Store st = server.store();
        synchronized (st) {
            Store.Message m = new Store.Message();
            m.id = 100 + st.messages.size();
            m.userId = userId;
            m.messageTitle = "系统通知";
            m.messageContent = "通知" + m.id;
            m.createTime = time;
            st.messages.add(m);
        }
    }

    /**
     * Counts user 1's notices with isRead 0, read under the store's lock.
     */
    private long unread() {
        synchronized (server.store()) {
            return server.store().messages.stream().filter(m -> m.userId == 1 && m.isRead == 0).count();
        }
    }

    /** What the list's load-more footer says. */
    private static String footer(RecyclerView list) {
        // The footer is found inside the list's refresh layout, so this works for any list wrapped
        // in one.
        return find(refresher(list), ClassicsFooter.class, null).getText().toString();
    }
}
