package com.garvirio.emee.util.utilities;

import com.garvirio.core.entities.fromrelations.CompleteItem;

import java.util.List;

/**
 * The longest first-content text of a list of items, so every bullet page can be laid out as tall
 * as the tallest one.
 */
public class MaxTextCalculator {
    private static final MaxTextCalculator ourInstance = new MaxTextCalculator();

    public static MaxTextCalculator getInstance() {
        return ourInstance;
    }

    public String calculate(List<CompleteItem> items) {
        String longest = "";
        if (items == null) {
            return longest;
        }
        for (CompleteItem item : items) {
            if (item == null || item.getFirstCompleteContent() == null
                    || item.getFirstCompleteContent().getContent() == null) {
                continue;
            }
            String text = item.getFirstCompleteContent().getContent().getText();
            if (text != null && text.length() > longest.length()) {
                longest = text;
            }
        }
        return longest;
    }
}
