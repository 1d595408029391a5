package com.garvirio.articlesmodule.ui;

import app.content.viewmodel.ContentViewModel;

public final class ArticlesListFragmentInjector {

    public static void injectTracker(
            ArticlesListFragment fragment,
            ContentViewModel tracker) {

        // The field is package-private so this same-package class can set it; this must happen
        // before onCreateView reads it.
        fragment.viewedContentTracker = tracker;
    }

}
