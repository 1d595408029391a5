/*
 * Provides list helpers. They decrypt a list of asset picture names into bitmaps, filter and map
 * Asset lists, and sort home sections and personalization items. They also turn stored overview
 * items into question categories for the revision-card module. Sorting by display text resolves
 * each name to a string resource through ViewUtility, so the order follows the resolved text. The
 * lazily created singleton has no fields, so the methods share no state.
 */
package com.garvirio.emee.util.utilities;

import android.content.Context;
import android.graphics.Bitmap;

import com.garvirio.core.entities.Asset;
import com.garvirio.core.entities.HomeSection;
import com.garvirio.core.entities.PersonalizationQuestion;
import com.garvirio.core.entities.Question;
import com.garvirio.core.entities.QuestionsItems;
import com.garvirio.core.entities.Reference;
import com.garvirio.core.entities.fromrelations.CompleteOverViewItem;
import com.garvirio.core.scenarios.quizCards.OverViewItemsUseCasesKt;
import com.garvirio.engrevisionqacomponent_module.data.models.QuestionAnswer;
import com.garvirio.engrevisionqacomponent_module.data.models.QuestionCategory;
import com.garvirio.engrevisionqacomponent_module.data.models.QuestionReference;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class ArrayUtility {

    private static ArrayUtility ourInstance;

    public static ArrayUtility getInstance() {
        if (ourInstance == null) {
            ourInstance = new ArrayUtility();
        }
        return ourInstance;
    }

    /**
     * Returns one entry per input name in the same order. A name that fails to decrypt adds a null
     * instead of being skipped, so indexes stay aligned. Null or empty input returns an empty
     * list.
     */
    public List<Bitmap> convertImagesSourceToBitmapList(Context context, List<String> listImageSource) {
        List<Bitmap> listBitmap = new ArrayList<>();

        if (listImageSource == null || listImageSource.isEmpty()) {
            return listBitmap;
        }

        for (String link : listImageSource) {
            // FileUtilities turns each name into the assets path that AESUtility opens.
            Bitmap bitmap = AESUtility.getInstance()
                    .decryptPicWithJNCryptorToBitmap(context,
                            FileUtilities.getInstance().getPictureAssetsPath(link));

            listBitmap.add(bitmap);
        }

        return listBitmap;
    }

    /**
     * Keeps every asset whose link equals the given one ignoring case, so duplicates stay and null
     * entries are skipped. A null list or link gives an empty list.
     */
    public List<Asset> getEMAssetFromLink(List<Asset> listAsset, String link) {

        List<Asset> tempAssets = new ArrayList<>();

        if (listAsset != null && link != null) {
            for (Asset additionnalAsset : listAsset) {
                if (additionnalAsset != null && additionnalAsset.getLink().equalsIgnoreCase(link)) {
                    tempAssets.add(additionnalAsset);
                }
            }
        }

        return tempAssets;
    }

    public List<String> getListPicName(List<?> listAssets) {

        List<String> pictureName = new ArrayList<>();

        if (listAssets != null && !listAssets.isEmpty()) {
            // Only the first element's type is checked before each element is cast to Asset; a
            // list of Strings, for example, returns an empty list.
            if (listAssets.get(0) instanceof Asset) {
                for (int i = 0; i < listAssets.size(); i++) {
                    pictureName.add(((Asset) listAssets.get(i)).getLink());
                }
            }
        }

        return pictureName;
    }

    /**
     * Sorts the given list in place by each title's resolved string and returns that same list.
     * With a null context or list it returns a new empty list.
     */
    public List<HomeSection> sortListHomeSection(Context context, List<HomeSection> listHomeCategory) {
        if (context != null && listHomeCategory != null) {

            Collections.sort(listHomeCategory, (item1, item2) -> {

                String val1 = ViewUtility.getInstance()
                        .getStringResourceByName(context, item1.getTitle());
                String val2 = ViewUtility.getInstance()
                        .getStringResourceByName(context, item2.getTitle());

                // String.compareTo compares character codes, so it is case-sensitive: "Zeta" sorts
                // before "alpha", for example.
                return val1.compareTo(val2);
            });

            return listHomeCategory;
        }

        return new ArrayList<>();
    }

    /**
     * Sorts in place by resolved item name and moves the item named txt_other to the end.
     */
    public List<QuestionsItems> sortListInstitution(Context context, List<QuestionsItems> listInstitution) {
        if (context != null && listInstitution != null) {

            Collections.sort(listInstitution, (item1, item2) -> {

                // Returning 1 puts item1 after item2, and the -1 below puts item2 after item1, so
                // txt_other lands last whatever its text resolves to.
                if (item1.getItemName().equals("txt_other")) {
                    return 1;
                }

                if (item2.getItemName().equals("txt_other")) {
                    return -1;
                }

                String val1 = ViewUtility.getInstance()
                        .getStringResourceByName(context, item1.getItemName());
                String val2 = ViewUtility.getInstance()
                        .getStringResourceByName(context, item2.getItemName());

                return val1.compareTo(val2);
            });

            return listInstitution;
        }

        return new ArrayList<>();
    }

    /**
     * Returns the resolved display strings in item order, or an empty array when the question or
     * its items are null or empty.
     */
    public String[] getStringFromPersoQuestion(Context context,
                                               PersonalizationQuestion personalizationQuestion) {

        List<String> listString = new ArrayList<>();

        if (personalizationQuestion != null && personalizationQuestion.getItems() != null &&
                !personalizationQuestion.getItems().isEmpty()) {
            for (QuestionsItems item : personalizationQuestion.getItems()) {
                listString.add(ViewUtility.getInstance().getStringResourceByName(context, item.getItemName()));
            }
        }

        return listString.toArray(new String[listString.size()]);
    }

    /**
     * Returns the index of the last item marked default, or 0 when none is; [a, b default, c
     * default] gives 2.
     */
    public int getIndexOfArray(List<QuestionsItems> quesItems) {
        int index = 0;

        if (quesItems != null) {
            for (QuestionsItems item : quesItems) {
                if (item.isDefault()) {
                    index = quesItems.indexOf(item);
                }
            }
        }

        return index;
    }

    /**
     * Orders home sections by ascending getOrdre value.
     */
    static class EMHomeSectionComparator implements Comparator<HomeSection> {
        @Override
        public int compare(HomeSection homeSection1, HomeSection homeSection2) {
            // Integer.compareTo avoids the overflow that subtracting two large ints could cause.
            return Integer.valueOf(homeSection1.getOrdre()).compareTo(homeSection2.getOrdre());
        }
    }

    /**
     * Sorts the given list in place and returns it; only a null list yields a separate empty list.
     */
    public List<HomeSection> sortListHomeSectionByOrdre(List<HomeSection> list) {
        List<HomeSection> listTostore = new ArrayList<>();

        if(list== null) {
            return listTostore;
        }


        // Collections.sort is stable, so sections with equal ordre keep their input order.
        Collections.sort(list, new EMHomeSectionComparator());

        return list;
    }

    /**
     * Maps each stored overview item to a QuestionCategory with its title, order value and total
     * question count. Each of its questions becomes a QuestionAnswer in the list's order.
     */
    public List<QuestionCategory> getRevisionCardQuestions (){

        // The items come from this use-case call, not from a parameter, and no sorting is applied
        // to them here.
        List<CompleteOverViewItem> completeOverViewItems = OverViewItemsUseCasesKt.retrieveCompleteOverViewItems();
        List<QuestionCategory> revisionCardQuestions = new ArrayList<>();

        for (int i = 0; i<completeOverViewItems.size() ;i++) {
            CompleteOverViewItem completeOverViewItem = completeOverViewItems.get(i);
            List<QuestionAnswer> questionAnswers = new ArrayList<>();

            List<Question> questions = completeOverViewItem.getQuestionsList();

            for (Question question : questions) {

                Reference reference = question.getReference();
                QuestionReference newQuestionReference  = null;
                // A question without a reference gets a null QuestionReference rather than an
                // empty one.
                if (reference != null) {
                    newQuestionReference = new QuestionReference(reference.getTitle(), reference.getPicture());
                }
                questionAnswers.add(new QuestionAnswer(question.getQuestion(), question.getAnswer(), question.getOrderValue(), newQuestionReference));
                
            }

            revisionCardQuestions.add(new QuestionCategory(
                    completeOverViewItem.getOverViewItem().getCategoryTitle(),
                    questionAnswers,
                    completeOverViewItem.getOverViewItem().getOrderValue(),
                    completeOverViewItem.getOverViewItem().getTotalQuestions()));
        }

        return revisionCardQuestions;
    }
}
