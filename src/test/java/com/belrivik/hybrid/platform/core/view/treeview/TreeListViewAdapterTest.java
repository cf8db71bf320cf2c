/*
 * Builds a TreeListViewAdapter over a flat FileBean list whose entries name their parent id, and
 * checks the visible nodes it exposes. The adapter helper subclasses it with a blank row view and
 * sets maxLevel. departments gives four entries out of order: root Company (pid 0), its children
 * Sales and R&D, and Sales's child Sales East. The tests check the depth-first order, level,
 * selection and icon of visible nodes, how expandOrCollapse changes getCount, and that maxLevel
 * hides deeper levels.
 */
package com.belrivik.hybrid.platform.core.view.treeview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

/** The department and classify pickers (task classify) show their flat id/pid lists as a tree. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class TreeListViewAdapterTest {

    private TreeListViewAdapter<FileBean> adapter(int maxLevel) {
        ListView list = new ListView(RuntimeEnvironment.getApplication());
        TreeListViewAdapter<FileBean> adapter = new TreeListViewAdapter<FileBean>(RuntimeEnvironment.getApplication(), list) {
            @Override
            public View getConvertView(Node node, int position, View convertView, ViewGroup parent) {
                return new View(parent.getContext());
            }
        };
        adapter.maxLevel = maxLevel;
        return adapter;
    }

    private static List<FileBean> departments() {
        List<FileBean> beans = new ArrayList<>();
        beans.add(new FileBean(3, 1, "Sales", 0));
        beans.add(new FileBean(1, 0, "Company", 0));
        beans.add(new FileBean(4, 3, "Sales East", 0));
        beans.add(new FileBean(2, 1, "R&D", 1));
        return beans;
    }

    @Test
    public void flatListBecomesDepthFirstTreeThatExpandsAndCollapses() throws Exception {
        TreeListViewAdapter<FileBean> adapter = adapter(Integer.MAX_VALUE);
        // Marks id 2, R&D, as selected before the tree is built.
        adapter.setSelectID(2);
        // The second argument is the default expand level; with 1 the root is expanded, so it and
        // its two children are visible.
        List<Node> visible = adapter.refreshTreeListViewAdapter(departments(), 1);

        // roots are expanded (level 1), deeper nodes start collapsed
        assertEquals(3, visible.size());
        assertEquals("Company", visible.get(0).getName());
        assertEquals("Sales", visible.get(1).getName());
        assertEquals("R&D", visible.get(2).getName());
        // Levels count from 0 at the root, so Sales is at 1 and Sales East later at 2.
        assertEquals(1, visible.get(1).getLevel());
        assertEquals(1, visible.get(2).getObj_type());
        assertTrue(visible.get(2).getIsSelect());
        assertFalse(visible.get(1).getIsSelect());
        // R&D has no children and gets no icon (-1); Sales has a child and gets tree_ec.
        assertEquals(-1, visible.get(2).getIcon());
        assertEquals(com.belrivik.hybrid.platform.core.R.drawable.tree_ec, visible.get(1).getIcon());

        // Position 1 is Sales; expanding it inserts Sales East right after it, at position 2.
        adapter.expandOrCollapse(1);
        assertEquals(4, adapter.getCount());
        Node east = (Node) adapter.getItem(2);
        assertEquals("Sales East", east.getName());
        assertEquals(3, east.getpId());
        assertEquals(2, east.getLevel());

        // Collapsing the root hides all its descendants, leaving one row.
        adapter.expandOrCollapse(0);
        assertEquals(1, adapter.getCount());
    }

    @Test
    public void levelsBelowMaxLevelStayHidden() throws Exception {
        TreeListViewAdapter<FileBean> adapter = adapter(2);
        // Expand level 3 would open everything, but maxLevel 2 keeps only levels 0 and 1: Company,
        // Sales and R&D.
        adapter.refreshTreeListViewAdapter(departments(), 3);
        assertEquals(3, adapter.getCount());
        for (int i = 0; i < adapter.getCount(); i++) {
            assertTrue(((Node) adapter.getItem(i)).getLevel() < 2);
        }
    }
}
