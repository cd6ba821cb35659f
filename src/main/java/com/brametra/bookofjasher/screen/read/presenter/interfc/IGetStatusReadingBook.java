package com.brametra.bookofjasher.screen.read.presenter.interfc;

import com.brametra.bookofjasher.save.model.Book;

/**
 * Loads the reading progress of the current book: the saved one, or else the database's.
 */
public interface IGetStatusReadingBook {
    Book getStatusReadingBook();
}
