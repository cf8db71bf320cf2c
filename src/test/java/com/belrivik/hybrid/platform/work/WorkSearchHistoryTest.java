/*
 * Checks WorkInfoManager's search-history rules directly, with no screen. Entries are
 * WorkSearchHistory values made from a number, a keyword, a create time and an owner, and they are
 * read back for user 100, whom startBackend signs in.
 */
package com.belrivik.hybrid.platform.work;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.belrivik.hybrid.platform.work.manager.WorkInfoManager;
import com.belrivik.hybrid.platform.work.repo.WorkSearchHistory;
import com.belrivik.stub.backend.BackendStub;

import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The project search's local history: the signed-in user's eight newest searches, newest first; clearing drops them. */
@RunWith(RobolectricTestRunner.class)
public class WorkSearchHistoryTest {

    private BackendStub backend;

    @Before
    public void setUp() throws Exception {
        backend = WorkTestSupport.startBackend();
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    @Test
    public void keepsEightNewestOfTheUserAndClears() {
        WorkInfoManager manager = WorkInfoManager.getInstance();
        // Ten entries for user 100 with times 1001 to 1010; the eight newest, 词10 down to 词3, are
        // kept, and 词1 and 词2 drop out.
        for (int i = 1; i <= 10; i++) {
            manager.saveSearchHistory(new WorkSearchHistory((long) i, "词" + i, 1000L + i, 100));
        }
        // This entry has the newest time of all but belongs to user 7, so it must neither appear
        // nor push out one of user 100's.
        manager.saveSearchHistory(new WorkSearchHistory(99L, "别人的", 5000L, 7));

        List<WorkSearchHistory> histories = manager.getSearchHistories();
        assertEquals(8, histories.size());
        assertEquals("词10", histories.get(0).getKeyWord());
        assertEquals("词3", histories.get(7).getKeyWord());

        manager.clearHistory();
        assertTrue(manager.getSearchHistories().isEmpty());
    }

    @Test
    public void repeatedKeywordIsKeptOnceWithTheNewTime() {
        WorkInfoManager manager = WorkInfoManager.getInstance();
        manager.saveSearchHistory(new WorkSearchHistory(1L, "官网", 1001L, 100));
        // The same keyword saved again with a later time leaves a single entry, carrying the new
        // time 2002.
        manager.saveSearchHistory(new WorkSearchHistory(2L, "官网", 2002L, 100));

        List<WorkSearchHistory> histories = manager.getSearchHistories();
        assertEquals(1, histories.size());
        assertEquals(2002L, histories.get(0).getCreateTime());
    }
}
