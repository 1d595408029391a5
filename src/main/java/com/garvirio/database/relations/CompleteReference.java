/*
 * Pairs one reference entity with the question entities tied to it.
 */
package com.garvirio.database.relations;

import com.garvirio.database.QuestionRoomEntity;
import com.garvirio.database.ReferenceRoomEntity;

import java.io.Serializable;
import java.util.List;

public class CompleteReference implements Serializable {

    private ReferenceRoomEntity reference;
    private List<QuestionRoomEntity> questionsList;

    public ReferenceRoomEntity getReference() {
        return reference;
    }

    public void setReference(ReferenceRoomEntity reference) {
        this.reference = reference;
    }

    /**
     * This setter and setQuestionList both write the single questionsList field, so either name
     * works and the later call wins. getQuestionList reads the value back.
     */
    public void setQuestionsList(List<QuestionRoomEntity> storyQuestions) {
        this.questionsList = storyQuestions;
    }

    public List<QuestionRoomEntity> getQuestionList() {
        return questionsList;
    }

    public void setQuestionList(List<QuestionRoomEntity> storyQuestions) {
        this.questionsList = storyQuestions;
    }


}
