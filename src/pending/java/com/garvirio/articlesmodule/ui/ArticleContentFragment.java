package com.garvirio.articlesmodule.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;

import listener.ContentListener;

import model.ContentItem;
import model.ContentLink;

import render.ArticleContentRenderer;

import res.LayoutIds;
import res.ViewIds;

import session.ArticleSessionStore;

import utils.LinkOpener;
import utils.ResourceResolver;

/**
 * Shows one article's content for the section id and list position passed in its arguments, and
 * receives title and link callbacks from the renderer.
 */
public class ArticleContentFragment extends Fragment implements ContentListener {
    private int sectionId;
    private int position;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // These keys must match the ones ArticlesListFragment puts in its Bundle; a missing
            // key reads as 0.
            sectionId = getArguments().getInt("section id key type");
            position = getArguments().getInt("position");
        }
    }

    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        View view = inflater.inflate(LayoutIds.articleContent, container, false);
        LinearLayout contentContainer = view.findViewById(ViewIds.contentContainer);
        ImageView contentImage = view.findViewById(ViewIds.contentImage);
        ImageView backButton = view.findViewById(ViewIds.backButton);

        ArticleSessionStore.INSTANCE.observeContent(sectionId).h(getViewLifecycleOwner(), item -> loadContentImage(contentImage,contentContainer,item));

        backButton.setOnClickListener(this::goBack);
        return view;
    }

    private void loadContentImage(ImageView contentImage, LinearLayout contentConstraintLayout, ContentItem item) {
        if (item != null && item.getContent() != null && !item.getContent().isEmpty()) {
            String topKey = ArticleContentRenderer.getInstance().resolve(item.getContent());

            if (topKey != null && !topKey.isEmpty()) {
                String languageSuffix = ArticleSessionStore.INSTANCE.getLanguageSuffix(requireContext());
                // Keys containing "pic_chapter" are used as they are; others get the language
                // suffix, e.g. key "top" with suffix "uk" looks up "top_uk".
                int id = topKey.contains("pic_chapter") ? ResourceResolver.getInstance().getDrawableId(getContext(), topKey)
                    : ResourceResolver.getInstance().getDrawableId(getContext(), topKey + "_" + languageSuffix);
                // An id of 0 falls back to "top_tip_" plus the 1-based position, e.g. position 2
                // looks up "top_tip_3".
                if (id == 0) {
                    contentImage.setImageResource(
                        ResourceResolver.getInstance().getDrawableId(getContext(), "top_tip_" + (position+1))
                    );
                } else {
                    contentImage.setImageResource(id);
                }
            }

            // Content is rendered even when no image key resolves; image and content do not depend
            // on each other.
            ArticleContentRenderer.getInstance().renderContent(
                item.getContent(),
                getLayoutInflater(),
                contentConstraintLayout,
                getFragmentManager(),
                this,
                getContext()
            );
        }
    }

    @Override
    public void onContentTitle(String title) {};

    @Override
    public void onContentLink(ContentLink contentLink) {
        // A link opens only when it has a non-null label and a non-empty URL.
        if (contentLink != null && contentLink.getLabel()!= null && contentLink.getUrl() != null && !contentLink.getUrl().isEmpty()) {
            LinkOpener.getInstance().open(getContext(), contentLink.getUrl());
        }
    }

    private void goBack(View view) {
        getActivity().onBackPressed();
    }
}
