/*
 * Event carrying a book's completed-chapter list; ChooseChapterDialogFrg posts it after the update
 * button saves the book. The list reference is stored as given.
 */
package com.brametra.bookofjasher.screen.read.presenter.event;

import java.util.List;

public class ChangeListChapComlete {
    private List<Integer> mListChapComplete;

    public ChangeListChapComlete(List<Integer> mListChapComplete) {
        this.mListChapComplete = mListChapComplete;
    }

    public List<Integer> getmListChapComplete() {
        return mListChapComplete;
    }

    public void setmListChapComplete(List<Integer> mListChapComplete) {
        this.mListChapComplete = mListChapComplete;
    }
}
