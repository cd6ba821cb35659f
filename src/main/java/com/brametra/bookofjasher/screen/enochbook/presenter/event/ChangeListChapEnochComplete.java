/*
 * An event carrying a list of completed chapter indices, held by reference, so receivers see the
 * same list object the sender built.
 */
package com.brametra.bookofjasher.screen.enochbook.presenter.event;

import java.util.List;

public class ChangeListChapEnochComplete {

    private List<Integer> mListChapComplete;

    public ChangeListChapEnochComplete(List<Integer> mListChapComplete) {
        this.mListChapComplete = mListChapComplete;
    }

    public List<Integer> getmListChapComplete() {
        return mListChapComplete;
    }

    public void setmListChapComplete(List<Integer> mListChapComplete) {
        this.mListChapComplete = mListChapComplete;
    }
}
