/*
 * Pairs one overview item entity with the question entities attached to it.
 */
package com.garvirio.database.relations;

import com.garvirio.database.OverviewItemRoomEntity;
import com.garvirio.database.QuestionRoomEntity;

import java.io.Serializable;
import java.util.List;

public class CompleteOverViewItem implements Serializable {

    /**
     * Returned exactly as set, and null until setOverViewItem is called.
     */
    private OverviewItemRoomEntity overViewItem;
    private List<QuestionRoomEntity> questionsList;

    public OverviewItemRoomEntity getOverViewItem() {
        return overViewItem;
    }

    public void setOverViewItem(OverviewItemRoomEntity overViewItem) {
        this.overViewItem = overViewItem;
    }

    /**
     * setQuestionsList and setQuestionList both assign the same field, so whichever runs last
     * decides what getQuestionList returns.
     */
    public void setQuestionsList(List<QuestionRoomEntity> questionsList) {
        this.questionsList = questionsList;
    }

    public List<QuestionRoomEntity> getQuestionList() {
        return questionsList;
    }

    public void setQuestionList(List<QuestionRoomEntity> questionsList) {
        this.questionsList = questionsList;
    }
}
