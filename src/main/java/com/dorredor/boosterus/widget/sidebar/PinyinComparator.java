package com.dorredor.boosterus.widget.sidebar;

import java.util.Comparator;

/**
 * Orders entries by their letter category, A to Z, with "#" (and missing categories) last.
 */
public class PinyinComparator implements Comparator<SortModel> {

    @Override
    public int compare(SortModel o1, SortModel o2) {
        String c1 = o1.getPinyinCategory();
        String c2 = o2.getPinyinCategory();
        boolean other1 = c1 == null || "#".equals(c1);
        boolean other2 = c2 == null || "#".equals(c2);
        if (other1 || other2) {
            return other1 == other2 ? 0 : (other1 ? 1 : -1);
        }
        return c1.compareTo(c2);
    }
}
