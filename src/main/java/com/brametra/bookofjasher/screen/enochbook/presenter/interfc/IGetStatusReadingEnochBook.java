/*
 * Contract for loading and returning the Enoch book's saved reading progress.
 */
package com.brametra.bookofjasher.screen.enochbook.presenter.interfc;

import com.brametra.bookofjasher.screen.enochbook.model.EnochBook;

public interface IGetStatusReadingEnochBook
{
    EnochBook getStatusReadingBook();
}
