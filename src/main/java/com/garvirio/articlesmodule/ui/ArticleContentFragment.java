/*
 * Shows one chapter's full content. It reads a section id and a list position from its arguments,
 * observes the chapter for that id through the article port, picks a header image and renders the
 * section list into a container. It also serves as the link listener for that rendered content,
 * opening qualifying links in an external browser, and its back icon hands control to the host
 * activity.
 */
package com.garvirio.articlesmodule.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;

import androidx.lifecycle.LiveData;
import com.elsevier.enfermeria.R;
import com.garvirio.core.entities.ClickedLinkInfo;
import com.garvirio.articlesmodule.data.model.CompleteChapter;
import com.garvirio.articlesmodule.util.IntentUtility;
import com.garvirio.articlesmodule.util.ViewUtility;
import com.garvirio.articlesmodule.util.content.CompleteSectionUtility;
import com.garvirio.articlesmodule.util.interfaces.OnTextViewClickMovementListener;
import static com.garvirio.articlesmodule.source.ArticleModuleIntegrationKt.getArticlePort;






public class ArticleContentFragment extends Fragment implements OnTextViewClickMovementListener {
    /**
     * Both values come from the arguments that ArticlesListFragment puts under these keys;
     * Bundle.getInt yields 0 when a key is absent.
     */
    private int sectionId;
    private int position;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            sectionId = getArguments().getInt("section id key type");
            position = getArguments().getInt("position");
        }
    }

    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_article_content, container, false);
        LinearLayout contentContainer = view.findViewById(R.id.layout_article_content);
        ImageView contentImage = view.findViewById(R.id.image_article_content);
        ImageView backButton = view.findViewById(R.id.icon_back_article);

        // The observer is bound to the view lifecycle, so updates stop when the view is destroyed;
        // each emission runs loadContentImage again.
        getArticlePort().getCompleteChapterList(sectionId).observe(getViewLifecycleOwner(), item -> loadContentImage(contentImage,contentContainer,item));

        backButton.setOnClickListener(this::goBack);
        return view;
    }

    /**
     * Does nothing unless the chapter has a non-empty section list. A null or empty asset key
     * skips only the image step, and the content is still rendered.
     */
    private void loadContentImage(ImageView contentImage, LinearLayout contentConstraintLayout, CompleteChapter item) {
        if (item != null && item.getCompleteSectionList() != null && !item.getCompleteSectionList().isEmpty()) {
            String topKey = CompleteSectionUtility.getInstance().getAssetsLinkFromListSection(item.getCompleteSectionList());

            if (topKey != null && !topKey.isEmpty()) {
                String languageSuffix = requireContext().getString(R.string.i5_content_language);
                // Keys containing pic_chapter are used as resource names unchanged; any other key
                // gets an underscore and the language suffix, so key k with suffix s looks up k_s.
                int id = topKey.contains("pic_chapter") ? ViewUtility.getInstance().getDrawableResourceByName(getContext(), topKey)
                    : ViewUtility.getInstance().getDrawableResourceByName(getContext(), topKey + "_" + languageSuffix);
                // A zero id is treated as no drawable found, so a tip image numbered from one is
                // used instead; for example, position 2 loads top_tip_3.
                if (id == 0) {
                    contentImage.setImageResource(
                        ViewUtility.getInstance().getDrawableResourceByName(getContext(), "top_tip_" + (position+1))
                    );
                } else {
                    contentImage.setImageResource(id);
                }
            }

            // Passing this fragment makes onLinkClicked and onLongClick receive events from the
            // rendered views.
            CompleteSectionUtility.getInstance().setSurvivingContent(
                item.getCompleteSectionList(),
                getLayoutInflater(),
                contentConstraintLayout,
                getFragmentManager(),
                this,
                getContext()
            );
        }
    }

    @Override
    public void onLongClick(String title) {};

    @Override
    public void onLinkClicked(ClickedLinkInfo contentLink) {
        // Links with no text, or with a null or empty href, are ignored.
        if (contentLink != null && contentLink.getText()!= null && contentLink.getHref() != null && !contentLink.getHref().isEmpty()) {
            IntentUtility.getInstance().externalBrowserIntent(getContext(), contentLink.getHref());
        }
    }

    private void goBack(View view) {
        getActivity().onBackPressed();
    }
}
